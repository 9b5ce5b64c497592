/*
 * Renders the purchase confirmation screen of the ticket flow from the state held in a
 * TicketFlowViewModel. The entry composable sets the screen title and logs a pre-purchase event
 * once. It then lays out a scrolling list whose middle card shows single-ticket or return-ticket
 * details, chosen by whether the return selection has a product. A terms call-to-action is pinned
 * to the bottom and a loading overlay sits on top. Both detail composables force-unwrap the
 * selected journey and product, so the screen may only be shown once those selections exist, and
 * an error dialog follows the view model's errorMessage.
 */
package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.compose.components.DsbContainer
import dk.valviza.nda.core.compose.components.DsbDivider
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.InitializingOverlay
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.extension.formatAsDayMonth
import dk.valviza.nda.core.extension.journey.totalPassengerCount
import dk.valviza.nda.core.feature.common.items.passengerItems
import dk.valviza.nda.core.search.components.ConfirmBonus
import dk.valviza.nda.core.search.components.ConfirmDateTicketPassengers
import dk.valviza.nda.core.search.components.ConfirmGeneralTermsCta
import dk.valviza.nda.core.search.components.ConfirmJourneyDetails
import dk.valviza.nda.core.search.components.ConfirmSpecialTerms
import dk.valviza.nda.core.search.components.ConfirmZoneActivation
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.logging.Logger

@Composable
fun ConfirmOrderView(viewModel: TicketFlowViewModel, navigateToPayment: () -> Unit = {}) {
    // The dialog reads errorMessage on every composition, so it reappears whenever the view model
    // sets a new message.
    Dialogs(viewModel)
    ScreenLogger(Logger.Screen.BUY_TICKET_CONFIRM)

    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val confirmTitle = stringResource(R.string.bt_output_confirmpurchase_title)
    // Keyed on Unit, the effect runs when the view enters composition and not on recompositions,
    // so the title is set and the event logged once per entry.
    LaunchedEffect(Unit) { 
        viewModel.setTitle(confirmTitle)
        logPrePurchase(viewModel)
    }

    // The Box stacks the list, the bottom-aligned terms column and the overlay; the overlay is
    // declared last so it is drawn above the other two.
    Box(modifier = Modifier.fillMaxSize()) {

        LazyColumn(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_16))) {
            item(content = `ComposableSingletons$ConfirmOrderViewKt`.lambda_1)
            item {
                DsbContainer {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.size_12))
                            .fillMaxWidth()
                    ) {
                        // A non-null return product is what selects the return layout.
                        // ReturnTicketDetails then also force-unwraps both journeys and the
                        // outward product.
                        if (viewModel.selectionStateReturn.product == null) {
                            SingleTicketDetails(viewModel)
                        } else {
                            ReturnTicketDetails(viewModel)
                        }
                    }
                }
            }
            item(content = `ComposableSingletons$ConfirmOrderViewKt`.lambda_2)
        }
        Column(modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.size_32),
                top = 0.dp,
                end = dimensionResource(id = R.dimen.size_32),
                bottom = dimensionResource(id = R.dimen.size_16)
            )
            .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ConfirmGeneralTermsCta(action = { navigateToPayment() })
        }
        // While initializing is true the overlay covers the list and the call-to-action with the
        // primary background colour.
        InitializingOverlay(enabled = viewModel.initializing, backgroundColor = colorResource(
            id = R.color.colorBackgroundPrimary
        ))
    }
}

@Composable
private fun Dialogs(model: TicketFlowViewModel) {
    // The empty-string fallback only satisfies the non-null message parameter while the dialog is
    // hidden. Clearing errorMessage on dismiss sets show to false on the next recomposition.
    ErrorDialog(
        show = model.errorMessage != null,
        title = stringResource(id = R.string.ge_output_error_title),
        message = model.errorMessage ?: "",
        onDismissClick = { model.errorMessage = null }
    )
}

