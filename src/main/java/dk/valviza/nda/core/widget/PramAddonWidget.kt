/*
 * Shows a plus/minus counter for one pram add-on product, capped by its available count, and
 * reports each change to a listener. The widget writes the count straight into the AddonProduct it
 * was given, so the listener and any other holder of that object see the new value. Which buttons
 * are enabled is worked out in update from a count and the product's availableCount. The same
 * method also serves as the PassengerCountObserver hook.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetPramSeatsBinding
import dk.valviza.nda.core.dialog.passengertype.PassengerCountObserver
import dk.valviza.nda.repo.model.journey.AddonProduct

class PramAddonWidget(
    private val option: AddonProduct,
    private val seatCount: Int,
    private val pramCountListener: PramCountListener,
    context: Context
) : ConstraintLayout(context), PassengerCountObserver {

    interface PramCountListener {
        fun onCountChange(product: AddonProduct)
    }

    /**
     * Declared before the init block so its null initializer runs first and does not overwrite the
     * binding that initializeView sets.
     */
    private var binding: WidgetPramSeatsBinding? = null
    private val ui get() = binding!!

    init {
        initializeView(context)
    }

    private fun decrement() {
        option.count = option.count!! - 1
        ui.counterTextView.text = option.count.toString()
        update(Integer.parseInt(ui.counterTextView.text.toString()))
        pramCountListener.onCountChange(option)
    }

    private fun increment() {
        option.count = option.count!! + 1
        ui.counterTextView.text = option.count.toString()
        update(Integer.parseInt(ui.counterTextView.text.toString()))
        pramCountListener.onCountChange(option)
    }

    private fun initializeView(context: Context) {

        binding = WidgetPramSeatsBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_pram_seats, this)
        )

        // Overwrites any count already on the product with the starting seatCount passed in.
        option.count = seatCount
        ui.counterTextView.text = option.count.toString()

        ui.passengerTypeText.text = option.name

        ui.incrementBtn.setOnClickListener { increment() }
        ui.decrementBtn.setOnClickListener { decrement() }

        if(option.availableCount != null && option.availableCount == 0) {
            ui.seatProductSeatsLeft.visibility = VISIBLE
            ui.seatProductSeatsLeft.text = resources.getString(R.string.bt_output_productnoseatsleft_title)
        }else{
            ui.seatProductSeatsLeft.visibility = VISIBLE
            ui.seatProductSeatsLeft.text = String.format(resources.getString(R.string.bt_output_productpramseatsleft_title),option.availableCount)
        }

        update(seatCount)
    }


    /**
     * Resetting zeros the product's count and disables both buttons without notifying the
     * listener; passing false re-derives the button states from the current count.
     */
    fun toggleCounter(reset: Boolean) {
        if (reset) {
            option.count = 0
            ui.counterTextView.text = option.count.toString()
            ui.decrementBtn.isEnabled = false
            ui.incrementBtn.isEnabled = false
        } else {
            update(option.count!!)
        }
    }

    /**
     * Decrement is enabled above zero and increment below availableCount; with availableCount 2
     * and count 2, only decrement stays enabled. Throws if availableCount is null.
     */
    override fun update(count: Int) {
        ui.decrementBtn.isEnabled = count > 0
        ui.incrementBtn.isEnabled = count < option.availableCount!!
    }
}
