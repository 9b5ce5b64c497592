/*
 * Holds a product's descriptive texts, ticket policy, menu options and upgrade data, read from
 * JSON under the Moshi field names, and carries them between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel work as a pair. writeToParcel writes the ten strings
 * first, then each optional part behind an int flag. The constructor reads them back in exactly
 * that order, so any field added or moved must change in both. Android calls the CREATOR companion
 * to rebuild instances, and both nested enums are parcelled by constant name.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class ProductDescription(
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "legal")
    var legal: String? = null,
    @Json(name = "marketing")
    var marketing: String? = null,
    @Json(name = "headerColorCode")
    var headerColorCode: String? = null,
    @Json(name = "icon")
    var icon: String? = null,
    @Json(name = "validityPolicy")
    var validityPolicy: String? = null,
    @Json(name = "headerText")
    var headerText: String? = null,
    @Json(name = "tabDescription")
    var tabDescription: String? = null,
    @Json(name = "tabName")
    var tabName: String? = null,
    @Json(name = "ticketPolicy")
    var ticketPolicy: TicketPolicy? = null,
    @Json(name = "menuOptions")
    var menuOptions: List<MenuOptions>? = null,
    @Json(name = "upgradeData")
    var upgradeData: UpgradeData? = null
) : Parcelable {
    /**
     * Compared ignoring case, so "orange" also matches; a null code gives false.
     */
    val isOrange: Boolean get() = code.equals("ORANGE", true)
    val isOrangeFree: Boolean get() = code.equals("ORANGE_FRI", true)
    /**
     * False when ticketPolicy is null or holds any other policy.
     */
    val hasPolicySeat: Boolean get() = ticketPolicy == TicketPolicy.SEAT

    /**
     * Reads in the order writeToParcel writes. Each readString may return null, which suits the
     * nullable string fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) TicketPolicy.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) {
            // The flag read just before was non-zero, so a count and that many constant names
            // follow; for example, [MAP, SEND] arrives as 1, 2, "MAP", "SEND".
            val listSize = parcel.readInt()
            val tempList = ArrayList<MenuOptions>(listSize)
            for (i in 0 until listSize) {
                // valueOf needs the exact constant name, which writeToParcel supplies through
                // option.name.
                tempList.add(MenuOptions.valueOf(parcel.readString()!!))
            }
            tempList
        } else null,
        if (parcel.readInt() != 0) UpgradeData.CREATOR.createFromParcel(parcel) else null,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(legal)
        dest.writeString(marketing)
        dest.writeString(headerColorCode)
        dest.writeString(icon)
        dest.writeString(validityPolicy)
        dest.writeString(headerText)
        dest.writeString(tabDescription)
        dest.writeString(tabName)
        // A 0 flag stands for null and tells the reader to skip the name; a 1 is followed by the
        // constant name.
        if (ticketPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ticketPolicy!!.name)
        }
        if (menuOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(menuOptions!!.size)
            for (option in menuOptions!!) {
                dest.writeString(option.name)
            }
        }
        if (upgradeData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // UpgradeData writes its own fields at this position, and the constructor hands the
            // same position to UpgradeData.CREATOR.
            upgradeData!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductDescription> {
        override fun createFromParcel(parcel: Parcel): ProductDescription {
            return ProductDescription(parcel)
        }

        override fun newArray(size: Int): Array<ProductDescription?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant's Json name and value are identical to its constant name.
     */
    @JsonClass(generateAdapter = false)
    enum class TicketPolicy(val value: String) {
        @Json(name = "TICKET")
        TICKET("TICKET"),

        @Json(name = "COMMUTER_CARD")
        COMMUTER_CARD("COMMUTER_CARD"),

        @Json(name = "SEAT")
        SEAT("SEAT"),

        @Json(name = "TEN_TRIP_CARD")
        TEN_TRIP_CARD("TEN_TRIP_CARD"),

        @Json(name = "YOUTH_CARD")
        YOUTH_CARD("YOUTH_CARD"),

        @Json(name = "PAY_AS_YOU_GO")
        PAY_AS_YOU_GO("PAY_AS_YOU_GO"),

        @Json(name = "EMPLOYEE_CARD")
        EMPLOYEE_CARD("EMPLOYEE_CARD"),

        @Json(name = "COMPANY_CARD")
        COMPANY_CARD("COMPANY_CARD"),

        @Json(name = "BUSINESS_CARD")
        BUSINESS_CARD("BUSINESS_CARD"),

        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN");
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

        @Json(name = "PUNCH")
        PUNCH("PUNCH"),

        @Json(name = "SEND")
        SEND("SEND")
    }
}
