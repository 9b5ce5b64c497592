/*
 * Shows the card payment web page inside a payment view and turns an accepted result into payment
 * and saved-card callbacks. The init block creates and attaches the presenter. onVisible asks it
 * to start the window, and the presenter calls back loadPaymentWindow, passing itself as result
 * listener. Page results reach the presenter through the JavaScript bridge, and it forwards
 * acceptance to onDibsPaymentAccepted.
 */
package dk.valviza.nda.core.payment.dibs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.CardType
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.core.payment.dibs.adapter.DibsJavascriptInterface
import dk.valviza.nda.core.payment.dibs.adapter.PaymentData
import dk.valviza.nda.core.payment.dibs.adapter.PaymentResultListener
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.SavePaymentMethodRequest
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale

private const val TAG = "DibsPaymentView"

class DibsPaymentView(
    context: Context,
    private val journeyOrder: OrderDraft,
    private val listener: PaymentListener,
    private val active: Boolean = true,
    private val index: Int,
) : PaymentCustomView(context, journeyOrder), DibsContract.View {

    private val dibsView: WebView by lazy { findViewById(R.id.dibsView) }

    private val presenter: DibsContract.Presenter

    init {
        // Todo Handle other Locale types: de:DE, en:UK, etc
        val language = if (Locale.getDefault().language == "da") "da_DK" else "en_UK"

        // The language is fixed at construction, so a later locale change does not reach the
        // payment window. Danish gives "da_DK" and any other language gives "en_UK".
        presenter = DibsPresenter(journeyOrder, language)
        presenter.attach(this)
    }

    override fun notifyActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // N.A
    }

    override val contentResource: Int
        get() = R.layout.layout_payment_view_dibs

    override fun onPaymentSwiped() {
        // Do nothing here
        // No payment dialog
    }

    override fun onVisible() {
        presenter.startDibsPaymentWindow()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadPaymentWindow(paymentData: PaymentData, listener: PaymentResultListener) {
        Log.i(
            TAG,
            "loadPaymentWindow() called. Posting to WebView with url = [${paymentData.url}] with post data = [${paymentData.postData}]"
        )

        // Clear WebView before using it:
        dibsView.clearCache(true)
        // Cache and history are cleared so that a reload starts from a fresh page rather than from
        // a previous attempt.
        dibsView.clearHistory()

        dibsView.settings.javaScriptEnabled = true
        dibsView.webChromeClient = WebChromeClient()
        dibsView.webViewClient = WebViewClient()

        // The page calls into the listener under this name, which only works because JavaScript is
        // enabled above.
        dibsView.addJavascriptInterface(
            DibsJavascriptInterface(listener),
            "DIBSHandler"
        )

        dibsView.postUrl(
            paymentData.url,
            paymentData.postData.asBytes()
        )

        showContent()
    }

    override fun onDibsPaymentAccepted(dibsPayload: Map<String, String>) {
        (context as Activity).runOnUiThread {
            // Completion is reported first, with the order amount truncated to a whole number and
            // the full payload passed as extras.
            listener.onPaymentComplete(
                JourneyOrderPayment(
                    PaymentRequestType.CREDIT_CARD,
                    journeyOrder.orderId,
                    journeyOrder.amount.toInt(),
                    extras = dibsPayload
                )
            )

            // A "ticket" entry means the card can be saved. Without it, only the payment is
            // reported.
            dibsPayload["ticket"]?.let {
                val cardType =
                    URLDecoder.decode(dibsPayload["cardtype"], StandardCharsets.UTF_8.name())

                val request = SavePaymentMethodRequest().apply {
                    cardReference = it
                    alias =
                        CardType.fromCardTypeName(cardType).cardName
                    this.cardType = cardType
                    // The expiry value is split by position, so "2512" gives year "25" and month
                    // "12". It must therefore have at least four characters.
                    cardExpiryYear = dibsPayload["cardexpdate"]?.substring(0, 2)
                    cardExpiryMonth = dibsPayload["cardexpdate"]?.substring(2, 4)
                    cardNoMask = dibsPayload["cardnomask"]
                    cardPrefix = dibsPayload["cardprefix"]
                    merchantId = dibsPayload["merchant"]
                }

                listener.onSavePaymentMethod(request)
            }
        }
    }
}
