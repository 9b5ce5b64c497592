/*
 * Wraps a no-argument callback so that calling the wrapper simply forwards to onJourneyDetails.
 */
package dk.valviza.nda.core.search.components

internal class JourneySearchResultsOpenDetails(
    private val onJourneyDetails: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onJourneyDetails()
    }
}
