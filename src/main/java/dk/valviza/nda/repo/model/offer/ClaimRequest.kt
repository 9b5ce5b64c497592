/*
 * Holds the booking ids of a claim and parcels them by hand, keeping a null list apart from an
 * empty one. writeToParcel writes the marker layout that the Parcel constructor reads back, so
 * both must change together.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ClaimRequest(
        @Json(name = "bookingIds") var bookingIds : List<UUID>? = null
): Parcelable {
    // A leading 0 marks a null list; otherwise 1, the size and the serialized ids follow
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                // For two ids the stream holds 1, 2, id, id, and the size is read before any id.
                val size = parcel.readInt()
                ArrayList<UUID>(size).apply {
                    repeat(size) { add(parcel.readSerializable() as UUID) }
                }
            }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the null check can smart-cast a mutable property.
        val bookingIds = bookingIds
        if (bookingIds == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(bookingIds.size)
        for (bookingId in bookingIds) {
            parcel.writeSerializable(bookingId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ClaimRequest> {
        override fun createFromParcel(parcel: Parcel): ClaimRequest {
            return ClaimRequest(parcel)
        }

        override fun newArray(size: Int): Array<ClaimRequest?> {
            return arrayOfNulls(size)
        }
    }
}
