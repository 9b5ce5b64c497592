package dk.valviza.nda.core.auth.ciam

import android.net.Uri

/**
 * The CIAM identity provider: one policy serves sign-in and profile creation, so its endpoints
 * differ from Azure's only where the provider has its own pages.
 */
class CiamProfileConfig {
    val applicationId: String
        get() = "YOUR_APPLICATION_ID"

    val redirectUri: Uri
        get() = Uri.parse("com.example.app://oauth/redirect")

    val middlewareAccessScope: String
        get() = "https://tenant.example/mbaas/access"

    val authorizationEndpoint: Uri
        get() = Uri.parse("https://login.example/ciam/tenant.example/oauth2/v2.0/authorize")

    val tokenEndpoint: Uri
        get() = Uri.parse("https://login.example/ciam/tenant.example/oauth2/v2.0/token")

    val logoutEndpoint: Uri
        get() = Uri.parse("https://login.example/ciam/tenant.example/oauth2/v2.0/logout")
}
