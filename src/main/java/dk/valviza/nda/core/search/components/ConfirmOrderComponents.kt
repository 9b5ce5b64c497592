/*
 * Renders the parts of a purchase confirmation screen for a ticket flow. These are a per-direction
 * summary of date, ticket, passengers and add-ons with a grand total, a bonus line, special terms,
 * a terms switch that gates the confirm button, a journey timeline, and validity and activation
 * info. The timeline measures laid-out text and dots with onGloballyPositioned and stores the
 * results in remembered state. It passes them back through JourneyDetailSizes, so the first frame
 * draws with zero sizes and a recomposition corrects it. Product codes are turned into icons,
 * descriptions and a render rule by three when tables that list the same seat codes.
 */
package dk.valviza.nda.core.search.components

import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbContainer
import dk.valviza.nda.core.compose.components.DsbSwitch
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.text.CaptionSmallRegularPrimary
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsDayMonth
import dk.valviza.nda.core.extension.formatAsHHMM
import dk.valviza.nda.core.extension.formatAsMinutes
import dk.valviza.nda.core.extension.journey.getLocalizedTitle
import dk.valviza.nda.core.extension.journey.ticketName
import dk.valviza.nda.core.search.viewmodel.TicketFlowSelectionState
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Transport
import dk.valviza.nda.repo.model.journey.Trip

/**
 * Shows the outbound summary, then the return summary when selectionStateReturn is non-null, then
 * a grand total aligned to the end. A single trip gets no heading, while a round trip labels both
 * halves with out and home titles.
 */
@Composable
fun ConfirmDateTicketPassengers(
    selectionState: TicketFlowSelectionState,
    selectionStateReturn: TicketFlowSelectionState?,
    passengerCount: Int,
) {
    Column {
        // Each direction adds its seat reservation total when one exists, otherwise its product
        // price, otherwise 0. Example: an outbound reservation total of 5000 plus a return with no
        // reservation but a product price of 3000 gives a total of 8000, which is then formatted
        // with currency.
        var total = selectionState.seatReservation?.totalPrice ?: selectionState.product?.price ?: 0
        // Resolves to the private overload below because the first argument is a String?; passing
        // null here leaves out the heading when there is no return leg.
        ConfirmDateTicketPassengers(
            if (selectionStateReturn == null) null else stringResource(id = R.string.js_output_purchasesummary_out_title),
            selectionState,
            passengerCount
        )
        selectionStateReturn?.let {
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
            // Added inside let, so the return amount counts only when a return selection exists;
            // the var is read after this block when the total text is built.
            total += it.seatReservation?.totalPrice ?: it.product?.price ?: 0
            ConfirmDateTicketPassengers(
                stringResource(id = R.string.js_output_purchasesummary_home_title), it,
                passengerCount,
            )
        }

        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
        // The Box lets the total align to the end edge on its own, apart from the column's start
        // alignment; when formatting gives null, a dash is put into the total string.
        Box(modifier = Modifier.fillMaxWidth()) {
            BodySmallStrongPrimary(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(id = R.string.bt_output_confirmtotal_title, total.formatAsAmountWithCurrency() ?: "-")
            )
        }
    }

}

