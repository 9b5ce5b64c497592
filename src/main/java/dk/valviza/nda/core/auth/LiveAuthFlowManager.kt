/*
 * Runs the AppAuth authorization-code flow. It reads the redirect intent's response or error,
 * records it in AuthStateManager, exchanges the code for tokens and reports an AuthResult through
 * a callback. It also opens profile flows, either directly or after
 * AuthStateManager.ensureFreshTokens reports no error, through an activity-result launcher or
 * startActivityForResult. The AuthorizationService made for an exchange is disposed before the
 * callback is invoked. When no activity can handle the intent, the error message goes to the
 * clipboard, a dialog is shown and the event is logged.
 */
package dk.valviza.nda.core.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import dk.valviza.nda.android.R
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.core.extension.copyToClipboard
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.Preconditions
import net.openid.appauth.TokenResponse
import org.json.JSONException
import org.json.JSONObject

class LiveAuthFlowManager : AuthFlowManager {
    /**
     * Malformed JSON in either extra throws IllegalArgumentException and never reaches the
     * callback. If both extras are present, the response wins and the code exchange runs.
     */
    override fun handleAuthIntent(context: Context, data: Intent, callback: (AuthResult) -> Unit) {
        // AppAuth passes the redirect result as JSON extras on the intent
        val response = if (data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            try {
                AuthorizationResponse.jsonDeserialize(
                    JSONObject(data.getStringExtra("net.openid.appauth.AuthorizationResponse"))
                )
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed auth response", e)
            }
        } else {
            null
        }
        val error = if (data.hasExtra("net.openid.appauth.AuthorizationException")) {
            try {
                val json = data.getStringExtra("net.openid.appauth.AuthorizationException")
                // An extra that is present but empty fails here, before any JSON parsing.
                Preconditions.checkNotEmpty(json, "jsonStr cannot be null or empty")
                AuthorizationException.fromJson(JSONObject(json))
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed exception data", e)
            }
        } else {
            null
        }

        // Both values are recorded before branching, so this happens whether or not an exchange
        // follows.
        AuthStateManager.update(response, error)

        if (response != null) {
            fetchAccessToken(context, response, callback)
        } else {
            // With neither a response nor an error extra, the caller gets a generic
            // IllegalStateException failure.
            val throwable = error
                ?.let { AuthResult.Failure.AppAuth(it) }
                ?: AuthResult.Failure.Other(
                    IllegalStateException("Unknown auth error")
                )

            Logger.logError("STATE", "Auth failed", throwable.throwable)
            callback(throwable)
        }
    }

