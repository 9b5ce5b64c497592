/*
 * Shows a fixed-height sheet for picking a transport for a check-in delivery. The public
 * composable sets up a ChangeTransportViewModel with the location fix and delivery, observes its
 * uiState, and passes the current state to a private overload that draws the screen. That overload
 * shows a header plus a body chosen by the state: a loading list, an error, an empty-result
 * message or the list of transports. Picking a transport calls onTransportSelected, and the
 * header's cancel action calls onCancelClick.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.changetransport.ChangeTransportViewModel
import dk.valviza.nda.core.checkin.changetransport.observeAsState
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinUiState
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinUiState.ShowEmptyResult
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinUiState.ShowErrorBackend
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinUiState.ShowLoading
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinUiState.ShowResult
import dk.valviza.nda.repo.model.order.TransportCategory
import java.util.UUID

@Composable
fun TransportSelector(
    delivery: CheckInDelivery,
    locationFix: LocationFix,
    onTransportSelected: (UUID, TransportCategory, LocationFix?) -> Unit,
    onCancelClick: () -> Unit,
    model: ChangeTransportViewModel = viewModel<ChangeTransportViewModel>(),
    focusRequester: FocusRequester
) {
    // init runs on every recomposition, not just the first, so it gets the current locationFix and
    // delivery each time.
    model.init(locationFix, delivery)

    // ShowLoading is the starting state, so the loading list is drawn before uiState delivers a
    // value.
    val state by model.uiState.observeAsState(ShowLoading)

    // The overload receives only callbacks and state, so its drawing does not depend on the view
    // model.
    TransportSelector(onTransportSelected, onCancelClick, state, focusRequester)
}

@Composable
private fun TransportSelector(
    selectAction: (UUID, TransportCategory, LocationFix?) -> Unit,
    closeAction: () -> Unit,
    state: CheckinUiState,
    focusRequester: FocusRequester
) {
    // The height is fixed at 272dp, so a long transport list has to fit inside it.
    Box(modifier = Modifier
        .height(272.dp)
        .fillMaxWidth()
        .background(color = colorResource(id = R.color.colorContainerPrimary))
    ) {
        Column {

            SheetTop(
                title = stringResource(id = R.string.sw_output_change_transport_prompt_title),
                subTitle = stringResource(id = R.string.sw_output_nearby_transport_title),
                cancelAction = closeAction,
                focusRequester = focusRequester
            )

            val size16 = dimensionResource(id = R.dimen.size_16)
            // Padding is applied to the start, top and end only, with no bottom padding.
            Column(
                modifier = Modifier
                    .padding(start = size16, top = size16, end = size16)
            ) {

                // Empty results reuse Error with a fixed string. Any other CheckinUiState subtype
                // throws a RuntimeException carrying the state's text, so a new state type needs
                // its own branch here.
                when (state) {
                    is ShowLoading -> LoadingList()
                    is ShowErrorBackend -> Error(state.error)
                    is ShowEmptyResult -> Error(stringResource(id = R.string.js_output_beginpurchase_transport_error_no_result_title))
                    is ShowResult -> TransportTypeList(
                        transportTypesResponse = state.transportTypesResponse,
                        fix = state.locationFix,
                        onCheckin = selectAction
                    )
                    else -> throw RuntimeException(state.toString())
                }

            }

        }
    }
}
