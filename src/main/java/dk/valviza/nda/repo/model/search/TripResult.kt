/*
 * Carries a page of trips plus an optional search context, mapped by Moshi and Parcelable. Trips
 * are written as a count followed by each trip in order, then the context string.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripResult(
    @Json(name = "trips") var trips: List<Trip>,
    @Json(name = "searchContext") var searchContext: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trips.size)
        trips.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(searchContext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripResult> {
        override fun createFromParcel(parcel: Parcel): TripResult {
            // The count says how many trips to read before the context; two trips give 2, trip,
            // trip, context. parcelableCreator finds Trip's creator by type.
            val size = parcel.readInt()
            return TripResult(
                MutableList(size) {
                    parcelableCreator<Trip>().createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TripResult?> {
            return arrayOfNulls(size)
        }
    }
}
