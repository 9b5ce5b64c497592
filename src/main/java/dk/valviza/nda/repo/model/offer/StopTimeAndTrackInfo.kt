/*
 * Holds a stop's arrival and departure times and tracks, mapped by Moshi from JSON fields of the
 * same names, and flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the same four values in the same order: time, track, time, track.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class StopTimeAndTrackInfo(

    @Json(name = "arrivalTime")
    var arrivalTime: OffsetDateTime? = null,

    @Json(name = "arrivalTrack")
    var arrivalTrack: String? = null,

    @Json(name = "departureTime")
    var departureTime: OffsetDateTime? = null,

    @Json(name = "departureTrack")
    var departureTrack: String? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Times go through Java serialization and tracks through writeString, and both carry null, so
     * a missing time or track reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeSerializable(arrivalTime)
        writeString(arrivalTrack)
        writeSerializable(departureTime)
        writeString(departureTrack)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopTimeAndTrackInfo> =
            object : Parcelable.Creator<StopTimeAndTrackInfo> {
                override fun createFromParcel(parcel: Parcel) = StopTimeAndTrackInfo(
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<StopTimeAndTrackInfo>(size)
            }
    }
}
