/*
 * Shows how long a delivery stays valid inside a ticket thumbnail. Each constructor inflates the
 * layout into this view. setData then stores the delivery and writes its formatted validity text
 * into the title.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetTicketThumbActivationBinding
import dk.valviza.nda.core.extension.order.formatValidText
import dk.valviza.nda.repo.model.order.Delivery

class TicketThumbActivationWidget:ConstraintLayout {

    private var _ui: WidgetTicketThumbActivationBinding? = null

    /**
     * Throws if read before initializeView has run; every constructor calls it, so the binding is
     * set once construction finishes.
     */
    private val ui get() = _ui!!

    private var delivery: Delivery? = null


    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(
        context,
        attributes
    ) {
        initializeView(context)
    }

    constructor(
        context: Context,
        attributes: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attributes,
        defStyleAttr) {
        initializeView(context)
    }


    private fun initializeView(context: Context) {

        _ui =
            WidgetTicketThumbActivationBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.widget_ticket_thumb_activation, this, true))
    }

    fun setData(delivery: Delivery?){
        this.delivery = delivery
        calculateAddonValidity()
    }

    private fun calculateAddonValidity() {
        // A null delivery leaves the previous title text in place rather than clearing it.
        delivery?.let {
            ui.daysleftTitle.text = it.formatValidText(context)
        }
    }
}