//region Helper composables
@Composable
private fun ConfirmDateTicketPassengers(
    headerText: String?,
    selectionState: TicketFlowSelectionState,
    passengerCount: Int,
) {
    // Builds one direction's block: an optional heading, the departure date, then either
    // seat-product lines or the ticket with per-passenger rows and add-ons, chosen by the category
    // code. The date comes from the first trip's origin departure and shows a dash when any link
    // in that chain is missing.
    val context = LocalContext.current
    Column {
        // Heading
        headerText?.let {
            // The heading and its spacer appear only when a headerText is given.
            BodySmallStrongPrimary(
                text = it
            )
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
        }

        // Date label
        ConfirmSelectionHeaderLabel(
            iconResource = R.drawable.ic_calendar,
            text = selectionState.journey?.trips?.firstOrNull()?.origin?.schedule?.departure?.let {
                it.formatAsDayMonth(context)
            } ?: "-"
        )

        // Seat categories list the product and the standalone add-on; every other category lists
        // the ticket, each passenger entry and the optional add-on and related product. A null
        // category code falls into the else branch because null is not in the list.
        if (selectionState.category?.code in listOf("SEAT", "COMMUTER_SEAT")) {
            // The detail price divides the product price by passengerCount and then multiplies by
            // seatCount, division first. Example: price 9000, passengerCount 3 and seatCount 2
            // give 9000 / 3 * 2 = 6000. A missing product counts as price 0.
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
            // Selected product label
            ConfirmSelectionHeaderLabel(
                iconResource = getProductIconRes(selectionState.product?.productDescription?.code),
                text = "${selectionState.seatCount} ${selectionState.product?.productDescription?.name ?: "-"}",
                detailText = ((selectionState.product?.price ?: 0) / passengerCount * selectionState.seatCount).formatAsAmountWithCurrency()
            )
            // The standalone add-on line uses relatedCount rather than seatCount, and reads its
            // code and name through productDescription, unlike the add-ons in the else branch,
            // which expose code and name directly.
            selectionState.standaloneAddonProduct?.let { addon ->
                Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                ConfirmSelectionHeaderLabel(
                    iconResource = getProductIconRes(addon.productDescription.code),
                    text = "${selectionState.relatedCount} ${addon.productDescription.name}",
                    detailText = (addon.price / passengerCount * selectionState.relatedCount).formatAsAmountWithCurrency()
                )
            }
        } else {
            // The ticket line shows passengerCount followed by the product's ticket name.
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
            // Passengers general label
            ConfirmSelectionHeaderLabel(
                iconResource = R.drawable.ic_tickets,
                text = "$passengerCount ${selectionState.product?.ticketName()}"
            )

            // Passengers
            selectionState.product?.passengers?.let {
                // One row per passenger entry: a bullet, the count and a type title localized for
                // that count on the left, and the entry's price aligned to the end.
                it.forEach { passenger ->
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                    // The Box stacks the label row and the price, so the price can align to the
                    // end across the full width while the label stays at the start.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Indents the passenger rows by size_16 plus size_4 relative to the
                            // header labels.
                            Spacer(
                                modifier = Modifier.padding(
                                    start = (dimensionResource(
                                        id = R.dimen.size_16
                                    ) + dimensionResource(id = R.dimen.size_4))
                                )
                            )
                            BodySmallRegularPrimary(
                                text = "\u2022 ${passenger.count} ${
                                    passenger.type.getLocalizedTitle(passenger.count)
                                }"
                            )
                        }
                        BodySmallRegularPrimary(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            text = passenger.price.formatAsAmountWithCurrency()
                        )
                    }
                }
            }

            // Additional addon selected
            selectionState.addonProduct?.let { addon ->
                Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                // Selected product label
                ConfirmSelectionHeaderLabel(
                    iconResource = getProductIconRes(addon.code),
                    text = "${selectionState.seatCount} ${addon.name}",
                    detailText = (addon.price / passengerCount * selectionState.seatCount).formatAsAmountWithCurrency()
                )
            }
            // The related product line uses relatedCount where the add-on line above uses
            // seatCount; each is scaled by price / passengerCount the same way as in the seat
            // branch.
            selectionState.relatedProduct?.let { addon ->
                Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                // Selected product label
                ConfirmSelectionHeaderLabel(
                    iconResource = getProductIconRes(addon.code),
                    text = "${selectionState.relatedCount} ${addon.name}",
                    detailText = (addon.price / passengerCount * selectionState.relatedCount).formatAsAmountWithCurrency()
                )
            }
        }
    }
}

//endregion

@Composable
fun ConfirmBonus(bonusPoints: Int) {
    // Centres the bonus text, with bonusPoints inserted into the string resource.
    Box(modifier = Modifier.fillMaxWidth()) {
        BodySmallRegularPrimary(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.pr_output_confirmpurchase_bonus_desc, bonusPoints)
        )
    }
}

/**
 * Terms of sale acceptance switch followed by the confirm button,
 * which is only enabled once the terms have been accepted.
 */
