/*
 * Holds the client settings and the per-policy authorization and token endpoints used to build
 * Azure sign-in requests. Every getter parses a fresh Uri on each read, with the policy name
 * placed in the path, so nothing is cached. The authorization and token endpoints of one flow
 * share the same policy.
 */
package dk.valviza.nda.core.auth.azure

import android.net.Uri

class AzureProfileConfig {

    /**
     * The client id and redirect URI are sent with every authorization request the factory builds.
     */
    val applicationId: String
        get() = "YOUR_APPLICATION_ID"

    val redirectUri: Uri
        get() = Uri.parse("com.example.app://oauth/redirect")

    val middlewareAccessScope: String
        get() = "https://tenant.example/mbaas/access"

    val signUpOrSignInAuthorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_SIGNUP_OR_SIGNIN}/oauth2/v2.0/authorize")

    val signUpAuthorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_SIGNUP}/oauth2/v2.0/authorize")

    val profileEditingAuthorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_PROFILE_EDIT}/oauth2/v2.0/authorize")

    val profileEditingFullAuthorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_PROFILE_EDIT_FULL}/oauth2/v2.0/authorize")

    val passwordResetAuthorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_PASSWORD_RESET}/oauth2/v2.0/authorize")

    /**
     * Logout goes through the sign-up-or-sign-in policy's logout path, not through a policy of its
     * own.
     */
    val logoutAuthorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_SIGNUP_OR_SIGNIN}/oauth2/v2.0/logout")

    val signUpOrSignInTokenEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_SIGNUP_OR_SIGNIN}/oauth2/v2.0/token")

    val signUpTokenEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_SIGNUP}/oauth2/v2.0/token")

    val profileEditingTokenEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_PROFILE_EDIT}/oauth2/v2.0/token")

    val profileEditingFullTokenEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_PROFILE_EDIT_FULL}/oauth2/v2.0/token")

    val passwordResetTokenEndpoint: Uri
        get() = Uri.parse("https://login.example/te/tenant.example/${POLICY_PASSWORD_RESET}/oauth2/v2.0/token")

    /**
     * There is no separate token endpoint for logout; it reuses the sign-up-or-sign-in one.
     */
    val logoutTokenEndpoint: Uri
        get() = signUpOrSignInTokenEndpoint

    /**
     * Policy names spliced into the endpoint paths; changing one changes both the authorize and
     * the token URI for that flow.
     */
    companion object {
        const val POLICY_SIGNUP_OR_SIGNIN = "B2C_1A_DSBNDA_signup_signin"
        const val POLICY_SIGNUP = "B2C_1A_DSBNDA_signup"
        const val POLICY_PROFILE_EDIT = "B2C_1A_DSBNDA_ProfileEdit"
        const val POLICY_PROFILE_EDIT_FULL = "B2C_1A_DSBNDA_ProfileEditFull"
        const val POLICY_PASSWORD_RESET = "B2C_1A_DSBNDA_PasswordReset"
    }
}
