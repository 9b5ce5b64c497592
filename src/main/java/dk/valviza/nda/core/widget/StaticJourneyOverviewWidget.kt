/*
 * Shows a read-only summary of a JourneySearchRequest: origin name, destination name and a
 * passenger total with a label, all filled in by setup.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetStaticJourneyOverviewBinding
import dk.valviza.nda.core.feature.common.items.PassengerItem
import dk.valviza.nda.core.feature.common.items.passengerItems
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

class StaticJourneyOverviewWidget : ConstraintLayout {

    private var _ui: WidgetStaticJourneyOverviewBinding? = null;
    private val ui get() = _ui!!

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initializeView()
    }


    private fun initializeView() {
        _ui = WidgetStaticJourneyOverviewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_static_journey_overview, this)
        )
    }

    /**
     * A null request leaves the texts as they are.
     */
    fun setup(request: JourneySearchRequest?) {
        request?.also {
            ui.staticSearchFrom.text = it.origin.name
            ui.staticSearchDestination.text = it.destination.name

            val passengers = it.passengerItems
            val passengerCount = passengers.map { item: PassengerItem -> item.count }.sum()
            // Uses the first passenger item's title when the summed count is exactly one, and the
            // generic travelers string otherwise: counts 2 and 1 give "3 " plus that string, and a
            // lone count of 1 gives "1 " plus the first title.
            ui.staticSearchPassengers.text =
                "$passengerCount ${
                    if (passengerCount == 1) {
                        passengers.first().title
                    } else {
                        resources.getText(R.string.bt_output_travelers_title)
                    }
                }"
        }
    }
}
