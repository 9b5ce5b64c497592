/*
 * Compose building blocks for a journey search screen: a saved-search list split into favourites
 * and recent entries, date and traveller selectors, a search input field, a swap button, and a
 * result list of journey cards with a pagination bar drawn over its bottom. Several composables
 * share one layout technique: a child reports its measured size through onGloballyPositioned into
 * remembered Dp state, and a sibling in the same Box pads itself by that size on the next
 * recomposition, so overlapping children stay clear of each other. Each journey card builds its
 * price text from the journey's price variants and cheapest product, and its times from the first
 * and last trips. It builds its transport row from getTransportIconResource and
 * SmallTransportBadge. The composables defined here remember only measured sizes, an interaction
 * source and the traveller dialog's open flag, and report everything else through callbacks.
 */
package dk.valviza.nda.core.search.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.MutableLiveData
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.compose.components.ButtonCtaSecondary
import dk.valviza.nda.core.compose.components.DsbContainer
import dk.valviza.nda.core.compose.components.DsbDivider
import dk.valviza.nda.core.compose.components.PassengerDialog
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularSecondary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.text.CaptionLargeRegularPrimary
import dk.valviza.nda.core.compose.text.CaptionLargeStrongPrimary
import dk.valviza.nda.core.compose.text.CaptionSmallRegularPrimary
import dk.valviza.nda.core.compose.text.CaptionSmallStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderLargeStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderSmallStrongPrimary
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.journey.getCheapestOrangeCategory
import dk.valviza.nda.core.extension.journey.getCheapestProductWithoutInvalidTrips
import dk.valviza.nda.core.extension.journey.isOrange
import dk.valviza.nda.core.extension.journey.isOrangeFree
import dk.valviza.nda.core.extension.journey.isSeatRequiredIclynPlus
import dk.valviza.nda.core.extension.journey.priceVariants
import dk.valviza.nda.core.extension.colorFromHex
import dk.valviza.nda.core.utils.DateUtils
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Transport
import dk.valviza.nda.repo.model.journey.Trip

/**
 * Entry point for the saved-search list. It splits the searches into favourites and the rest by
 * journeySearchRecord.isFavorite, keeping input order within each group, and hands both groups to
 * the private overload. An empty list draws nothing at all, not even the trailing spacer.
 */
@Composable
fun SavedJourneys(
    savedJourneys: List<JourneySearchWithRelations>,
    request: JourneySearchRequest?,
    updatableJourney: MutableLiveData<JourneySearchWithRelations>,
    onJourneySelected: () -> Unit,
) {
    if (savedJourneys.isNotEmpty()) {
        // filter and filterNot use the same predicate, so every entry lands in exactly one of the
        // two groups.
        val favorites = savedJourneys.filter { it.journeySearchRecord.isFavorite }
        val notFavorites = savedJourneys.filterNot { it.journeySearchRecord.isFavorite }

        SavedJourneys(favorites, notFavorites, request, updatableJourney, onJourneySelected)
    }
}

/**
 * Lays out both groups in one LazyColumn, favourites first and then recent searches. Each group
 * gets a heading row followed by one row per entry. request and updatableJourney are passed
 * untouched to every row item.
 */
