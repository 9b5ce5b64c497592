/*
 * Shows a plus/minus counter for a standalone pram product and reports the new count to a listener
 * on each tap. Unlike the add-on variant, the count lives in a private counter rather than on the
 * product, and the listener receives it alongside the unchanged Product. The buttons follow the
 * same rule in update: decrement is enabled above zero, increment below availableCount.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetPramSeatsBinding
import dk.valviza.nda.core.dialog.passengertype.PassengerCountObserver
import dk.valviza.nda.repo.model.journey.Product

class PramStandAloneWidget(
    private val option: Product,
    private val countListener: PramStandAloneCountListener,
    context: Context
) : LinearLayout(context), PassengerCountObserver {

    interface PramStandAloneCountListener {
        fun onCountChange(product: Product, count: Int)
    }

    /**
     * Binds lazily against this view, so it must not be read before initializeView has inflated
     * the layout into it; the first access there finds the inflated child views.
     */
    private val ui: WidgetPramSeatsBinding by lazy { WidgetPramSeatsBinding.bind(this) }

    /**
     * Declared before the init block so it is already 0 when initializeView displays it.
     */
    private var counter = 0

    init {
        initializeView(context)
    }

    private fun decrement() {
        counter--
        ui.counterTextView.text = counter.toString()
        update(Integer.parseInt(ui.counterTextView.text.toString()))
        countListener.onCountChange(option, counter)
    }

    private fun increment() {
        counter++
        ui.counterTextView.text = counter.toString()
        update(Integer.parseInt(ui.counterTextView.text.toString()))
        countListener.onCountChange(option, counter)
    }

    private fun initializeView(context: Context) {

        // With a non-null root and no attach flag, inflate adds the layout's views directly to
        // this LinearLayout.
        LayoutInflater.from(context)
            .inflate(R.layout.widget_pram_seats, this)

        ui.counterTextView.text = counter.toString()

        ui.passengerTypeText.text = option.productDescription.name

        ui.incrementBtn.setOnClickListener { increment() }
        ui.decrementBtn.setOnClickListener { decrement() }

        if(option.availableCount != null && option.availableCount == 0) {
            ui.seatProductSeatsLeft.visibility = VISIBLE
            ui.seatProductSeatsLeft.text = resources.getString(R.string.bt_output_productnoseatsleft_title)
        }else{
            ui.seatProductSeatsLeft.visibility = VISIBLE
            ui.seatProductSeatsLeft.text = String.format(resources.getString(R.string.bt_output_productpramseatsleft_title),option.availableCount)
        }

        update(counter)
    }

    /**
     * Reset clears the counter and disables both buttons without calling the listener; false
     * re-derives the button states from the counter.
     */
    fun toggleCounter(reset: Boolean) {
        if (reset) {
            counter = 0
            ui.counterTextView.text = counter.toString()
            ui.decrementBtn.isEnabled = false
            ui.incrementBtn.isEnabled = false
        } else {
            update(counter)
        }
    }

    override fun update(count: Int) {
        ui.decrementBtn.isEnabled = count > 0
        ui.incrementBtn.isEnabled = count < option.availableCount!!
    }
}
