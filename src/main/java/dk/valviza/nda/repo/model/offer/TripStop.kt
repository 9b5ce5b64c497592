/*
 * Models one stop of a trip offer, with Moshi mapping each JSON key to a property through @Json,
 * and a hand-written Parcelable implementation that turns the stop into a flat sequence of parcel
 * values. writeToParcel and Creator.createFromParcel must read and write the same fields in the
 * same order. Nested Location, TimeInfo and TrackInfo values write themselves inline into the same
 * parcel. The cancellation status travels as its enum constant name.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripStop(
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
): Parcelable {

    override fun describeContents() = 0
    /**
     * Layout example: zones [1, 2], index 3, board true and every other optional null writes,
     * after the location, the ints 2, 1, 2, 3, 1, 1, 0, 0, 0, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Location is non-null, so it is written with no presence flag, and the reader expects its
        // fields first.
        location.writeToParcel(parcel, flags)
        // Zone count precedes the zone values
        parcel.writeInt(zones.size)
        for (i in zones) parcel.writeInt(i)
        parcel.writeInt(index)
        // Nullable values are preceded by a presence flag
        if (board == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(if (board!!) 1 else 0) }
        if (unboard == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(if (unboard!!) 1 else 0) }
        if (arrivalTimeInfo == null) parcel.writeInt(0)
        else { parcel.writeInt(1); arrivalTimeInfo!!.writeToParcel(parcel, flags) }
        if (arrivalTrackInfo == null) parcel.writeInt(0)
        else { parcel.writeInt(1); arrivalTrackInfo!!.writeToParcel(parcel, flags) }
        if (departureTimeInfo == null) parcel.writeInt(0)
        else { parcel.writeInt(1); departureTimeInfo!!.writeToParcel(parcel, flags) }
        if (departureTrackInfo == null) parcel.writeInt(0)
        else { parcel.writeInt(1); departureTrackInfo!!.writeToParcel(parcel, flags) }
        if (cancellationStatus == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeString(cancellationStatus!!.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripStop> = Creator()
    }

    class Creator : Parcelable.Creator<TripStop> {

        /**
         * Kotlin evaluates constructor arguments left to right, so the argument order here is the
         * read order and must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TripStop {
            return TripStop(
                Location.CREATOR.createFromParcel(parcel),

                mutableListOf<Int>().apply {
                    // The count written before the zones tells how many ints to read. A negative
                    // count makes repeat run zero times, giving an empty list.
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readInt()) }
                },

                parcel.readInt(),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<TimeInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TrackInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TimeInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TrackInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StopCancellationStatus.valueOf(parcel.readString()!!),
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TripStop?> = arrayOfNulls(size)
    }
}
