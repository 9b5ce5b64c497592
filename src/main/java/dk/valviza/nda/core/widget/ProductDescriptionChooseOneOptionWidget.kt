/*
 * A single-choice group of product options. setData keeps the reference option plus every option
 * whose upgradeData.mainProductCode equals the reference code, shows their description texts, and
 * has createList build one toggle row per option. Row clicks, a restored earlier choice and
 * forceSelectOption all go through onProductDescriptionSelected. That method tells the outside
 * callback, refreshes the texts, clears the other rows, records selectedIndex and swaps the
 * container background. selectedIndex, the option list and the row list are shared state that is
 * kept in step by index. setData must run before forceSelectOption, because the rows exist only
 * after it runs.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetProductChooseOneOptionBinding
import dk.valviza.nda.repo.model.order.ProductDescription

class ProductDescriptionChooseOneOptionWidget : LinearLayout,
    ProductDescriptionToggleWidget.ProductDescriptionToggleCallback {

    /**
     * ui throws if it is read before initializeView binds the layout, and every constructor binds
     * it.
     */
    private var _ui: WidgetProductChooseOneOptionBinding? = null
    private val ui get() = _ui!!

    /**
     * Holds one row for each entry of usableProductDescriptions, in the same order, so an index
     * here is also an index there; createList rebuilds it.
     */
    private val productDescriptionToggleWidgets: MutableList<ProductDescriptionToggleWidget> =
        ArrayList()

    /**
     * Holds the reference option first, then the options tied to its code; setData refills it on
     * each call.
     */
    private val usableProductDescriptions: MutableList<ProductDescription> =
        ArrayList()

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

    private fun createList() {

        // Clearing both the views and the row list keeps them in step when setData is called
        // again.
        ui.content.removeAllViews()

        this.productDescriptionToggleWidgets.clear()

        for (productDescription in usableProductDescriptions) {
            val ticketUpgradeToggleWidget = ProductDescriptionToggleWidget(context)
            // Passing false for deselection means a click on the chosen row leaves it chosen, so a
            // click can move the choice but not clear it.
            ticketUpgradeToggleWidget.setData(
                productDescription,
                this,
                ProductDescriptionToggleWidget.BackgroundStyle.BORDER_TOGGLE,
                ProductDescriptionToggleWidget.SelectStyle.ROUND_CHECK_MARK,
                false
            )
            ticketUpgradeToggleWidget.showInfoI(true,productDescription.upgradeData.name,productDescription.upgradeData.info)
            ticketUpgradeToggleWidget.setLabelText(productDescription.upgradeData.name)
            ticketUpgradeToggleWidget.tag = productDescription
            // Equal descriptions get equal ids, since the id comes from hashCode.
            ticketUpgradeToggleWidget.id = productDescription.hashCode()

            ui.content.addView(ticketUpgradeToggleWidget)

            productDescriptionToggleWidgets.add(ticketUpgradeToggleWidget)

        }

        // selectedIndex survives a rebuild. For example, a kept index of 3 with a new list of 2
        // rows is reset to -1, while a kept index of 1 stays and that row is reselected below.
        if (selectedIndex >= productDescriptionToggleWidgets.size) {
            selectedIndex = -1
        }
        if (selectedIndex != -1) {
            for (index in productDescriptionToggleWidgets.indices) {
                val ticketUpgradeToggleWidget = productDescriptionToggleWidgets[index]
                if (selectedIndex == index) {
                    val productDescription = ticketUpgradeToggleWidget.tag as ProductDescription
                    ticketUpgradeToggleWidget.isSelected = true
                    // This takes the same path as a click, so the outside callback fires during
                    // setData when an earlier choice is restored.
                    onProductDescriptionSelected(
                        ticketUpgradeToggleWidget,
                        productDescription,
                        true
                    )
                }
            }
        }

        updateBackground()

    }

    private fun initializeView() {
        _ui = WidgetProductChooseOneOptionBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.widget_product_choose_one_option, this, true
            )
        )
    }

    /**
     * -1 means nothing is chosen; any other value is a position in
     * productDescriptionToggleWidgets.
     */
    private var selectedIndex = -1

    private var callback: ProductDescriptionSelectionChangedCallback? = null

    /**
     * The orange border marks the group while nothing is chosen.
     */
    private fun updateBackground() {
        if (selectedIndex == -1) {
            ui.content.setBackgroundResource(R.drawable.choose_ticket_border_orange)
        } else {
            ui.content.setBackgroundResource(R.drawable.choose_ticket_nonselected)
        }
    }

    private fun updateDescriptions(productDescription: ProductDescription){
        var description: String? = productDescription.upgradeData?.description
        var renewDescription: String? = productDescription.upgradeData?.renewDescription

        // Fall back to the first non-empty text among the usable options
        if (description.isNullOrEmpty()){
            for (selectedTicketUpgrade in usableProductDescriptions) {
                // Takes the first non-null text, but an empty one can still be replaced by a later
                // entry. For example, a chosen "" with options [null, "", "Gold"] ends as "Gold".
                selectedTicketUpgrade.upgradeData?.description?.let {
                    if (!description.isNullOrEmpty()) {
                        return@let
                    }
                    description = it
                }
            }
        }


        // Applies the same fallback to the renewal text, independently of the first.
        if (renewDescription.isNullOrEmpty()) {
            for (selectedTicketUpgrade in usableProductDescriptions) {
                selectedTicketUpgrade.upgradeData?.renewDescription?.let {
                    if (!renewDescription.isNullOrEmpty()) {
                        return@let
                    }
                    renewDescription = it
                }
            }
        }

        ui.description.text = description

        ui.description.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Unlike the description, this text keeps its visibility even when it is null or empty.
        ui.secondaryDescription.text = renewDescription
    }

    /**
     * Does nothing for null. Otherwise it matches by equals against each row's tag and selects
     * through onProductDescriptionSelected, so the callback fires and the last matching row ends
     * up chosen.
     */
    fun forceSelectOption(productDescription: ProductDescription?) {
        productDescription?.let { firstUpgradeOption ->
            for (ticketUpgradeToggleWidget in productDescriptionToggleWidgets) {
                val productDescription = ticketUpgradeToggleWidget.tag as ProductDescription
                if (productDescription == firstUpgradeOption) {
                    ticketUpgradeToggleWidget.isSelected = true
                    onProductDescriptionSelected(
                        ticketUpgradeToggleWidget,
                        productDescription,
                        true
                    )
                }
            }
        }
    }
    /**
     * Reached from row clicks, createList and forceSelectOption. The outside callback is told
     * first, then the texts, row states, selectedIndex and background follow; the selected flag is
     * not read.
     */
    override fun onProductDescriptionSelected(
        toggleWidget: ProductDescriptionToggleWidget,
        chosenProductDescription: ProductDescription,
        selected: Boolean
    ) {
        callback?.onChooseOneProductDescriptionSelected(chosenProductDescription)
        updateDescriptions(chosenProductDescription)
        // Clears every other row; the given row keeps the state its caller set.
        for (ticketUpgradeLabel in productDescriptionToggleWidgets) {
            if (toggleWidget != ticketUpgradeLabel) {
                ticketUpgradeLabel.isSelected = false
            } else {
                selectedIndex = productDescriptionToggleWidgets.indexOf(ticketUpgradeLabel)
            }
        }
        updateBackground()
    }

    fun setData(
        referenceProductDescription: ProductDescription,
        allProductDescriptions: List<ProductDescription>,
        callback: ProductDescriptionSelectionChangedCallback
    ) {
        this.callback = callback

        // Rebuilt from scratch on each call, with the reference always at index 0.
        usableProductDescriptions.clear()

        usableProductDescriptions.add(referenceProductDescription)

        for (productDescription in allProductDescriptions) {
            // Entries equal to the reference are skipped, so it is not listed twice.
            if (productDescription != referenceProductDescription) {
                if (productDescription.upgradeData.mainProductCode == referenceProductDescription.code)
                    usableProductDescriptions.add(productDescription)
            }
        }

        // Shows the reference's texts first; createList may then replace them if an earlier choice
        // is restored.
        updateDescriptions(referenceProductDescription)
        createList()
        visibility = if (ui.content.childCount == 0) GONE else VISIBLE
    }

    interface ProductDescriptionSelectionChangedCallback {
        fun onChooseOneProductDescriptionSelected(productDescription: ProductDescription)
    }

}
