/*
 * Holds a planned and an actual track as nullable strings, mapped from JSON by Moshi and
 * parcelable for Android.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TrackInfo(
    @Json(name = "plannedTrack")
    var plannedTrack: String? = null,
    @Json(name = "actualTrack")
    var actualTrack: String? = null
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Since both values are strings, swapping them
     * would compile yet exchange the two tracks. Nulls survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        plannedTrack = parcel.readString()
        actualTrack = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.plannedTrack)
        parcel.writeString(this.actualTrack)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackInfo> {
            override fun createFromParcel(parcel: Parcel): TrackInfo {
                return TrackInfo(parcel)
            }

            override fun newArray(size: Int): Array<TrackInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
