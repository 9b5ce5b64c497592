/*
 * A no-argument callback whose invoke body is empty.
 */
package dk.valviza.nda.core.search.components

private object SavedJourneyRowNoOpA : () -> Unit {
    override fun invoke() {
    }
}
