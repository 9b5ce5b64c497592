/*
 * Receives payment page events and the outcome of a payment from the JavaScript bridge.
 */
package dk.valviza.nda.core.payment.dibs.adapter

interface PaymentResultListener {

    fun onDibsWebViewLoaded()

    fun onPaymentInitiated()

    fun errorOccurred(code: Int, message: String)

    fun paymentAccepted(payload: Map<String, String>)

    fun paymentCancelled()
}