@Composable
fun ConfirmGeneralTermsCta(action: () -> Unit) {
    // The context launches the terms link from the click handler.
    val context = LocalContext.current

    // Held with remember only, so acceptance starts false each time this composable enters
    // composition and is not kept across configuration changes.
    var enableConfirm by remember {
        mutableStateOf(false)
    }
    DsbContainer {
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.size_16), end = dimensionResource(R.dimen.size_16))
                .fillMaxWidth(),
            content = {
                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Resolved in composable scope because stringResource cannot be called inside
                    // the clickable lambda.
                    val url = stringResource(id = R.string.http_termsofsale_link)
                    BodyMediumRegularPrimary(
                        text = stringResource(id = R.string.bt_output_acceptterms_part1_title)
                    )
                    Spacer(modifier = Modifier.padding(start = dimensionResource(R.dimen.size_4)))
                    BodyMediumRegularPrimary(
                        modifier = Modifier.clickable {
                            // Hands the terms URL to whatever app handles an ACTION_VIEW intent,
                            // usually a browser.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        },
                        text = stringResource(id = R.string.bt_output_acceptterms_part2_title),
                        color = colorResource(R.color.colorGraphicQuarternary),
                        style = TextStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }

                DsbSwitch(Modifier.align(Alignment.CenterEnd), enableConfirm, onChecked = {
                    enableConfirm = true
                }, onUnChecked = {
                    enableConfirm = false
                })
            }
        )
    }
    Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))
    // The enabled flag mirrors enableConfirm, which the switch callbacks above set to true or
    // false; each change recomposes this button.
    ButtonCtaPrimary(
        text = stringResource(id = R.string.tc_action_goto_commutercardpayment_title),
        enabled = enableConfirm,
        action = { action() }
    )
}

@Composable
fun ConfirmSpecialTerms(title: String, terms: String) {
    // Shows a bold title, a size_8 gap, then the terms text as given.
    Column(modifier = Modifier) {
        BodySmallStrongPrimary(
            text = title
        )
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))
        BodySmallRegularPrimary(
            text = terms
        )
    }
}

/**
 * Draws the journey timeline for a selection: one leg per trip that is not a walk or change, or
 * just the origin, then a closing row with the arrival time and destination.
 */
@Composable
fun ConfirmJourneyDetails(
    selectionState: TicketFlowSelectionState,
    showTrips: Boolean
) {
    // Abort straight away if we have no journey object
    val journey = selectionState.journey ?: return
    // The early return above skips reading any composition locals when the selection has no
    // journey, so nothing is drawn.
    val context = LocalContext.current
    val density = LocalDensity.current

    // Trip types that are not shown as legs (walk - change)
    val flightLeg = listOf(Trip.Type.WALK, Trip.Type.CHANGE)

    Column {
        // Sizes
        var timestampWidthDp by remember {
            mutableStateOf(0.dp)
        }
        var dotWidthDp by remember {
            mutableStateOf(0.dp)
        }
        var dotHeightDp by remember {
            mutableStateOf(0.dp)
        }
        // Rebuilt on every recomposition, so the legs always receive the latest measured values.
        val sizes = JourneyDetailSizes(
            timestampWidth = timestampWidthDp,
            dotWidth = dotWidthDp,
            dotHeight = dotHeightDp,
        )

        // Get the first and last points that are not either CHANGE or WALK (flight legs)
        val originTransit = journey.trips.first { flightLeg.contains(it.type).not() }
        // first and last throw NoSuchElementException when every trip is WALK or CHANGE, so the
        // journey must contain at least one other trip. Example: the trips WALK, TRAIN, CHANGE,
        // BUS, WALK give TRAIN as origin and BUS as destination.
        val destinationTransit = journey.trips.last { flightLeg.contains(it.type).not() }

        when (showTrips) {
            // With showTrips, each trip that is not a walk or change becomes a leg drawn from its
            // origin, with its transport icon and the product validity for its id.
            true -> journey.trips.filterNot { it.type in flightLeg }.forEach {
                JourneyLeg(
                    sizes = sizes,
                    tripId = it.id,
                    transit = it.origin,
                    transport = it.transport,
                    state = selectionState
                )
            }
            // Without showTrips, only the first real trip's origin is drawn, with no id, transport
            // or state, so no product icons appear and the leg line keeps the primary colour.
            false -> JourneyLeg(
                sizes = sizes,
                tripId = null,
                transit = originTransit.origin,
                transport = null,
                state = null
            )
        }
        // The closing row shows the final arrival time and destination name after the legs, and is
        // also where all three sizes are measured.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Its measured width becomes timestampWidth, which each leg uses to size its transport
            // icon column and to indent the connecting line.
            BodySmallRegularPrimary(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    // Set column width using the LayoutCoordinates
                    timestampWidthDp = with(density) { coordinates.size.width.toDp() }
                },
                text = destinationTransit.destination.schedule?.arrival?.let {
                    it.formatAsHHMM(context)
                } ?: "-"
            )
            // Wraps the dot in size_12 spacers on both sides; the wrapper's width and height
            // become dotWidth and dotHeight, which the legs use for the dot column and the line
            // offset.
            Row(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    dotWidthDp = with(density) {
                        coordinates.size.width.toDp()
                    }
                    dotHeightDp = with(density) {
                        coordinates.size.height.toDp()
                    }
                },
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_12)))
                JourneyDot()
                Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_12)))
            }
            BodySmallRegularPrimary(
                text = destinationTransit.destination.location?.name ?: "-",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Shows immediate activation info, dependant on journey and product
 *
 * Product is used to display validity time
 * Journey is used to display activation
 */
@Composable
fun ConfirmZoneActivation(
    journey: Journey,
    product: Product,
    immediatelyActivated: Boolean
) {
    // The context feeds the minute and time formatters, and density converts measured pixels to
    // dp.
    val context = LocalContext.current
    val density = LocalDensity.current

    Column {
        BodySmallStrongPrimary(text = stringResource(id = R.string.pr_output_confirmpurchase_validity_title))
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16)))

        // Validity
        Box(modifier = Modifier.fillMaxWidth()) {
            // Holds the measured width of the validity value, so the headline can reserve that
            // much end padding and wrap before it runs under the value; it stays zero until the
            // first layout pass.
            var paddingEndDp by remember {
                mutableStateOf(0.dp)
            }
            BodySmallRegularPrimary(
                modifier = Modifier.padding(end = paddingEndDp),
                text = stringResource(id = R.string.bt_output_immediateactivationheadline_title)
            )
            // Aligned to the bottom end, so when the headline wraps onto several lines the value
            // sits level with its last line. A missing validity time shows --:--.
            BodySmallStrongPrimary(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .onGloballyPositioned { coordinates ->
                        // Set column width using the LayoutCoordinates
                        paddingEndDp = with(density) { coordinates.size.width.toDp() }
                    },
                text = product.validityTime?.let { it.formatAsMinutes(context) } ?: "--:--"
            )
        }
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

        // Activation from journey
        Box(modifier = Modifier.fillMaxWidth()) {
            BodySmallRegularPrimary(
                text = stringResource(id = R.string.pr_output_confirmpurchase_activation_title)
            )
            // Shows the immediate-activation text when immediatelyActivated is true, otherwise the
            // first trip's departure time, or a dash when there are no trips or no departure.
            BodySmallStrongPrimary(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = if (immediatelyActivated) {
                    stringResource(id = R.string.bt_output_immediateactivationnow_title)
                } else {
                    journey.trips.firstOrNull()?.origin?.schedule?.departure?.let {
                        it.formatAsHHMM(context)
                    } ?: "-"
                }
            )
        }
    }
}

