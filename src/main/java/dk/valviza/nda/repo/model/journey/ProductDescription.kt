/*
 * Describes a product, read from JSON by Moshi through the @Json names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a pair: each field is
 * written and read back in the same fixed order, so any change to one must be mirrored in the
 * other. Enums cross the parcel as constant names, and nullable values and the nested UpgradeData
 * are preceded by a 1/0 presence marker.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

data class ProductDescription
constructor(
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
    @Json(name = "upgradeData")
    var upgradeData: UpgradeData? = null,
    @Json(name = "relatedProduct")
    var relatedProduct: Boolean? = null,
    @Json(name = "searchProductCodes")
    var searchProductCodes: List<String>? = null,
) : Parcelable {
    // The @Json names and value strings equal the constant names, so the JSON text, value and
    // parcelled name all agree.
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
        UNKNOWN("UNKNOWN")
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
        RENEW("RENEW"),
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(name)
        writeString(legal)
        writeString(marketing)
        writeString(headerColorCode)
        writeString(icon)
        writeString(validityPolicy)
        writeString(headerText)
        writeString(searchMarketingCode)
        // Written as the size and then one name per entry, e.g. [MAP, RENEW] becomes 2, "MAP",
        // "RENEW"; the reader takes the size first to know how many names follow.
        writeInt(menuOptions.size)
        menuOptions.forEach {
            writeString(it.name)
        }
        writeString(ticketPolicy.name)
        writeInt(if(enabled) 1 else 0)
        writeString(saleDescription)
        writeString(tabName)
        writeString(tabDescription)
        // A marker comes first: 1 followed by the value, or a lone 0 for null, so the reader knows
        // whether anything follows.
        upgradeData?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        // false is written as 1, 0; true as 1, 1; null as a single 0.
        relatedProduct?.let {
            writeInt(1)
            writeInt(if(it) 1 else 0)
        } ?: writeInt(0)
        // writeStringList stores a null list as a negative length, and createStringArrayList
        // returns null for it, so null and empty stay distinct.
        writeStringList(searchProductCodes)
    }

    companion object CREATOR : Parcelable.Creator<ProductDescription> {
        override fun createFromParcel(parcel: Parcel): ProductDescription = with(parcel) {
            // The nine required strings are asserted non-null, so a parcel read out of step fails
            // here with a NullPointerException.
            val code = readString()!!
            val name = readString()!!
            val legal = readString()!!
            val marketing = readString()!!
            val headerColorCode = readString()!!
            val icon = readString()!!
            val validityPolicy = readString()!!
            val headerText = readString()!!
            val searchMarketingCode = readString()!!
            val len = readInt()
            val menuOptions: MutableList<MenuOptions> = ArrayList<MenuOptions>(len)
            for (i in 0..<len) {
                // valueOf throws IllegalArgumentException for an unknown name, so renaming a
                // constant breaks reading parcels that were written with the old name.
                menuOptions.add(MenuOptions.valueOf(readString()!!))
            }
            val ticketPolicy = TicketPolicy.valueOf(readString()!!)
            val enabled = readInt() != 0
            val saleDescription = readString()
            val tabName = readString()
            val tabDescription = readString()
            val upgradeData = if (readInt() != 0) UpgradeData.CREATOR.createFromParcel(parcel) else null
            // Reads the marker and only then the stored flag, undoing the two-int encoding.
            val relatedProduct = if (readInt() != 0) readInt() != 0 else null
            val searchProductCodes = createStringArrayList()
            ProductDescription(code, name, legal, marketing, headerColorCode, icon, validityPolicy, headerText, searchMarketingCode, menuOptions, ticketPolicy, enabled, saleDescription, tabName, tabDescription, upgradeData, relatedProduct, searchProductCodes)
        }

        override fun newArray(size: Int): Array<ProductDescription?> {
            return arrayOfNulls(size)
        }
    }
}
