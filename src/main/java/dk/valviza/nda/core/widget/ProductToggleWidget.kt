/*
 * Shows one product as a tappable row with a label, a price, an optional info icon and a check
 * mark, and reports taps through ProductToggleCallback. Each constructor inflates the layout into
 * the view and keeps the binding that every other method reads. setData stores the check and
 * background styles and then re-applies the selected state, because setSelected picks its
 * drawables from those stored styles; a click flips isSelected and passes the new value to the
 * callback.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetToggleProductBinding
import dk.valviza.nda.core.dialog.MessageBottomDialog
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.utils.Activities
import dk.valviza.nda.repo.model.journey.Product

class ProductToggleWidget : ConstraintLayout {

    /**
     * setSelected shows the first drawable of the pair when selected and the second otherwise.
     */
    enum class SelectStyle(val selectedDrawable: Int, val unselectedDrawable: Int) {
        ROUND_CHECK_MARK(R.drawable.ic_checkcircle_checked, R.drawable.ic_checkcircle_unchecked),
        SQUARE_CHECK_MARK(R.drawable.ic_checkbox_checked, R.drawable.ic_checkbox_unchecked)
    }

    /**
     * Only BORDER_TOGGLE differs between its two states, so NONE and BORDER look the same whether
     * selected or not.
     */
    enum class BackgroundStyle(val selectedDrawable: Int, val unselectedDrawable: Int) {
        NONE(R.drawable.widget_toggle_product_background_nop, R.drawable.widget_toggle_product_background_nop),
        BORDER(R.drawable.widget_toggle_product_background_white, R.drawable.widget_toggle_product_background_white),
        BORDER_TOGGLE(R.drawable.widget_toggle_product_background_grey, R.drawable.widget_toggle_product_background_nop)
    }

    interface ProductToggleCallback {
        fun onProductSelected(widget: ProductToggleWidget, product: Product, checked: Boolean)
    }

    enum class NamingType {
        PRODUCT_DESCRIPTION_NAME,
        PASSENGER_TYPE
    }

    /**
     * Set by initializeView from every constructor; ui throws if it is read before that.
     */
    private var _ui: WidgetToggleProductBinding? = null
    private val ui get() = _ui!!

    private var selectStyle = SelectStyle.ROUND_CHECK_MARK
    private var backgroundStyle = BackgroundStyle.BORDER_TOGGLE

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
        _ui = WidgetToggleProductBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_toggle_product, this)
        )
    }

    fun setData(
        product: Product,
        callback: ProductToggleCallback?,
        backgroundStyle: BackgroundStyle = BackgroundStyle.BORDER_TOGGLE,
        checkStyle: SelectStyle = SelectStyle.ROUND_CHECK_MARK,
        namingType: NamingType = NamingType.PRODUCT_DESCRIPTION_NAME,
        compareProduct: Product? = null,
        allowDeSelectionByClick: Boolean = true,
    ) {
        selectStyle = checkStyle
        this.backgroundStyle = backgroundStyle

        // Starts from the unselected background; the self-assignment at the end of setData
        // switches it if the view is already selected.
        ui.widgetToggleContent.setBackgroundResource(backgroundStyle.unselectedDrawable)
        ui.widgetToggleContent.setOnClickListener {

            // With deselection turned off, a tap on a selected row does nothing, so the user can
            // select the row but never clear it by tapping; the callback receives the state after
            // the flip.
            if (allowDeSelectionByClick || !isSelected) {
                isSelected = !isSelected
                callback?.onProductSelected(this, product, isSelected)
            }

        }
        if (namingType == NamingType.PASSENGER_TYPE) {
            // Only the first passenger's type and count are used; with no passengers the label
            // keeps whatever text it had.
            if (product.passengers.isNotEmpty()) {
                ui.label.text = PassengerLocalizationMapper.getLocalizedPassengerName(
                    product.passengers.first().type,
                    product.passengers.first().count
                )
            }
        } else {
            ui.label.text = product.productDescription?.name
        }
        if (compareProduct == null) {
            ui.amount.text = product.price?.formatAsAmountWithCurrency()
        } else {
            if (product.price != null && compareProduct.price != null) {
                ui.amount.text =
                    (product.price - compareProduct.price).formatAsAmountWithCurrency()
            }
        }
        // The self-assignment calls setSelected again, so the check mark, background and typeface
        // follow the styles just stored.
        isSelected = isSelected
    }

    fun setLabelText(text: String?) {
        ui.label.text = text
    }

    /**
     * Updates the visuals before passing the state to View, so the icon, background and bold
     * amount match isSelected.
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
     * A tap on the visible icon opens a bottom dialog with the given title and message on the
     * hosting FragmentActivity, or does nothing if there is none; hiding the icon also removes the
     * listener.
     */
    fun showInfoI(show: Boolean, title: String? = null, message: String? = null) {
        ui.info.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            ui.info.setOnClickListener {
                Activities.getHostingActivity<FragmentActivity>(context)?.let {
                    MessageBottomDialog.newInstance(title, message)
                        .show(it.supportFragmentManager, null)
                }
            }
        } else {
            ui.info.setOnClickListener(null)
        }
    }
}
