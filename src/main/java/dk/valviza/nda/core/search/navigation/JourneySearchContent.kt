/*
 * Composes the outbound journey search destination. It reads the view model's outbound selection
 * state, picks a search type from the flow type, and wraps the two caller callbacks in remembered
 * forwarders. It passes all of this to JourneySearchView, along with callbacks that open the
 * journey fragment or go on to products.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import dk.valviza.nda.core.search.JourneySearchView
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest

import java.time.OffsetDateTime

internal class JourneySearchContent(
    private val viewModel: TicketFlowViewModel,
    private val launchLocationSearch: (String, LocationRequest) -> Unit,
    private val dirty: Int,
    private val startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel1 = viewModel
        val legChooserViewModel1 = viewModel1.selectionState
        // A multi-search flow searches the outbound leg as JOURNEY_SEARCH_OUT. Any other flow type
        // searches a single leg as JOURNEY_SEARCH_SINGLE.
        val searchType =
            if (viewModel.flowType.isMultiSearch()) {
                SearchType.JOURNEY_SEARCH_OUT
            } else {
                SearchType.JOURNEY_SEARCH_SINGLE
            }
        // The key and the lambda read the constructor property, because the local of the same name
        // is not yet in scope. The forwarder is rebuilt only when that callback instance changes,
        // so JourneySearchView gets the same object across recompositions.
        val launchLocationSearch = remember(launchLocationSearch) {
            LocationSearchForwarder(launchLocationSearch)
        }
        val startDateTimeDialog = remember(startDateTimeDialog) {
            StartDateTimeForwarder(startDateTimeDialog)
        }
        JourneySearchView(
            viewModel1,
            legChooserViewModel1,
            searchType,
            launchLocationSearch,
            startDateTimeDialog,
            NavigateToJourneyFragment(navController),
            dk.valviza.nda.core.search.navigation.NavigateFromJourneysToProducts(viewModel, navController),
        )
    }
}