//region Helper composables

@Composable
fun JourneyDot(modifier: Modifier = Modifier) {
    // A size_8 box with corners rounded by size_8, filled with the container colour and given a
    // size_2 border; the caller's modifier is appended last, so it adds alignment without
    // replacing the styling.
    Box(
        modifier = Modifier
            .background(
                color = colorResource(R.color.colorContainerPrimary),
                shape = RoundedCornerShape(dimensionResource(R.dimen.size_8))
            )
            .border(
                width = dimensionResource(R.dimen.size_2),
                color = colorResource(R.color.colorGraphicPrimary),
                shape = RoundedCornerShape(dimensionResource(R.dimen.size_8))
            )
            .size(dimensionResource(R.dimen.size_8))
            .then(modifier)
    )
}

@Composable
private fun JourneyLeg(sizes: JourneyDetailSizes, tripId: String?, transit: Transit, transport: Transport?, state: TicketFlowSelectionState?) {
    // A null state means no product, so no product or add-on icons are drawn for this leg.
    val product: Product? = state?.product

    // True only when a product exists and its invalidTripIds does not contain tripId; a null
    // product makes the chain null, which maps to true and is negated to false. Example:
    // invalidTripIds [a, b] with tripId c gives true, and with tripId a gives false.
    val isProductValidInJourney =
        product?.invalidTripIds?.contains(tripId).let { invalidTrips -> !(invalidTrips ?: true) }

    // A missing product counts as available, so legs without a selection keep the primary line
    // colour.
    val areProductsAvailableForJourney = isProductValidInJourney || product == null
    val context = LocalContext.current
    val density = LocalDensity.current

    // Measured from the info column below and used as the height of the connecting line.
    var legHeightDp by remember {
        mutableStateOf(0.dp)
    }

    // Stacks the info column over the line: zIndex 1 keeps the text and dot in front of the line,
    // which is drawn at zIndex 0.
    Box {
        //region Leg info
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    legHeightDp = with(density) { coordinates.size.height.toDp() }
                }
                .zIndex(1f)
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                //region Departure timestamp
                BodySmallRegularPrimary(
                    text = transit
                        .schedule
                        ?.departure
                        ?.let {
                            it.formatAsHHMM(context)
                        }
                        ?: "--:--"

                )
                //endregion

                //region Timeline
                Box(
                    modifier = Modifier
                        .width(sizes.dotWidth)
                ) {
                    // The dot is centred in a column as wide as the measured dotWidth, so it lines
                    // up with the destination dot in the closing row.
                    JourneyDot(modifier = Modifier.align(Alignment.Center))
                }
                //endregion

                //region Departure station
                BodySmallRegularPrimary(
                    text = transit.location?.name ?: "-",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                //endregion
            }

            Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

            //region Transport icon
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
            ) {
                Box(
                    modifier = Modifier.width(sizes.timestampWidth)
                ) {
                    // A null icon resource leaves the column empty but still sized to
                    // timestampWidth, which keeps the product icons in line across legs.
                    val transportIcon = getTransportIconResource(transport?.icon)
                    transportIcon?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = TransportIconMapper.getTransportIconText(context, transport?.icon, true),
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.size_24))
                                .align(Alignment.Center)
                        )
                    }
                }
                // Shifts the product icons by dotWidth so they start under the station name.
                Spacer(modifier = Modifier.padding(start = sizes.dotWidth))
                // Ticket icons
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The main product icon gets a checkmark or a cross depending on whether this
                    // trip id is in its invalidTripIds.
                    if (product != null) {
                        ProductIcon(
                            code = product.productDescription.icon,
                            isValid = product.invalidTripIds.contains(tripId).not()
                        )
                    }

                    // When the selected product is not valid for this leg and its icon is not a seat or
                    // ferry code, a not-valid notice is shown instead of the addon icons
                    if (!areProductsAvailableForJourney &&
                        isProductIconValidForRendering(product?.productDescription?.icon, areProductsAvailableForJourney)
                    ) {
                        // The not-valid notice shows the short title but exposes the longer
                        // description to accessibility services through semantics.
                        val descriptionText =
                            stringResource(id = R.string.bt_output_ticketvaliditynotvalid_desc)
                        val titleText =
                            stringResource(id = R.string.bt_output_ticketvaliditynotvalid_title)
                        CaptionSmallRegularPrimary(
                            modifier = Modifier
                                .semantics {
                                    this.contentDescription = descriptionText
                                },
                            text = titleText
                        )
                    } else {
                        // The add-on icons follow the main product, each marked valid or not by
                        // its own invalidTripIds for this leg.
                        state?.standaloneAddonProduct?.let { standaloneAddonProduct ->
                            ProductIcon(
                                code = standaloneAddonProduct.productDescription.icon,
                                isValid = standaloneAddonProduct.invalidTripIds.contains(tripId).not()
                            )
                        }
                        state?.addonProduct?.let { addonProduct ->
                            ProductIcon(
                                code = addonProduct.code,
                                isValid = addonProduct.invalidTripIds.contains(tripId).not()
                            )
                        }
                        state?.relatedProduct?.let { relatedProduct ->
                            ProductIcon(
                                code = relatedProduct.code,
                                isValid = relatedProduct.invalidTripIds.contains(tripId).not()
                            )
                        }
                    }
                }
            }
            //endregion

            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
        }
        //endregion

        //region Leg length line
        Row(
            modifier = Modifier.zIndex(0f),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Empty space
            Spacer(modifier = Modifier.padding(start = sizes.timestampWidth))

            // Line from origin to destination
            Box(
                modifier = Modifier
                    .width(sizes.dotWidth)
                    .offset(y = sizes.dotHeight)
            ) {
                // The line starts dotHeight below the top of the leg, runs for the measured leg
                // height, and turns to the disabled colour when the product is not valid on this
                // leg.
                JourneyLine(
                    modifier = Modifier.height(legHeightDp).align(Alignment.Center),
                    colorRes = if (areProductsAvailableForJourney) R.color.colorGraphicPrimary else R.color.colorGraphicQuarternaryDisabled
                )
            }
        }
        //endregion
    }
}

