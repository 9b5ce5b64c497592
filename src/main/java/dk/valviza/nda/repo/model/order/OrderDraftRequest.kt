/*
 * Holds the two ids and the optional activation flag for one order draft, for Moshi JSON and for
 * transport as a Parcel. In the parcel layout, the two strings come first, followed by a presence
 * int (0 for null, 1 for present) and, only when the flag is present, a 0/1 int for the flag
 * itself. CREATOR reads the values back in the same order and is also used for each element of
 * OrderDraftMultiJourneyRequest.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OrderDraftRequest(
        @Json(name = "searchResultId")
        var searchResultId: String,
        @Json(name = "marketingProductId")
        var marketingProductId: String,
       @Json(name = "immediatelyActivated")
       var immediatelyActivated: Boolean? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(searchResultId)
            writeString(marketingProductId)
            // When the flag is null only 0 is written; true writes 1 then 1; false writes 1 then
            // 0.
            immediatelyActivated?.apply {
                writeInt(1)
                writeInt(if(this) 1 else 0)
            } ?: apply {
                writeInt(0)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDraftRequest> =
                object : Parcelable.Creator<OrderDraftRequest> {

                    override fun createFromParcel(`in`: Parcel): OrderDraftRequest {
                        return OrderDraftRequest(
                                `in`.readString()!!,
                                `in`.readString()!!,
                                `in`.run {
                                    // The first int is the presence marker; the value int is read
                                    // only after a nonzero marker, matching what was written.
                                    if(readInt() == 0) null else {
                                        readInt() != 0
                                    }
                                }
                        )
                    }

                    override fun newArray(size: Int): Array<OrderDraftRequest?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
