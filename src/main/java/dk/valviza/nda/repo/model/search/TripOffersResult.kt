/*
 * Carries a trip search result (origin, destination, dates, optional offers and date boundaries)
 * across Android Parcels. writeToParcel writes fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so any change to one must be
 * mirrored in the other. Each nullable list or object is preceded by an int presence flag.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.time.OffsetDateTime

data class TripOffersResult(
    var origin: Location,
    var startDate: OffsetDateTime,
    var destination: Location,
    var endDate: OffsetDateTime? = null,
    var tripProducts: List<TripOffers>? = null,
    var datesBoundaries: dk.valviza.nda.repo.model.search.DatesBoundaries? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Location delegates to its own writeToParcel, and the reader rebuilds it with
        // parcelableCreator, so both sides rely on Location's layout.
        origin.writeToParcel(parcel, flags)
        parcel.writeSerializable(startDate)
        destination.writeToParcel(parcel, flags)
        parcel.writeSerializable(endDate)

        // Layout is a flag, then a count and the items. A two-item list writes 1, 2, item, item,
        // while null writes only 0. An empty list writes 1, 0 and reads back as an empty list, not
        // null.
        when (tripProducts) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(tripProducts!!.size)
                for (tripProduct in tripProducts!!)
                    tripProduct.writeToParcel(parcel, flags)
            }
        }

        when (datesBoundaries) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                datesBoundaries!!.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Named CREATOR so the Android framework can find the creator as a static field.
     */
    companion object CREATOR : Parcelable.Creator<TripOffersResult> {
        override fun createFromParcel(parcel: Parcel): TripOffersResult {
            val origin = parcelableCreator<Location>().createFromParcel(parcel)
            val startDate = parcel.readSerializable() as OffsetDateTime
            val destination = parcelableCreator<Location>().createFromParcel(parcel)
            val endDate = parcel.readSerializable() as OffsetDateTime?

            val tripProducts = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val tripCount = parcel.readInt()
                    val tripProducts: MutableList<dk.valviza.nda.repo.model.search.TripOffers> = ArrayList(tripCount)
                    for (i in 0 until tripCount)
                        tripProducts.add(TripOffers.CREATOR.createFromParcel(parcel))
                    tripProducts
                }
            }

            // Any non-zero flag is treated as present.
            val datesBoundaries = when (parcel.readInt()) {
                0 -> null
                else -> dk.valviza.nda.repo.model.search.DatesBoundaries.createFromParcel(parcel)
            }

            return TripOffersResult(
                origin = origin,
                startDate = startDate,
                destination = destination,
                endDate = endDate,
                tripProducts = tripProducts,
                datesBoundaries = datesBoundaries
            )
        }

        override fun newArray(size: Int): Array<TripOffersResult?> {
            return arrayOfNulls(size)
        }
    }
}
