/*
 * Holds the result of an offer search as Moshi maps it from JSON, and lets it be passed in an
 * Android Parcel. writeToParcel writes offers, passenger specifications and trip in that fixed
 * order, and Creator reads them back in the same order, so the two must be changed together. Each
 * element type writes and reads its own bytes, so a mismatch inside one of them shifts every later
 * read.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import java.util.ArrayList

import com.squareup.moshi.Json

data class OfferResponse(
    @Json(name = "offers")
    var offers: List<OfferSummaryResponse>? = null,

    @Json(name = "passengerSpecifications")
    var passengerSpecifications: List<AnonymousPassengerSpecification>? = null,

    @Json(name = "trip")
    var trip: Trip? = null
) : Parcelable {
    override fun describeContents() = 0

    // Each nullable value is written as a presence flag; lists follow it with their size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Copied to a local so the var property can be smart-cast after the null check. An empty
        // list writes 1 then 0 and comes back as an empty list, not null.
        val offers = offers
        if (offers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(offers.size)
            offers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        val passengerSpecifications = passengerSpecifications
        if (passengerSpecifications == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(passengerSpecifications.size)
            passengerSpecifications.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        val trip = trip
        if (trip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            trip.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads the layout written above, and any flag other than 0 means present. For two offers the
     * parcel holds 1, then 2, then each offer's own data, so the loop runs twice.
     */
    class Creator : Parcelable.Creator<OfferResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OfferResponse(
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<OfferSummaryResponse>(size).apply {
                        repeat(size) {
                            // Gets the element type's creator through kotlinx.parcelize rather
                            // than through a CREATOR field.
                            add(parcelableCreator<OfferSummaryResponse>().createFromParcel(parcel))
                        }
                    }
                } else null,
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<AnonymousPassengerSpecification>(size).apply {
                        repeat(size) {
                            add(AnonymousPassengerSpecification.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (readInt() != 0) Trip.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OfferResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferResponse> = Creator()
    }
}