@Composable
private fun SavedJourneys(
    favorites: List<JourneySearchWithRelations>,
    recent: List<JourneySearchWithRelations>,
    request: JourneySearchRequest?,
    updatableJourney: MutableLiveData<JourneySearchWithRelations>,
    onJourneySelected: () -> Unit
) {
    // The order of this list sets the display order. The titles are resolved here because
    // stringResource can only be called during composition, not inside the LazyColumn builder.
    val categories = listOf(
        SavedJourneysCategory(favorites, stringResource(R.string.js_output_favoritesearches_title)),
        SavedJourneysCategory(recent, stringResource(R.string.js_output_latestsearches_title))
    )

    // Horizontal padding only. Top and bottom are explicitly zero.
    Box(
        modifier = Modifier.padding(
            dimensionResource(R.dimen.size_8), 0.dp, dimensionResource(R.dimen.size_8), 0.dp
        )
    ) {

        LazyColumn() {

            // A category with no entries is skipped entirely, heading included. For example, two
            // favourites and no recent searches give one heading, two rows and the trailing
            // spacer: four lazy items.
            categories.forEach { category: SavedJourneysCategory ->
                if (category.list.isNotEmpty()) {
                    // Every heading and every row is its own lazy item rather than one item per
                    // category, so only the visible rows are composed while scrolling.
                    item { SavedJourneysCategoryItem(category)(this) }
                    category.list.forEach { relations ->
                        item { SavedJourneysRowItem(relations, request, onJourneySelected, updatableJourney)(this) }
                    }
                }
            }
            // A zero-height item always closes the list, after whatever category items were added.
            item {
                Spacer(modifier = Modifier.height(0.dp))
            }
        }
    }
}

/**
 * A full-width clickable line showing a label, the chosen value and a chevron, and running action
 * when tapped. When resetAction is given, a caption is overlaid at the end edge with its own click
 * handler and accessibility description. Its measured width becomes the row's end padding, so the
 * value text does not run underneath it.
 */
@Composable
fun DateSelector(
    label: String,
    text: String,
    action: () -> Unit,
    resetAction: (() -> Unit)?
) {

    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable { action() }) {

        // Density is read once here so the measurement callback below can convert pixels to dp.
        val localDensity = LocalDensity.current

        // Width in dp of the reset caption. It is 0 on the first frame and stays 0 when
        // resetAction is null, so the row then has no end padding. After the first layout the
        // caption reports, for example, 64 dp, and the state change recomposes the row with 64 dp
        // of end padding.
        var resetActionSize by remember {
            mutableStateOf(0.dp)
        }

        // Leaves room for the reset action drawn on top at the end
        Row(
            modifier = Modifier.padding(end = resetActionSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodySmallRegularPrimary(text = label)
            Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
            // The value text sits between the label and the chevron. Its width is only limited by
            // the end padding above.
            HeaderSmallStrongPrimary(text = text)
            Image(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = stringResource(id = R.string.ge_action_expand_desc),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.size_4))
                    .size(
                        dimensionResource(
                            id = R.dimen.size_16
                        )
                    ),
                colorFilter = ColorFilter.tint(colorResource(R.color.colorGraphicQuarternary))
            )
        }

        // A tap on the caption is handled by the caption's own clickable, which runs resetAction
        // instead of the Box's action.
        if (resetAction != null) {
            // These values are read outside the modifier lambdas because stringResource and
            // colorResource are composable and cannot be called inside semantics {} or other
            // non-composable blocks.
            val desc = stringResource(R.string.js_action_searchnow_desc)
            val title = stringResource(R.string.js_action_searchnow_title)
            val color = colorResource(R.color.colorGraphicQuarternary)

            CaptionSmallStrongPrimary(
                modifier = Modifier
                    .clickable { resetAction() }
                    .semantics {
                        contentDescription = desc
                    }
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned {
                        // Converts the measured pixel width with the current density. For example,
                        // 192 px at density 3.0 gives 64 dp.
                        resetActionSize = localDensity.run { it.size.width.toDp() }
                    },
                text = title,
                color = color
            )
        }
    }
}

/**
 * Shows each journey message as a row with an alert icon and the text cut to one line with an
 * ellipsis. Each row is preceded by a size_16 spacer.
 */
