/*
 * Groups shop offers under a category name and makes the group Parcelable. It does this by nesting
 * each offer's own parcel layout inside its own. The list is written as a count followed by each
 * offer. Reading runs ShopOffer's reader that many times on the same Parcel.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ShopOfferCategory(
    @Json(name = "name")
    var name: String,
    @Json(name = "shopOffers")
    var shopOffers: List<ShopOffer>
) : Parcelable {
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopOfferCategory> {
            override fun createFromParcel(parcel: Parcel): ShopOfferCategory {
                val name = parcel.readString()!!
                val shopOffersSize = parcel.readInt()
                val shopOffers = mutableListOf<ShopOffer>()
                (1..shopOffersSize).forEach {
                    shopOffers.add(ShopOffer.CREATOR.createFromParcel(parcel))
                }
                return ShopOfferCategory(
                    name = name,
                    shopOffers = shopOffers
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShopOfferCategory>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(shopOffers.size)
        shopOffers.forEach { it.writeToParcel(dest, flags) }
    }

}
