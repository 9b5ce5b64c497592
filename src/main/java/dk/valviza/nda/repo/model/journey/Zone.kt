/*
 * Holds a zone's code, name, number and country, all of them optional. It writes them to a Parcel
 * as four strings in a fixed order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Zone(
    @Json(name = "code") var code: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "number") var number: String? = null,
    @Json(name = "country") var country: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Zone> {
        /**
         * No non-null assertions are needed because every field is nullable; for example, a zone
         * with only code set comes back with the other three null.
         */
        override fun createFromParcel(parcel: Parcel): Zone {
            return Zone(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }
    }
}
