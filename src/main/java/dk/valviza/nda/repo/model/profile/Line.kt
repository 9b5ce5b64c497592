/*
 * Pairs a numeric line number with a name, mapped from JSON by Moshi and parcelled as number then
 * name.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Line(
        @Json(name = "number")
        var number: Int,
        @Json(name = "name")
        var name: String
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Line> {
            override fun createFromParcel(parcel: Parcel): Line {
                // Reads in write order. The !! holds because name is non-null and is always
                // written as a real string.
                return Line(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
        }
    }

}
