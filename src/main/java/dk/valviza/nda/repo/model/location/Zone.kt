/*
 * Carries a zone's code, name and number, all optional strings from JSON. writeToParcel flattens
 * them into a Parcel as three strings, and CREATOR reads them back in the same order: code, name,
 * number.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Zone(
    @Json(name = "code")
    var code: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "number")
    var number: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone {
                // Parcel.readString returns null where writeToParcel wrote a null, so absent
                // fields come back as null after the round trip.
                return Zone(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Zone?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(number)
    }
}
