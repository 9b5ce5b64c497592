/*
 * Supplies the client id, redirect URI, extra scope and one authorization/token endpoint pair per
 * profile flow, which AuthIntentFactory reads when it builds authorization requests.
 */
package dk.valviza.nda.core.auth.azure

import android.net.Uri

interface ProfileConfig {
    val applicationId : String
    val redirectUri : Uri
    val signUpAuthorizationEndpoint : Uri
    val signUpTokenEndpoint : Uri
    val logoutAuthorizationEndpoint : Uri
    val logoutTokenEndpoint : Uri
    val signUpOrSignInAuthorizationEndpoint : Uri
    val signUpOrSignInTokenEndpoint : Uri
    val passwordResetAuthorizationEndpoint : Uri
    val passwordResetTokenEndpoint : Uri
    val profileEditingAuthorizationEndpoint : Uri
    val profileEditingTokenEndpoint : Uri
    val profileEditingFullAuthorizationEndpoint : Uri
    val profileEditingFullTokenEndpoint : Uri
    /**
     * Sent as a fourth scope next to offline_access, openid and profile.
     */
    val middlewareAccessScope : String
}
