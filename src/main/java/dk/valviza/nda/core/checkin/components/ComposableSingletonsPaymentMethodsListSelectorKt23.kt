/*
 * Another empty no-argument callback that returns Unit without side effects.
 */
package dk.valviza.nda.core.checkin.components

internal object ComposableSingletonsPaymentMethodsListSelectorKt23 : Function0<Unit> {
    override fun invoke() {}
}
