/*
 * Holds a product's total price, its price status and its per-trip prices, and passes them through
 * a Parcel by hand. writeToParcel writes the total, the status name, the list size and then each
 * trip price record. The Parcel constructor reads them back in that same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductPrice(
    @Json(name = "totalPrice")
    var totalPrice: Int,
    @Json(name = "status")
    var status: ProductPriceStatus,
    @Json(name = "productTripPrices")
    var productTripPrices: List<ProductTripPrice>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ProductPriceStatus.valueOf(parcel.readString()!!),
        kotlin.run {
            // With two trip prices, the parcel holds 2 followed by two records. Each record is
            // read by the creator that kotlinx.parcelize finds for ProductTripPrice.
            val listSize = parcel.readInt()
            val tempList = ArrayList<ProductTripPrice>(listSize)
            for (i in 0 until listSize) {
                tempList.add(parcelableCreator<ProductTripPrice>().createFromParcel(parcel))
            }
            tempList
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPrice)
        parcel.writeString(status.name)
        parcel.writeInt(productTripPrices.size)
        for (tripPrice in productTripPrices) {
            tripPrice.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPrice> {
        override fun createFromParcel(parcel: Parcel): ProductPrice {
            return ProductPrice(parcel)
        }

        override fun newArray(size: Int): Array<ProductPrice?> {
            return arrayOfNulls(size)
        }
    }
}
