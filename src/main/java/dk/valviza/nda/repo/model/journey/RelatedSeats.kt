/*
 * Holds a counted seat entry for a search product code, read from JSON and parcelled field by
 * field in a fixed order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RelatedSeats(
    @Json(name = "searchProductCode")
    var searchProductCode: String,
    @Json(name = "code")
    var code: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "count")
    var count: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(searchProductCode)
        writeString(code)
        writeString(name)
        writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<RelatedSeats> {
        override fun createFromParcel(parcel: Parcel): RelatedSeats {
            // Kotlin evaluates arguments left to right, so the reads follow the write order; a
            // null string fails its !! assertion.
            return RelatedSeats(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RelatedSeats?> {
            return arrayOfNulls(size)
        }
    }
}
