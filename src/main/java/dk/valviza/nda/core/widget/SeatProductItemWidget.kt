/*
 * Shows one seat product as a row with its name, a seats-left note and a check mark, built either
 * from a Product for the standalone flow or from an AddonProduct for the upsale flow. Each
 * constructor sets only its own lateinit fields, then inflates and fills the row, and methods that
 * read a product use the standAlone flag to pick the field that was set. A tap reports the widget
 * and its product through the matching callback, while selection only toggles the check mark.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetSeatProductItemBinding
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product

class SeatProductItemWidget : ConstraintLayout {

    private lateinit var product: Product
    private lateinit var upSaleCallback: UpsaleSeatProductCallback
    private lateinit var standaloneCallback: StandaloneSeatProductCallback
    private lateinit var addOnProduct: AddonProduct
    /**
     * True only after the standalone constructor; reading the lateinit field of the other flow
     * would throw.
     */
    private var standAlone = false

    private var _ui: WidgetSeatProductItemBinding? = null
    private val ui get() = _ui!!

    constructor(
        context: Context,
        product: Product,
        callbackStandalone: StandaloneSeatProductCallback
    ) : super(context) {
        standAlone = true
        this.product = product
        this.standaloneCallback = callbackStandalone
        initializeForStandaloneFlow()
    }

    constructor(
        context: Context,
        addOnProduct: AddonProduct,
        upSaleCallback: UpsaleSeatProductCallback
    ) : super(context) {
        this.addOnProduct = addOnProduct
        this.upSaleCallback = upSaleCallback
        initializeForUpSaleFlow()
    }

    fun isSeatQuietZone(): Boolean {
        return if (standAlone) {
            product.productDescription.code == "SILENT_ZONE_SEAT"
        } else {
            addOnProduct.code == "SILENT_ZONE_SEAT"
        }

    }

    private fun initializeForStandaloneFlow() {
        _ui = WidgetSeatProductItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_seat_product_item, this)
        )
        // Always true here, since the standalone constructor sets the flag before calling this
        // method.
        if (standAlone) {
            ui.seatProductTitle.text = product.productDescription.name
            // A count of zero dims the row to half opacity, shows the sold-out label and sets no
            // click listener, so the row cannot be chosen.
            if (product.availableCount == 0) {
                ui.seatProductSeatsLeft.isVisible = true
                ui.seatProductSeatsLeft.text = resources.getString(
                    R.string.bt_output_productnoseatsleft_title
                )
                this.alpha = 0.5f
                ui.seatProductSoldout.isVisible = true
            } else {
                // availableCount must be non-null once past the zero check, or the !! throws. The
                // note appears only when fewer seats remain than the app's maximum passenger
                // count: with a maximum of 9, a count of 3 shows the formatted count and 1 uses
                // the singular text, while 9 or more leaves the note as the layout defines it.
                if ((product.availableCount!!) < NdaApplication.instance.maxAmountPassengers) {
                    ui.seatProductSeatsLeft.isVisible = true
                    ui.seatProductSeatsLeft.text = if (product.availableCount == 1) {
                        resources.getString(
                            R.string.bt_output_productseatleft_title
                        )
                    } else {
                        String.format(
                            resources.getString(R.string.bt_output_productseatsleft_title),
                            product.availableCount
                        )
                    }
                }

                setOnClickListener {
                    standaloneCallback.onSeatProductChosen(this, product)
                }
            }

        }
    }

    private fun initializeForUpSaleFlow() {
        _ui = WidgetSeatProductItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_seat_product_item, this)
        )
        ui.seatProductTitle.text = addOnProduct.name
        // Follows the same rules as the standalone flow, except that no sold-out label is shown
        // for a count of zero.
        if (addOnProduct.availableCount == 0) {
            ui.seatProductSeatsLeft.isVisible = true
            ui.seatProductSeatsLeft.text = resources.getString(
                R.string.bt_output_productnoseatsleft_title
            )
            this.alpha = 0.5f
        } else {
            if (addOnProduct.availableCount!! < NdaApplication.instance.maxAmountPassengers) {
                ui.seatProductSeatsLeft.isVisible = true
                ui.seatProductSeatsLeft.text = if (addOnProduct.availableCount == 1) {
                    resources.getString(
                        R.string.bt_output_productseatleft_title
                    )
                } else {
                    String.format(
                        resources.getString(R.string.bt_output_productseatsleft_title),
                        addOnProduct.availableCount
                    )
                }
            }

            setOnClickListener {
                upSaleCallback.onAddonSeatProductChosen(this, addOnProduct)
            }
        }
    }

    interface UpsaleSeatProductCallback {
        fun onAddonSeatProductChosen(widget: SeatProductItemWidget, product: AddonProduct)
    }

    interface StandaloneSeatProductCallback {
        fun onSeatProductChosen(widget: SeatProductItemWidget, product: Product)
    }


    /**
     * INVISIBLE keeps the check mark's space, so the row does not shift when selection changes.
     */
    override fun setSelected(selected: Boolean) {
        ui.seatProductSelectedImg.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        super.setSelected(selected)
    }

    /**
     * Changes only the check mark and leaves the View's selected state as it was.
     */
    fun updateCheckMark(isSelected: Boolean) {
        ui.seatProductSelectedImg.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

}
