/*
 * Finds where key stops sit in a journey's stop list and answers per-index questions from those
 * positions, such as whether a stop lies between the location stop and the selected stop.
 */
package dk.valviza.nda.core.feature.stopdetails.widget

import dk.valviza.nda.core.feature.common.items.StopItem
import dk.valviza.nda.core.feature.stopdetails.SingleJourneyDetailItem

data class VerticalSingleJourneyDetailWidgetState(
    val journey: SingleJourneyDetailItem,
    val selectedStop: StopItem?,
) {
    val locationStopIndex = journey.stops.indexOf(journey.locationStop)
    /**
     * indexOf gives -1 when the stop is absent or null.
     */
    val selectedStopIndex = journey.stops.indexOf(selectedStop)
    val nextStopIndex = journey.stops.indexOf(journey.nextStop)
    val previousStopIndex = nextStopIndex - 1
    fun isFirstOrLast(index: Int): Boolean =
        index == 0 || index == journey.stops.lastIndex

    fun isInSelectedRange(index: Int): Boolean =
        index in locationStopIndex..selectedStopIndex

    /**
     * True for any index at or after nextStopIndex. For example, with next 3, index 5 is in 3..5.
     */
    fun isNextStopOrLater(index: Int): Boolean =
        nextStopIndex >= 0 && index in nextStopIndex..index

    fun isSelectionAnchor(index: Int): Boolean =
        index == locationStopIndex || index == selectedStopIndex
}
