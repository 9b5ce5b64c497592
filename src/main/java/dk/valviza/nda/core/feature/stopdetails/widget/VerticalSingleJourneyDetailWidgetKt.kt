package dk.valviza.nda.core.feature.stopdetails.widget

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.abs

/**
 * Both times are converted with UTC, so the offset cancels out and only their difference matters.
 * Integer division truncates toward zero: 90 seconds ahead gives 1 minute.
 */
private fun getDifMinutes(scheduledTime: LocalDateTime?, timeAdjustment: Long? = 0): Int {
    val now = LocalDateTime.now()
    val nowSeconds = now.toEpochSecond(ZoneOffset.UTC)

    // Without a scheduled time there is no difference to report
    val minutes = scheduledTime?.let {
        (it.toEpochSecond(ZoneOffset.UTC) - nowSeconds) / 60 + (timeAdjustment ?: 0L)
    } ?: 0L
    return minutes.toInt()
}

/**
 * Always carries an explicit sign, so zero renders as "+0" and -3 as "-3".
 */
internal fun Long.getFormatAdjustmentString(): String {
    val abs = abs(this)
    val operatorString = if (this < 0) '-' else '+'
    return "$operatorString$abs"

}

/**
 * The anchor check runs first, so a location or selected stop stays DARK even when it is also the
 * next stop or later.
 */
internal fun VerticalSingleJourneyDetailWidgetState.getRowTextStyle(index: Int): TextStyle {
    return when {
        isSelectionAnchor(index) -> {
            TextStyle.DARK
        }

        isNextStopOrLater(index) -> {
            TextStyle.NORMAL
        }

        else -> {
            TextStyle.LIGHT
        }
    }
}
