/*
 * Fills the edit-profile view from a UserProfile and routes its actions. buildUIFields sends an
 * email and password options list plus formatted name, phone, birthday and address, each enabled
 * only when it has content. Option clicks and editProfile can show loading before opening a page
 * on the view. handleAuthResponse hands the activity result to AuthFlowHelper and shows errors for
 * failures the user did not cancel. On an email or profile edit success, it rebuilds the fields
 * from the profile stored in AuthStateManager. The companion's option ids tie the list built here
 * to the dispatch in profileOptionClicked.
 */
package dk.valviza.nda.core.profile.edit

import android.content.Context
import android.content.Intent

import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthResult
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.UserAddress
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.profile.utils.ProfileOption
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger

import java.time.format.DateTimeFormatter

class EditProfilePresenter : BasePresenter<EditProfileContract.View>(),
    EditProfileContract.Presenter {
    /**
     * Formats the birthday as the day number with a dot, the full standalone month name and the
     * year, using the default locale since none is given.
     */
    private val dateTimeFormat = DateTimeFormatter.ofPattern("d. LLLL y")

    private fun handleEditSuccess(context: Context) {
        // Reads the stored profile rather than the auth result; if it is null, neither the view
        // nor the fields are updated.
        AuthStateManager.userProfile?.let { newProfile ->
            view.updateUserProfile(newProfile)
            buildUIFields(context, newProfile)
        }
    }

    private fun setPersonalInfo(userProfile: UserProfile) {
        // Update name
        view.setName(userProfile.username, userProfile.username.isNotEmpty())

        // Update Phone number
        view.setPhoneNumber(userProfile.phoneNumber, userProfile.phoneNumber.isNotEmpty())

        // Update birthday field
        userProfile.birthday?.let {
            view.setBirthDay(it.format(dateTimeFormat))
        } ?: view.setBirthDay("", false)

        // Update address field
        //
        // Address fields have the format: "street number, floor. roomNumber" followed by
        // "postalCode city" on a new line; a profile without an address has all of them empty
        val userAddress = userProfile.address ?: UserAddress()
        // For street S, number 4, floor 2, roomNumber B, postalCode 1000 and city C, the text
        // becomes "S 4, 2. B" then a newline and "1000 C". With floor empty the first line is "S
        // 4, B". With no address it is a space, a newline and a space.
        var address = String.format("%s %s", userAddress.street, userAddress.number)
        if ((userAddress.floor.isNotEmpty()) or ( userAddress.roomNumber.isNotEmpty())) {
            address += ","
            if (userAddress.floor.isNotEmpty()) {
                address += String.format(" %s.", userAddress.floor)
            }
            if (userAddress.roomNumber.isNotEmpty()) {
                address += String.format(" %s", userAddress.roomNumber)
            }
        }
        address += String.format("\n%s %s", userAddress.postalCode, userAddress.city)

        // Enabled only when street, number, postal code and city are all non-empty; floor and room
        // number do not count.
        val hasAddress = userAddress.street.isNotEmpty() and
                        userAddress.number.isNotEmpty() and
                        userAddress.postalCode.isNotEmpty() and
                        userAddress.city.isNotEmpty()

        view.setAddress(address, hasAddress)
    }

    override fun buildUIFields(context: Context, userProfile: UserProfile) {
        // Add profile options list
        val emailOption = ProfileOption(
            OPTION_ID_EMAIL,
            context.getString(R.string.pr_output_email_title),
            userProfile.email
        )

        val passwordOption = ProfileOption(
            OPTION_ID_PASSWORD,
            context.getString(R.string.pr_output_password_title),
            PASSWORD_MASK
        )

        val profileOptions = listOf(
            emailOption,
            passwordOption
        )
        view.setOptionsList(profileOptions)

        // Set personal information inputs
        setPersonalInfo(userProfile)
    }

    override fun editProfile(showLoading: Boolean) {
        if (showLoading) view.showLoading()
        view.openEditProfilePage()
    }

    override fun handleAuthResponse(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        // Loading is shown before the helpers run; each callback, when invoked, ends with
        // showContent after any error dialog.
        view.showLoading()
        AuthFlowHelper.handleResetPasswordResult(context, requestCode, data) { result ->
            // Only show an error if the user did not cancel the password reset flow
            if (result is AuthResult.Failure && result.isNotCancelledByUser()) {
                Dialogs.showError(context, null, R.string.ge_output_edit_user_profile_password_error_desc)
            }
            view.showContent()
        }

        AuthFlowHelper.handleEditEmailResult(context, requestCode, data) { result ->
            if (result is AuthResult.Success) {
                handleEditSuccess(context)
            } else if (result is AuthResult.Failure && result.isNotCancelledByUser()) {
                Dialogs.showError(context, null, R.string.ge_output_edit_user_profile_error_desc)
            }
            view.showContent()
        }

        AuthFlowHelper.handleEditProfileResult(context, requestCode, data) { result ->
            if (result is AuthResult.Success) {
                handleEditSuccess(context)
            } else if (result is AuthResult.Failure && result.isNotCancelledByUser()) {
                Dialogs.showError(context, null, R.string.ge_output_edit_user_profile_error_desc)
            }
            view.showContent()
        }

        // Delete-profile handling gets the result code instead of the intent and has no callback
        // here, so it does not clear loading.
        AuthFlowHelper.handleDeleteProfileResult(context, requestCode, resultCode)
    }

    override fun profileOptionClicked(option: ProfileOption, showLoading: Boolean) {
        if (showLoading) view.showLoading()

        // Ids match those given in buildUIFields; an unknown id opens no page, so content is
        // restored here to clear the loading state.
        when (option.id) {
            OPTION_ID_EMAIL -> view.openEditEmailPage()
            OPTION_ID_PASSWORD -> view.openResetPasswordPage()
            else -> {
                Logger.logWarning("UI", "Unknown profile option id: ${option.id}")
                view.showContent()
            }
        }
    }

    companion object {
        const val OPTION_ID_EMAIL = "1"
        const val OPTION_ID_PASSWORD = "2"

        /**
         * Shown in place of the real password, fixed whatever the profile holds.
         */
        const val PASSWORD_MASK = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf"
    }
}
