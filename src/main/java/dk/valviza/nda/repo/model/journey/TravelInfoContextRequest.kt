/*
 * Pairs a required context string with an optional list of Trip objects, bound to JSON keys by
 * Moshi, and parcels them by hand. writeToParcel and Creator.createFromParcel share one layout:
 * the context, then the list flag, the count and each trip. Both sides must keep that layout in
 * step.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TravelInfoContextRequest(
        @Json(name = "context") var context: String,
        @Json(name = "trips") var trips: List<Trip>? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                        writeString(context)
                        // Presence flag, then the element count, then each trip
                        trips?.let {
                                writeInt(1)
                                // Two trips write 1, 2 and then both trips, while an empty list
                                // writes 1, 0 and reads back as an empty list rather than null.
                                writeInt(it.size)
                                it.forEach {
                                        it.writeToParcel(this, flags)
                                }
                        } ?: run {
                                writeInt(0)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<TravelInfoContextRequest> {
                override fun createFromParcel(parcel: Parcel): TravelInfoContextRequest {
                        // The context is non-null, so if the parcel holds a null string in that
                        // slot, the !! throws NullPointerException.
                        return TravelInfoContextRequest(
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else ArrayList<Trip>().run {
                                        (0 until parcel.readInt())
                                                .mapTo(this) {
                                                        // The count is read once, when the range is built,
                                                        // and then each Trip is decoded in sequence into the
                                                        // ArrayList that run returns.
                                                        Trip.CREATOR.createFromParcel(parcel)
                                                }
                                })
                }

                override fun newArray(size: Int): Array<TravelInfoContextRequest?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TravelInfoContextRequest> = Creator()
        }
}
