/*
 * Turns a ProfileRequest into the Intent that starts it. DELETE opens DeleteProfileActivity,
 * LOG_OUT builds an AppAuth authorization request against the logout endpoint, and every other
 * request builds one against the authorization endpoint. Each AppAuth request uses the config's
 * client id, redirect URI and token endpoint. It asks for an authorization code with the
 * offline_access, openid, profile and middleware scopes, and with prompt=login.
 */
package dk.valviza.nda.core.auth.ciam

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dk.valviza.nda.core.DeleteProfileActivity
import dk.valviza.nda.core.auth.ProfileIntentFactory
import dk.valviza.nda.core.auth.azure.ProfileRequest
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

internal class CiamProfileIntentFactory(val config: CiamProfileConfig) : ProfileIntentFactory {
    override fun getIntent(context: Context, request: ProfileRequest): Intent = when (request) {
        // Deletion is handled in-app and starts no authorization flow.
        ProfileRequest.DELETE -> Intent(context, DeleteProfileActivity::class.java)
        // Logging out uses the same authorization-request intent, only with the logout endpoint in
        // place of the authorize endpoint.
        ProfileRequest.LOG_OUT -> build(context, config.logoutEndpoint)
        // The provider's one page signs in, creates profiles, resets passwords and edits profiles.
        else -> build(context, config.authorizationEndpoint)
    }

    private fun build(context: Context, authorizationEndpoint: Uri): Intent {
        val serviceConfig = AuthorizationServiceConfiguration(authorizationEndpoint, config.tokenEndpoint)
        val authRequest =
            AuthorizationRequest.Builder(serviceConfig, config.applicationId, ResponseTypeValues.CODE, config.redirectUri)
                .setScopes(listOf("offline_access", "openid", "profile", config.middlewareAccessScope))
                .setPrompt("login")
                .build()
        // The service is disposed on both paths, and only the intent it produced is returned.
        val authService = AuthorizationService(context)
        try {
            val intent = authService.getAuthorizationRequestIntent(authRequest)
            authService.dispose()
            return intent
        } catch (e: ActivityNotFoundException) {
            authService.dispose()
            // The new exception's message is the full authorization request URI, so whoever
            // catches or logs it sees which request had no activity to handle it.
            throw ActivityNotFoundException(authRequest.toUri().toString())
        }
    }
}
