/*
 * Renders one saved search as a SavedJourneyRow, wiring a tap to SavedJourneyRowSelect and the
 * favourite toggle to SavedJourneyRowUpdateJourney. Records missing an origin or a destination
 * emit nothing.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

internal class SavedJourneysRowItem(
    private val relations: JourneySearchWithRelations,
    private val request: JourneySearchRequest?,
    private val onJourneySelected: () -> Unit,
    private val updatableJourney: MutableLiveData<JourneySearchWithRelations>
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        val item = relations.journeySearchRecord
        // This early return is the guard that the !! assertions below depend on, so an incomplete
        // record leaves no row.
        if (item.origin == null || item.destination == null) {
            return
        }
        SavedJourneyRow(
            item.origin!!,
            item.destination!!,
            isFavorite = item.isFavorite,
            onSelected = SavedJourneyRowSelect(relations, request, onJourneySelected),
            onFavoriteUISelected = SavedJourneyRowUpdateJourney(updatableJourney, relations)
        )
    }
}