@Composable
private fun JourneyMessages(messages: List<JourneyMessage>) {
    // Keeps only messages longer than three characters. A null message counts as length 0 and is
    // dropped. For example, "OK" (2) is dropped and "Delay" (5) is shown.
    val filterMessages = messages.filter { (it.message?.length ?: 0) > 3 }
    filterMessages.forEach { message ->
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes the icon decorative, so screen readers announce only
            // the message text.
            Icon(
                painter = painterResource(R.drawable.ic_attention),
                contentDescription = null,
                modifier = Modifier.size(
                    dimensionResource(
                        id = R.dimen.size_24
                    )
                ),
                tint = colorResource(R.color.colorAlertPrimary)
            )
            Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
            BodySmallRegularSecondary(
                text = message.message ?: "-",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * The journey result list: one SelectableJourney per journey, in the order of
 * journeysResult.journeys, with previous and next departure buttons pinned at the bottom. onSelect
 * receives the tapped journey. onJourneyDetails and navigateToProductSelection are passed on to
 * each card. onPaginate receives PREVIOUS or NEXT depending on which button is pressed.
 */
@Composable
fun JourneySearchResults(
    journeysResult: JourneysResult,
    onSelect: (Journey) -> Unit = {},
    onJourneyDetails: () -> Unit,
    onPaginate: (JourneySearchPaginationRequest.PaginationType) -> Unit = {},
    navigateToProductSelection: () -> Unit
) {

    // The pagination bar is drawn over the bottom of the list in the same Box. The list ends with
    // room of the bar's measured height, so the last journeys can scroll clear of it.
    Box(modifier = Modifier.fillMaxSize()) {
        val localDensity = LocalDensity.current
        // Stays 0 dp until the pagination bar has been laid out once. The bar's measurement then
        // sets it, and the trailing spacer in the list grows to match.
        var paginationHeight by remember { mutableStateOf(0.dp) }
        LazyColumn {

            for (journey: Journey in journeysResult.journeys) {
                item {
                    // The onSelect lambda captures this iteration's journey, so each card reports
                    // its own journey. SelectableJourney calls it before opening details or
                    // product selection.
                    SelectableJourney(
                        journey = journey,
                        onSelect = {
                            onSelect(journey)
                        },
                        onJourneyDetails = {
                            onJourneyDetails()
                        },
                        navigateToProductSelection = navigateToProductSelection
                    )
                }
            }

            // The trailing item, as tall as the pagination bar, gives the list a last element after the journey rows.
            item {
                // For example, a bar measuring 216 px at density 3.0 gives a 72 dp spacer.
                Spacer(modifier = Modifier.height(paginationHeight))
            }
        }

        // The bar is declared after the LazyColumn in the same Box, so it draws on top. Its opaque
        // background hides the rows scrolling underneath.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(colorResource(R.color.colorContainerPrimary))
                .onGloballyPositioned {
                    // The height is measured on the outer Box, so it includes the inner Row's top
                    // and bottom padding as well as the buttons.
                    paginationHeight = localDensity.run { it.size.height.toDp() }
                }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.size_16),
                    top = dimensionResource(id = R.dimen.size_8),
                    end = dimensionResource(id = R.dimen.size_16),
                    bottom = dimensionResource(id = R.dimen.size_16)
                )
            ) {
                // Both buttons have weight 1, so they share the width left after the spacer
                // equally.
                ButtonCtaSecondary(
                    modifier = Modifier.weight(1.0f),
                    text = stringResource(id = R.string.jo_output_prevdepartures_title),
                    action = { onPaginate(JourneySearchPaginationRequest.PaginationType.PREVIOUS) }
                )

                Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))

                ButtonCtaSecondary(
                    modifier = Modifier.weight(1.0f),
                    text = stringResource(id = R.string.jo_output_nextdepartures_title),
                    action = { onPaginate(JourneySearchPaginationRequest.PaginationType.NEXT) }
                )
            }
        }
    }
}

/**
 * A line of the chosen journey's summary: an icon, a text and, at the end, an optional detail such as
 * a price.
 */
@Composable
fun ConfirmSelectionHeaderLabel(
    @DrawableRes iconResource: Int,
    text: String,
    detailText: String? = null
) {
    // The main text takes weight 1f, so it fills the free width and pushes detailText against the
    // end edge. When detailText is null, nothing follows the main text.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(iconResource),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.size_16)),
            tint = colorResource(R.color.colorGraphicQuarternary)
        )
        Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
        BodySmallRegularPrimary(modifier = Modifier.weight(1f), text = text)
        detailText?.let { BodySmallRegularPrimary(text = it) }
    }
}

