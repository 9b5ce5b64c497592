/*
 * Renders the details of one check-in delivery as a Compose section. The top-level composable
 * reads the signed-in user's profile from AuthStateManager and shows a header with a passenger
 * type and the user's name. It then shows origin, via and destination rows, followed by the ticket
 * number, order number and check-in and check-out times. Two private helpers lay out the rows: one
 * puts a title above a value with an optional zone, the other puts a label and a value side by
 * side. getPassengerType reads the same profile again to build the header's passenger text.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.BodyMediumStrongPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularSecondary
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds
import dk.valviza.nda.repo.model.journey.PassengerRequest

import java.time.LocalDate
import java.time.Period

/**
 * Recomposes from scratch for each delivery value: a null delivery emits nothing at all, and a
 * missing profile or name shows "-" in place of the name.
 */
@Composable
fun CheckInTicketDetails(delivery: CheckInDelivery?) {
    val context = LocalContext.current
    val userProfile = AuthStateManager.userProfile
    val userName = userProfile?.fullName ?: "-"
    // Only a non-null delivery whose status is PENDING counts as awaiting check-out; a null
    // delivery or any other status gives false.
    val isCheckOutAwaiting = delivery?.status == CheckInDelivery.Status.PENDING

    delivery?.let {

        Column {
            if (isCheckOutAwaiting) {
                Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth()) {
                    // The banner shows the formatted validFrom time, and it falls back to an empty
                    // string when the ticket or its validFrom is null.
                    BodyMediumStrongPrimary(
                            text =            it.ticket?.validFrom?.let { checkInTime ->
                                checkInTime.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
                            } ?: "",
                    )
                }
            }
            Column {
                Spacer(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_32))
                )
                Column {
                    // Joins the check-in title, a comma and the passenger text in lower case. The
                    // passenger text is "1 " plus the localized name, or the travelers title when
                    // getPassengerType returns null because there is no birthday or no profile.
                    BodyMediumStrongPrimary(
                            text = "${stringResource(R.string.sw_output_ticket_check_in_header_title)}, ${
                                (getPassengerType()
                                        ?: stringResource(R.string.pr_output_travelers_title)).lowercase()
                            }"
                    )
                    BodySmallRegularSecondary(
                            text = userName
                    )
                }
                Spacer(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16))
                )
                // The whole origin row and its spacer are skipped when the ticket or its origin is
                // null. A zone number of 3 yields the extra text "(3)", and a null zone or number
                // leaves extra null so no zone is drawn.
                it.ticket?.origin?.let { origin ->

                    SwipeTicketDetailTitleAndText(
                            title = stringResource(R.string.ge_output_origin_title),
                            text = origin.name ?: "",
                            extra = "(${origin.zone?.number})".takeIf { origin.zone?.number != null }
                    )
                    Spacer(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16))
                    )
                }
                // Adds one row and one spacer per via location in list order; a null or empty list
                // adds nothing.
                it.ticket?.via?.forEach { location ->
                    SwipeTicketDetailTitleAndText(
                            title = stringResource(R.string.tc_output_via_title),
                            text = location.name ?: "",
                            extra = "(${location.zone?.number})".takeIf { location.zone?.number != null }
                    )
                    Spacer(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16))
                    )
                }
                // The destination row is always drawn. When the destination or its name is
                // missing, the awaiting-check-out text stands in for the name.
                SwipeTicketDetailTitleAndText(
                        title = stringResource(R.string.ge_output_destination_title),
                        text = it.ticket?.destination?.name
                                ?: stringResource(R.string.sw_ticket_output_awaiting_check_out_title),
                        extra = it.ticket?.destination?.zone?.number?.let { number -> "($number)" }
                )
                Spacer(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_32))
                )
                Column {
                    SwipeTicketDetailLabelAndText(
                            label = stringResource(R.string.tc_output_ticketno_title),
                            text = it.ticketNumber ?: "",
                    )
                    // orderId must be non-null here, since the !! operator throws a
                    // NullPointerException during composition otherwise.
                    SwipeTicketDetailLabelAndText(
                            label = stringResource(R.string.tc_output_ordernumber_title),
                            text = it.orderId!!,
                    )
                    SwipeTicketDetailLabelAndText(
                            label = stringResource(R.string.sw_output_swipe_check_in_title),
                            text = it.ticket?.validFrom?.let { checkInTime ->
                                checkInTime.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
                            } ?: "",
                    )
                    // Only while the delivery is PENDING, a check-out row shows validTo formatted
                    // the same way as the check-in time.
                    if (isCheckOutAwaiting) {
                        SwipeTicketDetailLabelAndText(
                                label = stringResource(R.string.sw_output_swipe_check_out_title),
                                text = it.ticket?.validTo?.let { checkOutTime ->
                                    checkOutTime.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
                                } ?: "",
                        )
                    }
                    Spacer(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_72))
                    )
                }
            }
        }
    }
}

    /**
     * The weight(1f) box takes all width left over after the extra text, which keeps its natural
     * width at the right edge. The main text wraps to at most two centred lines, and a null extra
     * draws nothing beside it.
     */
    @Composable
    private fun SwipeTicketDetailTitleAndText(
            title: String,
            text: String,
            extra: String?,
    ) {
        Column {
            BodySmallRegularSecondary(
                    text = title
            )
            Row(
                    modifier = Modifier
                    .fillMaxWidth()
            ) {
                Box(
                        modifier = Modifier.weight(1f)
                                .padding(end = dimensionResource(R.dimen.size_8))
                ) {
                    BodyMediumRegularPrimary(
                            text = text,
                            maxLines = 2,
                            textAlign = TextAlign.Center,
                    )
                }
                extra?.let {
                    Box {
                        BodySmallRegularSecondary(
                                text = it
                        )
                    }
                }
            }
        }
    }

    /**
     * The label keeps its natural width on the left. The second row fills the rest of the width
     * and pushes the value to the right end, with a gap of size_8 between label and value.
     */
    @Composable
    private fun SwipeTicketDetailLabelAndText(
            label: String,
            text: String,
    ) {
        Row {
            Row {
                BodySmallRegularSecondary(
                        text = label
                )
            }
            Row(
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimensionResource(R.dimen.size_8))
            ) {
                BodySmallRegularSecondary(
                        text = text
                )
            }
        }
    }

// Passenger type derived from the signed-in user's age, prefixed with the amount
private fun getPassengerType(amount: Int = 1): String? {
    // Returns null when there is no profile or no birthday, which lets the caller fall back to its
    // generic travelers title.
    val userProfile = AuthStateManager.userProfile
    val type = userProfile?.birthday?.let {
        // Period.between counts completed years only, so a user one day short of their 25th
        // birthday gets 24 years and falls in the YOUNG band.
        val period = Period.between(it, LocalDate.now())
        // Branches are checked top-down, so each lower bound also caps the band after it: 65 and
        // up, then 25 to 64, then 18 to 24, and everything under 18 falls to CHILD_12_15.
        when {
            period.years >= 65 -> PassengerRequest.Type.ADULT_OVER_65
            period.years >= 25 -> PassengerRequest.Type.ADULT
            period.years >= 18 -> PassengerRequest.Type.YOUNG
            else -> PassengerRequest.Type.CHILD_12_15
        }
    }
    // With the default amount of 1 the result is "1 " followed by the localized name for ADULT,
    // YOUNG or the other type, and the same amount is passed to the mapper.
    return type?.let { "$amount ${PassengerLocalizationMapper.getLocalizedPassengerName(it, amount)}" }
}
