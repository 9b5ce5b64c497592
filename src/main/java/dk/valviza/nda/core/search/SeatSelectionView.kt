package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbDivider
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.InitializingOverlay
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.extension.journey.code
import dk.valviza.nda.core.extension.journey.isSeatRequiredIclynPlus
import dk.valviza.nda.core.extension.journey.totalPassengerCount
import dk.valviza.nda.core.search.components.AdditionalSeatSelection
import dk.valviza.nda.core.search.components.DateAndPassenger
import dk.valviza.nda.core.search.components.DateAndTicket
import dk.valviza.nda.core.search.components.ExpandableJourneyInfo
import dk.valviza.nda.core.search.components.RelatedSeatSelection
import dk.valviza.nda.core.search.components.StandaloneAdditionalSeatSelection
import dk.valviza.nda.core.search.components.StandaloneRelatedSeatSelection
import dk.valviza.nda.core.search.viewmodel.TicketFlowSelectionState
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product

@Composable
fun SeatSelectionView(
    viewModel: TicketFlowViewModel,
    selectionState: TicketFlowSelectionState,
    searchType: SearchType,
    navigateToConfirmOrder: () -> Unit = {},
    navigateToImmediatelySelection: () -> Unit = {},
) {
    Dialogs(viewModel)
    ScreenLogger(Logger.Screen.SEAT_SELECTION_OVERVIEW)

    // Standalone seat categories get their own product list and a passenger summary; any other
    // category shows seats as add-ons to an already chosen ticket.
    val isStandaloneSeatView = selectionState.category?.code in listOf("SEAT", "COMMUTER_SEAT")
    val title: String = stringResource(R.string.bt_output_selectseat_title)
    // Keyed on Unit, so these defaults are applied once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.title = title
        if (isStandaloneSeatView) {
            // With no category or an empty product list nothing is preselected and seatCount keeps
            // its previous value.
            selectionState.category?.products?.firstOrNull()?.let { prod ->
                selectionState.product = prod
                // Standalone seat count starts at the passenger count but is capped by what the
                // product has left, e.g. 4 passengers and 3 available gives 3.
                selectionState.seatCount = minOf(viewModel.requests.first().totalPassengerCount, prod.availableCount)
            }
        } else {
            selectionState.journey?.let { journey ->
                if (isSeatRequiredIclynPlus(journey)) {
                    val product = selectionState.category?.products?.firstOrNull()?.addonProducts?.firstOrNull()
                    selectionState.addonProduct = product
                    selectionState.seatCount = viewModel.requests.first().totalPassengerCount
                }
            }
        }
        // Clear old reservations
        selectionState.seatReservation = null
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn {
            item { Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16))) }
            item {
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_32),
                        end = dimensionResource(id = R.dimen.size_32)
                    )
                ) {
                    val subtitle = when (searchType) {
                        SearchType.JOURNEY_SEARCH_OUT -> stringResource(R.string.js_output_purchasesummary_out_title)
                        SearchType.JOURNEY_SEARCH_HOME -> stringResource(R.string.js_output_purchasesummary_home_title)
                        else -> null
                    }
                    if (isStandaloneSeatView) {
                        DateAndPassenger(subtitle, selectionState.journey, viewModel.passengerText)
                    } else {
                        DateAndTicket(
                            subtitle,
                            selectionState.journey,
                            selectionState.product,
                            passengerCount = viewModel.requests.first().totalPassengerCount
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                    DsbDivider()
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                    ExpandableJourneyInfo(selectionState)
                }
            }
            item { Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16))) }
            item {
                Box(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_16),
                        end = dimensionResource(id = R.dimen.size_16)
                    )
                ) {
                    if (isStandaloneSeatView) {
                        StandaloneSeats(
                            selectionState,
                            viewModel.requests.first().totalPassengerCount,
                            viewModel.flowType.isCommuterSeat()
                        )
                    } else {
                        AdditionalSeats(
                            selectionState,
                            viewModel.requests.first().totalPassengerCount
                        )
                    }
                }
            }
            item { Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_32))) }
        }
        // Aligned to the bottom of the outer Box so the button stays fixed while the list scrolls
        // under it; the 32dp spacer at the end of the list leaves room above it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = dimensionResource(id = R.dimen.size_32),
                    end = dimensionResource(id = R.dimen.size_32),
                    bottom = dimensionResource(id = R.dimen.size_16)
                )
        ) {
            CtaButton(
                viewModel,
                selectionState,
                isStandaloneSeatView,
                searchType,
                navigateToConfirmOrder,
                navigateToImmediatelySelection
            )
        }

        // Drawn last inside the Box so it covers both the list and the pinned button while the
        // view model is initializing.
        InitializingOverlay(viewModel.initializing, colorResource(id = R.color.colorBackgroundPrimary))
    }
}