/**
 * Header for the return-journey summary, stacked top to bottom: a fixed title, the passenger line
 * with the people icon and no detail, a divider, and the origin and destination drawn by
 * StaticJourneyDetail. The route block is inset by size_8 on both sides.
 */
@Composable
fun ReturnJourneyHeader(
    passengerText: String,
    origin: String,
    destination: String
) {
    Column {
        BodySmallStrongPrimary(text = stringResource(R.string.js_output_purchasesummary_home_title))

        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))

        ConfirmSelectionHeaderLabel(
            iconResource = R.drawable.ic_people,
            text = passengerText
        )

        DsbDivider(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.size_8),
                bottom = dimensionResource(id = R.dimen.size_8)
            )
        )

        // The modifier is passed first by position, matching StaticJourneyDetail's parameter
        // order, followed by origin and destination.
        StaticJourneyDetail(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.size_8),
                end = dimensionResource(id = R.dimen.size_8)
            ),
            origin,
            destination
        )
    }
}

/**
 * One saved-search row: the route block fills the width left beside a star icon, and a thin
 * divider follows. Tapping the route calls onSelected. Tapping the star calls
 * onFavoriteUISelected. Both callbacks default to doing nothing.
 */
@Composable
internal fun SavedJourneyRow(
    origin: String,
    destination: String,
    isFavorite: Boolean = false,
    onSelected: () -> Unit = { },
    onFavoriteUISelected: () -> Unit = { }
) {
    // Despite its name, this value is used only as the column's top padding.
    val selectableHeight = dimensionResource(id = R.dimen.size_8)
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.size_8),
            top = selectableHeight,
            end = dimensionResource(R.dimen.size_8),
            bottom = 0.dp
        )
    ) {

        Row {

            // Only the route block carries the selection click, so a tap on the star triggers only
            // the favourite callback.
            StaticJourneyDetail(
                modifier = Modifier
                    .weight(1.0f)
                    .clickable { onSelected() },
                origin = origin,
                destination = destination
            )

            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen.size_8),
                    end = 0.dp,
                    bottom = dimensionResource(R.dimen.size_8)
                )
            ) {
                // The string and icon are chosen from isFavorite, giving a filled star with the
                // "on" description or a bordered star with the "off" description.
                val starString = if (isFavorite) R.string.js_output_accessibilityfavoriteon_desc  else R.string.js_output_accessibilityfavoriteoff_desc
                val starIcon = if (isFavorite) R.drawable.ic_star_fill else R.drawable.ic_star_border
                // The spoken description joins both place names and the favourite state. For
                // example, origin "A" and destination "B" give "A B " followed by the resolved
                // state text.
                val contentDescription = "$origin $destination ${stringResource(starString)}"
                // The explicit interaction source is remembered, so the same source survives
                // recompositions. ripple() supplies the press indication for the star.
                Image(
                    painter = painterResource(starIcon),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.size_24))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onFavoriteUISelected() }
                        ),
                    colorFilter = ColorFilter.tint(colorResource(R.color.colorGraphicQuarternary))
                )
            }
        }
        // The spacer and the divider's own top padding both add size_2, giving size_4 of space
        // above the divider.
        Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_2)))
        Divider(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_2)),
            thickness = dimensionResource(id = R.dimen.size_0_5),
            color = colorResource(R.color.colorBorderPrimary)
        )
    }
}

/**
 * A full-width clickable container holding a label and a value stacked in one Box. The value is
 * start-padded by size_8 plus locationPadding, so the caller decides how far it sits from the
 * label. prefixModifier applies to the label only. The value is limited to two lines with an
 * ellipsis.
 */
