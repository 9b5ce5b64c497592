/*
 * Turns a profile request into an Intent. Delete opens DeleteProfileActivity directly, and every
 * other request becomes an AppAuth authorization-code request against the config's endpoints for
 * that flow. Sign-in and re-authentication share the same endpoints, so they yield identical
 * intents.
 */
package dk.valviza.nda.core.auth.azure

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import dk.valviza.nda.core.DeleteProfileActivity
import dk.valviza.nda.core.auth.ProfileIntentFactory

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

internal class AzureProfileIntentFactory(val config: AzureProfileConfig) : ProfileIntentFactory {
    override fun getIntent(context: Context, request: ProfileRequest): Intent {
        return when (request) {
            ProfileRequest.CREATE -> build(context, config.signUpAuthorizationEndpoint, config.signUpTokenEndpoint)
            ProfileRequest.SIGN_IN,
            ProfileRequest.RE_AUTHENTICATE -> build(context, config.signUpOrSignInAuthorizationEndpoint, config.signUpOrSignInTokenEndpoint)
            ProfileRequest.RESET_PASSWORD -> build(context, config.passwordResetAuthorizationEndpoint, config.passwordResetTokenEndpoint)
            ProfileRequest.LOG_OUT -> build(context, config.logoutAuthorizationEndpoint, config.logoutTokenEndpoint)
            ProfileRequest.EDIT -> build(context, config.profileEditingAuthorizationEndpoint, config.profileEditingTokenEndpoint)
            ProfileRequest.EDIT_FULL -> build(context, config.profileEditingFullAuthorizationEndpoint, config.profileEditingFullTokenEndpoint)
            ProfileRequest.DELETE -> Intent(context, DeleteProfileActivity::class.java)
        }
    }

    /**
     * Creates a short-lived AuthorizationService only to obtain the request intent, and disposes
     * it both after success and on ActivityNotFoundException.
     */
    private fun build(context: Context, authorizationEndpoint: Uri, tokenEndpoint: Uri): Intent {
        val serviceConfig = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)
        // Requests an authorization code with offline_access for a refresh token, openid and
        // profile for identity, plus the middleware scope. The prompt=login setting asks the
        // server to show its login page even when a session already exists.
        val authRequest =
            AuthorizationRequest.Builder(serviceConfig, config.applicationId, ResponseTypeValues.CODE, config.redirectUri)
                .setScopes(listOf(
                    "offline_access",
                    "openid",
                    "profile",
                    config.middlewareAccessScope,
                ))
                .setPrompt("login")
                .build()

        val authService = AuthorizationService(context)

        try {
            val intent = authService.getAuthorizationRequestIntent(authRequest)

            authService.dispose()

            return intent
        } catch (e: ActivityNotFoundException) {
            authService.dispose()

            // Rethrows as a new ActivityNotFoundException whose message is the full authorization
            // URI, without the original exception as cause.
            throw ActivityNotFoundException(authRequest.toUri().toString())
        }
    }
}
