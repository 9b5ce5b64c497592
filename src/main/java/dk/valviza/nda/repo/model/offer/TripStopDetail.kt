/*
 * Models a stop with detailed location data and optional arrival and departure times, mapped from
 * JSON by Moshi. Its Parcelable code writes the location, then the index, then each time with a
 * presence flag. Creator.createFromParcel reads them back in that same order. Both TimeInfo values
 * are rebuilt through parcelableCreator.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripStopDetail(
    @Json(name = "location")
    var location: LocationDetail,

    @Json(name = "index")
    var index: Int,

    @Json(name = "arrivalTimeInfo")
    var arrivalTimeInfo: TimeInfo? = null,

    @Json(name = "departureTimeInfo")
    var departureTimeInfo: TimeInfo? = null,

): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocationDetail is non-null and goes first with no flag, matching LocationDetail.CREATOR
        // in the reader.
        location.writeToParcel(parcel, flags)
        parcel.writeInt(index)
        // Nullable values are preceded by a presence flag
        if (arrivalTimeInfo == null) parcel.writeInt(0)
        else { parcel.writeInt(1); arrivalTimeInfo!!.writeToParcel(parcel, flags) }
        // Example: with only departureTimeInfo set, the ints after index are 0, then 1 followed by
        // the TimeInfo fields.
        if (departureTimeInfo == null) parcel.writeInt(0)
        else { parcel.writeInt(1); departureTimeInfo!!.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripStopDetail> = Creator()
    }

    class Creator : Parcelable.Creator<TripStopDetail> {

        override fun createFromParcel(parcel: Parcel): TripStopDetail {
            // Arguments are read left to right, so their order must match the writes in
            // writeToParcel.
            return TripStopDetail(
                LocationDetail.CREATOR.createFromParcel(parcel),

                parcel.readInt(),

                if (parcel.readInt() == 0) null else parcelableCreator<TimeInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TimeInfo>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TripStopDetail?> = arrayOfNulls(size)
    }
}
