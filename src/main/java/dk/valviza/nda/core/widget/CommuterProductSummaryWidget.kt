/*
 * A summary row for buying a commuter product shows the price, a one-line description and, for a
 * signed-in user, the cardholder name. All three constructors inflate the same layout, so setData
 * can be called whichever way the view was created. setData takes the price from the default
 * product but the name and passenger from the chosen product. It also builds a combined content
 * description so that screen readers announce the row as one item.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.getUserProfile
import dk.valviza.nda.core.databinding.WidgetProductCommuterSummaryBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.PassengerResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import java.util.Locale

class CommuterProductSummaryWidget: RelativeLayout {
    private var _ui: WidgetProductCommuterSummaryBinding? = null
    private val ui: WidgetProductCommuterSummaryBinding
        get() = _ui!!

    constructor(context: Context) : super(context) {
        initializeView(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        this._ui = WidgetProductCommuterSummaryBinding.bind(LayoutInflater.from(context).inflate(
                R.layout.widget_product_commuter_summary, this, true))
    }

    /**
     * The price comes from defaultProduct and the description from chosenProduct, so the two can
     * refer to different products.
     */
    fun setData(productCategory: ProductCategory, defaultProduct: Product, chosenProduct: Product, response: AddSeatsResponse? = null, orderedTicketIDs: List<String>? = null) {
        defaultProduct.let {
            ui.productSummaryPrice.text = it.price.toInt().formatAsAmountWithCurrency()
            ui.productSummaryPrice.contentDescription = it.price.toInt().formatAsAmountWithCurrency(true)
        }

        // Summary shows the first passenger of the chosen product
        val passenger = chosenProduct.passengers[0] as PassengerResponse
        // The localized name is lowercased with the device locale so that it reads naturally in
        // the middle of the sentence.
        val passengerType: String = PassengerLocalizationMapper.getLocalizedPassengerName(passenger.type, 1)
            .lowercase(Locale.getDefault())

        // The quantity is fixed at one, so for example an "adult" passenger and a product named
        // "Zone pass" give "1 x adult, Zone pass".
        val productCategoryText: String = "1 x $passengerType, ${chosenProduct.productDescription.name}"
        ui.productSummaryInfoText.text = productCategoryText
        // Joins the info text with the price description, adding ", <price>" only when a price
        // description is set; this is why the price is filled in first.
        ui.confirmPurchaseProductsLayout.contentDescription = "${ui.productSummaryInfoText.text}${if (!ui.productSummaryPrice.contentDescription.isNullOrEmpty()) ", ${ui.productSummaryPrice.contentDescription}" else ""}"

        // The issued-to line appears only for an authorized user. The label is followed by the
        // profile's given and family names, and the line is hidden otherwise.
        if (AuthStateManager.isAuthorized()) {
            val userProfile = AuthStateManager.getUserProfile()
            val issuedToText: String = resources.getString(R.string.bt_output_nameoncommutercard_title) +
                ": ${userProfile?.givenName} ${userProfile?.familyName}"
            ui.commuterIssuedToName.text = issuedToText
            ui.commuterIssuedToName.visibility = VISIBLE
        } else {
            ui.commuterIssuedToName.visibility = GONE
        }
    }

}
