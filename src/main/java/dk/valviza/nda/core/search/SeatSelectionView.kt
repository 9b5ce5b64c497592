/*
 * Renders the seat selection step of the ticket flow in one of two modes, picked from the selected
 * category's code: buying seats on their own (category SEAT or COMMUTER_SEAT), or adding seats to
 * an already chosen ticket product. SeatSelectionView seeds the shared TicketFlowSelectionState
 * once, then shows a scrolling summary and selection list with a call-to-action button pinned over
 * it. The selection composables keep no counts of their own; they read and write fields of that
 * same state object through callbacks, so the button always sees the current seatCount,
 * relatedCount and chosen products. Pressing the button passes the state to the view model's
 * addSeatsReservation, and navigation runs inside the callback given to it.
 */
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
import dk.valviza.nda.core.search.components.ConfirmJourneyDetails
import dk.valviza.nda.core.search.components.RelatedSeatSelection
import dk.valviza.nda.core.search.components.StandaloneAdditionalSeatSelection
import dk.valviza.nda.core.search.components.StandaloneRelatedSeatSelection
import dk.valviza.nda.core.search.viewmodel.TicketFlowSelectionState
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product

/**
 * Every use of viewModel.requests.first() here needs at least one request, since first() throws on
 * an empty list; its passenger count sizes the default seat count and the selection limits.
 */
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

    // A null category gives a null code, which is not in the list, so the screen falls back to the
    // add-on mode.
    val isStandaloneSeatView = selectionState.category?.code in listOf("SEAT", "COMMUTER_SEAT")
    val title: String = stringResource(R.string.bt_output_selectseat_title)
    // Keyed on Unit, so this seeding runs once each time the screen enters composition and does
    // not overwrite the user's later choices on recomposition; the title is read outside it
    // because stringResource only works during composition.
    LaunchedEffect(Unit) {
        viewModel.setTitle(title)
        if (isStandaloneSeatView) {
            selectionState.category?.products?.firstOrNull()?.let { prod ->
                selectionState.product = prod
                // Defaults to the first product and caps the count at its availability, e.g. 3
                // passengers with availableCount 2 give seatCount 2.
                selectionState.seatCount = minOf(viewModel.requests.first().totalPassengerCount, prod.availableCount)
            }
        } else {
            selectionState.journey?.let { journey ->
                if (journey.isSeatRequiredIclynPlus) {
                    // When the journey requires seats, the first add-on of the first product is
                    // preselected; if none exists addonProduct becomes null, yet seatCount is
                    // still set below.
                    val product = selectionState.category?.products?.firstOrNull()?.addonProducts?.firstOrNull()
                    selectionState.addonProduct = product
                    // Unlike the standalone branch, this count is not capped by availability.
                    selectionState.seatCount = viewModel.requests.first().totalPassengerCount
                }
            }
        }
        // Clear old reservations
        selectionState.seatReservation = null
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn {
            item(content = `ComposableSingletons$SeatSelectionViewKt`.lambda_1)
            item {
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_32),
                        end = dimensionResource(id = R.dimen.size_32)
                    )
                ) {
                    // Only outward and homeward searches get a subtitle; it is shown in the
                    // standalone header only, as DateAndTicket takes none.
                    val subtitle = when (searchType) {
                        SearchType.JOURNEY_SEARCH_OUT -> stringResource(R.string.js_output_purchasesummary_out_title)
                        SearchType.JOURNEY_SEARCH_HOME -> stringResource(R.string.js_output_purchasesummary_home_title)
                        else -> null
                    }
                    if (isStandaloneSeatView) {
                        DateAndPassenger(subtitle, selectionState.journey, viewModel.passengerText)
                    } else {
                        DateAndTicket(
                            Modifier,
                            selectionState.journey,
                            selectionState.product,
                            seatTotalPrice = null,
                            passengerCount = viewModel.requests.first().totalPassengerCount
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                    DsbDivider()
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                    ConfirmJourneyDetails(selectionState, false)
                }
            }
            item(content = `ComposableSingletons$SeatSelectionViewKt`.lambda_2)
            item {
                Box(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_16),
                        end = dimensionResource(id = R.dimen.size_16)
                    )
                ) {
                    // The commuter flag is passed so StandaloneSeats can cap the selection at one
                    // seat.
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
            item(content = `ComposableSingletons$SeatSelectionViewKt`.lambda_3)
        }
        // Aligned to the bottom of the outer Box so the button stays fixed while the list scrolls
        // under it; the 72dp spacer at the end of the list leaves room above it.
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

        // Placed last in the Box so it draws above both the list and the pinned button.
        InitializingOverlay(viewModel.initializing, colorResource(id = R.color.colorBackgroundPrimary))
    }
}