@Composable
fun SearchInputField(
    label: String,
    text: String,
    prefixModifier: Modifier = Modifier,
    locationPadding: Dp = (0).dp,
    action: () -> Unit = {}
) {
    DsbContainer(modifier = Modifier
        .fillMaxWidth()
        .clickable { action() }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.size_12),
                end = dimensionResource(id = R.dimen.size_8),
                bottom = dimensionResource(id = R.dimen.size_12),
                start = dimensionResource(id = R.dimen.size_8)
            )
        ) {

            // A Box stacks its children at the same start position. With locationPadding at 0, the
            // value begins only size_8 from the label's start and draws over it unless the caller
            // passes a larger offset.
            Box {
                BodySmallRegularSecondary(
                    modifier = prefixModifier,
                    text = label
                )

                BodySmallRegularPrimary(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.size_8) + locationPadding,
                        end = (0).dp
                    ),
                    text = text,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * A journey card with three parts: a header with duration and price, a line with departure and
 * arrival times around the transport icons, and the journey's messages. The whole card is
 * clickable only when journey.cheapest is non-null. A tap calls onSelect and then
 * navigateToProductSelection. A size_8 spacer outside the Surface follows every card.
 */
@Composable
internal fun SelectableJourney(
    journey: Journey,
    onSelect: () -> Unit,
    onJourneyDetails: () -> Unit,
    navigateToProductSelection: () -> Unit
) {

    val context = LocalContext.current
    val cheapest = journey.cheapest
    // Availability depends only on cheapest being non-null. It controls both the card's click and
    // whether prices or a sold-out text are shown.
    val isAvailable: Boolean = cheapest != null

    Surface(
        shadowElevation = dimensionResource(id = R.dimen.size_2)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = isAvailable,
                    onClick = {
                        onSelect()
                        navigateToProductSelection()
                    }
                )
        ) {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.colorContainerPrimary))
                    .padding(dimensionResource(id = R.dimen.size_16))
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    val localDensity = LocalDensity.current
                    // Width of the duration column. The price column uses it as start padding, so
                    // a long price wraps instead of overlapping the duration. It is 0 dp until the
                    // first layout.
                    var durationWidth by remember { mutableStateOf(0.dp) }

                    Column(
                        modifier = Modifier.onGloballyPositioned {
                            durationWidth = localDensity.run { it.size.width.toDp() }
                        }
                    ) {
                        // The duration is treated as whole minutes. A null duration omits the
                        // heading, but the details link below is still drawn.
                        val totalDuration: Int? = journey.duration?.toInt()

                        if (totalDuration != null) {
                            HeaderLargeStrongPrimary(
                                text = DateUtils.getDurationFromMinutes(totalDuration, context)
                            )
                        }

                        Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))

                        // This clickable does not depend on the card's enabled flag, so the
                        // details link stays tappable even on a journey with no cheapest price. It
                        // calls onSelect before onJourneyDetails.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clickable {
                                    onSelect()
                                    onJourneyDetails()
                                }
                        ) {
                            CaptionSmallRegularPrimary(
                                modifier = Modifier.padding(dimensionResource(id = R.dimen.size_2)),
                                text = stringResource(R.string.js_output_see_journey_details_link_title),
                                color = colorResource(R.color.colorGraphicQuarternary)
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_chevron_right),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(id = R.dimen.size_12)),
                                tint = colorResource(R.color.colorGraphicQuarternary)
                            )
                        }
                    }

                    // Price column, kept clear of the duration column on the left
                    Column(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(start = durationWidth),
                        horizontalAlignment = Alignment.End
                    ) {
                        if (isAvailable) {
                            // With exactly one price variant, that amount is shown as it is. With
                            // none or several, the card shows a "from" price built from the
                            // cheapest product instead.
                            val priceVariants = journey.priceVariants()
                            if (priceVariants.size == 1) {
                                HeaderLargeStrongPrimary(
                                    text = priceVariants.first().formatAsAmountWithCurrency()
                                )
                            } else {
                                val cheapestProduct = journey.getCheapestProductWithoutInvalidTrips()
                                // The cheapest seat is added only when the journey requires a
                                // seat. A null cheapestSeat counts as 0.
                                val seatPrice =
                                    if (journey.isSeatRequiredIclynPlus) journey.cheapestSeat ?: 0 else 0
                                // For example, a product at 149 and a seat at 30 give 179, shown
                                // after the "buy from" text. No product, or a total of exactly 0,
                                // gives the sold-out text instead.
                                val price = if (cheapestProduct != null) cheapestProduct.price + seatPrice else 0
                                val priceText = if (price == 0) {
                                    stringResource(R.string.tc_output_soldout_title)
                                } else {
                                    stringResource(R.string.bt_action_buyfromshortnoformat_title) + " " +
                                        price.formatAsAmountWithCurrency()
                                }
                                HeaderLargeStrongPrimary(text = priceText)

                                val productDescription = cheapestProduct?.productDescription
                                // The orange hint is considered only when the cheapest product is
                                // itself neither orange nor orange-free.
                                if (cheapestProduct != null && productDescription != null &&
                                    !productDescription.isOrange() && !productDescription.isOrangeFree()
                                ) {
                                    val cheapestOrangeCategory = journey.getCheapestOrangeCategory()
                                    // The test compares prices without the seat, but the displayed
                                    // orange price includes it. For example, cheapest 200, orange
                                    // 120 and seat 30 pass the test and show 150.
                                    if (cheapestOrangeCategory != null &&
                                        cheapestOrangeCategory.products.first().price < cheapestProduct.price
                                    ) {
                                        Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                                        CaptionSmallRegularPrimary(
                                            text = stringResource(
                                                R.string.js_output_orange_partially_available_title,
                                                cheapestOrangeCategory.name,
                                                (cheapestOrangeCategory.products.first().price + seatPrice)
                                                    .formatAsAmountWithCurrency()
                                            )
                                        )
                                    }
                                }
                            }

                            // The seat-included note appears for every available journey that
                            // requires a seat, whichever price branch ran above.
                            if (journey.isSeatRequiredIclynPlus) {
                                Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                                BodySmallRegularPrimary(text = stringResource(R.string.js_output_seat_incl_title))
                            }
                        } else {
                            // Unavailable journeys show a different sold-out string from the one
                            // used when the computed price is 0.
                            BodySmallRegularPrimary(text = stringResource(R.string.js_output_soldout_title))
                        }
                    }
                }

                Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_12)))
                DsbDivider()
                Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))

                Box(modifier = Modifier.fillMaxWidth()) {
                    // Departure comes from the first trip's origin and arrival from the last
                    // trip's destination. An empty trip list or any missing field shows "-".
                    val firstTrip = journey.trips.firstOrNull()
                    val firstTime =
                        firstTrip?.origin?.schedule?.departure?.formatTimeInHoursAndMinutes() ?: "-"
                    // A non-null delay switches the display to two lines: the planned time struck
                    // through, with the delayed time in bold beneath it.
                    val firstTimeDelay =
                        firstTrip?.origin?.schedule?.departureDelay?.formatTimeInHoursAndMinutes()

                    val lastTrip = journey.trips.lastOrNull()
                    val lastTime =
                        lastTrip?.destination?.schedule?.arrival?.formatTimeInHoursAndMinutes() ?: "-"
                    val lastTimeDelay =
                        lastTrip?.destination?.schedule?.arrivalDelay?.formatTimeInHoursAndMinutes()

                    val localDensity = LocalDensity.current
                    // Width of the arrival column. The departure row uses it as end padding, so
                    // the FlowRow of transport icons wraps before reaching the arrival times.
                    var arrivalWidth by remember { mutableStateOf(0.dp) }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(end = arrivalWidth)
                    ) {
                        Column {
                            if (firstTimeDelay != null) {
                                CaptionLargeRegularPrimary(
                                    text = firstTime,
                                    style = TextStyle(textDecoration = TextDecoration.LineThrough)
                                )
                                CaptionLargeStrongPrimary(text = firstTimeDelay)
                            } else {
                                CaptionLargeRegularPrimary(text = firstTime)
                            }
                        }

                        Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))

                        TransportIcons(journey.trips)
                    }

                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .onGloballyPositioned {
                                arrivalWidth = localDensity.run { it.size.width.toDp() }
                            }
                    ) {
                        if (lastTimeDelay != null) {
                            CaptionLargeRegularPrimary(
                                text = lastTime,
                                style = TextStyle(textDecoration = TextDecoration.LineThrough)
                            )
                            CaptionLargeStrongPrimary(text = lastTimeDelay)
                        } else {
                            CaptionLargeRegularPrimary(text = lastTime)
                        }
                    }
                }

                // Messages come last inside the card, after the times line.
                JourneyMessages(journey.journeyMessages)
            }
        }
    }

    // This spacer sits outside the Surface, so it separates consecutive cards in the result list
    // rather than padding the card itself.
    Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
}

