package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object containing one of the possible categories to an offering of stay/journey at a certain time
 */
data class ProductCategory(
    /**
     * The property defines the type of the product category and is used by response and request objects to connect these.
     */
    @Json(name = "code")
    var code: String,
    /**
     * The text that should be displayed to the user.
     */
    @Json(name = "name")
    var name: String,
    /**
     * A text describing what the customer is getting.
     */
    @Json(name = "description")
    var description: String,
    /**
     * How to display products in this product category
     */
    @Json(name = "displayMethod")
    var displayMethod: DisplayMethod,
    /**
     * The list of products included in this product category.
     */
    @Json(name = "products")
    var products: MutableList<Product>,
    /**
     * The index defines the order the product category should be displayed in the user interface. The order is ascending.
     */
    @Json(name = "index")
    var index: Int,
    /**
     * This flag describes whether the product category is able to travel on.
     */
    @Json(name = "enabled")
    var enabled: Boolean,
    /**
     * This flag describes whether a seat is needed for a product category.
     */
    @Json(name = "seatMandatory")
    var seatMandatory: Boolean,
    /**
     * Extra products related to this product category.
     */
    @Json(name = "relatedProducts")
    var relatedProducts: MutableList<Product>? = null
): Parcelable {

    /**
     * How to display products in this product category
     */
    @JsonClass(generateAdapter = false)
    enum class DisplayMethod(val value: String) {
        /**
         * Every product in a category is displayed.
         */
        @Json(name = "NONE")
        NONE("NONE"),
        /**
         * A user have to select a product per category - which makes them incompatible.
         */
        @Json(name = "TABS")
        TABS("TABS"),
        /**
         * A user can select one product per category, but pick multiple products from the primary category.
         */
        @Json(name = "ADDON")
        ADDON("ADDON"),
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(description)
        // The enum is stored by constant name and restored with valueOf, which throws on an
        // unknown name.
        dest.writeString(displayMethod.name)
        // The count goes ahead of the items so the reader knows how many Product records to
        // consume; an empty list writes just 0.
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(index)
        // Booleans are written as ints 1/0 and read back as true for any non-zero value.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (seatMandatory) 1 else 0)
        // The 0/1 flag keeps null apart from an empty list: null writes 0, an empty list writes 1
        // then 0.
        if (relatedProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relatedProducts!!.size)
            relatedProducts!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            // Reads must mirror writeToParcel field for field; any change to one side without the
            // other shifts every later value.
            return ProductCategory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DisplayMethod.valueOf(parcel.readString()!!),
                    mutableListOf<Product>().apply {
                        // Each Product reads its own fields inline from the same parcel, so
                        // Product's write and read must also stay in step.
                        repeat(parcel.readInt()) {
                            add(Product.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else mutableListOf<Product>().apply {
                        repeat(parcel.readInt()) {
                            add(Product.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = Creator()
    }

}
