/*
 * Defines the presenter and view pair for the profile screen. The presenter receives login, logout
 * and create-profile actions and auth results. It then drives the view to show the logged-in or
 * logged-out state, or to open one of the login, account, consent or password pages.
 */
package dk.valviza.nda.core.profile

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle

import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView

interface ProfileContract {

    interface Presenter : BaseMvpPresenter<View> {
        fun queryAuthStatus(context: Context, forceRefresh: Boolean)
        /**
         * Takes a request code and a nullable Intent, so callers may pass results that carry no
         * data.
         */
        fun handleAuthResponse(context: Context, requestCode: Int, data: Intent?)
        fun logIn()
        fun logOut()
        fun createProfile()
    }

    interface View : BaseView {

        override val lifecycle: Lifecycle

        fun setUserIsLoggedIn(userProfile: UserProfile, nudgeForBonus: Boolean)
        fun setUserIsLoggedOut()
        fun openLoginPage()
        fun openCreateProfilePage()
        fun openLogOutWarningPage()
        fun openLogOutPage()
        fun openConsentPage()
        fun openResetPasswordPage()
    }
}