@Composable
private fun JourneyLine(modifier: Modifier, @ColorRes colorRes: Int) {
    // A size_4 wide bar in the given colour; the caller's modifier, applied last, supplies its
    // height and alignment.
    Box(
        modifier = Modifier
            .width(dimensionResource(R.dimen.size_4))
            .background(color = colorResource(colorRes))
            .then(modifier)
    )
}

@Composable
private fun ProductIcon(code: String?, isValid: Boolean) {
    // Known seat and ferry codes are only shown when valid, other codes always show their validity mark
    if (isProductIconValidForRendering(code, isValid)) {
        // Pairs the product icon with a small tinted checkmark or cross and ends with a size_4
        // gap, so consecutive icons in the row do not touch.
        Row {
            Image(
                painter = painterResource(id = getProductIconRes(code)),
                contentDescription = stringResource(id = getProductIconDescRes(code)),
                modifier = Modifier.size(dimensionResource(id = R.dimen.size_24))
            )
            Image(
                painter = painterResource(
                    id = if (isValid) {
                        R.drawable.ic_checkmark
                    } else {
                        R.drawable.ic_close
                    }
                ),
                contentDescription = stringResource(
                    id = if (isValid) {
                        R.string.bt_output_ticketvalidityvalid_desc
                    } else {
                        R.string.bt_output_ticketvaliditynotvalid_desc
                    }
                ),
                colorFilter = ColorFilter.tint(colorResource(if (isValid) R.color.colorApprovePrimary else R.color.colorAlertPrimary)),
                modifier = Modifier.size(dimensionResource(id = R.dimen.size_12))
            )

            Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_4)))
        }
    }
}

