/*
 * Carries one product from a search response, mapped from JSON by Moshi, and lets it pass between
 * Android components as a Parcelable. writeToParcel lays the fields out in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence. Any field added, removed or
 * reordered must change both methods together, or every later field is read from the wrong
 * position. Nested objects and list elements are written and read by their own types' parcel code.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class Product(
    @Json(name = "searchResultId") var searchResultId: String,
    @Json(name = "marketingProductId") var marketingProductId: String,
    @Json(name = "searchProductCode") var searchProductCode: String,
    @Json(name = "addonProducts") var addonProducts: List<AddonProduct>,
    @Json(name = "productDescription") var productDescription: ProductDescription,
    @Json(name = "price") var price: Int,
    @Json(name = "currency") var currency: String,
    @Json(name = "passengers") var passengers: List<PassengerResponse>,
    @Json(name = "invalidTripIds") var invalidTripIds: List<String>,
    @Json(name = "defaultInCategory") var defaultInCategory: Boolean,
    @Json(name = "availableCount") var availableCount: Int,
    @Json(name = "soldOut") var soldOut: Boolean,
    @Json(name = "addonRelatedProducts") var addonRelatedProducts: List<AddonProduct>? = null,
    @Json(name = "tariff") var tariff: String? = null,
    @Json(name = "zonesCount") var zonesCount: Int? = null,
    @Json(name = "validityTime") var validityTime: Int? = null,
    @Json(name = "businessPrice") var businessPrice: BusinessPrice? = null,
    @Json(name = "bonusPoints") var bonusPoints: Int? = null,
    @Json(name = "relatedProductIds") var relatedProductIds: List<String>? = null,
    @Json(name = "immediatelyActivationPossible") var immediatelyActivationPossible: Boolean? = null
) : Parcelable {

    // Nullable non-string fields are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchResultId)
        dest.writeString(marketingProductId)
        dest.writeString(searchProductCode)
        // A list is written as its size followed by each element, and the Creator's repeat loops
        // consume exactly that many elements.
        dest.writeInt(addonProducts.size)
        addonProducts.forEach { it.writeToParcel(dest, flags) }
        productDescription.writeToParcel(dest, flags)
        dest.writeInt(price)
        dest.writeString(currency)
        dest.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(dest, flags) }
        dest.writeStringList(invalidTripIds)
        // Booleans are written as 1 or 0 and read back as readInt() != 0, so any nonzero value
        // reads as true.
        dest.writeInt(if (defaultInCategory) 1 else 0)
        dest.writeInt(availableCount)
        dest.writeInt(if (soldOut) 1 else 0)
        // A null list writes only 0, while an empty list writes 1 and then 0, so null and empty
        // stay distinct after reading.
        addonRelatedProducts?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { product -> product.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // No flag is needed here because writeString accepts null and readString returns it
        // unchanged.
        dest.writeString(tariff)
        zonesCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        validityTime?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        businessPrice?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        bonusPoints?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // writeStringList also accepts null, and createStringArrayList gives it back as null.
        dest.writeStringList(relatedProductIds)
        // Three states are encoded: null as 0, false as 1 then 0, and true as 1 then 1.
        immediatelyActivationPossible?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    /**
     * Zero declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are positional and follow the write sequence exactly. The !! calls assume
            // those fields were written non-null, and reading a null there throws.
            return Product(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<AddonProduct>().also { list ->
                    repeat(parcel.readInt()) {
                        // parcelableCreator looks up AddonProduct's Parcelable.Creator, so each
                        // element is rebuilt by that type's own reading code.
                        list.add(parcelableCreator<AddonProduct>().createFromParcel(parcel))
                    }
                },
                ProductDescription.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                ArrayList<PassengerResponse>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(parcelableCreator<PassengerResponse>().createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<AddonProduct>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(parcelableCreator<AddonProduct>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else BusinessPrice.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * The framework uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
