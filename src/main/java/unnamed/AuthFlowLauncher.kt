/*
 * Routes auth activity results and sign-in launches through a shared authFlowManager, which must
 * be assigned before any method here is called. Each result handler returns with no effect unless
 * the request code matches its own constant. That lets a caller offer one result to all of them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.NdaApplication

object AuthFlowLauncher {

    /**
     * Reading this lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authFlowManager: AuthFlowManager

    val callbacks = ArrayList<Any?>()

    fun handleSetupResult(activity: Context, requestCode: Int, result: Intent, callback: ClickCallback) {
        if (requestCode != 41924) return
        // Setup and login wrap the callback in AuthResultCallback with kinds 1 and 0, while logout
        // passes it through unwrapped.
        authFlowManager.handleAuthResponse(activity, result, AuthResultCallback(callback, 1))
    }

    fun handleLoginResult(activity: Context, requestCode: Int, result: Intent, callback: ClickCallback) {
        if (requestCode != 41921) return
        authFlowManager.handleAuthResponse(activity, result, AuthResultCallback(callback, 0))
    }

    fun handleLogoutResult(activity: Context, requestCode: Int, result: Intent, callback: ClickCallback) {
        if (requestCode != 41925) return
        authFlowManager.handleAuthResponse(activity, result, callback)
    }

    fun startSignIn(launcher: ActivityResultLauncher<Intent>, activity: Context, fragment: Fragment) {
        authFlowManager.signInUser(AuthLaunchRequest(launcher, activity, fragment), SignInTrigger.SIGN_IN)
    }

    fun startPasswordReset(launcher: ActivityResultLauncher<Intent>, activity: Context, fragment: Fragment) {
        authFlowManager.signInUser(AuthLaunchRequest(launcher, activity, fragment), SignInTrigger.RESET_PASSWORD)
    }

    /**
     * Returns true only for its own request code, after the application's logOut finishes. Any
     * other code returns false without logging out.
     */
    suspend fun performLogout(requestCode: Int, resultCode: String?): Boolean {
        return if (requestCode == 41926) {
            NdaApplication.instance.logOut(resultCode, "requestCode = ProfileRequestCode.LOG_OUT.code")
            true
        } else false
    }
}