/**
 * Maps a product code to its drawable: all the seat codes share the seat icon, bike, ferry and
 * pram get their own, and any other code, null included, falls back to the tickets icon.
 */
@DrawableRes
fun getProductIconRes(code: String?): Int {
    return when (code) {
        "SEAT",
        "DSB_1_SEAT",
        "DSB_1_COMMUTER_SEAT",
        "FAMILY_ZONE_COMMUTER_SEAT",
        "FAMILY_ZONE_SEAT",
        "SILENT_ZONE_SEAT",
        "STANDARD_COMMUTER_SEAT",
        "SILENT_ZONE_COMMUTER_SEAT",
        "DSB_1_SILENT_ZONE_COMMUTER_SEAT",
        "DSB_1_SILENT_ZONE_SEAT",
        "STANDARD_SEAT" -> R.drawable.ic_seat
        "BIKE_SEAT" -> R.drawable.ic_bike
        "FERRY_TICKET" -> R.drawable.ic_ferry
        "PRAM_SEAT" -> R.drawable.ic_pram
        else -> R.drawable.ic_tickets
    }
}

/**
 * Gives the content description for the icon chosen by getProductIconRes; FERRY_TICKET has no
 * entry here and uses the generic ticket title.
 */
@StringRes
private fun getProductIconDescRes(code: String?): Int {
    return when (code) {
        "SEAT",
        "DSB_1_SEAT",
        "DSB_1_COMMUTER_SEAT",
        "FAMILY_ZONE_COMMUTER_SEAT",
        "FAMILY_ZONE_SEAT",
        "SILENT_ZONE_SEAT",
        "STANDARD_COMMUTER_SEAT",
        "SILENT_ZONE_COMMUTER_SEAT",
        "DSB_1_SILENT_ZONE_COMMUTER_SEAT",
        "DSB_1_SILENT_ZONE_SEAT",
        "STANDARD_SEAT" -> R.string.tc_output_seatstandalone_title
        "BIKE_SEAT" -> R.string.tc_output_bikeseatreservation_title
        "PRAM_SEAT" -> R.string.tc_output_pramseatreservation_title
        else -> R.string.tc_output_ticket_title
    }
}

/**
 * Returns isValid for the seat, ferry, bike and pram codes and true for any other code, null
 * included. JourneyLeg passes areProductsAvailableForJourney as isValid, so for these codes its
 * not-valid notice is left out and the add-on icons are shown instead.
 */
private fun isProductIconValidForRendering(code: String?, isValid: Boolean): Boolean {
    return when (code) {
        "SEAT",
        "DSB_1_SEAT",
        "DSB_1_COMMUTER_SEAT",
        "FAMILY_ZONE_COMMUTER_SEAT",
        "FAMILY_ZONE_SEAT",
        "SILENT_ZONE_SEAT",
        "STANDARD_COMMUTER_SEAT",
        "SILENT_ZONE_COMMUTER_SEAT",
        "DSB_1_SILENT_ZONE_COMMUTER_SEAT",
        "DSB_1_SILENT_ZONE_SEAT",
        "STANDARD_SEAT",
        "FERRY_TICKET",
        "BIKE_SEAT",
        "PRAM_SEAT" -> isValid
        else -> true
    }
}
//endregion
