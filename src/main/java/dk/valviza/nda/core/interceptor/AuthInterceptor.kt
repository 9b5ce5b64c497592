/*
 * Adds a Bearer access token to outgoing OkHttp requests when the user is already authorized.
 * intercept blocks the network thread on refreshToken, which turns the callback of
 * AuthStateManager.ensureFreshTokens into a suspend result. Network and server auth errors are
 * only logged, and the request goes out without the header. Other AuthorizationExceptions and
 * IllegalStateExceptions start a re-login through the current activity and wait for its token.
 * Because intercept is synchronized, concurrent requests through one instance pass one at a time,
 * so only one refresh or login runs at once.
 */
package dk.valviza.nda.core.interceptor

import android.content.Context

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.ContextProvider

import java.util.ServiceLoader

import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import net.openid.appauth.AuthorizationException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {
    /**
     * Takes the first ContextProvider registered with ServiceLoader; construction throws
     * NoSuchElementException if none is registered.
     */
    private val context: ContextProvider =
        ServiceLoader.load(ContextProvider::class.java).iterator().next()

    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (AuthStateManager.isAuthorized) {
            try {
                // runBlocking parks this OkHttp thread until ensureFreshTokens calls back; a null
                // token leaves the request without the header.
                val token = runBlocking { refreshToken(context.ndaContext) }
                if (token != null) {
                    setAuthHeader(builder, token)
                }
            } catch (e: AuthorizationException) {
                handleAuthorizationException(e, builder)
            } catch (e: IllegalStateException) {
                handleIllegalStateException(e, builder)
            }
        }
        // When no exception escapes, the request is sent, carrying the header only if a token was
        // obtained.
        return chain.proceed(builder.build())
    }

    // Resolves with the current access token once the tokens are fresh, or fails with the AuthorizationException
    private suspend fun refreshToken(context: Context): String? =
        suspendCoroutine { cont ->
            AuthStateManager.ensureFreshTokens(context) { authException ->
                if (authException == null) {
                    cont.resume(AuthStateManager.accessToken)
                } else {
                    cont.resumeWithException(authException)
                }
            }
        }

    private fun setAuthHeader(builder: Request.Builder, token: String) {
        builder.header("Authorization", "Bearer $token")
    }

    private fun handleAuthorizationException(
        e: AuthorizationException,
        builder: Request.Builder
    ) {
        Logger.logError("NET", "AuthInterceptor received AuthorizationException " +
                "in refreshToken() with code=${e.code}", e)
        // Only NETWORK_ERROR and SERVER_ERROR are treated as transient, and the request then goes
        // out unauthenticated; every other code sends the user to login.
        when (e.code) {
            AuthorizationException.GeneralErrors.NETWORK_ERROR.code,
            AuthorizationException.GeneralErrors.SERVER_ERROR.code -> {
                Logger.logError("BUSINESS", "AuthInterceptor  - ignoring network issue ${e.code}", e)
            }

            else -> {
                Logger.logError(
                    "BUSINESS",
                    "AuthInterceptor  - opening login page, code: ${e.code}",
                    e
                )
                val token = runBlocking { waitForUserLogin() }
                if (token != null) {
                    setAuthHeader(builder, token)
                }
            }
        }
    }

    private fun handleIllegalStateException(
        e: IllegalStateException,
        builder: Request.Builder
    ) {
        Logger.logError(
            "BUSINESS", "AuthInterceptor: $AuthStateManager, exception:", e
        )
        val token = runBlocking { waitForUserLogin() }
        if (token != null) {
            setAuthHeader(builder, token)
        }
    }

    private suspend fun waitForUserLogin(): String? {
        // The caller's runBlocking holds the network thread until the re-authentication callback
        // delivers Success or Failure, or resumes at once with null when currentActivity is null.
        return suspendCoroutine { cont ->
            val activity = NdaApplication.instance.currentActivity
            if (activity != null) {
                AuthFlowHelper.startReauthenticationFlow(activity) { result ->
                    if (result is AuthResult.Success) {
                        cont.resume(result.accessToken)
                    } else if (result is AuthResult.Failure) {
                        // Instead of throwing an exception, just return null
                        cont.resume(null)
                    }
                }
            } else {
                // Also return null if no activity is available
                cont.resume(null)
            }
        }
    }
}
