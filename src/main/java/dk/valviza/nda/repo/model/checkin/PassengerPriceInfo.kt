/*
 * Pairs a passenger's index and type with an optional list of add-ons, read from JSON and passed
 * as a Parcelable. The parcel holds the index, the type's enum name, then a null flag, a count and
 * the add-on names. PassengerPrice embeds this layout inline inside its own parcel. Enums are
 * restored with valueOf, so a name that matches no entry throws when reading.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class PassengerPriceInfo(
    @Json(name = "index") var index: Int,
    @Json(name = "passengerType") var passengerType: PassengerType,
    @Json(name = "addOns") var addOns: List<PassengerPriceInfo.AddOns>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.index)
        // The enum's name is written rather than its value because createFromParcel restores it
        // with valueOf, which matches by name.
        parcel.writeString(this.passengerType.name)
        // A null list is written as flag 0; otherwise flag 1, the size and the entries
        if (this.addOns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.addOns!!.size)
            for (addOn in this.addOns!!) {
                parcel.writeString(addOn.name)
            }
        }
    }

    @JsonClass(generateAdapter = false)
    public enum class AddOns(public val value: kotlin.String) {
        @Json(name = "METRO_QUALITY")
        METRO_QUALITY("METRO_QUALITY"),
        @Json(name = "NIGHT_BUS")
        NIGHT_BUS("NIGHT_BUS"),
        @Json(name = "AIRPORT_BUS_AARHUS")
        AIRPORT_BUS_AARHUS("AIRPORT_BUS_AARHUS"),
        @Json(name = "AIRPORT_BUS_BILLUND")
        AIRPORT_BUS_BILLUND("AIRPORT_BUS_BILLUND"),
        @Json(name = "SWEDEN_BORDER")
        SWEDEN_BORDER("SWEDEN_BORDER")
    }

    companion object CREATOR : Parcelable.Creator<PassengerPriceInfo> {
        override fun createFromParcel(parcel: Parcel): PassengerPriceInfo {
            return PassengerPriceInfo(
                index = parcel.readInt(),
                passengerType = PassengerType.valueOf(parcel.readString()!!),
                addOns = if (parcel.readInt() == 0) {
                    null
                } else {
                    // For example, NIGHT_BUS and SWEDEN_BORDER were written as 1, 2, then the two
                    // names. An empty list was written as 1, 0 and comes back empty, not null.
                    List(parcel.readInt()) {
                        PassengerPriceInfo.AddOns.valueOf(parcel.readString()!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PassengerPriceInfo?> {
            return arrayOfNulls<PassengerPriceInfo?>(size)
        }
    }

}