/**
 * Draws a line badge. By default it has a size_16 minimum size, square corners and no horizontal
 * padding. badgeType changes at most one of these: "circle" enlarges the minimum size, "squircle"
 * rounds the corners, and "icon" and "rectangle" both add horizontal padding. Any other value, or
 * null, keeps the defaults.
 */
@Composable
private fun SmallTransportBadge(transport: Transport) {
    var cornerRadius = R.dimen.size_0
    var badgeSize = R.dimen.size_16
    var horizontalPadding = R.dimen.size_0

    when (transport.badgeType) {
        "circle" -> badgeSize = R.dimen.size_24
        "squircle" -> cornerRadius = R.dimen.size_4
        "icon" -> horizontalPadding = R.dimen.size_4
        "rectangle" -> horizontalPadding = R.dimen.size_4
    }

    // The background is applied before the padding, so the fill covers the padding too. sizeIn
    // comes after the padding, so its minimum applies to the inner area. For example, "rectangle"
    // is at least size_16 plus twice size_4 wide.
    Box(
        modifier = Modifier
            .background(
                color = transport.colorCode?.colorFromHex() ?: Color.Unspecified,
                shape = RoundedCornerShape(dimensionResource(cornerRadius))
            )
            .padding(
                start = dimensionResource(horizontalPadding),
                end = dimensionResource(horizontalPadding)
            )
            .sizeIn(
                minWidth = dimensionResource(badgeSize),
                minHeight = dimensionResource(badgeSize)
            )
    ) {
        // A null shortBadgeText shows "-". A null badgeTextColor falls back to colorBodyPrimary.
        CaptionSmallStrongPrimary(
            modifier = Modifier.align(Alignment.Center),
            text = transport.shortBadgeText ?: "-",
            color = transport.badgeTextColor?.colorFromHex()
                ?: colorResource(R.color.colorBodyPrimary)
        )
    }

}

