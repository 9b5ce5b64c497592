/*
 * Lets the user choose between activating a product at once or at the first trip's departure,
 * showing the product's duration and that departure time. Each choice is reported to the callback,
 * and the view is built and wired entirely at construction.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetImmediateActivationBinding
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.journey.duration
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.Trip

class ImmediateActivationWidget(
    context: Context,
    private val product: Product,
    firstJourneyTrip: Trip,
    private val callback: ImmediateActivationCallback
) : ConstraintLayout(context) {
    /**
     * Bound once in initializeView during init; ui throws if read before that.
     */
    private var _ui: WidgetImmediateActivationBinding? = null
    private val ui: WidgetImmediateActivationBinding
        get() = _ui!!

    private val journeyTrip = firstJourneyTrip

    init {
        initializeView()
    }

    private fun initializeView() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.widget_immediate_activation,
            this
        )
        _ui = WidgetImmediateActivationBinding.bind(view)

        // Tapping one option shows its check and hides the other's with INVISIBLE, which keeps its
        // space; the callback gets true for now and false for departure.
        ui.widgetImmediateNowLayout.setOnClickListener {
            ui.widgetImmediateNowCheck.visibility = View.VISIBLE
            ui.widgetImmediateDepartureCheck.visibility = View.INVISIBLE
            callback.onImmediateActivation(true)
        }

        ui.widgetImmediateDepartureLayout.setOnClickListener {
            ui.widgetImmediateDepartureCheck.visibility = View.VISIBLE
            ui.widgetImmediateNowCheck.visibility = View.INVISIBLE
            callback.onImmediateActivation(false)
        }

        ui.zoneValidityTime.text = product.duration()

        // Fills the resource template with the first trip's origin departure time, formatted as
        // hours and minutes.
        ui.widgetImmediateDepartureText.text = String.format(
            resources.getString(R.string.bt_output_immediateactivationdeparture_title),
            journeyTrip.origin.schedule.departure.formatTimeInHoursAndMinutes()
        )
    }

    interface ImmediateActivationCallback {
        fun onImmediateActivation(isNow: Boolean)
    }
}
