/*
 * Callback contract through which a payment flow reports its progress and outcome.
 */
package dk.valviza.nda.core.payment.reepay.adapter

interface PaymentResultListener {
    fun onPaymentInitiated()

    fun onReepayWebViewLoaded()

    fun paymentAccepted(invoice: String)
    fun paymentCancelled()
}
