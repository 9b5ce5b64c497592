package dk.valviza.nda.core.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import dk.valviza.nda.android.R
import java.util.Collections
import net.openid.appauth.AuthorizationException
import org.json.JSONException
import org.json.JSONObject
import com.bumptech.glide.load.data.k_2 as Logger
import com.google.android.gms.internal.measurement.j4_2 as AdditionalParamsHelper
import eb.j_2 as Preconditions
import f5.a_2 as ClipboardHelper
import lu.a_2 as DialogHelper
import pu.b_2 as AnalyticsEvent
import sf.m_2 as ErrorUtils
import to.a_2 as ActivityStarter
import to.b_2 as LauncherStarter
import to.c_2 as FlowStarter
import zy.h_2 as AuthorizationResponse
import zy.k_2 as AuthorizationService
import zy.m_2 as CodeVerifierUtil
import zy.v_2 as TokenRequest
import zy.w_2 as TokenResponse

class LiveAuthFlowManager : AuthFlowManager {
    override fun handleAuthIntent(context: Context, data: Intent, callback: (AuthResult) -> Unit) {
        // AppAuth passes the redirect result as JSON extras on the intent
        val response = if (data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            try {
                AuthorizationResponse.T(
                    JSONObject(data.getStringExtra("net.openid.appauth.AuthorizationResponse"))
                )
            } catch (e: JSONException) {
                // Malformed JSON is raised to the caller rather than treated as a missing
                // response.
                throw IllegalArgumentException("Intent contains malformed auth response", e)
            }
        } else {
            null
        }
        val error = if (data.hasExtra("net.openid.appauth.AuthorizationException")) {
            try {
                val json = data.getStringExtra("net.openid.appauth.AuthorizationException")
                Preconditions.r(json, "jsonStr cannot be null or empty")
                AuthorizationException.e(JSONObject(json))
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed exception data", e)
            }
        } else {
            null
        }

        // Records the outcome before branching; the update check fails when both or neither extra
        // were present.
        AuthStateManager.update(response, error)

        if (response != null) {
            fetchAccessToken(context, response, callback)
        } else {
            // With no response and no parsed error the caller still gets a failure, never silence.
            val throwable = error
                ?.let { AuthResult.Failure.AppAuth(it) }
                ?: AuthResult.Failure.Other(
                    IllegalStateException("Unknown auth error")
                )

            Logger.G("STATE", "Auth failed", throwable.throwable)
            callback(throwable)
        }
    }

    private fun fetchAccessToken(context: Context, response: AuthorizationResponse, callback: (AuthResult) -> Unit) {
        val authService = AuthorizationService(context)
        val request = response.a
        val code = response.d
        // Without a code no exchange is made and the callback is never called.
        if (code == null) {
            ErrorUtils.q("authorizationCode not available for exchange request")
            return
        }
        val clientId = request.b
        Preconditions.r(clientId, "clientId cannot be null or empty")
        val redirectUri = request.h
        if (redirectUri != null) {
            Preconditions.s(redirectUri.scheme, "redirectUri must have a scheme")
        }
        val codeVerifier = request.l
        if (codeVerifier != null) {
            // The verifier is passed to CodeVerifierUtil.a before being sent with the request.
            CodeVerifierUtil.a(codeVerifier)
        }
        Preconditions.r(code, "authorization code must not be empty")
        val additionalParameters =
            AdditionalParamsHelper.l(Collections.emptyMap<String, String>(), TokenRequest.k)
        // An empty value is sent as null rather than as an empty string.
        val nonce = if (TextUtils.isEmpty(request.k)) null else request.k
        // Code exchange needs the redirect URI used in authorization; without it only ErrorUtils
        // is told and the callback is never called.
        if (redirectUri != null) {
            authService.c(
                TokenRequest(
                    request.a,
                    clientId,
                    nonce,
                    "authorization_code",
                    redirectUri,
                    null,
                    code,
                    null,
                    codeVerifier,
                    Collections.unmodifiableMap(additionalParameters)
                )
            ) { tokenResponse, error ->
                onTokenResponse(authService, callback, tokenResponse, error)
            }
            return
        }
        ErrorUtils.q("no redirect URI specified on token request for code exchange")
    }

    override fun launchAuthorizedFlow(starter: FlowStarter, request: ProfileRequest) {
        // Profile flows need valid tokens, so the refresh, or the check that none is needed, runs
        // first.
        AuthStateManager.ensureFreshTokens(
            context = starter.a()
        ) { ex -> launchAfterFreshTokens(starter, request, ex) }
    }

