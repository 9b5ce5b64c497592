/*
 * Shows a screen where the user checks journey details and chooses whether the ticket is activated
 * immediately, then goes on to order confirmation. Data comes from two places: selectionState
 * supplies the journey, product, seat reservation and activation flag, and viewModel receives the
 * screen title and supplies the passenger count. A scrollable column holds the summary and the
 * activation choice. A primary button pinned to the bottom calls navigateToConfirmOrder. The
 * activation toggle writes its value straight back into selectionState.immediatelyActivated, so
 * later steps read the user's choice from that shared state.
 */
package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.DsbDivider
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.extension.journey.getTotalPassengerCount
import dk.valviza.nda.core.search.components.DateAndTicket
import dk.valviza.nda.core.search.components.ConfirmJourneyDetails
import dk.valviza.nda.core.search.components.ImmediatelyActivationSelection
import dk.valviza.nda.core.search.viewmodel.TicketFlowSelectionState
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.logging.Logger

@Composable
fun ImmediatelySelectionView(
    viewModel: TicketFlowViewModel,
    selectionState: TicketFlowSelectionState,
    navigateToConfirmOrder: () -> Unit = { },
){
    ScreenLogger(Logger.Screen.ZONE_TICKET_ACTIVATION)

    val title = stringResource(id = R.string.bt_output_select_immediatly_activation_title)

    // Keyed on Unit, so setTitle runs once when the view enters composition and is not repeated on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.setTitle(title)
    }

    Box(modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn {
            item {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))
            }

            item {
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_32),
                        end = dimensionResource(id = R.dimen.size_32),
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    // The price is null when there is no seat reservation. viewModel.requests must
                    // not be empty, because first() throws on an empty list.
                    DateAndTicket(Modifier,
                        selectionState.journey,
                        selectionState.product,
                        selectionState.seatReservation?.totalPrice,
                        viewModel.requests.first().getTotalPassengerCount())

                    Spacer(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.size_8)),
                    )

                    DsbDivider()

                    Spacer(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.size_8)),
                    )

                    ConfirmJourneyDetails(selectionState, false)
                }
            }

            item {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))
            }

            item {
                Box(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.size_16),
                        end = dimensionResource(R.dimen.size_16)
                    )
                ){
                    // The activation choice is only rendered when a product is selected; with a
                    // null product this box stays empty.
                    selectionState.product?.let {
                        // Uses the first trip's origin schedule and prefers departureDelay over
                        // departure. If departureDelay is set, that time is shown; if it is null,
                        // the planned departure is used. The result is null when the journey or
                        // its trips are missing.
                        val time = selectionState.journey?.trips?.firstOrNull()?.origin?.schedule?.let {
                            it.departureDelay ?: it.departure
                        }
                        ImmediatelyActivationSelection(product = it, ticketDeparture = time, activationChecked = selectionState.immediatelyActivated) {
                            selectionState.immediatelyActivated = it
                        }
                    }
                }
            }

            // Trailing space at the end of the list, so the last content can scroll up from under
            // the bottom-aligned button.
            item {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))
            }
        }
        // Drawn after the LazyColumn inside the same Box, so the button overlays the list at the
        // bottom edge and stays in place while the list scrolls.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(
                    start = dimensionResource(id = R.dimen.size_32),
                    end = dimensionResource(id = R.dimen.size_32),
                    bottom = dimensionResource(id = R.dimen.size_16)
                )
        ) {
            // remember keyed on navigateToConfirmOrder keeps the same action lambda across
            // recompositions and only rebuilds it when a different callback is passed in.
            ButtonCtaPrimary(text = stringResource(R.string.ge_action_goto_confirm_title),
                action = remember(navigateToConfirmOrder) { { navigateToConfirmOrder() } })
        }
    }
}
