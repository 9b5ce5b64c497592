/*
 * Builds the OrderDetail rows shown in an order summary. Each public function takes one kind of
 * order input (tickets, supplements, commuter cards, passengers, dates, seats, totals) and maps it
 * to a row with an icon, a title, an optional value and matching description texts. The object
 * holds no state, so calls are independent and can come in any order. Text comes from Android
 * string resources through the given Context and from amount and date formatting extensions.
 * Description fields usually reuse the visible text, or the same formatter called with true.
 */
package dk.valviza.nda.core.feature.order.common.order

import android.content.Context
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.core.extension.formatAsAmount
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsDayMonth
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTime
import dk.valviza.nda.core.extension.fromEpochToOffsetDateTime
import dk.valviza.nda.core.extension.journey.icon18dp
import dk.valviza.nda.core.extension.journey.ticketName
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.core.feature.common.items.PassengerItem
import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct
import dk.valviza.nda.core.feature.order.commuter.renew.model.CommuterRenewDraft
import dk.valviza.nda.core.utils.DateUtils
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.RelatedSeats
import java.time.OffsetDateTime

object OrderDetailFactory {

    /**
     * The title is the count followed by the product's ticket name, for example "2 <ticket name>".
     * When withPrice is false, both the value and its description are null, so the row shows no
     * amount.
     */
    fun tickets(context: Context, count: Int, product: Product, withPrice: Boolean): OrderDetail {
        val price = product.price
        val title = "$count ${product.ticketName()}"
        val value = if (withPrice) price.formatAsAmountWithCurrency() else null
        return OrderDetail(
            iconRes = product.icon18dp, title = title, value = value,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = title, valueDescription = if (withPrice) price.formatAsAmountWithCurrency(true) else null
        )
    }

    /**
     * Shows the price difference for the supplement rather than the product's full price.
     */
    fun supplement(context: Context, product: Product, priceDifference: Int): OrderDetail {
        val title = product.productDescription.name
        return OrderDetail(
            iconRes = R.drawable.ic_dsb1, title = title, value = priceDifference.formatAsAmountWithCurrency(),
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = "$title", valueDescription = priceDifference.formatAsAmountWithCurrency(true)
        )
    }

    fun metro(context: Context, product: Product, priceDifference: Int): OrderDetail {
        // Uses the upgrade's name when upgradeData has one; otherwise it falls back to the plain
        // product name.
        val title = product.productDescription.upgradeData?.name ?: product.productDescription.name
        return OrderDetail(
            iconRes = R.drawable.ic_metro, title = title, value = priceDifference.formatAsAmountWithCurrency(),
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = "$title", valueDescription = priceDifference.formatAsAmountWithCurrency(true)
        )
    }

    /**
     * Only the non-null parts go into the title, joined with ", ". For example, name "X", dayCount
     * 30 and zonesCount 4 give "X, 30 <days text>, <zone text for 4>". With no dayCount or
     * zonesCount, the title is the name alone.
     */
    fun commuterCard(
        context: Context,
        name: String,
        dayCount: Int?,
        zonesCount: Int?,
        price: Int?,
        isMinimumPrice: Boolean
    ): OrderDetail {
        val daySubtitle = context.getString(R.string.ge_output_timespandayslong_title)
        val titleList = listOfNotNull(
            name,
            if (dayCount != null) "$dayCount $daySubtitle" else null,
            if (zonesCount != null) context.getString(R.string.tc_output_zonecount_title, zonesCount.toString()) else null
        )
        val title = titleList.joinToString(", ")

        // A null price leaves both the value and its description null. With isMinimumPrice, the
        // amount is formatted without currency and wrapped in the "buy from" string. Otherwise the
        // full amount with currency is shown.
        val value = if (price != null) {
            if (isMinimumPrice) {
                context.getString(
                    R.string.bt_action_buyfromshort_title,
                    price.formatAsAmount()
                )
            } else {
                price.formatAsAmountWithCurrency()
            }
        } else {
            null
        }
        val titleDesc = title
        // Follows the same three cases as value, but uses the _desc string resource and the
        // description variant of the formatter.
        val valueDesc = if (price != null) {
            if (isMinimumPrice) {
                context.getString(
                    R.string.bt_action_buyfromshort_desc,
                    price.formatAsAmount()
                )
            } else {
                price.formatAsAmountWithCurrency(true)
            }
        } else {
            null
        }

        return OrderDetail(
            iconRes = R.drawable.ic_tickets, title = title, value = value,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = titleDesc, valueDescription = valueDesc
        )

    }

