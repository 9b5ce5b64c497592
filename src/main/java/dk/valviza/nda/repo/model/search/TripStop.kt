/*
 * Holds one stop of a trip, with Moshi reading each field from the JSON key of the same name, and
 * copies it to and from an Android Parcel by hand. writeToParcel writes the location, then the
 * zone count and each zone, then the index. Each nullable field follows as a 1/0 presence int and
 * then its value when present. Creator.createFromParcel reads that exact sequence back, so any
 * change to field order or encoding must be made on both sides at once.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripStop (
    @Json(name = "location")
    var location: Location,
    @Json(name = "zones")
    var zones: List<Int>,
    @Json(name = "index")
    var index: Int,
    @Json(name = "board")
    var board: Boolean? = null,
    @Json(name = "unboard")
    var unboard: Boolean? = null,
    @Json(name = "arrivalTimeInfo")
    var arrivalTimeInfo: TimeInfo? = null,
    @Json(name = "arrivalTrackInfo")
    var arrivalTrackInfo: TrackInfo? = null,
    @Json(name = "departureTimeInfo")
    var departureTimeInfo: TimeInfo? = null,
    @Json(name = "departureTrackInfo")
    var departureTrackInfo: TrackInfo? = null,
    @Json(name = "cancellationStatus")
    var cancellationStatus: StopCancellationStatus? = null
) : android.os.Parcelable {

    class Creator : Parcelable.Creator<TripStop> {
        /**
         * Reads the location with no presence flag before it, matching writeToParcel, which always
         * writes the non-null location first.
         */
        override fun createFromParcel(parcel: Parcel) = TripStop(
            location = parcelableCreator<Location>().createFromParcel(parcel),
            zones = List(parcel.readInt()) { parcel.readInt() },
            index = parcel.readInt(),
            board = when (parcel.readInt()) {
                // A flag of 0 means null; otherwise a second int follows, so the ints 1,0 give
                // false and 1,1 give true.
                0 -> null
                else -> parcel.readInt() != 0
            },
            unboard = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            },
            arrivalTimeInfo = when (parcel.readInt()) {
                // Nested objects are read in place by their own creators, so they consume exactly
                // the bytes their writeToParcel produced.
                0 -> null
                else -> parcelableCreator<TimeInfo>().createFromParcel(parcel)
            },
            arrivalTrackInfo =
            when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<TrackInfo>().createFromParcel(parcel)
            },
            departureTimeInfo = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<TimeInfo>().createFromParcel(parcel)
            },
            departureTrackInfo = when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<TrackInfo>().createFromParcel(parcel)
            },
            cancellationStatus =
            when (parcel.readInt()) {
                // valueOf throws IllegalArgumentException if the stored name matches no current
                // StopCancellationStatus constant.
                0 -> null
                else -> StopCancellationStatus.valueOf(parcel.readString()!!)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<TripStop>(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.location.writeToParcel(dest, flags)
        // The size goes first so the reader can build List(size) and read that many ints; an empty
        // list writes only a single 0.
        this.zones.run {
            dest.writeInt(this.size)
            this.forEach { dest.writeInt(it) }
        }
        dest.writeInt(this.index)
        // The leading 1/0 marker lets the reader tell null apart from false, which a single int
        // could not.
        when (val board = this.board) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (board) 1 else 0)
            }
        }
        when (val unboard = this.unboard) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (unboard) 1 else 0)
            }
        }
        // Only present objects write their contents after the marker, so an absent field takes up
        // one int.
        when (val arrivalTimeInfo = this.arrivalTimeInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                arrivalTimeInfo.writeToParcel(dest, flags)
            }
        }
        when (val arrivalTrackInfo = this.arrivalTrackInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                arrivalTrackInfo.writeToParcel(dest, flags)
            }
        }
        when (val departureTimeInfo = this.departureTimeInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                departureTimeInfo.writeToParcel(dest, flags)
            }
        }
        when (val departureTrackInfo = this.departureTrackInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                departureTrackInfo.writeToParcel(dest, flags)
            }
        }
        when (val cancellationStatus = this.cancellationStatus) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // Writes the constant's name, not its ordinal, so the reader resolves it with
                // valueOf.
                dest.writeString(cancellationStatus.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripStop> = TripStop.Creator()
    }
}
