package dk.valviza.nda.core.auth

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.Shadows.shadowOf

/** Signs a user in as the provider's token response would (valid for an hour), with the ID token that holds the profile. */
fun signIn(accessToken: String, idToken: String? = null) {
    val request = TokenRequest.Builder(
        AuthorizationServiceConfiguration(Uri.parse("http://localhost/authorize"), Uri.parse("http://localhost/token")),
        "client"
    ).setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh").build()
    val response = TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken).setIdToken(idToken)
        .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build()
    AuthStateManager.update(response, null)
    // The app's start reads the stored session on the IO dispatcher and puts it in place of the one
    // in memory: a read between an earlier stored session and this one's would sign the test out
    // again. Once this one is stored, a later read finds it, and updating again undoes an earlier one.
    val auth = ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("auth", Context.MODE_PRIVATE)
    val end = System.currentTimeMillis() + 10_000
    while (auth.getString("stateJson", null)?.contains(accessToken) != true && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    AuthStateManager.update(response, null)
}

/** The stand-in account's ID token, which gives its profile with the birthdate (an adult's, by default). */
fun idToken(birthdate: LocalDate = LocalDate.now().minusYears(30)): String {
    fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    return part("""{"alg":"none"}""") + "." + part(
        """{"name":"Anna Jensen","given_name":"Anna","family_name":"Jensen","email":"anna@example.invalid",""" +
            """"birthdate":"$birthdate","sub":"c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b","phone_number":"+4500000000"}"""
    ) + ".x"
}

/** A browser on the device, which the provider's pages open in. */
fun installBrowser() {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val packageManager = shadowOf(context.packageManager)
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    val filter = IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    }
    packageManager.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature("0102"))
    })
    packageManager.addActivityIfNotPresent(browser)
    packageManager.addIntentFilterForActivity(browser, filter)
}
