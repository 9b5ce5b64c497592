/*
 * Routes authentication screens through one shared AuthFlowManager and turns the returned intents
 * into AuthResult callbacks. A flow is either started from an Activity, wrapped in
 * ActivityStarter, or launched from a fragment's result launcher, wrapped in LauncherStarter, and
 * tagged with a ProfileRequest. When the result comes back, the matching handle method checks the
 * request code and passes the intent back to the manager. setup must run first, because the
 * manager is held in a lateinit field.
 */
package dk.valviza.nda.core.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.azure.ProfileRequest
import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AuthFlowHelper {
    /**
     * Reading this before setup throws UninitializedPropertyAccessException, so every start,
     * launch and handle method depends on setup having been called.
     */
    private lateinit var authFlowManager: AuthFlowManager

    // Callers waiting for the one reauthentication flow that is in progress
    private val reauthenticationCallbacks: MutableList<(AuthResult) -> Unit> = mutableListOf()

    /**
     * Delivers one result to every waiting caller. Copying the list first lets a callback add a
     * new request without changing the list being iterated.
     */
    private fun consumeReauthenticationCallback(result: AuthResult) {
        val callbacks = reauthenticationCallbacks.toList()
        // Cleared before delivery so the next request, even one made from a callback below,
        // starts a fresh flow.
        reauthenticationCallbacks.clear()
        callbacks.forEach { it(result) }
    }

    /**
     * Wraps the caller's callback for sign-up. Only a Success logs the sign-up event and enqueues
     * claim work, and the result is passed on afterwards either way, failures included.
     */
    private fun onCreateProfileResult(callback: (AuthResult) -> Unit, result: AuthResult) {
        if (result is AuthResult.Success) {
            Logger.logEventSignUp()
            NdaApplication.instance.enqueueClaimWork()
        }
        callback(result)
    }

    /**
     * Same pattern as the sign-up wrapper, but it logs a login event instead.
     */
    private fun onLoginResult(callback: (AuthResult) -> Unit, result: AuthResult) {
        if (result is AuthResult.Success) {
            Logger.logEventLogin()
            NdaApplication.instance.enqueueClaimWork()
        }
        callback(result)
    }

    /**
     * An AppAuth failure logs the user out on the main dispatcher, with the exception's code and
     * description as the reason. Successes and Other failures skip this. Waiters are notified at
     * once, without waiting for the logout coroutine.
     */
    private fun onReauthenticationResult(result: AuthResult) {
        if (result is AuthResult.Failure.AppAuth) {
            CoroutineScope(Dispatchers.Main).launch {
                NdaApplication.instance.logOut(
                    this.javaClass.simpleName,
                    "AuthorizationException ${result.throwable.code}: ${result.throwable.errorDescription}"
                )
            }
        }
        consumeReauthenticationCallback(result)
    }

    fun setup(authFlowManager: AuthFlowManager) {
        AuthFlowHelper.authFlowManager = authFlowManager
    }

    fun startCreateProfileFlow(activity: Activity) {
        authFlowManager.startFlow(ActivityStarter(activity), ProfileRequest.CREATE)
    }

    fun startLoginFlow(activity: Activity) {
        authFlowManager.startFlow(ActivityStarter(activity), ProfileRequest.SIGN_IN)
    }

    /**
     * Joins callers into one flow. A non-empty list means a flow is already running, so the new
     * callback only waits. For example, two calls made before any result start one flow, and both
     * callbacks later receive the same result through handleReauthenticationResult.
     */
    fun startReauthenticationFlow(activity: Activity, callback: (AuthResult) -> Unit) {
        val isReauthenticationAlreadyRequested = reauthenticationCallbacks.isNotEmpty()
        reauthenticationCallbacks.add(callback)
        if (isReauthenticationAlreadyRequested) return
        authFlowManager.startFlow(ActivityStarter(activity), ProfileRequest.RE_AUTHENTICATE)
    }

    fun startResetPasswordFlow(activity: Activity) {
        authFlowManager.startFlow(ActivityStarter(activity), ProfileRequest.RESET_PASSWORD)
    }

    /**
     * The launch variants wrap the context, fragment and result launcher in LauncherStarter. The
     * start variants wrap only an Activity in ActivityStarter.
     */
    fun launchCreateProfileFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.CREATE
        )
    }

    fun launchDeleteProfileFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.DELETE
        )
    }

    /**
     * Email edits and full profile edits use launchAuthorizedFlow, unlike the other launch methods
     * here.
     */
    fun launchEditEmailFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchAuthorizedFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.EDIT
        )
    }

    fun launchEditProfileFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchAuthorizedFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.EDIT_FULL
        )
    }

    fun launchLogOutFlow(activity: Activity) {
        authFlowManager.launchFlow(ActivityStarter(activity), ProfileRequest.LOG_OUT)
    }

    fun launchLogOutFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.LOG_OUT
        )
    }

    fun launchLoginFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.SIGN_IN
        )
    }

    fun launchResetPasswordFlow(
        context: Context,
        fragment: Fragment,
        activityLauncher: ActivityResultLauncher<Intent>
    ) {
        authFlowManager.launchFlow(
            LauncherStarter(context, fragment, activityLauncher),
            ProfileRequest.RESET_PASSWORD
        )
    }

    /**
     * Each handle method returns at once unless requestCode matches its own ProfileRequest. A
     * screen can therefore call several of them for one result, and only the matching one acts.
     */
    fun handleCreateProfileResult(
        context: Context,
        requestCode: Int,
        data: Intent,
        callback: (AuthResult) -> Unit
    ) {
        if (requestCode != ProfileRequest.CREATE.code) return
        authFlowManager.handleAuthIntent(context, data) { onCreateProfileResult(callback, it) }
    }

    /**
     * Needs both the DELETE code and RESULT_OK. It then backs out of the screen, but only when the
     * context is an Activity.
     */
    fun handleDeleteProfileResult(context: Context, requestCode: Int, resultCode: Int) {
        if (requestCode != ProfileRequest.DELETE.code) return
        if (resultCode != Activity.RESULT_OK) return
        (context as? Activity)?.onBackPressed()
    }

    /**
     * Edit and reset-password results reach the callback unchanged, with no event logging or claim
     * work.
     */
    fun handleEditEmailResult(
        context: Context,
        requestCode: Int,
        data: Intent,
        callback: (AuthResult) -> Unit
    ) {
        if (requestCode != ProfileRequest.EDIT.code) return
        authFlowManager.handleAuthIntent(context, data, callback)
    }

    fun handleEditProfileResult(
        context: Context,
        requestCode: Int,
        data: Intent,
        callback: (AuthResult) -> Unit
    ) {
        if (requestCode != ProfileRequest.EDIT_FULL.code) return
        authFlowManager.handleAuthIntent(context, data, callback)
    }

    /**
     * Ignores the intent and returns true only for the LOG_OUT code, after the app logout
     * finishes, so the caller can tell whether this result was handled.
     */
    suspend fun handleLogOutResult(requestCode: Int, source: String): Boolean {
        if (requestCode != ProfileRequest.LOG_OUT.code) return false
        NdaApplication.instance.logOut(source, "requestCode = ProfileRequestCode.LOG_OUT.code")
        return true
    }

    fun handleLoginResult(
        context: Context,
        requestCode: Int,
        data: Intent,
        callback: (AuthResult) -> Unit
    ) {
        if (requestCode != ProfileRequest.SIGN_IN.code) return
        authFlowManager.handleAuthIntent(context, data) { onLoginResult(callback, it) }
    }

    /**
     * Takes no callback. The result goes to onReauthenticationResult, which passes it to everyone
     * queued by startReauthenticationFlow.
     */
    fun handleReauthenticationResult(context: Context, requestCode: Int, data: Intent) {
        if (requestCode != ProfileRequest.RE_AUTHENTICATE.code) return
        authFlowManager.handleAuthIntent(context, data, ::onReauthenticationResult)
    }

    fun handleResetPasswordResult(
        context: Context,
        requestCode: Int,
        data: Intent,
        callback: (AuthResult) -> Unit
    ) {
        if (requestCode != ProfileRequest.RESET_PASSWORD.code) return
        authFlowManager.handleAuthIntent(context, data, callback)
    }
}
