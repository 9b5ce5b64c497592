/*
 * Wraps the trips returned by a search plus an optional searchContext, and parcels them as a
 * count, then the trips, then the context. Each Trip is written and read through Trip's own
 * writeToParcel and CREATOR, so the layout of each element belongs to Trip. The count has to come
 * first because the reader sizes its loop from it.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The result from a trip search: a list of [Trip] objects and a searchContext.
 */
data class TripResult(

    @Json(name = "trips")
    var trips: List<Trip>,

    @Json(name = "searchContext")
    var searchContext: String? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Trip count followed by each trip
        writeInt(trips.size)
        for (trip in trips) {
            trip.writeToParcel(this, flags)
        }
        writeString(this@TripResult.searchContext)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripResult> =
            object : Parcelable.Creator<TripResult> {
                // For example, two trips are stored as the int 2, the data of each trip, then the
                // context string. A count of 0 gives an empty list, and the context is read right
                // after it.
                override fun createFromParcel(parcel: Parcel): TripResult {
                    val size = parcel.readInt()
                    val trips = ArrayList<Trip>(size)
                    for (i in 0 until size) {
                        trips.add(Trip.CREATOR.createFromParcel(parcel))
                    }
                    return TripResult(
                        trips,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<TripResult>(size)
            }
    }
}
