/*
 * Holds a status string and the list of lines returned for a search, named for Moshi by the JSON
 * keys. Parceling writes the status, then the list size, then each entry through Line's own
 * writer, and reading mirrors that order.
 */
package dk.valviza.nda.repo.model.compensation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TravelTimeGuaranteeSearchResponse(
    @Json(name = "status")
    var status: String,

    @Json(name = "lines")
    var lines: List<Line>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // Lines are written as a count followed by each entry
        dest.writeInt(lines.size)
        for (line in lines) {
            line.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelTimeGuaranteeSearchResponse> {
        override fun createFromParcel(parcel: Parcel): TravelTimeGuaranteeSearchResponse {
            val status = parcel.readString()!!
            // The count follows the status; a count of 3 calls Line's creator three times, each
            // consuming what one Line.writeToParcel wrote.
            val size = parcel.readInt()
            val lines = ArrayList<Line>(size)
            repeat(size) {
                lines.add(Line.CREATOR.createFromParcel(parcel))
            }
            return TravelTimeGuaranteeSearchResponse(status, lines)
        }

        override fun newArray(size: Int) = arrayOfNulls<TravelTimeGuaranteeSearchResponse?>(size)
    }
}
