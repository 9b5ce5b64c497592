/*
 * Presents a reference product and its related options as a single-choice list of
 * ProductToggleWidget rows, with a description area that follows the current choice. setData fills
 * usableProducts and rebuilds the rows through createList. The widget registers itself as each
 * row's toggle callback, so a tap arrives in onProductSelected. That method notifies the outside
 * callback, updates the description, deselects the other rows and records selectedIndex. The
 * chosen position survives a rebuild, and the container gets an orange border whenever nothing is
 * selected.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetProductChooseOneOptionBinding
import dk.valviza.nda.repo.model.journey.Product

class ProductChooseOneOptionWidget : LinearLayout, ProductToggleWidget.ProductToggleCallback {

    interface ProductSelectionChangedCallback {
        fun onChooseOneProductSelected(product: Product)
    }

    private var binding: WidgetProductChooseOneOptionBinding? = null
    private val ui get() = binding!!

    /**
     * Kept in the same order as usableProducts and the container's children, so an index here
     * matches selectedIndex.
     */
    private val productToggleWidgets = mutableListOf<ProductToggleWidget>()

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    private val usableProducts: MutableList<Product> = mutableListOf()
    private var callback: ProductSelectionChangedCallback? = null

    /**
     * Position of the chosen row in productToggleWidgets, or -1 when nothing has been chosen.
     */
    private var selectedIndex: Int = -1
    private var namingType: ProductToggleWidget.NamingType = ProductToggleWidget.NamingType.PRODUCT_DESCRIPTION_NAME

    private fun createList(referenceProduct: Product?) {

        ui.content.removeAllViews()
        productToggleWidgets.clear()

        for (product in usableProducts) {

            val toggleWidget = ProductToggleWidget(context)

            toggleWidget.setData(
                product,
                this,
                ProductToggleWidget.BackgroundStyle.BORDER_TOGGLE,
                ProductToggleWidget.SelectStyle.ROUND_CHECK_MARK,
                namingType,
                referenceProduct,
                false
            )

            var hasUpgradeClass = false

            if (product.productDescription?.upgradeData != null) {
                hasUpgradeClass = true
            }

            val upgradeClassname = product.productDescription?.upgradeData?.name
            val upgradeInfo = product.productDescription?.upgradeData?.info
            toggleWidget.showInfoI(hasUpgradeClass, upgradeClassname, upgradeInfo)

            if (!TextUtils.isEmpty(upgradeClassname)) {
                toggleWidget.setLabelText(upgradeClassname!!)
            }

            // The tag carries the product back out of the row in forceSelectOption and the
            // reselect loop; the id is derived from the product's hash code.
            toggleWidget.tag = product
            toggleWidget.id = product.hashCode()

            productToggleWidgets.add(toggleWidget)
            ui.content.addView(toggleWidget)
        }

        // Reselects by position, not by product, so after new data the row at the old index is
        // chosen and the callback fires again for it.
        if (selectedIndex != -1) {
            productToggleWidgets.forEachIndexed { index, widget ->
                if (selectedIndex == index) {
                    val product = widget.tag as Product
                    widget.isSelected = true
                    onProductSelected(widget, product, true)
                }
            }
        }

        updateBackground()
    }

    private fun initializeView() {
        binding = WidgetProductChooseOneOptionBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_product_choose_one_option, this, true)
        )
    }

    private fun updateBackground() {
        if (selectedIndex == -1) {
            ui.content.setBackgroundResource(R.drawable.choose_ticket_border_orange)
        } else {
            ui.content.setBackgroundResource(R.drawable.choose_ticket_nonselected)
        }
    }

    private fun updateDescription(product: Product) {
        var description = product.productDescription?.upgradeData?.description

        // When the product has no upgrade description, the last non-empty one among usableProducts
        // is used; for descriptions empty, "A", "B" the text becomes "B".
        if (TextUtils.isEmpty(description)) {
            usableProducts.forEach {
                val value = it.productDescription?.upgradeData?.description

                if (!TextUtils.isEmpty(value)) {
                    description = value
                }
            }
        }

        ui.description.text = description

        ui.description.visibility = if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
        ui.secondaryDescription.visibility = View.GONE
    }

    /**
     * Matches rows by product equality and returns true if at least one matched; a null product
     * selects nothing and returns false.
     */
    fun forceSelectOption(selectedProduct: Product?): Boolean {
        var success = false
        selectedProduct?.let { selected ->
            productToggleWidgets.forEach { widget ->
                val product = widget.tag as Product

                if (product == selected) {
                    widget.isSelected = true
                    onProductSelected(widget, product, true)
                    success = true
                }
            }
        }
        return success
    }

    override fun onProductSelected(toggleWidget: ProductToggleWidget, chosenProduct: Product, selected: Boolean) {
        callback?.onChooseOneProductSelected(chosenProduct)
        updateDescription(chosenProduct)

        // Runs after the external callback and the description update; every row other than the
        // tapped one is deselected, and the tapped row's position is stored.
        productToggleWidgets.forEach { widget ->
            if (toggleWidget != widget) {
                widget.isSelected = false
            } else {
                selectedIndex = productToggleWidgets.indexOf(widget)
            }
        }

        updateBackground()
    }

    fun setData(
        referenceProduct: Product,
        allProducts: List<Product>,
        callback: ProductSelectionChangedCallback,
        namingType: ProductToggleWidget.NamingType = ProductToggleWidget.NamingType.PRODUCT_DESCRIPTION_NAME,
        matchMainProductCode: Boolean = true,
        useReferenceProduct: Boolean = true
    ) {
        this.callback = callback
        this.namingType = namingType

        usableProducts.clear()
        // The reference product is always added first, so it occupies index 0 among the rows.
        usableProducts.add(referenceProduct)

        for (product in allProducts) {

            // Entries equal to the reference are skipped so it is not listed twice.
            if (product != referenceProduct) {

                if (matchMainProductCode) {
                    // Keeps only products whose upgrade data points back to the reference's code;
                    // because == treats two nulls as equal, a product without upgrade data also
                    // passes when the reference has no code.
                    if (product.productDescription?.upgradeData?.mainProductCode == referenceProduct.productDescription?.code) {
                        usableProducts.add(product)
                    }
                } else {
                    usableProducts.add(product)
                }

            }
        }

        updateDescription(referenceProduct)

        // Each row receives the reference product only when useReferenceProduct is true; otherwise
        // the rows get null.
        if (useReferenceProduct) {
            createList(referenceProduct)
        } else {
            createList(null)
        }

        visibility = if (ui.content.childCount == 0) View.GONE else View.VISIBLE
    }
}