@Composable
private fun ReturnTicketDetails(model: TicketFlowViewModel) {
    // The context is needed by formatAsDayMonth for the outward and home date headings below.
    val ctx = LocalContext.current

    // Journey and product are required for both directions, while seat reservations are optional
    // and only feed the bonus total.
    val departureJourney = model.selectionState.journey!!
    val searchProduct = model.selectionState.product!!
    val seatsResponse = model.selectionState.seatReservation

    val returnJourney = model.selectionStateReturn.journey!!
    val searchProductReturn = model.selectionStateReturn.product!!
    val seatsResponseReturn = model.selectionStateReturn.seatReservation

    // The passenger count comes from the first request only, and first() throws
    // NoSuchElementException if requests is empty.
    ConfirmDateTicketPassengers(
        selectionState = model.selectionState,
        selectionStateReturn = model.selectionStateReturn,
        passengerCount = model.requests.first().totalPassengerCount
    )
    DsbDivider(modifier = Modifier.padding(
        top = dimensionResource(id = R.dimen.size_16),
        bottom = dimensionResource(id = R.dimen.size_16)
    ))
    // Zone activation is shown only for zone products, with null and 0 both meaning none. For
    // example, zonesCount 3 shows the section and 0 hides it.
    if (searchProduct.zonesCount != null && searchProduct.zonesCount != 0) {
        ConfirmZoneActivation(departureJourney, searchProduct, model.selectionState.immediatelyActivated)
        DsbDivider(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16), bottom = dimensionResource(id = R.dimen.size_16)))
    }

    // Each leg takes the seat reservation's points, then the product's points, then 0, and the two
    // legs are summed. For example, outward reservation 40 plus return product 25 with no return
    // reservation gives 65. Unlike the single-ticket case, the section is shown even when the
    // total is 0.
    if (AuthStateManager.isAuthorized && model.bonusConsent) {
        val bonusPointsDepartureJourney =
            seatsResponse?.bonusPoints ?: searchProduct.bonusPoints ?: 0
        val bonusPointsReturnJourney =
            seatsResponseReturn?.bonusPoints ?: searchProductReturn.bonusPoints ?: 0
        val bonusPoints = bonusPointsDepartureJourney + bonusPointsReturnJourney

        ConfirmBonus(bonusPoints = bonusPoints)
        DsbDivider(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.size_16),
                bottom = dimensionResource(id = R.dimen.size_16)
            )
        )
    }

    // The heading date is the scheduled departure of the first trip in the outward journey.
    val startDate = departureJourney.trips.firstOrNull()?.origin?.schedule?.departure?.formatAsDayMonth(ctx)
    BodySmallStrongPrimary(text = stringResource(id = R.string.js_output_purchasesummary_out_title) + " $startDate")
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
    ConfirmJourneyDetails(selectionState = model.selectionState, showTrips = true)
    DsbDivider(modifier = Modifier.padding(
        top = dimensionResource(id = R.dimen.size_16),
        bottom = dimensionResource(id = R.dimen.size_16)
    ))
    if (searchProductReturn.zonesCount != null && searchProductReturn.zonesCount != 0) {
        // The return leg always passes false for immediate activation; only the outward leg uses
        // the flag from the selection state.
        ConfirmZoneActivation(returnJourney, searchProductReturn, false)
        DsbDivider(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16), bottom = dimensionResource(id = R.dimen.size_16)))
    }

    val endDate = returnJourney.trips.firstOrNull()?.origin?.schedule?.departure?.formatAsDayMonth(ctx)
    BodySmallStrongPrimary(text = stringResource(id = R.string.js_output_purchasesummary_home_title) + " $endDate")
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
    ConfirmJourneyDetails(selectionState = model.selectionStateReturn, showTrips = true)
    DsbDivider(modifier = Modifier.padding(
        top = dimensionResource(id = R.dimen.size_16),
        bottom = dimensionResource(id = R.dimen.size_16)
    ))

    // Equal legal texts, compared with equals, are shown once under the plain title. Different
    // texts get one block per leg, each title suffixed with the outward or home heading, separated
    // by a divider.
    if (searchProduct.productDescription.legal == searchProductReturn.productDescription.legal) {
        ConfirmSpecialTerms(
            stringResource(id = R.string.tc_output_specialtermsforproduct_title),
            searchProduct.productDescription.legal,
        )
    } else {
        ConfirmSpecialTerms(
            stringResource(id = R.string.tc_output_specialtermsforproduct_title) + " (" + stringResource(
                id = R.string.js_output_purchasesummary_out_title
            ) + ")",
            searchProduct.productDescription.legal,
        )
        DsbDivider(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16), bottom = dimensionResource(id = R.dimen.size_16)))
        ConfirmSpecialTerms(
            stringResource(id = R.string.tc_output_specialtermsforproduct_title) + " (" + stringResource(
                id = R.string.js_output_purchasesummary_home_title
            ) + ")",
            searchProductReturn.productDescription.legal,
        )
    }
}

