/*
 * Holds a product's display and policy description, which Moshi decodes from JSON using the @Json
 * field names, and lets Android pass it between components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Any field that is added or reordered must therefore change in both
 * places together. Enum values travel as their constant names.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

data class ProductDescription(
        @Json(name = "code")
        var code: String,
        @Json(name = "name")
        var name: String,
        @Json(name = "legal")
        var legal: String,
        @Json(name = "marketing")
        var marketing: String,
        @Json(name = "headerColorCode")
        var headerColorCode: String,
        @Json(name = "icon")
        var icon: String,
        @Json(name = "validityPolicy")
        var validityPolicy: String,
        @Json(name = "headerText")
        var headerText: String,
        @Json(name = "searchMarketingCode")
        var searchMarketingCode: String,
        @Json(name = "menuOptions")
        var menuOptions: List<MenuOptions>,
        @Json(name = "ticketPolicy")
        var ticketPolicy: TicketPolicy,
        @Json(name = "enabled")
        var enabled: Boolean,
        @Json(name = "saleDescription")
        var saleDescription: String? = null,
        @Json(name = "tabName")
        var tabName: String? = null,
        @Json(name = "tabDescription")
        var tabDescription: String? = null,
        @Json(name = "relatedProduct")
        var relatedProduct: Boolean? = null,
        @Json(name = "searchProductCodes")
        var searchProductCodes: List<String>? = null
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. The nine leading strings and
     * every enum name must be non-null, or !! throws, and valueOf throws IllegalArgumentException
     * for a name that matches no constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<MenuOptions>().apply {
                // The count written first says how many names follow; for example, [MAP, RENEW] is
                // stored as 2, "MAP", "RENEW".
                repeat(parcel.readInt()) {
                    add(MenuOptions.valueOf(parcel.readString()!!))
                }
            },
            TicketPolicy.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            when {
                // Each when condition reads its own int. The first is the presence flag, and only
                // when it is non-zero does the second branch read the stored value, matching the
                // two ints written for a non-null relatedProduct.
                parcel.readInt() == 0 -> null
                parcel.readInt() != 0 -> true
                else -> false
            },
            parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(legal)
        parcel.writeString(marketing)
        parcel.writeString(headerColorCode)
        parcel.writeString(icon)
        parcel.writeString(validityPolicy)
        parcel.writeString(headerText)
        parcel.writeString(searchMarketingCode)
        // The size comes before the names so the reader knows how many strings to read.
        parcel.writeInt(menuOptions.size)
        menuOptions.forEach { parcel.writeString(it.name) }
        parcel.writeString(ticketPolicy.name)
        // Stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(saleDescription)
        parcel.writeString(tabName)
        parcel.writeString(tabDescription)
        // Nullable boolean: a presence flag, followed by the value only when present
        if (relatedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (relatedProduct == true) 1 else 0)
        }
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null.
        parcel.writeStringList(searchProductCodes)
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @JsonClass(generateAdapter = false)
    enum class MenuOptions(val value: String) {
        @Json(name = "MAP")
        MAP("MAP"),

        @Json(name = "REFUND")
        REFUND("REFUND"),

        @Json(name = "RECEIPT")
        RECEIPT("RECEIPT"),

        @Json(name = "RENEW")
        RENEW("RENEW")
    }

    @JsonClass(generateAdapter = false)
    enum class TicketPolicy(val value: String) {
        @Json(name = "TICKET")
        TICKET("TICKET"),

        @Json(name = "COMMUTER_CARD")
        COMMUTER_CARD("COMMUTER_CARD"),

        @Json(name = "SEAT")
        SEAT("SEAT"),

        @Json(name = "YOUTH_CARD")
        YOUTH_CARD("YOUTH_CARD"),

        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN"),
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray gives an all-null array that
     * typed parcel array reads then fill.
     */
    companion object CREATOR : Parcelable.Creator<ProductDescription> {
        override fun createFromParcel(parcel: Parcel): ProductDescription {
            return ProductDescription(parcel)
        }

        override fun newArray(size: Int): Array<ProductDescription?> {
            return arrayOfNulls(size)
        }
    }
}
