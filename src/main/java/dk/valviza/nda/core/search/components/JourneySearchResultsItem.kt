/*
 * Renders one lazy-list entry for a journey by handing it to SelectableJourney, with the select
 * and details callbacks wrapped as function objects that bind this journey.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.Journey
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class JourneySearchResultsItem(
    private val journey: Journey,
    private val onJourneyDetails: () -> Unit,
    private val dirty: Int,
    private val navigateToProductSelection: () -> Unit,
    private val onSelect: (Journey) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // This wrapper is not remembered, so a fresh object is built on each composition of
        // invoke.
        val selectJourney = JourneySearchResultsSelectJourney(onSelect, journey)
        SelectableJourney(
            journey = journey,
            onSelect = selectJourney,
            onJourneyDetails = remember(onJourneyDetails) {
                JourneySearchResultsOpenDetails(onJourneyDetails)
            },
            navigateToProductSelection = navigateToProductSelection
        )
    }
}
