/*
 * Builds OrderFlowViewModel with a SavedStateHandle. It starts either from an earlier state marked
 * for reload or from a fresh state for the given journey and search. A state already saved in the
 * handle still overrides both, because the ViewModel reads the handle first.
 */
package dk.valviza.nda.core.feature.order.single

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import androidx.savedstate.SavedStateRegistryOwner

class OrderFlowViewModelFactory(
    private val oldState: OrderFlowViewModel.State?,
    private val journey: Journey,
    private val search: JourneySearchRequest,
    private val searchType: SearchType,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(
    owner, null
) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Only OrderFlowViewModel or its supertypes are accepted; any other class is rejected.
        if (!modelClass.isAssignableFrom(OrderFlowViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // A fresh state has no category, no reservation, and both immediate activation and reload
        // off.
        val state = OrderFlowViewModel.State(search, journey, null, null, false, searchType, false)
        return if (oldState != null) {
            // When an earlier state exists it is reused with reload set to true, and the journey,
            // search and searchType given here are not used.
            OrderFlowViewModel(
                oldState.copy(reload = true),
                handle
            ) as T
        } else {
            OrderFlowViewModel(
                state, handle
            ) as T
        }
    }
}
