/*
 * Carries a line's number and name, mapped from JSON by Moshi through the @Json keys and written
 * to an Android Parcel as an int followed by a string.
 */
package dk.valviza.nda.repo.model.compensation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Line (
    @Json(name = "number")
    var number: Int,
    @Json(name = "name")
    var name: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the positional reads in Creator.createFromParcel, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Line> = Creator()
    }


    class Creator: Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }

}
