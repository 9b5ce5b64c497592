/*
 * Holds three required display strings for an option, mapped from JSON by Moshi and passed as a
 * Parcelable by writing and reading name, fullName and iconType in that order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DisplayOption(
    @Json(name = "name")
    var name: String,
    @Json(name = "fullName")
    var fullName: String,
    @Json(name = "iconType")
    var iconType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeString(iconType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayOption> {
        override fun createFromParcel(parcel: Parcel): DisplayOption {
            // The non-null assertions rely on writeToParcel writing all three strings from
            // non-null properties.
            return DisplayOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DisplayOption?> {
            return arrayOfNulls(size)
        }
    }
}
