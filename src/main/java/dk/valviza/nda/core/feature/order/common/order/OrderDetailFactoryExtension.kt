/*
 * Extension functions on OrderDetailFactory that build ordered lists of detail rows for a commuter
 * card order and for single-journey orders. Each function fills a buildList by calling factory row
 * builders such as period, commuterCard, tickets, extra and priceTotal, so the order of the add
 * calls is the order of the rows. The commuter functions share visibleEndDate and dayCount, which
 * branch on the card type. setupCommuterCard and setupCommuterCardCategory return an empty list
 * when the search has no end date.
 */
package dk.valviza.nda.core.feature.order.common.order

import android.content.Context
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.extension.daysBetweenInclusive
import dk.valviza.nda.core.extension.journey.defaultProduct
import dk.valviza.nda.core.extension.journey.isCommuterSeat
import dk.valviza.nda.core.extension.journey.isStandaloneSeat
import dk.valviza.nda.core.extension.journey.startsAt
import dk.valviza.nda.core.feature.common.items.passengerItems
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCardType
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import java.time.OffsetDateTime

/**
 * Days added to the start date to get the end date shown for Flex cards: a start on day 0 shows an
 * end on day 59.
 */
private const val COMMUTE20_DAY_COUNT = 59L

/**
 * End date shown to the user. Flex cards show a fixed period counted from the start date;
 * all other card types show the search end date.
 */
private fun visibleEndDate(
    category: CommuterCategory,
    start: OffsetDateTime,
    end: OffsetDateTime,
): OffsetDateTime =
    when (category.type) {
        is CommuterCardType.Dsb1, is CommuterCardType.Dsb1Re, is CommuterCardType.Oresund, is CommuterCardType.Regular ->
            end
        is CommuterCardType.Flex ->
            start.plusDays(COMMUTE20_DAY_COUNT)
    }

/**
 * Non-Flex cards count days with daysBetweenInclusive on the local dates, so the time of day and
 * the offset are dropped. Flex returns null, so the card row gets no day count. The real search
 * end is used here, not the visible end.
 */
private fun dayCount(category: CommuterCategory, start: OffsetDateTime, end: OffsetDateTime): Int? {
    return when (category.type) {
        is CommuterCardType.Dsb1, is CommuterCardType.Dsb1Re, is CommuterCardType.Oresund, is CommuterCardType.Regular ->
            start.toLocalDate().daysBetweenInclusive(end.toLocalDate())

        is CommuterCardType.Flex -> null
    }
}

/**
 * In summary mode the card row carries no price and a total row closes the list. Otherwise the
 * card row shows the chosen product price and there is no total.
 */
fun OrderDetailFactory.setupCommuterCard(
    context: Context,
    search: JourneySearchRequest,
    journey: CommuterJourney,
    category: CommuterCategory,
    chosenProduct: CommuterProduct,
    isSummary: Boolean
) = buildList {
    val start = search.startDate
    // Without an end date no period can be formed, so the whole list stays empty.
    val end = search.endDate ?: return@buildList

    val visibleEnd = visibleEndDate(category, start, end)
    add(period(context, start, visibleEnd))

    if (isSummary) {
        // The user row is added only when a profile is present, so a summary without a user still
        // works.
        AuthStateManager.userProfile?.let { add(user(it)) }
    }
    add(
        commuterCard(
            context = context,
            name = chosenProduct.name,
            dayCount = dayCount(category, start, end),
            zonesCount = journey.zoneLabels.size,
            price = if (isSummary) null else chosenProduct.price,
            isMinimumPrice = false
        )
    )
    if (isSummary) {
        add(priceTotal(context, chosenProduct.price))
    }
}

/**
 * Preview for a category before a product is chosen: the default product name, no zone count and
 * the cheapest price, marked as a minimum price.
 */
fun OrderDetailFactory.setupCommuterCardCategory(
    context: Context,
    search: JourneySearchRequest,
    category: CommuterCategory
) = buildList {
    val start = search.startDate
    val end = search.endDate ?: return@buildList

    val visibleEnd = visibleEndDate(category, start, end)
    add(period(context, start, visibleEnd))

    add(
        commuterCard(
            context = context,
            name = category.defaultProductName,
            dayCount = dayCount(category, start, end),
            zonesCount = null,
            price = category.cheapestPrice,
            isMinimumPrice = true
        )
    )
}

fun OrderDetailFactory.setupCommuterCardStartDate(
    context: Context,
    search: JourneySearchRequest
) = buildList {
    // Only the start is known at this step, so the period is built with a null end.
    val start = search.startDate
    add(period(context, start, null))
}

fun OrderDetailFactory.setupSingleJourneyCompact(
    context: Context,
    search: JourneySearchRequest,
    journey: Journey,
    category: ProductCategory?,
    seating: AddSeatsResponse?,
) = buildList {
    add(date(context, journey.startsAt))

    // product is null when category is null, and that routes to the passengers row below.
    val product = category?.defaultProduct()
    val isCommuterSeat = category?.isCommuterSeat() == true

    // For a commuter seat only the date row is returned.
    if (!isCommuterSeat) {
        if (product == null || product.isStandaloneSeat()) {
            add(passengers(context, search.passengerItems))
        } else {
            // Counts are summed across passenger items, so 2 adults and 1 child give 3 tickets.
            val passengerCount = product.passengerItems.sumOf { it.count }
            add(tickets(context, passengerCount, product, withPrice = true))
            if (seating != null) {
                add(extra(context, seating))
                // Each related seat gets its own extra row after the main seat. A null list adds
                // nothing.
                seating.relatedSeats?.forEach { related ->
                    add(extra(context, related))
                }
            }
        }
    }
}

fun OrderDetailFactory.setupSingleJourneyFull(
    context: Context,
    searchType: SearchType,
    journey: Journey,
    product: Product,
    seating: AddSeatsResponse?,
    additionalPrice: Int = 0
) = buildList {
    val passengers = product.passengerItems
    val passengerCount = passengers.sumOf { it.count }
    add(date(context, journey.startsAt))
    // A standalone seat has no tickets, so both the ticket row and the per-passenger rows are
    // skipped.
    if (!product.isStandaloneSeat()) {
        add(
            tickets(
                context = context,
                count = passengerCount,
                product = product,
                withPrice = false,
            )
        )
        addAll(individualPassengers(context, passengers))
    }
    if (seating != null) {
        add(extra(context, seating))
        seating.relatedSeats?.forEach { related ->
            add(extra(context, related))
        }
    }

    // A total row is added only for single and home searches. Home adds additionalPrice, which
    // defaults to 0. Any other search type ends the list without a total.
    when (searchType) {
        SearchType.JOURNEY_SEARCH_SINGLE ->
            add(priceTotal(context, product, seating))

        SearchType.JOURNEY_SEARCH_HOME ->
            add(priceTotal(context, product, seating, additionalPrice))

        else -> Unit
    }
}
