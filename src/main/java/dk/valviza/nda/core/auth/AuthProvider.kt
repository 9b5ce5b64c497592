/*
 * Chooses the sign-in backend and the login-screen settings that go with it. The CIAM variant is
 * used only when the feature flag is on and the user is migrated; otherwise Azure is used.
 */
package dk.valviza.nda.core.auth

import android.view.View

import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.azure.AzureProfileConfig
import dk.valviza.nda.core.auth.ciam.CiamProfileConfig

sealed class AuthProvider {

    /**
     * Each subclass fixes these values. Both hide the create-profile button; they differ in edit
     * confirmation and in the login label string resource.
     */
    abstract val showEditProfileConfirmation: Boolean
    abstract val createProfileButtonVisibility: Int
    abstract val logInButtonLabel: Int

    class Azure(val config: AzureProfileConfig = AzureProfileConfig()) : AuthProvider() {
        override val showEditProfileConfirmation: Boolean = false
        override val createProfileButtonVisibility: Int = View.GONE
        override val logInButtonLabel: Int = R.string.ge_action_login_title
    }

    class Ciam(val config: CiamProfileConfig = CiamProfileConfig()) : AuthProvider() {
        override val showEditProfileConfirmation: Boolean = true
        override val createProfileButtonVisibility: Int = View.GONE
        override val logInButtonLabel: Int = R.string.pr_action_ciam_login_or_create_button_title
    }

    companion object {
        /**
         * Returns a new instance on each call, built with its default config.
         */
        fun determineAuthProvider(isUserMigrated: Boolean, isFeatureCiamEnabled: Boolean): AuthProvider {
            return when (isFeatureCiamEnabled) {
                false -> Azure()
                true -> when (isUserMigrated) {
                    true -> Ciam()
                    false -> Azure()
                }
            }
        }
    }
}