    /**
     * Builds the row from a renewal draft. The zone count is the number of entries in zoneNumbers.
     * The price is always null here, so this row never shows an amount.
     */
    fun commuterCard(
        context: Context,
        draft: CommuterRenewDraft,
        dayCount: Int?
    ): OrderDetail = commuterCard(
        context = context,
        name = draft.name,
        dayCount = dayCount,
        zonesCount = draft.zoneNumbers.size,
        price = null,
        isMinimumPrice = false
    )

    /**
     * Computes the duration twice: once for the visible title, and once with the extra true
     * argument for the description text.
     */
    fun zoneTicketDuration(context: Context, minutes: Int): OrderDetail {
        val title = context.getString(R.string.bt_output_immediateactivationheadline_title)
        val durationText = DateUtils.getDurationFromMinutes(minutes, context)
        val titleWithDuration = "$title $durationText"
        val titleWithDurationDescription = "$title ${DateUtils.getDurationFromMinutes(minutes, context, true)}"
        return OrderDetail(
            iconRes = R.drawable.ic_time, title = titleWithDuration, value = null,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = titleWithDurationDescription, valueDescription = null
        )
    }

    /**
     * Only the title is filled in, as the "valid from" label followed by the date and time. All
     * description fields stay null.
     */
    fun validFrom(context: Context, dateTime: OffsetDateTime): OrderDetail {
        val validFrom = context.getString(R.string.tc_output_receiptvalidfrom_title)
        val date = dateTime.formatAsDayMonthAbbreviatedYearAndTime(context)
        return OrderDetail(
            iconRes = R.drawable.ic_calendar, title = "$validFrom $date", value = null,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = null, valueDescription = null
        )
    }

    fun date(context: Context, date: OffsetDateTime?): OrderDetail {
        // A null date shows "-" instead of an empty title.
        val title = date?.formatAsDayMonth(context) ?: "-"
        return OrderDetail(
            iconRes = R.drawable.ic_calendar, title = title, value = null,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = null, valueDescription = null
        )
    }

    fun user(userProfile: UserProfile) = OrderDetail(
        iconRes = R.drawable.ic_user,
        title = userProfile.fullName,
        value = null,
        valueStyle = OrderDetail.ValueStyle.NORMAL,
        iconDescription = null,
        titleDescription = userProfile.fullName,
        valueDescription = null
    )

    fun passengers(context: Context, items: List<PassengerItem>): OrderDetail {
        // The count sums every item's count, while the title and description come from the item
        // only when there is exactly one. For example, a single item with count 2 gives "2 <its
        // title>". Items with counts 1 and 2 give "3 <generic travellers text>".
        val count = items.sumOf { it.count }
        val title =
            getTitle(items) ?: context.getString(R.string.bt_output_travelers_title)
        val description =
            getDescription(items) ?: context.getString(R.string.bt_output_travelers_desc)

        return OrderDetail(
            iconRes = R.drawable.ic_people, title = "$count $title", value = null,
            valueStyle = OrderDetail.ValueStyle.NORMAL,
            iconDescription = null,
            titleDescription = "$count $description",
            valueDescription = null
        )
    }

    /** One passenger type names the travellers itself; several fall back to the generic text. */
    private fun getTitle(items: List<PassengerItem>) = items.singleOrNull()?.title

    private fun getDescription(items: List<PassengerItem>) = items.singleOrNull()?.description

    /**
     * Produces one row per passenger item, in list order.
     */
    fun individualPassengers(context: Context, items: List<PassengerItem>) =
        items.map { passenger -> passenger(context, passenger) }

    /**
     * A missing price is shown as a zero amount. The bullet prefix appears only in the visible
     * title, not in titleDescription.
     */
    private fun passenger(context: Context, passenger: PassengerItem) =
        OrderDetail(
            iconRes = null, title = "\u2022 ${passenger.count} ${passenger.title}",
            valueStyle = OrderDetail.ValueStyle.NORMAL,
            value = (passenger.price ?: 0).formatAsAmountWithCurrency(),
            iconDescription = null,
            titleDescription = "${passenger.count} ${passenger.title}",
            valueDescription = (passenger.price ?: 0).formatAsAmountWithCurrency(true)
        )

    fun priceTotal(context: Context, product: Product, seating: AddSeatsResponse?, additionalPrice: Int = 0): OrderDetail {
        // A seating response replaces the product price with its own totalPrice, and
        // additionalPrice is then added on top. For example, a product priced 200, a seating total
        // of 250 and 30 additional give 280; without seating the result is 230.
        val price = (seating?.totalPrice ?: product.price) + additionalPrice
        val priceFormatted = price.formatAsAmountWithCurrency()
        val priceDescription = price.formatAsAmountWithCurrency(true)
        return OrderDetail(
            iconRes = null, title = null, value = context.getString(R.string.bt_output_confirmtotal_title, priceFormatted),
            valueStyle = OrderDetail.ValueStyle.STRONG, iconDescription = null,
            titleDescription = null, valueDescription = context.getString(R.string.bt_output_confirmtotal_title, priceDescription)
        )
    }

