/*
 * Attaches a Bearer access token to outgoing HTTP requests while the shared auth state is
 * authorized, and lets suspended callers wait on one re-authentication flow. intercept builds a
 * copy of the request, runs TokenRefreshTask blocking with argument 2, and adds the header only
 * when it returns a non-null token. An AuthorizationException or IllegalStateException is routed
 * to a handler that logs it and may run TokenRefreshTask again with a different argument;
 * afterwards the request still proceeds. reauthenticate parks a callback in the static
 * ReauthCoordinator list shared by all callers, so concurrent waiters queue behind a single flow.
 */
package unnamed;

import android.app.Activity;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.ActivityStarter;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.azure.ProfileRequest;
import dk.valviza.nda.persistency.ContextProvider;

import java.util.ArrayList;
import java.util.ServiceLoader;

import net.openid.appauth.AuthorizationException;

public final class AuthInterceptor implements HttpInterceptor {

    public final ContextProvider contextProvider;

    /**
     * Takes the first ContextProvider found by ServiceLoader; if none is registered,
     * iterator().next() throws NoSuchElementException and construction fails.
     */
    public AuthInterceptor() {
        this.contextProvider = (ContextProvider) ServiceLoader.load(ContextProvider.class).iterator()
                .next();
    }

    /**
     * Returns the one-shot continuation's result: with no current activity it is resumed with null
     * before getResult is read; otherwise it waits for the queued ReauthCallback.
     */
    public static final Object reauthenticate(AuthInterceptor interceptor, CoroutineContinuation continuation) {
        OneShotContinuation result =
                new OneShotContinuation(ContinuationUtils.intercepted(continuation), CoroutineState.UNDECIDED);
        NdaApplication application = NdaApplication.instance;
        Activity activity = ActivityTracker.get().currentActivity;
        if (activity != null) {
            ReauthCallback callback = new ReauthCallback(result, 1);
            // Static list shared across calls; whether it was empty before this add decides
            // whether a flow is already running for earlier waiters.
            ArrayList pendingCallbacks = ReauthCoordinator.pendingCallbacks;
            boolean firstRequest = pendingCallbacks.isEmpty();
            pendingCallbacks.add(callback);
            // only the first waiting request starts the re-authentication flow
            if (firstRequest) {
                // authFlowManager must be set before the first re-authentication; otherwise an
                // uninitialized-property error is thrown.
                if (ReauthCoordinator.authFlowManager == null) {
                    KtChecks.throwUninitialized("authFlowManager");
                    throw null;
                }
                ReauthCoordinator.authFlowManager.startFlow(new ActivityStarter(activity), ProfileRequest.RE_AUTHENTICATE);
            }
        } else {
            result.resumeWith(null);
        }
        return result.getResult();
    }

    public static void addBearerHeader(RequestBuilder requestBuilder, String accessToken) {
        requestBuilder.addHeader("Authorization", "Bearer " + accessToken);
    }

    @Override
    public synchronized HttpResponse2 intercept(InterceptorChain chain) {
        HttpRequest originalRequest = chain.request;
        RequestBuilder requestBuilder = originalRequest.toBuilder();

        // Without authorization the request is forwarded with no token lookup and no header.
        if (!AuthStateManager.authState.isAuthorized()) {
            return chain.proceed(new HttpRequest(requestBuilder));
        }

        try {
            // lets the checked AuthorizationException raised inside the coroutine be caught below
            if (false) {
                throw (AuthorizationException) null;
            }
            String accessToken =
                    (String) CoroutineLauncher2.runBlocking(
                            EmptyObservable.EMPTY_CONTEXT,
                            new TokenRefreshTask(this, null, 2)
                    );
            if (accessToken != null) {
                addBearerHeader(requestBuilder, accessToken);
            }
        } catch (AuthorizationException e) {
            handleAuthorizationError(e, requestBuilder);
        } catch (IllegalStateException e) {
            handleIllegalState(e, requestBuilder);
        }

        // Reached after success or either handler, so a failed refresh still sends the request,
        // just without an Authorization header.
        return chain.proceed(new HttpRequest(requestBuilder));
    }

    public void handleAuthorizationError(AuthorizationException e, RequestBuilder requestBuilder) {
        int errorCode = e.code;
        AnalyticsEvents.logException(
                "NET",
                "AuthInterceptor received AuthorizationException in refreshToken() with code=" + errorCode,
                e
        );

        // Network errors and timeouts are only logged: no second refresh runs and the request goes
        // out without a token.
        if (errorCode == ErrorCodes.NETWORK_ERROR.code
                || errorCode == ErrorCodes.NETWORK_TIMEOUT.code) {
            AnalyticsEvents.logException(
                    "BUSINESS",
                    "AuthInterceptor  - ignoring network issue " + errorCode,
                    e
            );
        } else {
            AnalyticsEvents.logException(
                    "BUSINESS",
                    "AuthInterceptor  - opening login page, code: " + errorCode,
                    e
            );

            // Any other error code triggers a second blocking TokenRefreshTask, here with argument
            // 0.
            String accessToken =
                    (String) CoroutineLauncher2.runBlocking(
                            EmptyObservable.EMPTY_CONTEXT,
                            new TokenRefreshTask(this, null, 0)
                    );
            if (accessToken != null) {
                addBearerHeader(requestBuilder, accessToken);
            }
        }
    }

    public void handleIllegalState(IllegalStateException e, RequestBuilder requestBuilder) {
        // The log message embeds AuthStateManager.INSTANCE's string form to record the state at
        // failure time.
        AnalyticsEvents.logException(
                "BUSINESS",
                "AuthInterceptor: " + AuthStateManager.INSTANCE + ", exception:",
                e
        );

        String accessToken =
                (String) CoroutineLauncher2.runBlocking(
                        EmptyObservable.EMPTY_CONTEXT,
                        new TokenRefreshTask(this, null, 1)
                );
        if (accessToken != null) {
            addBearerHeader(requestBuilder, accessToken);
        }
    }
}