    /**
     * Validates the original request and starts the asynchronous exchange. On that path the
     * callback is reached only through onTokenResponse, which also disposes the service.
     */
    private fun fetchAccessToken(context: Context, response: AuthorizationResponse, callback: (AuthResult) -> Unit) {
        // One service per exchange: each early return below disposes it, and the asynchronous path
        // leaves disposal to onTokenResponse.
        val authService = AuthorizationService(context)
        val request = response.request
        val code = response.authorizationCode
        // Without a code no exchange is made and the callback gets a failure.
        if (code == null) {
            Logger.logError("STATE", "authorizationCode not available for exchange request")
            authService.dispose()
            callback(
                AuthResult.Failure.Other(
                    IllegalStateException("authorizationCode not available for exchange request")
                )
            )
            return
        }
        // These checks throw instead of calling back. An empty clientId, a redirect URI without a
        // scheme or an invalid code verifier therefore surfaces as an exception to
        // handleAuthIntent's caller.
        val clientId = request.clientId
        Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
        val redirectUri = request.redirectUri
        if (redirectUri != null) {
            Preconditions.checkNotNull(redirectUri.scheme, "redirectUri must have a scheme")
        }
        val codeVerifier = request.codeVerifier
        if (codeVerifier != null) {
            CodeVerifierUtil.checkCodeVerifier(codeVerifier)
        }
        // Rejects an empty code; null was already handled above.
        Preconditions.checkNotEmpty(code, "authorization code must not be empty")
        // Code exchange needs the redirect URI used in authorization; without it the callback gets
        // a failure.
        if (redirectUri != null) {
            // The exchange request carries the code, the verifier and the request's nonce; an empty
            // nonce is sent as none.
            authService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, error ->
                onTokenResponse(authService, callback, tokenResponse, error)
            }
            return
        }
        Logger.logError("STATE", "no redirect URI specified on token request for code exchange")
        authService.dispose()
        callback(
            AuthResult.Failure.Other(
                IllegalStateException("no redirect URI specified on token request for code exchange")
            )
        )
    }

    /**
     * Refreshes tokens first and launches through launchAfterFreshTokens; a refresh error shows an
     * auth-required dialog instead.
     */
    override fun launchAuthorizedFlow(starter: FlowStarter, request: ProfileRequest) {
        AuthStateManager.ensureFreshTokens(
            context = starter.context()
        ) { ex -> launchAfterFreshTokens(starter, request, ex) }
    }

    override fun launchFlow(starter: FlowStarter, request: ProfileRequest) {
        // Only ActivityNotFoundException is handled. The user sees a browser-not-found dialog, and
        // the exception message is put on the clipboard.
        try {
            val intent = ProfileIntentFactoryWrapper.getIntent(starter.context(), request)
            // Only a LauncherStarter launches anything; any other starter falls through with no
            // effect and no error.
            when (starter) {
                is LauncherStarter -> starter.launcher.launch(intent)
                else -> {}
            }
        } catch (e: ActivityNotFoundException) {
            starter.context().copyToClipboard("DSB URL", e.message)
            Dialogs.showErrorWithStrings(
                starter.context(),
                starter.context().getString(
                    R.string.ge_output_android_browsernotfound_title
                ),
                starter.context().getString(
                    R.string.ge_output_android_browsernotfoundtext_title
                ),
                null
            )
            Logger.log(
                Log.WARN,
                "STATE",
                "AppAuth didn't find compatible browser"
            )
            Logger.logEventAppAuthCompatibleBrowserNotFound()
        }
    }

    /**
     * Like launchAuthorizedFlow, but it ends in startFlow, so the outcome returns as an activity
     * result under request.code.
     */
    override fun startAuthorizedFlow(starter: FlowStarter, request: ProfileRequest) {
        AuthStateManager.ensureFreshTokens(
            context = starter.context()
        ) { ex -> startAfterFreshTokens(starter, request, ex) }
    }

    override fun startFlow(starter: FlowStarter, request: ProfileRequest) {
        try {
            val intent = ProfileIntentFactoryWrapper.getIntent(starter.context(), request)
            // This is the request code for startActivityForResult, which the caller's result
            // handling must match.
            val code = request.code
            // Both starter types use their activity here, so a LauncherStarter bypasses its
            // launcher on this path.
            when (starter) {
                is LauncherStarter -> starter.activity.startActivityForResult(intent, code, null)
                is ActivityStarter -> starter.activity.startActivityForResult(intent, code, null)
            }
        } catch (e: ActivityNotFoundException) {
            starter.context().copyToClipboard("DSB URL", e.message)
            Dialogs.showErrorWithStrings(
                starter.context(),
                starter.context().getString(
                    R.string.ge_output_android_browsernotfound_title
                ),
                starter.context().getString(
                    R.string.ge_output_android_browsernotfoundtext_title
                ),
                null
            )
            Logger.log(
                Log.WARN,
                "STATE",
                "AppAuth didn't find compatible browser"
            )
            Logger.logEventAppAuthCompatibleBrowserNotFound()
        }
    }

    /**
     * Receives the ensureFreshTokens result. Null means the tokens are usable and the flow
     * launches. Otherwise a dialog with only the auth-required text is shown and the exception is
     * logged.
     */
    private fun launchAfterFreshTokens(
        starter: FlowStarter,
        request: ProfileRequest,
        ex: AuthorizationException?
    ) {
        if (ex == null) {
            launchFlow(starter, request)
        } else {
            Dialogs
                .showErrorWithStrings(
                    starter.context(),
                    null,
                    starter.context().getString(
                        R.string.ge_output_auth_required_desc
                    ),
                    null
                )
            Logger.logError(
                "SERVICE",
                "AuthStateManager.ensureFreshTokens failed",
                ex
            )
        }
    }

    /**
     * Same decision as launchAfterFreshTokens, but success goes to startFlow and so to an activity
     * result.
     */
    private fun startAfterFreshTokens(
        starter: FlowStarter,
        request: ProfileRequest,
        ex: AuthorizationException?
    ) {
        if (ex == null) {
            startFlow(starter, request)
        } else {
            Dialogs
                .showErrorWithStrings(
                    starter.context(),
                    null,
                    starter.context().getString(
                        R.string.ge_output_auth_required_desc
                    ),
                    null
                )
            Logger.logError(
                "SERVICE",
                "AuthStateManager.ensureFreshTokens failed",
                ex
            )
        }
    }

    /**
     * Handles the asynchronous exchange result. The service is disposed first, and the outcome is
     * stored in AuthStateManager before success is decided.
     */
    private fun onTokenResponse(
        authService: AuthorizationService,
        callback: (AuthResult) -> Unit,
        tokenResponse: TokenResponse?,
        error: AuthorizationException?
    ) {
        authService.dispose()
        AuthStateManager.update(tokenResponse, error)

        // Success needs a response, no error and a non-null access token. A response whose access
        // token is null becomes a "Null access token" failure.
        if (tokenResponse != null && error == null) {
            val accessToken = tokenResponse.accessToken
            if (accessToken != null) {
                Logger.log(Log.INFO, "STATE", "Auth success")
                callback(
                    AuthResult.Success(
                        accessToken
                    )
                )
            } else {
                val throwable = AuthResult.Failure.Other(IllegalStateException("Null access token"))
                Logger.logError(
                    "STATE",
                    "Access token fetch failed",
                    throwable.throwable
                )
                callback(throwable)
            }
        } else {
            // An error is reported as an AppAuth failure when present. A null response with no
            // error gives a generic failure.
            val throwable = error
                ?.let { AuthResult.Failure.AppAuth(it) }
                ?: AuthResult.Failure.Other(
                    IllegalStateException("Unknown access token error")
                )

            Logger.logError(
                "STATE",
                "Access token fetch failed",
                throwable.throwable
            )
            callback(throwable)
        }
    }
}
