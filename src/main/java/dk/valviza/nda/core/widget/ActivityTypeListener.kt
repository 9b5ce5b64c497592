/*
 * Listener that writes a d_2 value into the widget's activity text view as a label followed by a
 * percentage.
 */
package dk.valviza.nda.core.widget

import b7.d_2

internal class ActivityTypeListener(private val widget: SwipeTicketWidget) : (d_2) -> Unit {
    override operator fun invoke(activity: d_2) {
        // Values not listed here, such as 2 or 4, show as UNKNOWN; f() is appended as "(n%)".
        widget.ui.activity.text = when (activity.m()) {
            0 -> "IN_VEHICLE"
            1 -> "ON_BICYCLE"
            3 -> "STILL"
            7 -> "WALKING"
            8 -> "RUNNING"
            else -> "UNKNOWN"
        } + " (${activity.f()}%)"
    }
}
