/*
 * Wraps the list of offer categories found under the JSON key categories. It parcels them as a
 * count followed by each category, and each category in turn nests its offers.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ShopOffersResponse(
    @Json(name = "categories")
    var categories: List<ShopOfferCategory>
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShopOffersResponse> {

        override fun createFromParcel(parcel: Parcel): ShopOffersResponse {
            // No name comes first, so the Parcel must begin with the category count. A count of 2
            // reads two categories back in order.
            val categoriesSize = parcel.readInt()
            val categories = mutableListOf<ShopOfferCategory>()
            (1..categoriesSize).forEach {
                categories.add(ShopOfferCategory.CREATOR.createFromParcel(parcel))
            }
            return ShopOffersResponse(
                categories = categories
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ShopOffersResponse>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
    }
}
