/*
 * Pairs a required Booking with an optional BookingSummary, both parsed from JSON by Moshi, and
 * parcels the pair. The Booking is written first with no flag, because it is never null. The
 * summary follows behind a 0 or 1 presence flag, and createFromParcel reads them back in that same
 * order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BookingSummaryItem(
    @Json(name = "booking") var booking: Booking,
    @Json(name = "bookingSummary") var bookingSummary: BookingSummary? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        booking.writeToParcel(parcel, flags)
        if (bookingSummary == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bookingSummary?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reports no special content kinds for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingSummaryItem> {
            // The Booking creator must consume exactly what Booking.writeToParcel wrote, so that
            // the next readInt lands on the summary flag.
            override fun createFromParcel(parcel: Parcel): BookingSummaryItem {
                return BookingSummaryItem(
                    Booking.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BookingSummary.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<BookingSummaryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
