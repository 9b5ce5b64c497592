/*
 * Carries a stop, mapped from JSON by Moshi, across Android components as a Parcel. Each nullable
 * field is written as a 0/1 presence flag, followed by its contents only when the flag is 1.
 * Nested time and track objects write themselves inline through their own writeToParcel, and the
 * cancellation status goes as its enum name. createFromParcel reads in exactly this order, so
 * adding or reordering a field means changing both methods together.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Stop(
        @Json(name = "name") var name: String,
        @Json(name = "arrivalTimeInfo") var arrivalTimeInfo: TimeInfo? = null,
        @Json(name = "arrivalTrackInfo") var arrivalTrackInfo: TrackInfo? = null,
        @Json(name = "departureTimeInfo") var departureTimeInfo: TimeInfo? = null,
        @Json(name = "departureTrackInfo") var departureTrackInfo: TrackInfo? = null,
        @Json(name = "cancellationStatus") var cancellationStatus: StopCancellationStatus? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The flag tells the reader whether TimeInfo data follows. Without it, the next int would
        // be misread as field data.
        if (arrivalTimeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            arrivalTimeInfo?.writeToParcel(dest, flags)
        }
        if (arrivalTrackInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            arrivalTrackInfo?.writeToParcel(dest, flags)
        }
        if (departureTimeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            departureTimeInfo?.writeToParcel(dest, flags)
        }
        if (departureTrackInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            departureTrackInfo?.writeToParcel(dest, flags)
        }
        if (cancellationStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The status is stored by name, so reading it back needs StopCancellationStatus to
            // still have a constant with that name, or valueOf throws.
            dest.writeString(cancellationStatus?.name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Stop> {
            override fun createFromParcel(parcel: Parcel) =
                    Stop(
                            parcel.readString()!!,
                            if (parcel.readInt() != 0) parcelableCreator<TimeInfo>().createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) parcelableCreator<TrackInfo>().createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) parcelableCreator<TimeInfo>().createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) parcelableCreator<TrackInfo>().createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) StopCancellationStatus.valueOf(parcel.readString()!!) else null
                    )

            override fun newArray(size: Int) = arrayOfNulls<Stop?>(size)
        }
    }
}
