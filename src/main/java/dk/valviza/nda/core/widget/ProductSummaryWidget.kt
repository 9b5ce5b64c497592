/*
 * Builds a read-only price summary for a chosen product. The data constructor stores the product
 * category, the chosen product, optional seat reservation data and optional warnings, then calls
 * initializeView to inflate the layout and fill it. Depending on the category's display method, it
 * emits summary rows through addSummaryText. That method stacks each row below the previous one
 * using the shared prevCountTypeText reference. A row per warning is appended last, while the
 * XML-inflation constructors only inflate the empty layout because no data fields are set on that
 * path.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetProductSummaryBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.journey.isZoneTicket
import dk.valviza.nda.core.extension.journey.zonesText
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.utils.DisplayUtils

class ProductSummaryWidget : RelativeLayout {
    /**
     * Lazily binds to this view's own children, so it must first be read after the layout has been
     * inflated into this; initializeView inflates before it adds any row.
     */
    private val ui: WidgetProductSummaryBinding by lazy { WidgetProductSummaryBinding.bind(this) }
    private lateinit var productCategory: ProductCategory
    private lateinit var defaultProduct: Product
    private lateinit var chosenProduct: Product
    /**
     * Optional seat reservation data; when present it adds seat rows and, in TABS mode, overrides
     * the passenger count and the price.
     */
    private var addSeatsResponse: AddSeatsResponse? = null
    /**
     * Count-and-type label of the most recently added row, or null before the first row; each new
     * row is placed below it, so rows appear top to bottom in call order.
     */
    private var prevCountTypeText: TextView? = null
    private var warnings: List<String>? = null

    /**
     * Pixel values computed once at construction from the context's display density, used for row
     * padding and margins.
     */
    private var eightDp = DisplayUtils.convertDpToPx(8f, context)
    private var fifteenDp = DisplayUtils.convertDpToPx(15f, context)
    private var twentyDp = DisplayUtils.convertDpToPx(20f, context)

    constructor(
        context: Context,
        productCategory: ProductCategory,
        defaultProduct: Product,
        chosenProduct: Product,
        addSeatsResponse: AddSeatsResponse?,
        warnings: List<String>? = null
    ) : super(context) {
        this.productCategory = productCategory
        this.defaultProduct = defaultProduct
        this.chosenProduct = chosenProduct
        this.addSeatsResponse = addSeatsResponse
        this.warnings = warnings
        // Runs after every field is assigned, because initializeView skips all rows and warnings
        // while productCategory is uninitialised.
        initializeView(context)
    }

    /**
     * Used for XML inflation; no data is supplied, so only the empty layout is inflated.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }

    /**
     * Adds one summary row: a bold price on the end side and a count-and-type label on the start
     * side, both placed below the previous row's label. The price view is created every time so
     * the label can reference its id, but it is added to the container only when price is not
     * null; related-seat rows pass null and show just the label.
     */
    private fun addSummaryText(countAndTypeText: String, price: Int?) {
        // Add price text
        val priceText = TextView(context).apply {
            id = generateViewId()
            setTextAppearance(R.style.Header4_Bold)
            val params =
                RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply {
                        addRule(ALIGN_PARENT_END)
                        prevCountTypeText?.let {
                            addRule(BELOW, it.id)
                        }
                    }
            if (price != null) {
                layoutParams = params
                setPadding(fifteenDp, twentyDp, fifteenDp, 0)

                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                text = price.formatAsAmountWithCurrency()
                // The spoken description comes from the same amount formatter as the visible text,
                // called with its flag set to true.
                contentDescription = price.formatAsAmountWithCurrency(true)

                ui.summaryContainer.addView(
                    this
                )
            }
        }

        // Add count and type text + name
        val countAndTypeTextView = TextView(context).apply {
            id = generateViewId()
            setTextAppearance(R.style.MediumBody)
            setPadding(fifteenDp, twentyDp, fifteenDp, 0)
            // The label stays left of the price and ends with an ellipsis, so a long name is
            // truncated at its end.
            ellipsize = TextUtils.TruncateAt.END
            val params =
                RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply {
                        addRule(ALIGN_PARENT_START)
                        addRule(LEFT_OF, priceText.id)
                        prevCountTypeText?.let {
                            addRule(BELOW, it.id)
                        }
                        marginEnd = eightDp
                    }
            layoutParams = params
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            text = countAndTypeText
            contentDescription = countAndTypeText

            ui.summaryContainer.addView(
                this
            )
        }

        // Recorded so that both views of the next call are positioned below this label.
        prevCountTypeText = countAndTypeTextView
    }

    private fun initializeView(context: Context) {
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // widget and the lazy binding can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_product_summary, this, true).apply {
            // Without data (the XML constructors), processing stops after inflation, since reading
            // the lateinit fields would throw.
            if (!this@ProductSummaryWidget::productCategory.isInitialized) return@apply

            // Insert data in the correct format into widget depending on productCategory.displayMethod
            if (productCategory.displayMethod == ProductCategory.DisplayMethodEnum.ADDON) {
                // ADDON mode adds one priced row per passenger entry. For example, count 2 with
                // localized type T and product name N gives "2 x t, N", with the type lowercased
                // and the entry's own price on the right.
                for (it in chosenProduct.passengers) {
                    val name =
                        if (chosenProduct.isZoneTicket()) chosenProduct.zonesText() else chosenProduct.productDescription.name
                    val count = it.count
                    val type = it.type
                    val priceInDkk = it.price

                    val countAndType =
                        PassengerLocalizationMapper.getLocalizedPassengerName(
                            type,
                            count
                        ).lowercase()

                    addSummaryText(
                        "$count x $countAndType, $name",
                        priceInDkk
                    )
                }

                // The seat row is added only when the product has add-on products and seat data
                // exists; its amount is the seat price.
                chosenProduct.addonProducts.takeIf { it.isNotEmpty() }?.let {
                    addSeatsResponse?.let {
                        val name = it.name
                        val count = it.count
                        val price = it.seatPrice
                        val countAndType = "$count x $name"

                        addSummaryText(countAndType, price)
                    }
                }

                // Only the first related seat is shown, as a row without a price.
                addSeatsResponse?.let { addSeatsResponse ->
                    if (addSeatsResponse.relatedSeats.isNotEmpty()) {
                        val name = addSeatsResponse.relatedSeats.first().name
                        val count = addSeatsResponse.relatedSeats.first().count
                        val countAndType = "$count x $name"

                        addSummaryText(countAndType, null)
                    }
                }

            } else if (productCategory.displayMethod == ProductCategory.DisplayMethodEnum.TABS) {
                // TABS mode adds a single row for the whole product. The count starts as the sum
                // of passenger counts (entries of 2 and 1 give 3), and the price starts as the
                // product price.
                var count = chosenProduct.passengers.sumOf { it.count }
                var price: Int? = chosenProduct.price
                val productName = chosenProduct.productDescription.name

                addSeatsResponse?.let { addSeatsResponse ->
                    count = addSeatsResponse.count!!
                    addSeatsResponse.totalPrice?.let { price = it.toInt() }
                }

                val countAndType = "$count x $productName"

                addSummaryText(countAndType, price)

                addSeatsResponse?.let { addSeatsResponse ->
                    if (addSeatsResponse.relatedSeats.isNotEmpty()) {
                        val relatedSeatName = addSeatsResponse.relatedSeats.first().name
                        val relatedSeatCount = addSeatsResponse.relatedSeats.first().count
                        val countAndType = "$relatedSeatCount x $relatedSeatName"

                        addSummaryText(countAndType, null)
                    }

                }
            }


            // Warnings do not depend on the display method. The container becomes visible only for
            // a non-empty list, and each warning gets its own row with the text at the start and
            // an info icon at the end, both padded 8dp.
            warnings?.let {
                if (it.isNotEmpty()) {
                    ui.warningLayout.visibility = VISIBLE
                }

                for (warning in it) {
                    val warningLayout = RelativeLayout(context).apply {
                        layoutParams =
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                    }

                    val warningTextView = TextView(context).apply {
                        text = warning
                        contentDescription = warning
                        setPadding(
                            DisplayUtils.convertDpToPx(8f, context),
                            DisplayUtils.convertDpToPx(8f, context),
                            DisplayUtils.convertDpToPx(8f, context),
                            DisplayUtils.convertDpToPx(8f, context),
                        )
                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_START)
                        }
                    }

                    val infoImageView = ImageView(context).apply {
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
                        setPadding(
                            DisplayUtils.convertDpToPx(8f, context),
                            DisplayUtils.convertDpToPx(8f, context),
                            DisplayUtils.convertDpToPx(8f, context),
                            DisplayUtils.convertDpToPx(8f, context),
                        )
                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                        }
                    }

                    warningLayout.addView(warningTextView)
                    warningLayout.addView(infoImageView)

                    ui.warningLayout.addView(warningLayout)
                }
            }
        }
    }
}