private val RELATED_IDS = listOf("BIKE_SEAT", "PRAM_SEAT")

@Composable
private fun CtaButton(
    model: TicketFlowViewModel,
    state: TicketFlowSelectionState,
    isStandaloneSeatView: Boolean,
    type: SearchType,
    navigateToConfirmOrder: () -> Unit,
    navigateToImmediatelySelection: () -> Unit
) {
    var label = stringResource(
        if (type == SearchType.JOURNEY_SEARCH_OUT) R.string.js_action_seatselection_return_search_homeward_title else R.string.ge_action_goto_confirm_title
    )
    // The label and action are picked together so the button text always matches where the click
    // leads.
    var action = navigateToConfirmOrder
    state.product?.let { product ->
        if (type == SearchType.JOURNEY_SEARCH_SINGLE && product.immediatelyActivationPossible == true) {
            label = stringResource(R.string.ge_action_goto_immediatly_activation_title)
            action = navigateToImmediatelySelection
        }
    }

    ButtonCtaPrimary(
        label = label,
        enabled = !isStandaloneSeatView || (state.seatCount + state.relatedCount) > 0,
        onClick = {
            model.addSeatsReservation(state) {
                action.invoke()
            }
        }
    )
}

@Composable
private fun Dialogs(model: TicketFlowViewModel) {
    ErrorDialog(
        openDialog = model.errorMessage != null,
        title = stringResource(id = R.string.js_error_output_seatcount_lynplus_title),
        text = model.errorMessage ?: "",
        onDismiss = { model.errorMessage = null }
    )
}

@Composable
internal fun StandaloneSeats(
    state: TicketFlowSelectionState,
    passengerCount: Int,
    isCommuterFlow: Boolean
) {
    Column {
        // Bike and pram seats are selected directly; other products get the additional and related seat selections.
        if (RELATED_IDS.contains(state.category?.products?.firstOrNull()?.code)) {
            StandaloneRelatedSeatSelection(
                products = state.category!!.products,
                current = state.product,
                count = state.seatCount,
                maxCount = passengerCount,
                relatedProductIds = null,
                onUpdate = { state.seatCount = state.seatCount + it },
                onSelect = { a: Product -> state.product = a }
            )
        } else {
            StandaloneAdditionalSeatSelection(
                products = state.category?.products,
                current = state.product,
                addonProduct = state.standaloneAddonProduct,
                count = state.seatCount,
                seatRequiredIclynPlus = if (isCommuterFlow) 1 else null,
                onSelect = { a: Product -> state.product = a },
                onUpdate = { state.seatCount = state.seatCount + it }
            )
            // Related seats are counted separately in relatedCount, limited by passenger count,
            // and only offered for the ids the selected product lists.
            StandaloneRelatedSeatSelection(
                products = state.category?.relatedProducts,
                current = state.standaloneAddonProduct,
                count = state.relatedCount,
                maxCount = passengerCount,
                relatedProductIds = state.product?.relatedProductIds,
                onUpdate = { state.relatedCount = state.relatedCount + it },
                onSelect = { a: Product -> state.standaloneAddonProduct = a }
            )
        }
    }
}

@Composable
internal fun AdditionalSeats(state: TicketFlowSelectionState, passengerCount: Int) {
    // Add-on seats depend on a chosen ticket product; with none selected this section renders
    // nothing.
    state.product?.let { prod ->
        Column {
            // Bike and pram seats are selected directly; other products get the additional and related seat selections.
            if (RELATED_IDS.contains(prod.addonProducts.firstOrNull()?.code)) {
                RelatedSeatSelection(
                    products = prod.addonProducts,
                    current = state.addonProduct,
                    count = state.seatCount,
                    maxCount = passengerCount,
                    relatedProductIds = null,
                    onUpdate = { state.seatCount = state.seatCount + it },
                    onSelect = { a: AddonProduct -> state.addonProduct = a }
                )
            } else {
                AdditionalSeatSelection(
                    product = prod,
                    current = state.addonProduct,
                    standaloneCurrent = state.relatedProduct,
                    count = state.seatCount,
                    seatRequiredIclynPlus = state.journey?.let {
                        isSeatRequiredIclynPlus(
                            it
                        )
                    } == true,
                    onSelect = { a: AddonProduct -> state.addonProduct = a },
                    onUpdate = { state.seatCount = state.seatCount + it },
                )
                RelatedSeatSelection(
                    products = prod.addonRelatedProducts,
                    current = state.relatedProduct,
                    count = state.relatedCount,
                    maxCount = passengerCount,
                    relatedProductIds = state.addonProduct?.relatedProductIds,
                    onUpdate = { state.relatedCount = state.relatedCount + it },
                    onSelect = { a: AddonProduct -> state.relatedProduct = a }
                )
            }
        }
    }
}
