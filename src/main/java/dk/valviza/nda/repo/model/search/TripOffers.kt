/*
 * Pairs one trip with its offers and moves them through a Parcel: the trip first, then the offer
 * count, then each offer.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripOffers(
    @Json(name="trip")
    var trip: Trip,
    @Json(name="offers")
    var offers: List<Offer>
): Parcelable {

    class Creator : Parcelable.Creator<TripOffers> {
        override fun createFromParcel(parcel: Parcel): TripOffers {
            return TripOffers(
                parcelableCreator<Trip>().createFromParcel(parcel),
                (0 until parcel.readInt())
                    .map { Offer.CREATOR.createFromParcel(parcel) }
                    .toList()
            )
        }

        override fun newArray(size: Int): Array<TripOffers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        trip.writeToParcel(dest, flags)
        dest.writeInt(offers.size)
        offers.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripOffers> = Creator()
    }
}
