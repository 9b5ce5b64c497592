/*
 * Wraps a list of seat selections for Moshi JSON mapping and for Parcel transfer. The parcel holds
 * the list size followed by each SelectCompartmentSeats entry, and the same count is read back in
 * the same order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateSeatSelectionRequest(
    @Json(name = "seatSelections")
    var seatSelections: List<SelectCompartmentSeats>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes only 0, and createFromParcel then builds an empty list.
        dest.writeInt(seatSelections.size)
        seatSelections.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<UpdateSeatSelectionRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateSeatSelectionRequest {
            val seatSelections = mutableListOf<SelectCompartmentSeats>().apply {
                // Each entry reads exactly the bytes that SelectCompartmentSeats.writeToParcel
                // wrote, so the next entry starts in the right place.
                repeat(parcel.readInt()) { add(parcelableCreator<SelectCompartmentSeats>().createFromParcel(parcel)) }
            }

            return UpdateSeatSelectionRequest(seatSelections)
        }

        override fun newArray(size: Int): Array<UpdateSeatSelectionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
