/*
 * Turns a callback into a no-argument function object that forwards each call to it.
 */
package dk.valviza.nda.core.checkin.start

internal class AddPayment(
    private val onAddPayment: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddPayment()
    }
}
