/*
 * Shows an order's Reepay checkout page in a web view and reports the accepted payment. When the
 * view becomes visible, its presenter initiates the payment and then calls loadPaymentWindow with
 * the checkout URL, passing itself as the result listener. Each redirect goes to handleRedirect,
 * and an accepted payment reaches the PaymentListener through onReepayPaymentAccepted.
 */
package dk.valviza.nda.core.payment.reepay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.core.payment.reepay.adapter.PaymentResultListener
import dk.valviza.nda.core.payment.reepay.adapter.handleRedirect
import dk.valviza.nda.repo.model.order.OrderDraft

class ReepayPaymentView(context: Context, private val journeyOrder: OrderDraft, private val listener: PaymentListener):PaymentCustomView(context, journeyOrder) {
    override fun getContentResource(): Int = R.layout.layout_payment_view_reepaywebview

    /**
     * Found on first use; the non-null assertion throws if the layout has no view with this id.
     */
    private val reepayView by lazy { findViewById<WebView>(R.id.reepayView)!! }

    /**
     * Attached while the view is being constructed, so it can drive this view once onVisible
     * starts it.
     */
    private val presenter = ReepayPresenter(journeyOrder).also { it.attach(this) }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadPaymentWindow(url: String, listener: PaymentResultListener) {
        //Remove any cached data and history from this view
        reepayView.clearCache(true)
        reepayView.clearHistory()
        reepayView.settings.javaScriptEnabled = true
        reepayView.webChromeClient = WebChromeClient()
        reepayView.webViewClient = object : WebViewClient() {
            // A true result from handleRedirect stops the web view from loading the URL; otherwise
            // the default handling decides.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = handleRedirect(request.url, listener) || super.shouldOverrideUrlLoading(view, request)
        }
        reepayView.loadUrl(url)

        // Match the web view's force dark setting to the current night mode
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Keeps only the night bits of uiMode, so night yes turns force dark on and every
            // other value turns it off.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> WebSettingsCompat.setForceDark(reepayView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(reepayView.settings, WebSettingsCompat.FORCE_DARK_ON)
                else -> WebSettingsCompat.setForceDark(reepayView.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }

        // Runs right after loading starts, because loadUrl does not wait for the page to finish.
        showContent()
    }

    override fun onVisible() {
        presenter.startReepayPaymentWindow()
    }

    override fun onPaymentSwiped(){

    }
    override fun notifyActivityResult(requestCode: Int, resultCode: Int, intent: Intent?){

    }

    fun onReepayPaymentAccepted(paymentReference: String) {
        (context as Activity).runOnUiThread {
            val payment = JourneyOrderPayment(journeyOrder.orderId, paymentReference, journeyOrder.amount, PaymentRequestType.CREDIT_CARD)
            listener.onPaymentComplete(payment)
        }
    }

}
