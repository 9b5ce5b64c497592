/*
 * Waits for the view model's recurring-session result and keeps the session id in Compose state.
 * Once an id arrives, it swaps a loading text for a full-screen WebView showing the checkout page
 * for that id. The WebView's client watches each navigation and hands a matching accept redirect
 * to a callback. An error result shows a dialog whose dismissal closes the screen.
 */
package dk.valviza.nda.core.payment.reepay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.BodyMediumRegular
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.core.payment.RegisterPaymentCardViewModel
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse

/**
 * Registers a payment card for later purchases (check-in's payment, the saved cards): opens a
 * recurring session at the backend and shows the provider's window for it; the provider's accept
 * redirect closes the screen with RESULT_OK. Written from its callers and its composables below.
 */
class RegisterPaymentCardActivity : BaseActivity() {

    private val viewModel: RegisterPaymentCardViewModel by viewModels()

    /**
     * Compose state, null until a session arrives; assigning it recomposes the content below and
     * replaces the loading text with the WebView.
     */
    private var reepaySessionId by mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.registerCreditCardResponse.observe(this) {
            // A null emission also lands in the error branch, with a null error passed to the
            // dialog.
            val result = it as MiddlewareResult<*>?
            val session = result?.data as? CreateRecurringSessionResponse
            // Any result whose data is not a session response, including null data, is treated as
            // a failure.
            if (session != null) {
                reepaySessionId = session.id
            } else {
                Dialogs.showError(this, result?.middlewareError) { finish() }
            }
        }

        setContent {
            DsbM3Theme {
                reepaySessionId?.let { sessionId ->
                    ReepayWebview(REGISTER_PAYMENT_CARD_URL_TEMPLATE, sessionId) {
                        setResult(RESULT_OK)
                        finish()
                    }
                } ?: LoadingReepayWebview()
            }
        }
    }

    companion object {
        private const val REGISTER_PAYMENT_CARD_URL_TEMPLATE =
            "https://checkout.reepay.com/#/%1\$s?accept_url=dsbapp://reepay/accept"

        fun createIntent(context: Context) = Intent(context, RegisterPaymentCardActivity::class.java)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ReepayWebview(
    registerPaymentCardUrlTemplate: String,
    reepaySessionId: String,
    onAccept: () -> Unit = {}
) {
    val url = String.format(registerPaymentCardUrlTemplate, reepaySessionId)
    // The factory runs when the view is created, so the URL is loaded there once rather than on
    // every recomposition.
    AndroidView(factory = { ctx ->
        WebView(ctx).apply {
            settings.javaScriptEnabled = true
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val redirectUrl = request.url
                    // Returning true keeps the WebView from loading the custom-scheme URL; any
                    // other URL gets default handling and loads normally.
                    if (isAcceptRedirect(redirectUrl)) {
                        onAccept()
                        return true
                    }

                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            Logger.logInfo("NET", "Loading $url")
            loadUrl(url)
        }
    })
}

@Composable
fun LoadingReepayWebview() {
    BodyMediumRegular(
        text = LocalContext.current.resources.getString(R.string.js_output_loading) + "..."
    )
}

fun isAcceptRedirect(redirectUrl: Uri): Boolean {
    return redirectUrl.scheme == "dsbapp" && redirectUrl.pathSegments.lastOrNull() == "accept"
}

@Preview
@Composable
fun PreviewRegisterCardActivity() {
    DsbM3Theme {
        Column {
            // onAccept keeps its empty default here, so an accept redirect in the preview is
            // consumed with no effect.
            ReepayWebview(
                "https://checkout-eu.reepay.com/#/{session_id}?accept_url=/accept&cancel_url=/cancel",
                "12345"
            )
        }
    }
}
