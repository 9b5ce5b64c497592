/*
 * Shows one passenger type as a counter with minus and plus buttons, editing option.quantity in
 * place. Each click changes the quantity, refreshes the counter, reports the option to the
 * listener and announces the new count. Button enabled states change only in update, which the
 * constructor calls once with the widget's own quantity.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetPassengerTypeBinding
import dk.valviza.nda.core.dialog.passengertype.PassengerCountObserver
import dk.valviza.nda.core.utils.PassengerTypeOption

class PassengerTypeWidget(
    private val option: PassengerTypeOption,
    private val passengerTypeListener: PassengerTypeListener,
    context: Context,
) : ConstraintLayout(context), PassengerCountObserver {

    private var _ui: WidgetPassengerTypeBinding? = null
    /**
     * Throws if read before initializeView binds the layout, which the init block does first.
     */
    private val ui get() = _ui!!

    init {
        initializeView(context)
    }

    private fun announceChanges() {
        // A count of 0 is passed as 2, so zero uses the same name form as two, and the count is
        // prefixed with no separator.
        ui.decrementBtn.announceForAccessibility(option.quantity.toString() + PassengerLocalizationMapper.getLocalizedPassengerName(option.type, if (option.quantity == 0) 2 else option.quantity))
    }

    private fun decrement() {
        option.quantity -= 1
        ui.counterTextView.text = option.quantity.toString()
        passengerTypeListener.onPassengerChange(option)

        announceChanges()
    }

    private fun increment() {
        option.quantity += 1
        ui.counterTextView.text = option.quantity.toString()
        passengerTypeListener.onPassengerChange(option)

        announceChanges()
    }

    private fun initializeView(context: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        _ui = WidgetPassengerTypeBinding.bind(
            inflater.inflate(
                R.layout.widget_passenger_type,
                this
            )
        )

        ui.counterTextView.text = option.quantity.toString()
        // The label always uses the name form for a count of 2.
        ui.passengerTypeText.text = PassengerLocalizationMapper.getLocalizedPassengerName(option.type, 2)

        ui.incrementBtn.setOnClickListener { increment() }
        ui.decrementBtn.setOnClickListener { decrement() }

        update(option.quantity)
    }

    override fun update(passengerCount: Int) {
        // Minus is enabled only above option.min. Plus also needs the overall passengerCount below
        // the remote limit; with a limit of 8 and a count of 8, plus is disabled.
        ui.decrementBtn.isEnabled = option.quantity > option.min
        ui.incrementBtn.isEnabled =
            option.quantity < option.max && passengerCount < NdaApplication.instance.remoteConfigManager.maxAmountPassengers
        ui.passengerTypeText.contentDescription = option.quantity.toString() + PassengerLocalizationMapper.getLocalizedPassengerName(option.type, if (option.quantity == 0) 2 else option.quantity)
    }

    interface PassengerTypeListener {
        fun onPassengerChange(option: PassengerTypeOption)
    }
}
