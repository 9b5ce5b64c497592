/*
 * Maps the payment provider's redirect URLs onto a PaymentResultListener, reporting acceptance or
 * cancellation and telling the caller whether the URL was consumed.
 */
package dk.valviza.nda.core.payment.reepay.adapter

import android.net.Uri

private fun debugInfo(uri: Uri) {
    val id: String? = uri.getQueryParameter("id")
    val invoice: String? = uri.getQueryParameter("invoice")
    val customer: String? = uri.getQueryParameter("customer")
    val paymentMethod: String? = uri.getQueryParameter("payment_method")
    """Response: 
                                    id = $id 
                                    invoice = $invoice
                                    customer = $customer
                                    paymentMethod = $paymentMethod
                                    """
}

fun handleRedirect(redirectUrl: Uri, listener: PaymentResultListener): Boolean {
    if (redirectUrl.scheme == "dsbapp") {
        when (redirectUrl.path) {
            "/accept" -> {
                with(listener) {
                    // A missing invoice parameter is passed on as an empty string.
                    paymentAccepted(redirectUrl.getQueryParameter("invoice") ?: "")
                    return true
                }
                // The "accept" redirect has been reached
            }

            "/cancel" -> {
                listener.paymentCancelled()
                return true
            }
        }
    }
    // Any other scheme or path returns false, leaving the URL to the caller's default handling.
    return false
}