/**
 * Product codes that are selected directly as related seats instead of through the additional plus
 * related seat pair.
 */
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
    // Outward searches lead on to the homeward search; every other type leads to order
    // confirmation unless overridden below.
    var label = stringResource(
        if (type == SearchType.JOURNEY_SEARCH_OUT) R.string.js_action_seatselection_return_search_homeward_title else R.string.ge_action_goto_confirm_title
    )
    var action = navigateToConfirmOrder
    // Only single searches whose product allows immediate activation switch to the immediate
    // activation label and route; a null flag counts as not possible.
    state.product?.let { product ->
        if (type == SearchType.JOURNEY_SEARCH_SINGLE && product.immediatelyActivationPossible == true) {
            label = stringResource(R.string.ge_action_goto_immediatly_activation_title)
            action = navigateToImmediatelySelection
        }
    }

    // In add-on mode the button is always enabled; in standalone mode any seat of either kind
    // enables it, e.g. seatCount 0 and relatedCount 1 give a sum of 1.
    ButtonCtaPrimary(
        text = label,
        enabled = !isStandaloneSeatView || (state.seatCount + state.relatedCount) > 0,
        action = {
            model.addSeatsReservation(state) {
                // The action chosen at composition is captured here, so a later change of product
                // takes effect on the next recomposition.
                action.invoke()
            }
        }
    )
}

@Composable
private fun Dialogs(model: TicketFlowViewModel) {
    // Visibility follows errorMessage alone, and dismissing clears it; the title stays the same
    // whatever the message says.
    ErrorDialog(
        show = model.errorMessage != null,
        title = stringResource(id = R.string.js_error_output_seatcount_lynplus_title),
        message = model.errorMessage ?: "",
        onDismissClick = { model.errorMessage = null }
    )
}

/**
 * Which layout is shown depends on the code of the category's first product, not on the product
 * the user has selected.
 */
@Composable
internal fun StandaloneSeats(
    state: TicketFlowSelectionState,
    passengerCount: Int,
    isCommuterFlow: Boolean
) {
    Column {
        // Bike and pram seats are selected directly; other products get the additional and related seat selections.
        if (RELATED_IDS.contains(state.category?.products?.firstOrNull()?.code)) {
            // The !! cannot fail here, because the list holds no null, so a match means category
            // and its first product were both non-null.
            StandaloneRelatedSeatSelection(
                products = state.category!!.products,
                selectedProduct = state.product,
                seatCount = state.seatCount,
                passengerCount = passengerCount,
                allowedIds = null,
                onProductAdjust = { state.seatCount = state.seatCount + it },
                productSelection = { a: Product? -> state.product = a }
            )
        } else {
            StandaloneAdditionalSeatSelection(
                products = state.category?.products,
                selectedProduct = state.product,
                selectedAddonProduct = state.standaloneAddonProduct,
                seatCount = state.seatCount,
                seatLimit = if (isCommuterFlow) 1 else null,
                onProductSelect = { a: Product? -> state.product = a },
                onProductAdjust = { state.seatCount = state.seatCount + it }
            )
            // Related seats are offered only among the ids the selected product lists, and they
            // use standaloneAddonProduct and relatedCount, separate from the main seat fields.
            StandaloneRelatedSeatSelection(
                products = state.category?.relatedProducts,
                selectedProduct = state.standaloneAddonProduct,
                seatCount = state.relatedCount,
                passengerCount = passengerCount,
                allowedIds = state.product?.relatedProductIds,
                onProductAdjust = { state.relatedCount = state.relatedCount + it },
                productSelection = { a: Product? -> state.standaloneAddonProduct = a }
            )
        }
    }
}

@Composable
internal fun AdditionalSeats(state: TicketFlowSelectionState, passengerCount: Int) {
    // Nothing is drawn while no product is selected.
    state.product?.let { prod ->
        Column {
            // Bike and pram seats are selected directly; other products get the additional and related seat selections.
            if (RELATED_IDS.contains(prod.addonProducts.firstOrNull()?.code)) {
                // Bike and pram add-ons count into seatCount, not relatedCount, so the CTA and
                // reservation see them as the main seats.
                RelatedSeatSelection(
                    relatedProducts = prod.addonProducts,
                    selectedRelatedProduct = state.addonProduct,
                    relatedCount = state.seatCount,
                    passengerCount = passengerCount,
                    allowedIds = null,
                    onRelatedAdjust = { state.seatCount = state.seatCount + it },
                    relatedSelection = { a: AddonProduct? -> state.addonProduct = a }
                )
            } else {
                AdditionalSeatSelection(
                    product = prod,
                    selectedAddonProduct = state.addonProduct,
                    selectedRelatedProduct = state.relatedProduct,
                    seatCount = state.seatCount,
                    forceSeats = state.journey?.let {
                        it.isSeatRequiredIclynPlus
                    } == true,
                    onAddonSelect = { a: AddonProduct? -> state.addonProduct = a },
                    onAddonAdjust = { state.seatCount = state.seatCount + it },
                )
                // Related choices are restricted to the selected add-on's relatedProductIds, and
                // null is passed while no add-on is chosen.
                RelatedSeatSelection(
                    relatedProducts = prod.addonRelatedProducts,
                    selectedRelatedProduct = state.relatedProduct,
                    relatedCount = state.relatedCount,
                    passengerCount = passengerCount,
                    allowedIds = state.addonProduct?.relatedProductIds,
                    onRelatedAdjust = { state.relatedCount = state.relatedCount + it },
                    relatedSelection = { a: AddonProduct? -> state.relatedProduct = a }
                )
            }
        }
    }
}
