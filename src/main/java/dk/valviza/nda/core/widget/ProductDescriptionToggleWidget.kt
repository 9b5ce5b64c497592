/*
 * One selectable row for a ProductDescription. setData stores a check style and a background
 * style, sets the label and installs a click handler that flips selection and reports the new
 * state to a callback. The overridden setSelected turns each state change into icon, background
 * and typeface changes taken from the two style enums. Calls to setSelected before setData use the
 * default styles. An optional info button opens a bottom dialog in the hosting activity.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetToggleProductBinding
import dk.valviza.nda.core.dialog.MessageBottomDialog
import dk.valviza.nda.core.utils.Activities
import dk.valviza.nda.repo.model.order.ProductDescription

class ProductDescriptionToggleWidget : ConstraintLayout {

    private var _ui: WidgetToggleProductBinding? = null
    private val ui get() = _ui!!

    /**
     * These are the defaults until setData supplies styles; setSelected reads both.
     */
    private var selectStyle = SelectStyle.ROUND_CHECK_MARK
    private var backgroundStyle = BackgroundStyle.BORDER_TOGGLE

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
        // Inflating with this as the root attaches the layout to the widget.
        _ui = WidgetToggleProductBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.widget_toggle_product, this
            )
        )
    }

    fun setData(
        productDescription: ProductDescription,
        callback: ProductDescriptionToggleCallback,
        backgroundStyle: BackgroundStyle = BackgroundStyle.BORDER_TOGGLE,
        checkStyle: SelectStyle = SelectStyle.ROUND_CHECK_MARK,
        allowDeSelectionByClick: Boolean = true
    ) {

        selectStyle = checkStyle
        this.backgroundStyle = backgroundStyle

        ui.widgetToggleContent.setBackgroundResource(backgroundStyle.unselectedDrawable)

        ui.widgetToggleContent.setOnClickListener {
            // With allowDeSelectionByClick false, a click on a selected row does nothing, so the
            // row can only be turned on. Otherwise each click flips the state and reports the new
            // value.
            if (allowDeSelectionByClick || !isSelected) {
                isSelected = !isSelected
                callback.onProductDescriptionSelected(this, productDescription, isSelected)
            }
        }

        ui.label.text = productDescription.name
        ui.amount.visibility = View.GONE

        // Reassigning runs the overridden setSelected again, so the icon and background follow the
        // styles just stored.
        isSelected = isSelected

    }

    fun setLabelText(description: String?) {
        ui.label.text = description
    }

    /**
     * Applies the visuals before calling super, which stores the flag that isSelected returns.
     */
    override fun setSelected(selected: Boolean) {

        if (selected) {
            ui.toggleImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    selectStyle.selectedDrawable
                )
            )
            ui.widgetToggleContent.setBackgroundResource(backgroundStyle.selectedDrawable)
            // The amount is bold when selected and normal otherwise, even though setData hides
            // that view.
            ui.amount.setTypeface(ui.amount.typeface, Typeface.BOLD)
        } else {
            ui.toggleImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    selectStyle.unselectedDrawable
                )
            )
            ui.widgetToggleContent.setBackgroundResource(backgroundStyle.unselectedDrawable)
            ui.amount.typeface = Typeface.create(ui.amount.typeface, Typeface.NORMAL)
        }

        super.setSelected(selected)
    }

    /**
     * When info is true, shows the info button and wires it to open a MessageBottomDialog with the
     * given title and message; false hides the button and drops its listener.
     */
    fun showInfoI(info: Boolean, title: String? = null, message: String? = null) {
        ui.info.visibility = if (info) VISIBLE else GONE
        if (info) {
            ui.info.setOnClickListener {
                // No dialog is shown when no hosting activity is found.
                val activity = Activities.getHostingActivity(context)
                activity?.let {
                    MessageBottomDialog.newInstance(title, message)
                        .show(activity.supportFragmentManager, null)
                }
            }
        } else {
            ui.info.setOnClickListener(null)
        }
    }

    interface ProductDescriptionToggleCallback {

        fun onProductDescriptionSelected(
            toggleWidget: ProductDescriptionToggleWidget,
            productDescription: ProductDescription,
            selected: Boolean
        )

    }

    /**
     * Each style pairs two drawable resources for the check icon, the selected one first.
     */
    enum class SelectStyle(val selectedDrawable: Int, val unselectedDrawable: Int) {
        ROUND_CHECK_MARK(R.drawable.ic_checkcircle_checked, R.drawable.ic_checkcircle_unchecked),
        SQUARE_CHECK_MARK(R.drawable.ic_checkbox_checked, R.drawable.ic_checkbox_unchecked)
    }

    /**
     * BORDER_TOGGLE is the only style whose background changes on selection; NONE and BORDER use
     * one drawable for both states.
     */
    enum class BackgroundStyle(val selectedDrawable: Int, val unselectedDrawable: Int) {
        NONE(
            R.drawable.widget_toggle_product_background_nop,
            R.drawable.widget_toggle_product_background_nop
        ),
        BORDER(
            R.drawable.widget_toggle_product_background_white,
            R.drawable.widget_toggle_product_background_white
        ),
        BORDER_TOGGLE(
            R.drawable.widget_toggle_product_background_grey,
            R.drawable.widget_toggle_product_background_nop
        )
    }


}