/**
 * Draws the origin and destination as two rows, each with a dot and a place name, and a vertical
 * bar behind the dots. The text column reports its height, which sizes the bar's container. The
 * bar is therefore 0 dp tall on the first frame and matches the column after layout.
 */
@Composable
private fun StaticJourneyDetail(
    modifier: Modifier = Modifier,
    origin: String,
    destination: String
) {
    val localDensity = LocalDensity.current

    var height: Dp by remember {
        mutableStateOf(0.dp)
    }

    Box(modifier = modifier) {
        // zIndex 1 draws this column above the bar, even though the bar is declared after it, so
        // the dots cover the bar's ends.
        Column(
            modifier = Modifier
                .onGloballyPositioned {
                    height = localDensity.run { it.size.height.toDp() }
                }
                .zIndex(1.0f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                JourneyDot()
                Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
                BodySmallRegularPrimary(text = origin)
            }
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
            Row(verticalAlignment = Alignment.CenterVertically) {
                JourneyDot()
                Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
                BodySmallRegularPrimary(text = destination)
            }
        }

        // Vertical line between the two dots, sized to the measured text column
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.size_8))
                .height(height)
                .padding(
                    top = dimensionResource(id = R.dimen.size_8),
                    bottom = dimensionResource(id = R.dimen.size_8)
                )
        ) {
            // A size_4-wide bar centred in the size_8-wide strip, filling the strip's height minus
            // the size_8 inset at top and bottom.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.size_4))
                    .align(Alignment.Center)
                    .background(colorResource(R.color.colorGraphicPrimary))
            )
        }
    }
}

