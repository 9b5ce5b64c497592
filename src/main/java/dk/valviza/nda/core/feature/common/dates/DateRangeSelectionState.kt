/*
 * Keeps a chosen start and end inside a DateRangeBoundaries and derives the range length, whether
 * it can grow or shrink, and whether it is valid. The derived vals are computed once at
 * construction, so each `copy` recomputes them. One factory builds the state from a journeys
 * result and another from renewal details, and `withValidEnd` clamps the end to match the current
 * start.
 */
package dk.valviza.nda.core.feature.common.dates

import android.os.Parcelable

import dk.valviza.nda.core.extension.daysBetweenInclusive
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.RenewDetails

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateRangeSelectionState(
    val boundaries: DateRangeBoundaries,
    val start: LocalDate,
    val end: LocalDate
) : Parcelable {

    val days = start.daysBetweenInclusive(end)

    /**
     * Growing needs room on both limits: the end must be before the overall maxEnd, and the length
     * must be below maxDays.
     */
    val canIncrement = end < boundaries.maxEnd && days < boundaries.maxDays

    val canDecrement = days > boundaries.minDays

    /**
     * Checks all three rules together, with both ends of each range inclusive.
     */
    val isValid = days in boundaries.daysRange
            && start in boundaries.startRange
            && end <= boundaries.maxEnd

    // Latest end allowed for the current start, capped by the overall max end.
    val dynamicMaxEnd: LocalDate
        get() = start.plusDays(boundaries.maxDays - 1)
            .let { if (it < boundaries.maxEnd) it else boundaries.maxEnd }

    /**
     * Earliest end that still meets minDays: with minDays 3, a start on day 10 gives day 12.
     */
    val dynamicMinEnd: LocalDate
        get() = start.plusDays(boundaries.minDays - 1)

    /**
     * These limits come straight from the boundaries and do not move when the start changes.
     */
    val fixedMaxStart: LocalDate
        get() = boundaries.maxStart
    val fixedMinStart: LocalDate
        get() = boundaries.minStart

    /**
     * Clamps only the end and leaves the start alone. If dynamicMinEnd is later than
     * dynamicMaxEnd, the first branch is checked first, so it wins.
     */
    fun withValidEnd(): DateRangeSelectionState {
        return when {
            end < dynamicMinEnd -> copy(end = dynamicMinEnd)
            end > dynamicMaxEnd -> copy(end = dynamicMaxEnd)
            else -> this
        }
    }

    companion object {
        /**
         * Returns null when there are no boundaries. A missing start falls back to minStart, and a
         * missing end gives the shortest allowed length.
         */
        fun from(journeysResult: JourneysResult): DateRangeSelectionState? {
            val boundaries = DateRangeBoundaries.from(journeysResult.datesBoundaries) ?: return null
            val start = journeysResult.startDate.toLocalDate()
                ?: boundaries.minStart
            val end = (journeysResult.endDate?.toLocalDate())
                ?: (start.plusDays(boundaries.minDays - 1))
            return DateRangeSelectionState(boundaries, start, end)
        }

        /**
         * Starts the renewal at the current ticket's validTo, moved up to today if that date has
         * passed, and uses the minimum length. Returns null when there are no boundaries or no
         * validTo.
         */
        fun from(renewDetails: RenewDetails, currentDelivery: Delivery): DateRangeSelectionState? {
            val boundaries = DateRangeBoundaries.from(renewDetails.datesBoundaries) ?: return null
            val start = currentDelivery.ticket?.validTo?.toLocalDate() ?: return null
            val today = LocalDate.now()
            val startAdjusted = if (start.isBefore(today)) today else start
            val endAdjusted = (startAdjusted.plusDays(boundaries.minDays - 1))
            return DateRangeSelectionState(boundaries, startAdjusted, endAdjusted)
        }
    }

}
