/*
 * Holds a MobilePay signature and payment ID, and prints both in its string form.
 */
package dk.valviza.nda.core.payment.mobilepay.adapter

data class MobilePayPayload(
    val signature: String,
    val paymentId: String
) {
    override fun toString(): String = "MobilePayPayload(signature='$signature', paymentId='$paymentId')"
}