    override fun launchFlow(starter: FlowStarter, request: ProfileRequest) {
        try {
            val intent = ProfileIntentFactory().getIntent(starter.a(), request)
            // Only LauncherStarter is handled here; other starters open nothing and raise no
            // error.
            when (starter) {
                is LauncherStarter -> starter.c.a(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // With no browser to open the page, the message is copied to the clipboard and a
            // dialog explains the problem.
            ClipboardHelper.a(starter.a(), "DSB URL", e.message)
            DialogHelper.e(
                starter.a(),
                starter.a().getString(
                    R.string.ge_output_android_browsernotfound_title
                ),
                starter.a().getString(
                    R.string.ge_output_android_browsernotfoundtext_title
                ),
                null
            )
            Logger.E(
                Log.WARN,
                "STATE",
                "AppAuth didn't find compatible browser"
            )
            val params = Bundle()
            Logger.H(AnalyticsEvent.APPAUTH_COMPAT_BROWSER_NOT_FOUND, params)
        }
    }

    override fun startAuthorizedFlow(starter: FlowStarter, request: ProfileRequest) {
        AuthStateManager.ensureFreshTokens(
            context = starter.a()
        ) { ex -> startAfterFreshTokens(starter, request, ex) }
    }

    override fun startFlow(starter: FlowStarter, request: ProfileRequest) {
        try {
            val intent = ProfileIntentFactory().getIntent(starter.a(), request)
            val code = request.code
            // The request code lets the caller's result handler tell which flow returned.
            when (starter) {
                is LauncherStarter -> starter.a.startActivityForResult(intent, code, null)
                is ActivityStarter -> starter.a.startActivityForResult(intent, code, null)
            }
        } catch (e: ActivityNotFoundException) {
            ClipboardHelper.a(starter.a(), "DSB URL", e.message)
            DialogHelper.e(
                starter.a(),
                starter.a().getString(
                    R.string.ge_output_android_browsernotfound_title
                ),
                starter.a().getString(
                    R.string.ge_output_android_browsernotfoundtext_title
                ),
                null
            )
            Logger.E(
                Log.WARN,
                "STATE",
                "AppAuth didn't find compatible browser"
            )
            val params = Bundle()
            Logger.H(AnalyticsEvent.APPAUTH_COMPAT_BROWSER_NOT_FOUND, params)
        }
    }

    private fun launchAfterFreshTokens(
        starter: FlowStarter,
        request: ProfileRequest,
        ex: AuthorizationException?
    ) {
        if (ex == null) {
            launchFlow(starter, request)
        } else {
            // A failed refresh shows an auth-required dialog instead of opening the flow.
            DialogHelper
                .e(
                    starter.a(),
                    null,
                    starter.a().getString(
                        R.string.ge_output_auth_required_desc
                    ),
                    null
                )
            Logger.G(
                "SERVICE",
                "AuthStateManager.ensureFreshTokens failed",
                ex
            )
        }
    }

    private fun startAfterFreshTokens(
        starter: FlowStarter,
        request: ProfileRequest,
        ex: AuthorizationException?
    ) {
        if (ex == null) {
            startFlow(starter, request)
        } else {
            DialogHelper
                .e(
                    starter.a(),
                    null,
                    starter.a().getString(
                        R.string.ge_output_auth_required_desc
                    ),
                    null
                )
            Logger.G(
                "SERVICE",
                "AuthStateManager.ensureFreshTokens failed",
                ex
            )
        }
    }

    private fun onTokenResponse(
        authService: AuthorizationService,
        callback: (AuthResult) -> Unit,
        tokenResponse: TokenResponse?,
        error: AuthorizationException?
    ) {
        // The service is released before the state is updated and the callback runs.
        authService.a()
        // The state is updated whether or not the exchange succeeded.
        AuthStateManager.update(tokenResponse, error)

        // Success needs a response, no error and a non-null access token; anything else reaches
        // the callback as a failure.
        if (tokenResponse != null && error == null) {
            val accessToken = tokenResponse.c
            if (accessToken != null) {
                Logger.E(Log.INFO, "STATE", "Auth success")
                callback(
                    AuthResult.Success(
                        accessToken
                    )
                )
            } else {
                val throwable = AuthResult.Failure.Other(IllegalStateException("Null access token"))
                Logger.G(
                    "STATE",
                    "Access token fetch failed",
                    throwable.throwable
                )
                callback(throwable)
            }
        } else {
            val throwable = error
                ?.let { AuthResult.Failure.AppAuth(it) }
                ?: AuthResult.Failure.Other(
                    IllegalStateException("Unknown access token error")
                )

            Logger.G(
                "STATE",
                "Access token fetch failed",
                throwable.throwable
            )
            callback(throwable)
        }
    }
}
