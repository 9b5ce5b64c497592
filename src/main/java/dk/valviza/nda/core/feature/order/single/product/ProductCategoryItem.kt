/*
 * Turns a ProductCategory into a flat, parcelable row for a card list. from() works out the prices
 * and flags from the category, and the DataItem getters give the title, description and value text
 * to show. writeToParcel and Creator write and read the same fields in the same order, so the item
 * can be saved and restored between screens or process restarts.
 */
package dk.valviza.nda.core.feature.order.single.product

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.nonBlank
import dk.valviza.nda.core.extension.journey.cheapestProductPrice
import dk.valviza.nda.core.extension.journey.cheapestProductSeatPrice
import dk.valviza.nda.core.extension.journey.hasSeatSelection
import dk.valviza.nda.core.extension.journey.isEverythingSoldOut
import dk.valviza.nda.core.extension.journey.isImmediateActivationPossible
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.repo.model.journey.ProductCategory

/**
 * basePrice is always the cheapest product price alone, while price may also include the cheapest
 * seat price, depending on how the item was built in from().
 */
data class ProductCategoryItem(
    val id: String,
    val name: String,
    val description: String?,
    val basePrice: Int,
    val price: Int,
    val hasSeatSelection: Boolean,
    val hasImmediateActivation: Boolean,
    val isSoldOut: Boolean
) : Parcelable, CardListItemWidget.DataItem {

    override fun getFormattedTitle(resources: Resources): String? {
        return name
    }

    override fun getFormattedDescription(resources: Resources): String? {
        return description
    }

    /**
     * Sold out takes priority over price: a sold-out item shows the string resource even when
     * price holds a value.
     */
    override fun getFormattedValue(resources: Resources): String {
        return if (isSoldOut) {
            resources.getString(R.string.tc_output_soldout_title)
        } else {
            price.formatAsAmountWithCurrency()
        }
    }

    /**
     * The write order here must match createFromParcel field for field, or values will be read
     * into the wrong properties; booleans are stored as the ints 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            writeString(description)
            writeInt(basePrice)
            writeInt(price)
            writeInt(if (hasSeatSelection) 1 else 0)
            writeInt(if (hasImmediateActivation) 1 else 0)
            writeInt(if (isSoldOut) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryItem> = Creator()

        /**
         * When seat prices are included, the cheapest seat price is added on top, e.g. a product
         * price of 150 and a seat price of 30 give price 180 while basePrice stays 150.
         */
        fun from(productCategory: ProductCategory, isSeatPriceIncluded: Boolean): ProductCategoryItem {
            var price = productCategory.cheapestProductPrice

            if (isSeatPriceIncluded) {
                price += productCategory.cheapestProductSeatPrice
            }

            return ProductCategoryItem(
                id = productCategory.code,
                name = productCategory.name,
                description = productCategory.description.nonBlank,
                basePrice = productCategory.cheapestProductPrice,
                price = price,
                hasSeatSelection = productCategory.hasSeatSelection,
                hasImmediateActivation = productCategory.isImmediateActivationPossible(),
                isSoldOut = productCategory.isEverythingSoldOut()
            )
        }
    }

    class Creator : Parcelable.Creator<ProductCategoryItem> {
        /**
         * id and name are always written as non-null strings, so the !! holds for parcels made by
         * writeToParcel; any nonzero int is read back as true.
         */
        override fun createFromParcel(parcel: Parcel) = ProductCategoryItem(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString(),
            basePrice = parcel.readInt(),
            price = parcel.readInt(),
            hasSeatSelection = parcel.readInt() != 0,
            hasImmediateActivation = parcel.readInt() != 0,
            isSoldOut = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductCategoryItem>(size)
    }
}
