/*
 * Request for offers on a trip, optionally for given passengers and search criteria, mapped by
 * Moshi and passed through a Parcel. The trip is written first with no marker because it is never
 * null. Each optional field then gets a 0/1 presence marker in a fixed order that createFromParcel
 * reads back.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OfferRequest(
    @Json(name = "trip")
    var trip: Trip,

    /**
     * Describes the passengers or persons to travel.
     */
    @Json(name = "passengers")
    var passengers: List<AnonymousPassengerSpecification>? = null,

    @Json(name = "offerSearchCriteria")
    var offerSearchCriteria: OfferSearchCriteria? = null,

    ) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferRequest> = Creator()
    }

    class Creator : Parcelable.Creator<OfferRequest> {
        override fun createFromParcel(source: Parcel) = OfferRequest(
            Trip.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt().let { count ->
                ArrayList<AnonymousPassengerSpecification>(count).apply {
                    repeat(count) { add(AnonymousPassengerSpecification.CREATOR.createFromParcel(source)) }
                }
            },
            if (source.readInt() == 0) null else OfferSearchCriteria.CREATOR.createFromParcel(source))

        override fun newArray(size: Int) = arrayOfNulls<OfferRequest>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        trip.writeToParcel(dest, flags)
        // Writes 1, then the size, then each passenger. Two passengers give 1, 2 and two records,
        // an empty list gives 1, 0, and null gives just 0, so the reader can tell empty from null.
        if (passengers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(passengers!!.size)
            passengers!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (offerSearchCriteria == null) dest.writeInt(0) else {
            dest.writeInt(1)
            offerSearchCriteria!!.writeToParcel(dest, flags)
        }
    }
}
