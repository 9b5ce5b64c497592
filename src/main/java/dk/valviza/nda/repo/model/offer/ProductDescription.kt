/*
 * Describes a product's code, texts, badge, ticket policy and menu options, mapped from JSON by
 * Moshi and carried through an Android Parcel by hand-written code. writeToParcel writes the four
 * strings, then badge, ticket policy and menu options, each behind a 0/1 flag.
 * Creator.createFromParcel reads them back in the same order, so the two must change together.
 * Enums travel by constant name and are restored with valueOf.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The TICKET and MAP/REFUND/RECEIPT defaults apply only when an argument is omitted;
 * createFromParcel passes every argument, so a 0 flag restores null rather than the default.
 */
data class ProductDescription(
        @Json(name = "code") var code: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "legal") var legal: String? = null,
        @Json(name = "marketing") var marketing: String? = null,
        @Json(name = "badge") var badge: ProductBadge? = null,
        @Json(name = "ticketPolicy") var ticketPolicy: TicketPolicy? = TicketPolicy.TICKET,
        @Json(name = "menuOptions") var menuOptions: List<MenuOptions>? = arrayOf(
                MenuOptions.MAP,
                MenuOptions.REFUND,
                MenuOptions.RECEIPT).toList() )
    : Parcelable {
    /**
     * Parceling uses the constant name, which here equals both value and the JSON name.
     */
    @JsonClass(generateAdapter = false) enum class TicketPolicy(val value: String) {
        @Json(name = "TICKET") TICKET("TICKET"),
        @Json(name = "SEAT") SEAT("SEAT"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN")
    }
    @JsonClass(generateAdapter = false) enum class MenuOptions(val value: String) {
        @Json(name = "MAP") MAP("MAP"),
        @Json(name = "REFUND") REFUND("REFUND"),
        @Json(name = "RECEIPT") RECEIPT("RECEIPT"),
        @Json(name = "RENEW") RENEW("RENEW")
    }

    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(legal)
        parcel.writeString(marketing)
        if (badge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The badge writes its own fields inline, so the reader must consume them right after
            // the flag.
            badge!!.writeToParcel(parcel, flags) }
        if (ticketPolicy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(ticketPolicy!!.name) }
        if (menuOptions == null) parcel.writeInt(0) else {
            // Writes the flag, the count, then one name per entry, so [MAP, REFUND] becomes 1, 2,
            // "MAP", "REFUND".
            menuOptions!!.size.let { parcel.writeInt(1); parcel.writeInt(it); repeat ((0 until it).count()){parcel.writeString(menuOptions!![it].name)} }
        }
    }
    override fun describeContents(): Int {return 0}

    class Creator : Parcelable.Creator<ProductDescription> {
        override fun createFromParcel(parcel: Parcel): ProductDescription {
            return ProductDescription(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<ProductBadge>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProductDescription.TicketPolicy.valueOf(
                            parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<ProductDescription.MenuOptions>(count).apply {
                            repeat (count){this.add(ProductDescription.MenuOptions.valueOf(parcel.readString()!!))}}})
        }
        override fun newArray(size: Int): Array<ProductDescription?> {return arrayOfNulls(size)} }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductDescription> = Creator() }
}