    /**
     * Has the same layout as the other priceTotal but uses the given amount unchanged.
     */
    fun priceTotal(context: Context, price: Int): OrderDetail {
        val priceFormatted = price.formatAsAmountWithCurrency()
        val priceDescription = price.formatAsAmountWithCurrency(true)
        return OrderDetail(
            iconRes = null, title = null, value = context.getString(R.string.bt_output_confirmtotal_title, priceFormatted),
            valueStyle = OrderDetail.ValueStyle.STRONG, iconDescription = null,
            titleDescription = null, valueDescription = context.getString(R.string.bt_output_confirmtotal_title, priceDescription)
        )
    }

    /**
     * Converts both ends of the selected range and passes them to the OffsetDateTime overload
     * below.
     */
    fun period(context: Context, dateState: DateRangeSelectionState) =
        period(
            context = context,
            start = dateState.start.fromEpochToOffsetDateTime(),
            end = dateState.end.fromEpochToOffsetDateTime()
        )

    fun period(context: Context, start: OffsetDateTime, end: OffsetDateTime?): OrderDetail {
        // A null end leaves only the start date. Otherwise the title is "start - end", both as day
        // and month.
        val title = listOfNotNull(
            start.formatAsDayMonth(context),
            end?.formatAsDayMonth(context)
        ).joinToString(" - ")
        return OrderDetail(
            iconRes = R.drawable.ic_calendar, title = title, value = null,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = title, valueDescription = null
        )
    }

    fun extra(context: Context, model: RelatedSeats): OrderDetail {
        val count = model.count
        // Matches the seat code ignoring case. An unknown code gets no icon here, while the
        // AddSeatsResponse overload falls back to the generic seat icon.
        val iconRes = when {
            model.code.equalIgnoreCase("PRAM_SEAT") -> R.drawable.ic_pram
            model.code.equalIgnoreCase("BIKE_SEAT") -> R.drawable.ic_bike
            else -> null
        }
        // The value is an empty string rather than null, so this row never shows a price.
        return OrderDetail(
            iconRes = iconRes, title = "$count ${model.name}", value = "",
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = "$count ${model.name}", valueDescription = ""
        )
    }

    fun extra(context: Context, model: AddSeatsResponse): OrderDetail {
        val count = model.count
        val price = model.seatPrice
        val iconRes = when {
            model.code.equalIgnoreCase("PRAM_SEAT") -> R.drawable.ic_pram
            model.code.equalIgnoreCase("BIKE_SEAT") -> R.drawable.ic_bike
            else -> R.drawable.ic_seat
        }
        return OrderDetail(
            iconRes = iconRes, title = "$count ${model.name}", value = if (price != 0) price.formatAsAmountWithCurrency() else "",
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = "$count ${model.name}", valueDescription = if (price != 0) price.formatAsAmountWithCurrency(true) else ""
        )
    }

    fun extensionTicket(context: Context, product: CommuterExtensionProduct): OrderDetail {
        val passengerCount = product.passenger.title

        val passengerCountText = "${product.passenger.count} x $passengerCount"
        // A zoneCount of 1 selects the singular zone string; any other count uses the numbered
        // string.
        val zonesCount = context.getString(
            if (product.zoneCount == 1) {
                R.string.tc_output_onezone_title
            } else {
                R.string.tc_output_zonecount_title
            },
            product.zoneCount
        )
        val titleList = listOf(
            passengerCountText,
            zonesCount
        )
        // The whole joined title is lowercased, including the passenger title and the zone text.
        // For example, count 2 and title "Adults" give "2 x adults, <zone text>".
        val title = titleList.joinToString(", ").lowercase()

        return OrderDetail(
            iconRes = R.drawable.ic_tickets, title = title, value = null,
            valueStyle = OrderDetail.ValueStyle.NORMAL, iconDescription = null,
            titleDescription = null, valueDescription = null
        )
    }
}

/**
 * Yields the single item's description only when the list has exactly one item; otherwise the
 * result is null.
 */
internal val List<PassengerItem>.description: String?
    get() = takeIf { it.size == 1 }?.firstOrNull()?.description
/**
 * Yields the title under the same single-item rule as description above.
 */
internal val List<PassengerItem>.title: String?
    get() = takeIf { it.size == 1 }?.firstOrNull()?.title