@Composable
private fun SingleTicketDetails(model: TicketFlowViewModel) {
    // The same precondition as the return layout applies: the outward journey and product must
    // already be selected.
    val departureJourney = model.selectionState.journey!!
    val searchProduct = model.selectionState.product!!
    val seatReservation = model.selectionState.seatReservation

    ConfirmDateTicketPassengers(
        selectionState = model.selectionState,
        selectionStateReturn = null,
        passengerCount = model.requests.first().totalPassengerCount
    )
    DsbDivider(modifier = Modifier.padding(
        top = dimensionResource(id = R.dimen.size_16),
        bottom = dimensionResource(id = R.dimen.size_16)
    ))

    if (searchProduct.zonesCount != null && searchProduct.zonesCount != 0) {
        ConfirmZoneActivation(
            journey = departureJourney,
            product = searchProduct,
            immediatelyActivated = model.selectionState.immediatelyActivated
        )
        DsbDivider(modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.size_16),
            bottom = dimensionResource(id = R.dimen.size_16)
        ))
    }

    // Bonus is shown only for a signed-in user who has given consent. When neither the reservation
    // nor the product carries points, the section and its divider are left out entirely.
    if (AuthStateManager.isAuthorized && model.bonusConsent) {
        val bonusPoints = seatReservation?.bonusPoints ?: searchProduct.bonusPoints
        bonusPoints?.let {
            ConfirmBonus(
                bonusPoints = it
            )
            DsbDivider(
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.size_16),
                    bottom = dimensionResource(id = R.dimen.size_16)
                )
            )
        }
    }

    // The single-ticket layout has no date heading above the journey details, unlike the return
    // layout.
    ConfirmJourneyDetails(selectionState = model.selectionState, showTrips = true)

    DsbDivider(modifier = Modifier.padding(
        top = dimensionResource(id = R.dimen.size_16),
        bottom = dimensionResource(id = R.dimen.size_16)
    ))

    ConfirmSpecialTerms(
        title = stringResource(id = R.string.tc_output_specialtermsforproduct_title),
        terms = searchProduct.productDescription.legal,
    )
}

/**
 * Only the outward selection is logged, even for a return order. Missing numbers default to 0 and
 * missing strings to empty, while origin and destination may stay null.
 */
private fun logPrePurchase(model: TicketFlowViewModel) {
    // The price prefers the seat reservation total over the product price. For example, a
    // reservation total of 250 is logged even if the product price is 200.
    Logger.logEventPrePurchase(
        ticketPrice = model.selectionState.seatReservation?.totalPrice
            ?: model.selectionState.product?.price
            ?: 0,
        ticketPolicy = model.selectionState.product?.productDescription?.ticketPolicy?.name
            ?: "",
        ticketCode = model.selectionState.product?.productDescription?.code
            ?: "",
        validityPolicy = model.selectionState.product?.productDescription?.validityPolicy
            ?: "",
        searchProductCode = model.selectionState.product?.searchProductCode
            ?: "",
        servicing = "",
        printedOrigin = model.selectionState.journey?.trips?.firstOrNull()?.origin?.location?.name,
        printedDestination = model.selectionState.journey?.trips?.lastOrNull()?.destination?.location?.name,
        passengerCount = model.selectionState.product?.passengerItems?.size
            ?: 0,
        zoneCount = model.selectionState.product?.zonesCount
            ?: 0,
        authorized = AuthStateManager.isAuthorized
    )
}
