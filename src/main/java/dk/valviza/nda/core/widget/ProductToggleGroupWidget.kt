/*
 * Shows products as single-choice toggles, sorted by ascending price, and reports the chosen
 * product to a callback. setData stores the products, callback and reference settings and then
 * builds the toggles, so that call triggers rendering. Each toggle reports back through
 * onProductSelected, which forwards a product to the callback and clears the selection on every
 * other toggle. The reference type decides between two cases: the reference product is shown and
 * preselected, or it is left out and a separate default product is preselected.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetGroupToggleProductBinding
import dk.valviza.nda.repo.model.journey.Product

class ProductToggleGroupWidget : LinearLayout, ProductToggleWidget.ProductToggleCallback {
    private var _ui: WidgetGroupToggleProductBinding? = null
    /**
     * Non-null accessor; _ui is bound in every constructor, so reads after construction find it
     * set and throw otherwise.
     */
    private val ui get() = _ui!!

    /**
     * Every toggle created so far, in display order; used to preselect one and to deselect the
     * rest on each selection.
     */
    private var productToggleWidgets: MutableList<ProductToggleWidget> = ArrayList()
    private var products = listOf<Product>()
    private var productReference: Product? = null
    private var productReferenceType = ProductReferenceType.SHOWN_DEFAULT_SELECTED
    private var productDefaultSelected: Product? = null

    private var callback: ProductToggleCallback? = null

    interface ProductToggleCallback {
        // Called when a product has been selected
        fun onProductSelected(product: Product)
    }

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initializeView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initializeView()
    }

    private fun initializeView() {
        _ui =
            WidgetGroupToggleProductBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.widget_group_toggle_product, this)
            )
    }

    private fun createProductsView() {
        // Sort products by price
        products = products.sortedBy {
            it.price
        }

        for (product in products) {
            // In SHOWN_DEFAULT_SELECTED mode every product gets a toggle. In any other mode, the
            // product equal to productReference is skipped and the reference is passed to each
            // remaining toggle.
            if (productReferenceType == ProductReferenceType.SHOWN_DEFAULT_SELECTED) {
                val productToggleWidget = ProductToggleWidget(context)
                productToggleWidget.setData(
                    product,
                    this,
                    ProductToggleWidget.BackgroundStyle.BORDER_TOGGLE,
                    ProductToggleWidget.SelectStyle.ROUND_CHECK_MARK,
                    _productReferenceType = false
                )
                // The product is kept as the tag so the preselection loops below can match toggles
                // back to products; the id is taken from its hashCode.
                productToggleWidget.tag = product
                productToggleWidget.id = product.hashCode()
                productToggleWidgets.add(productToggleWidget)
                ui.widgetContent.addView(productToggleWidget)
            } else {
                product.takeIf { it != productReference }?.let {
                    val productToggleWidget = ProductToggleWidget(context)
                    productToggleWidget.setData(
                        product,
                        this,
                        ProductToggleWidget.BackgroundStyle.BORDER_TOGGLE,
                        ProductToggleWidget.SelectStyle.ROUND_CHECK_MARK,
                        productReference = productReference,
                        _productReferenceType = true
                    )
                    productToggleWidget.tag = product
                    productToggleWidget.id = product.hashCode()
                    productToggleWidgets.add(productToggleWidget)
                    ui.widgetContent.addView(productToggleWidget)
                }
            }
        }

        // In SHOWN_DEFAULT_SELECTED mode, the toggle for productReference is preselected; in
        // HIDDEN_PRICE_SUBTRACTED mode, the one for productDefaultSelected is. Going through
        // onProductSelected notifies the callback at once. If no toggle matches, nothing is
        // selected or reported.
        if (productReferenceType == ProductReferenceType.SHOWN_DEFAULT_SELECTED) {
            for (i in 0..productToggleWidgets.size - 1) {
                val product = productToggleWidgets[i].tag as Product
                if (product == productReference) {
                    productToggleWidgets[i].isSelected = true
                    onProductSelected(
                        productToggleWidgets[i],
                        productReference!!,
                        selected = true
                    )
                    break
                }
            }
        } else if (productReferenceType == ProductReferenceType.HIDDEN_PRICE_SUBTRACTED) {
            for (i in 0..productToggleWidgets.size - 1) {
                val product = productToggleWidgets[i].tag as Product
                if (product == productDefaultSelected) {
                    productToggleWidgets[i].isSelected = true
                    onProductSelected(
                        productToggleWidgets[i],
                        productDefaultSelected!!,
                        selected = true
                    )
                    break
                }
            }
        }
    }

    /**
     * In HIDDEN_PRICE_SUBTRACTED mode, deselecting a toggle reports productReference, which must
     * then be non-null, while selecting reports the chosen product. In other modes, the chosen
     * product is reported in both cases.
     */
    override fun onProductSelected(
        toggleWidget: ProductToggleWidget,
        chosenProduct: Product,
        selected: Boolean
    ) {
        if (productReferenceType == ProductReferenceType.HIDDEN_PRICE_SUBTRACTED) {
            if (!selected) {
                callback?.onProductSelected(productReference!!)
            } else {
                callback?.onProductSelected(chosenProduct)
            }
        } else {
            callback?.onProductSelected(chosenProduct)
        }

        // Keeps a single selection by clearing every toggle except the one that reported.
        for (productToggleWidget in productToggleWidgets) {
            if (toggleWidget != productToggleWidget) {
                productToggleWidget.isSelected = false
            }
        }
    }

    /**
     * Replaces the stored settings and builds the toggles; productDefaultSelected is read only in
     * HIDDEN_PRICE_SUBTRACTED mode.
     */
    fun setData(
        products: List<Product>,
        callback: ProductToggleCallback,
        productReference: Product? = null,
        productReferenceType: ProductReferenceType = ProductReferenceType.SHOWN_DEFAULT_SELECTED,
        productDefaultSelected: Product?
    ) {
        this.products = products
        this.callback = callback
        this.productReference = productReference
        this.productReferenceType = productReferenceType
        this.productDefaultSelected = productDefaultSelected

        createProductsView()
    }
}
