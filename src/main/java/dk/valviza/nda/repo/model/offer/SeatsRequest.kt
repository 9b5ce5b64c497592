/*
 * Carries a trip and its leg summaries, with JSON names set by Moshi's @Json, and flattens them
 * into an Android Parcel. writeToParcel and the Creator go through the same sequence: the trip,
 * then a leg count, then each leg.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SeatsRequest(
        @Json(name = "trip") var trip: Trip,
        @Json(name = "tripLegSummaries") var tripLegSummaries: List<TripLegSummary>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The trip is written first because createFromParcel reads it before the count. Changing
        // this order would misalign every later read.
        trip.writeToParcel(dest, flags)
        // Leg summaries are written as a count followed by each entry
        dest.writeInt(tripLegSummaries.size)
        for (summary in tripLegSummaries) {
            summary.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SeatsRequest> {
        override fun createFromParcel(parcel: Parcel): SeatsRequest {
            val trip = Trip.CREATOR.createFromParcel(parcel)
            // For two summaries the parcel holds 2 followed by two entries, so the loop below runs
            // twice and the list is presized to 2.
            val count = parcel.readInt()
            val list = ArrayList<TripLegSummary>(count)
            var i = 0
            while (i != count) {
                list.add(TripLegSummary.CREATOR.createFromParcel(parcel))
                i++
            }
            return SeatsRequest(trip, list)
        }

        override fun newArray(i: Int): Array<SeatsRequest?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatsRequest> = Creator()
    }
}
