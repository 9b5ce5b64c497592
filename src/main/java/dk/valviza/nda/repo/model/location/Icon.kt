/*
 * Holds an icon's text colour, background colour, label and type decoded from JSON, and parcels
 * them as four nullable strings in declaration order. createFromParcel reads them back in that
 * same order. Departure embeds this layout directly after its own marker, so reordering these
 * fields also changes Departure's parcel format.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Icon(
    @Json(name = "textColor") var textColor: String? = null,
    @Json(name = "backgroundColor") var backgroundColor: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "type") var type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textColor)
        dest.writeString(backgroundColor)
        dest.writeString(label)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}
