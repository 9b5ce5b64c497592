/*
 * Defines the view and presenter interfaces for the edit-profile screen. The presenter pushes
 * formatted profile fields and an options list into the view through the set methods, and asks the
 * view to open pages. The view passes option clicks and auth results back to the presenter.
 */
package dk.valviza.nda.core.profile.edit

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle

import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView
import dk.valviza.nda.core.profile.utils.ProfileOption

interface EditProfileContract {
    interface View : BaseView {
        override val lifecycle: Lifecycle
        fun updateUserProfile(userProfile: UserProfile)
        /**
         * Each setter takes an enableItem flag that defaults to true; the presenter passes false
         * when the value to show is empty.
         */
        fun setName(name: String, enableItem: Boolean = true)
        fun setPhoneNumber(phoneNumber: String, enableItem: Boolean = true)
        fun setBirthDay(birthDay: String, enableItem: Boolean = true)
        fun setAddress(address: String, enableItem: Boolean = true)
        fun setOptionsList(list: List<ProfileOption>)
        fun openMainProfilePage()
        fun openEditProfilePage()
        fun openResetPasswordPage()
        fun openEditEmailPage()
        fun openDeleteProfilePage()
    }

    interface Presenter : BaseMvpPresenter<View> {
        /**
         * Build the User Interface elements which are populated using the given user profile
         * @param userProfile user profile model
         */
        fun buildUIFields(context: Context, userProfile: UserProfile)

        fun editProfile(showLoading: Boolean = true)
        fun handleAuthResponse(context: Context, requestCode: Int, resultCode: Int, data: Intent)
        fun profileOptionClicked(option: ProfileOption, showLoading: Boolean = true)
    }
}
