/*
 * Bridges the payment page's JavaScript to the app, forwarding page events and results to a
 * PaymentResultListener. An accepted payload is MAC-checked in some build types by DibsValidator
 * and reduced by PayloadBuilder; a failure while handling it reaches the listener as errorOccurred
 * instead.
 */
package dk.valviza.nda.core.payment.dibs.adapter

import android.util.Log
import android.webkit.JavascriptInterface

import dk.valviza.nda.core.BuildConfig
import dk.valviza.nda.logging.Logger

import org.json.JSONObject

private const val TAG = "DibsJavascriptInterface"
internal class DibsJavascriptInterface(private val listener: PaymentResultListener) {

    @JavascriptInterface
    fun paymentInitiated() {
        Log.w(TAG, "paymentInitiated() called")
        listener.onPaymentInitiated()
    }

    @JavascriptInterface
    fun didLoadPaymentWindow() {
        Log.w(TAG, "didLoadPaymentWindow() called")
        listener.onDibsWebViewLoaded()
    }

    @JavascriptInterface
    fun paymentCancelled(params: String) {
        Log.w(TAG, "paymentCancelled() called with: params = [$params]")
    }

    @JavascriptInterface
    fun didLoadCancelURL() {
        Log.w(TAG, "didLoadCancelURL() called")
    }

    // The MAC is only checked for the release and accept build types
    @JavascriptInterface
    fun paymentAccepted(payload: String) {
        Log.w(TAG, "paymentAccepted() called")
        try {
            if (BuildConfig.BUILD_TYPE in listOf("release", "accept") && !DibsValidator(
                    payload
                ).isMacValid()
            ) {
                Logger.logError("NET", "MAC is not valid in DIBS payload")
                // Code 1 marks a MAC mismatch, distinct from code 0 used below for parse failures.
                listener.errorOccurred(1, "Couldn't complete payment.")
            } else {
                val dibsPayload = PayloadBuilder(payload).dibsPayload()
                listener.paymentAccepted(dibsPayload)
            }
        } catch (e: Exception) {
            // Catches malformed JSON, non-string values rejected by DibsValidator and missing
            // required keys thrown by PayloadBuilder.
            Logger.logError("NET", "Unable to parse payload String", e)
            listener.errorOccurred(0, "Couldn't complete payment.")
        }
    }

    @JavascriptInterface
    fun errorDidOccur(errors: String) {
        Log.e(TAG, "errorDidOccur() called with: errors = [$errors]")

        // Expects an object such as {"errNo":3,"errMsg":"x"}, which gives errorOccurred(3, "x").
        with(JSONObject(errors)) {
            listener.errorOccurred(getInt("errNo"), getString("errMsg"))
        }
    }
}
