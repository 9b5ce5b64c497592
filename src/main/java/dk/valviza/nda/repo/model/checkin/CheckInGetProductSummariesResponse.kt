/*
 * Wraps a list of product summary entries, with Moshi names set by @Json, and writes it to a
 * Parcel as a count followed by each entry. CREATOR reads the count and then that many entries, so
 * an empty list round-trips as count 0.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInGetProductSummariesResponse(
    @Json(name = "productSummaries")
    var productSummaries: List<ProductSummaryEntry>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(productSummaries.size)
        for (productSummary in productSummaries)
            productSummary.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<CheckInGetProductSummariesResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckInGetProductSummariesResponse(
                productSummaries =
                    buildList {
                        // repeat(readInt()) reads the count once and loops that many times, so a
                        // count of 3 builds three entries in write order.
                        repeat(readInt()) {
                            add(parcelableCreator<ProductSummaryEntry>().createFromParcel(this@with))
                        }
                    },
            )
        }

        override fun newArray(size: Int): Array<CheckInGetProductSummariesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