/**
 * clip comes before clickable, so the press ripple is bounded by the rounded shape.
 */
@Composable
fun SwapButton(action: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.ic_resource_switch),
        contentDescription = stringResource(id = R.string.js_output_swaplocations_desc),
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.size_16)))
            .clickable { action() }
    )
}

/**
 * Lays out one group per trip: its transport icon, then either a walking time or a line badge,
 * then a chevron separator. A trip is skipped entirely when its transport is null or its icon key
 * is not recognised. FlowRow wraps groups onto new lines spaced by size_4.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TransportIcons(trips: List<Trip>) {
    val context = LocalContext.current
    // An empty list gives no last trip, and nothing is drawn.
    val lastTrip = trips.lastOrNull()

    FlowRow(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.size_4))
    ) {
        for (trip in trips) {
            val transport = trip.transport

            if (transport != null) {
                val transportIcon = transport.icon
                // getTransportIconResource returns null for a null or unknown key, which leaves
                // this trip out.
                val transportIconResource = getTransportIconResource(transportIcon)
                if (transportIconResource != null) {

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Image(
                            painter = painterResource(transportIconResource),
                            contentDescription = TransportIconMapper.getTransportIconText(
                                context, transport.icon, true
                            ),
                            modifier = Modifier.size(dimensionResource(id = R.dimen.size_18))
                        )

                        Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_2)))

                        // A walking leg shows its duration as text instead of a line badge. A null
                        // duration reads "-" on screen, while its spoken description falls back
                        // to 0 minutes.
                        if (transportIconResource == R.drawable.ic_walk_circle) {
                            //walking
                            CaptionSmallStrongPrimary(
                                modifier = Modifier.semantics {
                                    contentDescription = DateUtils.getDurationFromMinutes(
                                        trip.duration?.toInt() ?: 0,
                                        context,
                                        true
                                    )
                                },
                                text = trip.duration?.toString() ?: "-"
                            )
                        } else {
                            SmallTransportBadge(transport)
                        }

                        // Groups are compared by trip id. Any trip sharing the last trip's id gets
                        // no chevron. When the last trip itself was skipped, the last drawn group
                        // still ends with a chevron.
                        if (trip.id != lastTrip?.id) {
                            //separator
                            Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_1)))
                            Icon(
                                painter = painterResource(R.drawable.ic_chevron_right),
                                contentDescription = null,
                                modifier = Modifier.size((dimensionResource(id = R.dimen.size_12))),
                                tint = colorResource(R.color.colorGraphicSecondary)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The traveller selector line. Tapping it sets dialogState to true. PassengerDialog is composed on
 * every pass with that state, the request and a callback that runs action.
 */
@Composable
fun TravelerSelector(
    text: String,
    request: JourneySearchRequest,
    action: () -> Unit = {},
) {

    // The open flag is remembered across recompositions and reset to false if the selector leaves
    // composition.
    val dialogState = remember { mutableStateOf(false) }
    PassengerDialog(dialogState, request, { action() })

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable { dialogState.value = true }
    ) {

        BodySmallRegularPrimary(
            text = stringResource(R.string.bt_output_travelers_title)
        )

        Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))

        HeaderSmallStrongPrimary(text = text)

        Image(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = stringResource(id = R.string.ge_action_expand_desc),
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.size_4))
                .size(dimensionResource(id = R.dimen.size_16)),
            colorFilter = ColorFilter.tint(colorResource(R.color.colorGraphicQuarternary))
        )
    }
}

@DrawableRes
fun getTransportIconResource(icon: String?): Int? {
    return when (icon) {
        "train" -> R.drawable.ic_train_circle
        "s-train" -> R.drawable.ic_s_train_circle
        "letbane" -> R.drawable.ic_letbane_circle
        "metro" -> R.drawable.ic_metro_circle
        "bus" -> R.drawable.ic_bus_circle
        "ferry" -> R.drawable.ic_ferry_circle
        "walk" -> R.drawable.ic_walk_circle
        else -> null
    }
}
