/*
 * Another no-argument callback; invoking it has no effect.
 */
package dk.valviza.nda.core.search.components

private object SavedJourneyRowNoOpB : () -> Unit {
    override fun invoke() {
    }
}
