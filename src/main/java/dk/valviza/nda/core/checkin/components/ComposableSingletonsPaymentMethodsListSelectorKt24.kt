/*
 * A no-argument function object whose invoke performs no action.
 */
package dk.valviza.nda.core.checkin.components

internal object ComposableSingletonsPaymentMethodsListSelectorKt24 : Function0<Unit> {
    override fun invoke() {}
}
