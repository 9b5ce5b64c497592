/*
 * Formats a duration given in minutes, either as hours and minutes with localized unit labels
 * (long labels for accessibility) or as a compact h:mm string.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import dk.valviza.nda.core.R

object DateUtils {
    fun getDurationFromMinutes(duration: Int, context: Context, forAccessibility: Boolean = false): String {
        val minutesPlaceHolder =
            if (forAccessibility) context.getString(R.string.ge_output_timespanminuteslong_title) else context.getString(
                R.string.ge_output_timespanminutesshort_title
            )
        val hoursPlaceHolder =
            if (forAccessibility) context.getString(R.string.ge_output_timespanhourslong_title) else context.getString(
                R.string.ge_output_timespanhoursshort_title
            )

        // Integer division splits 135 into 2 hours and 15 minutes. Hours are left out under an
        // hour, but minutes always appear, so 60 gives "1 <hours label> 0 <minutes label>".
        val hours = (duration / 60)
        val minutes = duration % 60
        val sb = StringBuilder()
        if (hours > 0) {
            sb.append(hours).append(" ").append(hoursPlaceHolder).append(" ")
        }
        sb.append(minutes).append(" ").append(minutesPlaceHolder)
        return sb.toString()
    }

    fun getDurationFromMinutes(duration: Int) : String {
        val hours = duration / 60
        val minutes = duration % 60
        // Minutes are zero-padded to two digits: 135 gives "2:15" and 5 gives "0:05".
        return String.format("%d:%02d", hours, minutes)
    }
}
