/*
 * ProductCategory holds a product category that Moshi fills from JSON and that Android passes
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: three strings, the display method's name, a counted product list, index, two
 * booleans as ints, then a presence flag with an optional counted list of related products. Each
 * Product is written and read through its own writeToParcel and CREATOR, so its layout must stay
 * in step as well.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class ProductCategory(
    @Json(name = "code")
    var code: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "description")
    var description: String,
    @Json(name = "displayMethod")
    var displayMethod: DisplayMethod,
    @Json(name = "products")
    var products: List<Product>,
    @Json(name = "index")
    var index: Int,
    @Json(name = "enabled")
    var enabled: Boolean,
    @Json(name = "seatMandatory")
    var seatMandatory: Boolean,
    @Json(name = "relatedProducts")
    var relatedProducts: List<Product>? = null

) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class DisplayMethod(val value: String) {
        @Json(name = "NONE")
        NONE("NONE"),

        @Json(name = "TABS")
        TABS("TABS"),

        @Json(name = "ADDON")
        ADDON("ADDON")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        // The constant's name is written and later read back with valueOf, so renaming a constant
        // breaks parcels that are already written.
        parcel.writeString(displayMethod.name)
        parcel.writeInt(products.size)
        for (i in products) {
            i.writeToParcel(parcel, flags)
        }

        parcel.writeInt(index)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (seatMandatory) 1 else 0)
        // A null list writes only the flag 0. A list of two writes 1, then 2, then both products.
        // An empty list writes 1 and 0, so it stays apart from null.
        relatedProducts?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (i in this) {
                i.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductCategory> {
            override fun createFromParcel(parcel: Parcel): ProductCategory {
                // Each string was written from a non-null field, so the assertion holds for
                // parcels that writeToParcel produced.
                val code = parcel.readString()!!
                val name = parcel.readString()!!
                val description = parcel.readString()!!
                val displayMethod = DisplayMethod.valueOf(parcel.readString()!!)
                val sizeProducts = parcel.readInt()
                val products: MutableList<Product> = ArrayList(sizeProducts)
                var i = 0
                // The counter is raised before each read, so a count of 3 reads exactly three
                // products.
                while (i != sizeProducts) {
                    i += 1
                    products.add(Product.CREATOR.createFromParcel(parcel))
                }

                val index = parcel.readInt()
                val enabled = parcel.readInt() != 0
                val seatMandatory = parcel.readInt() != 0

                // The flag must be read before the size, mirroring the writer's 1-then-size order.
                val relatedProducts: MutableList<Product>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val sizeRelatedProducts = parcel.readInt()
                    val rp: MutableList<Product> = ArrayList(sizeRelatedProducts)
                    var i = 0
                    while (i != sizeRelatedProducts) {
                        i += 1
                        rp.add(Product.CREATOR.createFromParcel(parcel))
                    }
                    rp
                }

                return ProductCategory(
                    code,
                    name,
                    description,
                    displayMethod,
                    products,
                    index,
                    enabled,
                    seatMandatory,
                    relatedProducts
                )
            }

            override fun newArray(size: Int): Array<ProductCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
