/*
 * Supplies a no-argument callback whose invocation has no effect.
 */
package dk.valviza.nda.core.search

internal object JourneySearchViewDateNoOp : () -> Unit {
    override fun invoke() {
    }
}
