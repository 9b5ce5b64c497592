/*
 * Carries the search result id, the marketing product id and the seat selections stored against
 * them, both as Moshi-mapped JSON and through a Parcel. The two ids are written before the counted
 * selection list, and the reader follows that same order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateSeatSelectionResponse(
    @Json(name = "searchResultId")
    var searchResultId: String,
    @Json(name = "marketingProductId")
    var marketingProductId: String,
    @Json(name = "seatSelections")
    var seatSelections: List<SelectCompartmentSeats>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both ids go first, and createFromParcel reads them back in this exact order.
        dest.writeString(searchResultId)
        dest.writeString(marketingProductId)

        dest.writeInt(seatSelections.size)
        seatSelections.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<UpdateSeatSelectionResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateSeatSelectionResponse {
            // The non-null assertions rely on writeToParcel having written these non-null String
            // properties, so a null here throws NullPointerException.
            val searchResultId = parcel.readString()!!
            val marketingProductId = parcel.readString()!!

            // The count read first sets how many SelectCompartmentSeats entries are rebuilt, and a
            // count of 0 gives an empty list.
            val seatSelections = mutableListOf<SelectCompartmentSeats>().apply {
                repeat(parcel.readInt()) { add(parcelableCreator<SelectCompartmentSeats>().createFromParcel(parcel)) }
            }

            return UpdateSeatSelectionResponse(searchResultId, marketingProductId, seatSelections)
        }

        override fun newArray(size: Int): Array<UpdateSeatSelectionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
