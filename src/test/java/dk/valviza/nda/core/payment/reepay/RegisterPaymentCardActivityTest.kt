/*
 * Runs RegisterPaymentCardActivity under StandInApp against the backend from StandIn. The success
 * test reads the session id from the URL loaded into the screen's WebView, has the backend accept
 * that session, then hands the redirect to the WebView's client by hand and checks the result code
 * and that the saved-card list gained one card. The refusal test runs under a token with no
 * account and expects an error dialog and no WebView, with dismissal finishing the screen.
 */
package dk.valviza.nda.core.payment.reepay

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.savedcreditcard.SavedCreditCardViewModel
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.order.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.until

/**
 * Registering a payment card as check-in's onboarding starts it: the screen opens a recurring
 * session and shows the provider's window for it; once the provider has saved the card and
 * redirects to the accept address, the screen closes with RESULT_OK and the card is listed.
 * A session that the backend refuses (no signed-in account) is met with an error that closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RegisterPaymentCardActivityTest {
    private val backend = StandIn.backend
    private val app: StandInApp = ApplicationProvider.getApplicationContext()

    /**
     * Depth-first search of the view tree for the first WebView, null if there is none; the tests
     * use it both to wait for the page and to check that none was shown.
     */
    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    private fun Activity.webView() = window.decorView.webView()

    /**
     * Observes the view model's saved cards and waits up to 30 seconds for a first value; a result
     * whose data is null fails with a NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun savedCards(): List<PaymentMethod> {
        var value: MiddlewareResult<List<PaymentMethod>>? = null
        SavedCreditCardViewModel(app).getSavedCreditCards().observeForever { value = it as MiddlewareResult<List<PaymentMethod>> }
        until("the saved cards", 30_000) { value != null }
        return value!!.data!!
    }

    @Test
    fun theProvidersAcceptClosesTheScreenWithTheCardSaved() {
        val before = savedCards()
        val activity = Robolectric.buildActivity(RegisterPaymentCardActivity::class.java, RegisterPaymentCardActivity.createIntent(app)).setup().get()
        until("the provider's page", 30_000) { activity.webView() != null }
        val window = activity.webView()!!
        val url = shadowOf(window).lastLoadedUrl
        // The session id is what follows #/ in the loaded URL up to any query: for a URL ending in
        // #/abc?x=1 it is abc.
        val session = Regex("#/([^?]+)").find(url)!!.groupValues[1]

        // The backend marks the session accepted before the redirect, so the card exists when the
        // screen reacts to it.
        backend.acceptRecurringSession(session)
        // A hand-made request for the accept address, marked as a main-frame redirect without a
        // gesture.
        val accept = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("dsbapp://reepay/accept")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handled the address itself rather than letting the WebView load
        // it.
        assertTrue(shadowOf(window).webViewClient.shouldOverrideUrlLoading(window, accept))

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Subtracting the cards seen before leaves exactly one new card.
        assertEquals(1, (savedCards() - before.toSet()).size)
    }

    @Test
    fun aRefusedSessionShowsAnErrorThatClosesTheScreen() {
        // The block runs signed in with a token the backend has no account for, so the session is
        // refused.
        StandInApp.signedInAs("no-such-token") {
            val activity = Robolectric.buildActivity(RegisterPaymentCardActivity::class.java, RegisterPaymentCardActivity.createIntent(app)).setup().get()
            until("the error dialog", 30_000) { ShadowDialog.getLatestDialog() != null }
            val dialog = ShadowDialog.getLatestDialog()
            assertNotNull(dialog)
            assertEquals(null, activity.webView())

            dialog.dismiss()
            // Idling lets the dismissal's handling run before the screen is checked as finishing.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        }
    }
}
