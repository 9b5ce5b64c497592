/*
 * Holds one product from a journey search result, mapped from JSON by Moshi through the @Json
 * names and passed between Android components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in declaration order, and the nested Creator rebuilds a Product by reading them
 * back in exactly that order, so the two methods must always change together. Nested lists and
 * objects are handed to their own parcel code.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The twelve leading properties have no default and are non-null; the eight trailing ones are
 * nullable and default to null.
 */
data class Product(
    @Json(name = "searchResultId")
    var searchResultId: String,
    @Json(name = "marketingProductId")
    var marketingProductId: String,
    @Json(name = "searchProductCode")
    var searchProductCode: String,

    @Json(name = "addonProducts")
    var addonProducts: List<AddonProduct>,
    @Json(name = "productDescription")
    var productDescription: ProductDescription,

    @Json(name = "price")
    var price: Int,
    @Json(name = "currency")
    var currency: String,

    @Json(name = "passengers")
    var passengers: List<PassengerResponse>,
    @Json(name = "invalidTripIds")
    var invalidTripIds: List<String>,

    @Json(name = "defaultInCategory")
    var defaultInCategory: Boolean,
    @Json(name = "availableCount")
    var availableCount: Int,
    @Json(name = "soldOut")
    var soldOut: Boolean,
    @Json(name = "addonRelatedProducts")
    var addonRelatedProducts: List<AddonProduct>? = null,
    @Json(name = "tariff")
    var tariff: String? = null,
    @Json(name = "zonesCount")
    var zonesCount: Int? = null,
    @Json(name = "validityTime")
    var validityTime: Int? = null,
    @Json(name = "businessPrice")
    var businessPrice: BusinessPrice? = null,
    @Json(name = "bonusPoints")
    var bonusPoints: Int? = null,
    @Json(name = "relatedProductIds")
    var relatedProductIds: List<String>? = null,
    @Json(name = "immediatelyActivationPossible")
    var immediatelyActivationPossible: Boolean? = null
) : Parcelable {

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Lists are written with their size first; nullable values get a 0/1 presence flag first.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The reader applies !! to these three strings, which holds because the property types
            // are non-null.
            writeString(searchResultId)
            writeString(marketingProductId)
            writeString(searchProductCode)
            // The count goes first so the reader's repeat knows how many elements follow.
            writeInt(addonProducts.size)
            addonProducts.forEach { it.writeToParcel(dest, flags) }
            productDescription.writeToParcel(dest, flags)
            writeInt(price)
            writeString(currency)
            writeInt(passengers.size)
            passengers.forEach { it.writeToParcel(dest, flags) }
            // writeStringList records the length itself; the reader's createStringArrayList()!!
            // relies on this list never being null.
            writeStringList(invalidTripIds)
            // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (defaultInCategory) 1 else 0)
            writeInt(availableCount)
            writeInt(if (soldOut) 1 else 0)
            // For example, two related add-ons write 1, 2 and then both products, while null
            // writes a single 0; the ?: branch runs only on null because let returns Unit here.
            addonRelatedProducts?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { product ->
                    product.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            // writeString accepts null and readString returns it, so tariff needs no presence
            // flag.
            writeString(tariff)
            zonesCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            validityTime?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            businessPrice?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            bonusPoints?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // A null list is written with a -1 length, which createStringArrayList turns back into
            // null, so no flag is needed here.
            writeStringList(relatedProductIds)
            // Two ints: presence, then value; false writes 1, 0 and null writes 0.
            immediatelyActivationPossible?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return with(parcel) {
                // Arguments are positional and must be read in write order; one mismatch shifts
                // every later read.
                Product(
                    readString()!!,
                    readString()!!,
                    readString()!!,

                    mutableListOf<AddonProduct>().apply {
                        // readInt is evaluated once as the repeat count before any element is
                        // read.
                        repeat(readInt()) {
                            this.add(AddonProduct.CREATOR.createFromParcel(parcel))
                        }
                    },
                    ProductDescription.CREATOR.createFromParcel(parcel),

                    readInt(),
                    readString()!!,

                    mutableListOf<PassengerResponse>().apply {
                        repeat(readInt()) {
                            add(parcelableCreator<PassengerResponse>().createFromParcel(parcel))
                        }
                    },
                    createStringArrayList()!!,

                    readInt() != 0,
                    readInt(),
                    readInt() != 0,
                    when (readInt()) {
                        // A flag of 0 means the list was null; any other value means a count and
                        // the elements follow.
                        0 -> null
                        else -> {
                            mutableListOf<AddonProduct>().apply {
                                repeat(readInt()) {
                                    // Inside apply, this is the list, so this@with names the
                                    // parcel.
                                    add(AddonProduct.CREATOR.createFromParcel(this@with))
                                }
                            }
                        }
                    },
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    },
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    },
                    when (readInt()) {
                        // The nested price is read only when its presence flag is nonzero,
                        // matching the writer.
                        0 -> null
                        else -> BusinessPrice.CREATOR.createFromParcel(parcel)
                    },
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    },
                    parcel.createStringArrayList(),
                    when (readInt()) {
                        // The first int is the presence flag, the second the boolean value.
                        0 -> null
                        else -> when (readInt()) {
                            0 -> false
                            else -> true
                        }
                    })
            }
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
