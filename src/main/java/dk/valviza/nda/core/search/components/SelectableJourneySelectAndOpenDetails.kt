/*
 * Runs onSelect and then onJourneyDetails as a single action, always in that order.
 */
package dk.valviza.nda.core.search.components

private class SelectableJourneySelectAndOpenDetails(
    private val onSelect: () -> Unit,
    private val onJourneyDetails: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect()
        onJourneyDetails()
    }
}
