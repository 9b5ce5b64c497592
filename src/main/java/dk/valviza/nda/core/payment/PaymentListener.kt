/*
 * Callbacks that toggle the swipe for a method position and report a completed payment.
 */
package dk.valviza.nda.core.payment

interface PaymentListener {
    fun enablePaymentSwipe(value: Boolean, position: Int)
    fun onPaymentComplete(journeyOrderPayment: JourneyOrderPayment)
}
