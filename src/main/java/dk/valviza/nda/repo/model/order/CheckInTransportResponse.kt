/*
 * Answers a transport check-in with a search id and the transport categories to choose from, keyed
 * for Moshi JSON. The parcel holds the Java-serialized id, then a count and the categories back to
 * back, and the reading constructor rebuilds them in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

data class CheckInTransportResponse(
    @Json(name = "transportSearchId")
    var transportSearchId: UUID,
    @Json(name = "categories")
    var categories: List<TransportCategory>
) : Parcelable {
    constructor(source: Parcel) : this(
        (source.readSerializable() as UUID),
        List(source.readInt()) { TransportCategory.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(transportSearchId)
        // size first, then each category written in place
        writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInTransportResponse> = object : Parcelable.Creator<CheckInTransportResponse> {
            override fun createFromParcel(source: Parcel): CheckInTransportResponse = CheckInTransportResponse(source)
            override fun newArray(size: Int): Array<CheckInTransportResponse?> = arrayOfNulls(size)
        }
    }

}
