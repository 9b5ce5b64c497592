/*
 * Drives the sign-in state of the profile screen. Presses on create profile, login and logout open
 * the matching pages, and results returning from those flows update the view. isUserLoggedIn holds
 * what queryAuthStatus last read from AuthStateManager and gates logIn and logOut. Until
 * queryAuthStatus runs, the flag is false, so logout presses are ignored. handleAuthResponse shows
 * loading and then lets each AuthFlowHelper handler check the request code; the branch that
 * matches calls showContent.
 */
package dk.valviza.nda.core.profile

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfilePresenter : BasePresenter<ProfileContract.View>(), ProfileContract.Presenter {

    /**
     * Set to true only when queryAuthStatus finds an authorized user with a profile. logIn acts
     * only while it is false, and logOut only while it is true.
     */
    private var isUserLoggedIn: Boolean = false

    companion object {
        /**
         * handleAuthResponse uses this request code only to hide the loading state.
         */
        private const val CONSENT_PROFILE_RESULT_CODE: Int = 444
    }

    override fun createProfile() {
        Logger.logDebug("UI", "User pressed create profile")
        view.showLoading()
        view.openCreateProfilePage()
    }

    override fun logIn() {
        Logger.logDebug("UI", "User pressed login")
        if (!isUserLoggedIn) {
            view.showLoading()
            view.openLoginPage()
        }
    }

    override fun logOut() {
        Logger.logDebug("UI", "User pressed logout")
        if (isUserLoggedIn) {
            view.showLoading()

            // Runs in the view's lifecycle scope on the main dispatcher, so the coroutine is
            // cancelled if that lifecycle ends first. A non-empty cart leads to the warning page
            // instead of going straight to logout.
            view.lifecycleScope.launch(Dispatchers.Main) {
                val hasCart = RepoManager.instance.databaseRepo.productsCount > 0

                if (hasCart) {
                    view.openLogOutWarningPage()
                } else {
                    view.openLogOutPage()
                }
            }
        }
    }

    override fun queryAuthStatus(context: Context, animate: Boolean): Unit =
        with(AuthStateManager) {
            if (isAuthorized) {
                // An authorized state with no profile changes nothing: both the flag and the view
                // keep their earlier values.
                userProfile?.let { profile ->
                    isUserLoggedIn = true
                    view.setUserIsLoggedIn(profile, animate)
                }
            } else {
                isUserLoggedIn = false
                view.setUserIsLoggedOut()
            }
        }

    override fun handleAuthResponse(context: Context, requestCode: Int, data: Intent) = with(AuthFlowHelper) {
        with(view) {
            showLoading()

            // A create profile success refreshes with animation and a login success without it.
            // Either failure goes through handleLoginFailure.
            handleCreateProfileResult(context, requestCode, data) { result ->
                if (result is AuthResult.Success<*, *>) {
                    queryAuthStatus(context, true)
                } else if (result is AuthResult.Failure) {
                    handleLoginFailure(context = context, failure = result)
                }

                view.showContent()
            }

            handleLoginResult(context, requestCode, data) { result ->
                if (result is AuthResult.Success<*, *>) {
                    queryAuthStatus(context, false)
                } else if (result is AuthResult.Failure) {
                    handleLoginFailure(context = context, failure = result)
                }

                view.showContent()
            }

            // A successful reset only hides loading. A failure shows an error unless the user
            // cancelled.
            handleResetPasswordResult(context, requestCode, data) { result ->
                if (result is AuthResult.Failure && result.isNotCancelledByUser) {
                    Dialogs.showError(
                        context,
                        null,
                        R.string.ge_output_edit_user_profile_password_error_desc
                    )
                }
                view.showContent()
            }

            // A logout result clears the flag directly instead of reading AuthStateManager again.
            if (handleLogOutResult(requestCode, "ProfilePresenter.handleAuthResponse(..)")) {
                isUserLoggedIn = false
                view.setUserIsLoggedOut()
                view.showContent()
            }

            if (requestCode == CONSENT_PROFILE_RESULT_CODE) {
                view.showContent()
            }
        }
    }

    private fun handleLoginFailure(context: Context, failure: AuthResult.Failure) {
        Logger.logError(
            "NET",
            "An error occurred when authenticating user.",
            failure.throwable
        )
        when {
            // A reset password request opens that page instead of showing an error. A user
            // cancellation without that flag shows nothing at all.
            failure.isResetPasswordRequest -> {
                view.showLoading()
                view.openResetPasswordPage()
            }
            failure.isNotCancelledByUser -> {
                Dialogs.showError(context, null, R.string.ge_output_auth_login_failed_desc)
            }
        }
    }
}
