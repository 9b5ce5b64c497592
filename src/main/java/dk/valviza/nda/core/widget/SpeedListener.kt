/*
 * Shows each Location's speed on the widget, converted from metres per second to km/h, so 10 m/s
 * shows as 36.0.
 */
package dk.valviza.nda.core.widget

import android.location.Location

internal class SpeedListener(private val widget: SwipeTicketWidget) : (Location) -> Unit {
    override operator fun invoke(location: Location) {
        val speed = location.speed * 60 * 60 / 1000
        widget.ui.speed.text = "$speed km/t"
    }
}
