/*
 * An empty no-argument callback, usable wherever a Function0 is required.
 */
package dk.valviza.nda.core.checkin.components

internal object ComposableSingletonsPaymentMethodsListSelectorKt25 : Function0<Unit> {
    override fun invoke() {}
}
