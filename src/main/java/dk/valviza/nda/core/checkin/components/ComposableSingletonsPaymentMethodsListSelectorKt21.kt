/*
 * A callback that takes an Int, ignores it and does nothing.
 */
package dk.valviza.nda.core.checkin.components

internal object ComposableSingletonsPaymentMethodsListSelectorKt21 : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
