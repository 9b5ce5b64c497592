/*
 * Holds a planned and an actual track, each nullable, read from JSON by Moshi and copied to and
 * from an Android Parcel.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TrackInfo(
    @Json(name = "plannedTrack")
    var plannedTrack: String? = null,

    @Json(name = "actualTrack")
    var actualTrack: String? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plannedTrack)
        parcel.writeString(actualTrack)
    }

    class Creator : Parcelable.Creator<TrackInfo> {
        /**
         * Reads the two strings back in the same order writeToParcel wrote them; swapping either
         * side would swap planned and actual track.
         */
        override fun createFromParcel(parcel: Parcel) = TrackInfo(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TrackInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfo> = Creator()
    }
}
