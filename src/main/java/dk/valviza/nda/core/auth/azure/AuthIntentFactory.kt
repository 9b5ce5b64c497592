/*
 * Turns each ProfileRequest into an Intent. DELETE opens DeleteProfileActivity. Every other
 * request becomes an AppAuth authorization-code request against the endpoint pair that
 * ProfileConfig gives for that flow. setup must run before build is called for any request other
 * than DELETE, because config is lateinit and reading it unset throws
 * UninitializedPropertyAccessException. The private build creates an AuthorizationService only to
 * obtain the request intent, and disposes of it on both the success and the failure path.
 */
package dk.valviza.nda.core.auth.azure

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dk.valviza.nda.core.DeleteProfileActivity
import dk.valviza.nda.core.auth.azure.ProfileRequest.*
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

object AuthIntentFactory {

    /**
     * Holds the client id, redirect URI, scope and endpoints; each call to setup replaces it.
     */
    private lateinit var config: ProfileConfig

    fun build(context: Context, profileRequest: ProfileRequest): Intent {
        return when (profileRequest) {
            CREATE -> build(
                context,
                config.signUpAuthorizationEndpoint,
                config.signUpTokenEndpoint
            )
            // SIGN_IN and RE_AUTHENTICATE share the combined sign-up-or-sign-in endpoints, so they
            // produce identical intents.
            SIGN_IN, RE_AUTHENTICATE ->
                build(
                    context,
                    config.signUpOrSignInAuthorizationEndpoint,
                    config.signUpOrSignInTokenEndpoint
                )
            RESET_PASSWORD -> build(
                context,
                config.passwordResetAuthorizationEndpoint,
                config.passwordResetTokenEndpoint
            )
            LOG_OUT -> build(
                context,
                config.logoutAuthorizationEndpoint,
                config.logoutTokenEndpoint
            )
            EDIT -> build(
                context,
                config.profileEditingAuthorizationEndpoint,
                config.profileEditingTokenEndpoint
            )
            EDIT_FULL -> build(
                context,
                config.profileEditingFullAuthorizationEndpoint,
                config.profileEditingFullTokenEndpoint
            )
            // This branch never reads config, so it works even before setup.
            DELETE -> Intent(context, DeleteProfileActivity::class.java)
        }
    }

    fun setup(config: ProfileConfig) {
        this.config = config
    }

    /**
     * Builds one authorization-code request for the given endpoint pair and returns the intent
     * that launches it.
     */
    private fun build(
        context: Context,
        authorizationEndpoint: Uri,
        tokenEndpoint: Uri
    ): Intent {

        val serviceConfig = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)

        // The request uses config's client id and redirect URI, which the response must come back
        // to.
        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            config.applicationId,
            ResponseTypeValues.CODE,
            config.redirectUri
        )
            .setScopes("offline_access", "openid", "profile", config.middlewareAccessScope)
            .setPrompt("login")
            .build()

        val authService = AuthorizationService(context)
        return try {
            val intent = authService.getAuthorizationRequestIntent(authRequest)
            // The service is only needed to build the intent, so it is released before returning;
            // on the failing path it is disposed as well.
            authService.dispose()
            intent
        } catch (e: ActivityNotFoundException) {
            authService.dispose()
            // Rethrows with the request URI as the message so the failing request can be seen; the
            // original exception is not kept as the cause.
            throw ActivityNotFoundException(authRequest.toUri().toString())
        }
    }
}
