/*
 * Holds a trip together with its list of candidate end stops, read from JSON through Moshi, and
 * copies both across an Android Parcel by hand. writeToParcel writes the trip, then the number of
 * stops, then each stop. CREATOR reads them back in exactly that order, so any change to one side
 * must be made on the other.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CheckInGetPossibleEndStopsResponse(
    @Json(name = "trip") var trip: Trip,
    @Json(name = "possibleEndStops") var possibleEndStops: List<TripStop>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        trip.writeToParcel(dest, flags)
        writeInt(possibleEndStops.size)
        possibleEndStops.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckInGetPossibleEndStopsResponse> {
            override fun createFromParcel(parcel: Parcel) = CheckInGetPossibleEndStopsResponse(
                Trip.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<TripStop>().createFromParcel(parcel) },
            )
            override fun newArray(size: Int) = arrayOfNulls<CheckInGetPossibleEndStopsResponse>(size)
        }
    }
}
