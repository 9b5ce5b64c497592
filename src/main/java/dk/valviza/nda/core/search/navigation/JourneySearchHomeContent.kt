/*
 * Composes the return-leg search destination with the same JourneySearchView as the outbound
 * search. It feeds in the return selection state, a fixed search type, and callbacks that open the
 * return journey fragment or return product selection. The caller's two callbacks are wrapped in
 * forwarders that stay the same across recomposition.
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

internal class JourneySearchHomeContent(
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
        val legChooserViewModelReturn = viewModel1.selectionStateReturn
        // The home type is used whatever the flow type is; this screen does not branch on it.
        val searchType = SearchType.JOURNEY_SEARCH_HOME
        // This is keyed on the constructor callback, since the local that shadows it is not in
        // scope yet. One forwarder instance is reused until a different callback is passed in.
        val launchLocationSearch = remember(launchLocationSearch) {
            LocationSearchForwarder(launchLocationSearch)
        }
        val startDateTimeDialog = remember(startDateTimeDialog) {
            StartDateTimeForwarder(startDateTimeDialog)
        }
        JourneySearchView(
            viewModel1,
            legChooserViewModelReturn,
            searchType,
            launchLocationSearch,
            startDateTimeDialog,
            NavigateToJourneyReturn(navController),
            NavigateToProductSelectionReturn(navController, viewModel),
        )
    }
}
