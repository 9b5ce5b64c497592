/*
 * Compound view showing where and when a journey starts and ends. Every constructor inflates the
 * layout into this view and gives all four texts one secondary style; setData then reads the first
 * trip's origin and the last trip's destination.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetVerticalOriginDestinationTimeBinding
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.repo.model.journey.Journey

class VerticalOriginDestinationTimeWidget : ConstraintLayout {
    private var _ui: WidgetVerticalOriginDestinationTimeBinding? = null
    /**
     * Non-null accessor; initializeView sets the binding in every constructor, so it is set once
     * construction finishes.
     */
    private val ui get() = _ui!!

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    private fun initializeView() {
        // Passing this as root attaches the inflated children directly to this layout.
        _ui = WidgetVerticalOriginDestinationTimeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_vertical_origin_destination_time, this)
        )
        ui.verticalBaseOrigin.setTextAppearance(R.style.SmallBodySecondary)
        ui.verticalBaseDestination.setTextAppearance(R.style.SmallBodySecondary)
        ui.verticalWidgetDeparture.setTextAppearance(R.style.SmallBodySecondary)
        ui.verticalWidgetArrival.setTextAppearance(R.style.SmallBodySecondary)
    }

    fun setData(journey: Journey) {
        // first() and last() throw if trips is empty; a missing location leaves the text null.
        ui.verticalBaseOrigin.text = journey.trips.first().origin.location?.name
        ui.verticalBaseDestination.text = journey.trips.last().destination.location?.name
        ui.verticalWidgetDeparture.text = journey.trips.first().origin.schedule?.departure.formatTimeInHoursAndMinutes()
        ui.verticalWidgetArrival.text = journey.trips.last().destination.schedule?.arrival.formatTimeInHoursAndMinutes()
    }
}
