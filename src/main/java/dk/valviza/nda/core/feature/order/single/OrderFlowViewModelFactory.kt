package dk.valviza.nda.core.feature.order.single

import androidx.lifecycle.AbstractSavedStateViewModelFactory as a_2
import androidx.lifecycle.SavedStateHandle as q0_2
import androidx.lifecycle.ViewModel as y0_2
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import androidx.savedstate.SavedStateRegistryOwner as d_2

class OrderFlowViewModelFactory(
    private val oldState: OrderFlowViewModel.State?,
    private val journey: Journey,
    private val search: JourneySearchRequest,
    private val searchType: SearchType,
    owner: d_2
) : a_2(
    owner, null
) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : y0_2> create(key: String, modelClass: Class<T>, handle: q0_2): T {
        // The check accepts OrderFlowViewModel or any of its supertypes.
        if (!modelClass.isAssignableFrom(OrderFlowViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        val state = OrderFlowViewModel.State(search, journey, null, null, false, searchType, false)
        // A previous state is reused with reload set to true, replacing the fresh state built from
        // the search and journey arguments.
        return if (oldState != null) {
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
