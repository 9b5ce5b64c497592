/*
 * A toggle tile offers an add-on product. It shows the difference in price between the add-on and
 * the default product. A click flips the selected state, restyles the tile and tells the callback
 * which product now applies: the add-on when selected, the default when cleared. The starting
 * state is applied at construction without calling the callback, so the caller must already know
 * which product is the starting choice.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetAddonBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Product

class AddOnWidget constructor(
    context: Context,
    private val defaultProduct: Product,
    private val upSaleProduct: Product,
    private val callback: AddOnWidgetCallback,
    defaultChosen: Boolean = false
) : RelativeLayout(context), ProductWidgetSelectable {
    /**
     * Backing field for the view binding; initializeView assigns it from init, so the ui getter is
     * non-null once construction finishes.
     */
    private var _ui: WidgetAddonBinding? = null
    private val ui: WidgetAddonBinding
        get() = _ui!!

    /**
     * onAddonProductChosen receives upSaleProduct and onAddonProductClear receives defaultProduct,
     * so the listener always gets the product that now applies.
     */
    interface AddOnWidgetCallback {
        fun onAddonProductChosen(product: Product)
        fun onAddonProductClear(product: Product)
    }

    init {
        initializeView(defaultChosen)
    }

    /**
     * Shows only the extra cost; for example, an add-on priced 149 against a default of 99
     * displays 50.
     */
    private fun getAddonPrice(): Int {
        return upSaleProduct.price - defaultProduct.price.toInt()
    }

    private fun initializeView(selected: Boolean) {
        _ui = WidgetAddonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_addon, this, true)
        )

        // The overridden setSelected ignores calls, so the initial state goes through super
        super.setSelected(selected)
        // Reads the state held by the superclass and inverts it, so each click alternates between
        // the add-on and the default.
        setOnClickListener {
            setProductSelected(!isSelected)
            Logger.logVerbose("UI", "Clicked widget")
        }

        // Styles the starting state directly rather than through setProductSelected, so building
        // the widget does not call the callback.
        updateUiAccordingToSelection(isSelected)
        ui.addonTitle.text = upSaleProduct.productDescription.name
        // The price text and the spoken content description are formatted from the same amount;
        // the true flag selects the accessibility form.
        getAddonPrice().let {
            ui.addonPrice.text = it.formatAsAmountWithCurrency()
            ui.addonPrice.contentDescription = it.formatAsAmountWithCurrency(true)
        }
    }

    private fun setProductSelected(selected: Boolean) {
        // The superclass state is updated before the callback runs, so a listener that reads
        // isSelected sees the new value.
        super.setSelected(selected)
        Logger.logVerbose("UI", "Setting selected state: $selected")
        updateUiAccordingToSelection(selected)

        if (selected) {
            Logger.logVerbose("UI", "Using upSaleProduct")
            callback.onAddonProductChosen(upSaleProduct)
        } else {
            Logger.logVerbose("UI", "Using defaultProduct")
            callback.onAddonProductClear(defaultProduct)
        }
    }

    /**
     * Only restyles; swaps the background, the checkbox icon and the text styles between the
     * selected and unselected sets.
     */
    private fun updateUiAccordingToSelection(selected: Boolean) {
        Logger.logVerbose("UI", "Updating UI according to selection")
        if (selected) {
            ui.addOnWidgetMain.background =
                ContextCompat.getDrawable(context, R.drawable.addon_widget_background_clicked)
            ui.addonImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_checkbox_checked)
            )
            ui.addonTitle.setTextAppearance(R.style.MediumBody)
            ui.addonPrice.setTextAppearance(R.style.Header4)
        } else {
            ui.addOnWidgetMain.background =
                ContextCompat.getDrawable(context, R.drawable.addon_widget_background_unclicked)
            ui.addonImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_checkbox_unchecked)
            )
            ui.addonTitle.setTextAppearance(R.style.MediumBodySecondary)
            ui.addonPrice.setTextAppearance(R.style.MediumBodySecondary)
        }
    }

    override fun setSelected(selected: Boolean) {
        // Do nothing; selection changes only through setProductSelected
    }
}
