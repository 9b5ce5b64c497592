/*
 * A no-argument callback whose invoke does nothing at all.
 */
package dk.valviza.nda.core.checkin.components

internal object ComposableSingletonsPaymentMethodsListSelectorKt22 : Function0<Unit> {
    override fun invoke() {}
}
