/*
 * Singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package dk.valviza.nda.core.checkin.start

internal object StartCheckInViewEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
