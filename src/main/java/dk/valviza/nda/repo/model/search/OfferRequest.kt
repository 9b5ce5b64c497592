/*
 * Wraps the list of trips sent with an offer request, and parcels it as a count followed by each
 * trip's own parcel data.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class OfferRequest(
    @Json(name = "trips") var trips: List<Trip>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(trips.size)
        trips.forEach { it.writeToParcel(dest, flags) }
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferRequest> = object : Parcelable.Creator<OfferRequest> {
            // Reads the count first and then exactly that many trips, so an empty list writes 0
            // and reads back as an empty list.
            override fun createFromParcel(parcel: Parcel): OfferRequest =
                OfferRequest(
                    trips = parcel.readInt().let { count ->
                        ArrayList<Trip>(count).apply {
                            for (i in 0 until count) {
                                // parcelableCreator looks up Trip's Parcelable.Creator by type, so
                                // each trip is rebuilt with Trip's own reading logic.
                                add(parcelableCreator<Trip>().createFromParcel(parcel))
                            }
                        }
                    }
                )

            override fun newArray(size: Int): Array<OfferRequest?> = arrayOfNulls(size)
        }
    }
}
