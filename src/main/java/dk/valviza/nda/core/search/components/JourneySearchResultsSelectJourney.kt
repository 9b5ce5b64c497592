/*
 * Binds one journey to onSelect, giving a no-argument action that passes that same journey each
 * time it runs.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.Journey

internal class JourneySearchResultsSelectJourney(
    private val onSelect: (Journey) -> Unit,
    private val journey: Journey
) : () -> Unit {
    override fun invoke() {
        onSelect(journey)
    }
}
