/*
 * Exposes the payment method list and receives the index the user selected.
 */
package dk.valviza.nda.core.payment

interface PaymentSelectionListener {
    val paymentMethods: List<NdaPaymentMethod>
    fun onMethodSelected(index: Int)
}
