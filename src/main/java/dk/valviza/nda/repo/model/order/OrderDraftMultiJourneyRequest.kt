/*
 * Wraps a list of order draft requests so Moshi can map it to the JSON field "orderDraftRequests"
 * and Android can pass it as a Parcelable. writeToParcel writes the element count and then each
 * element in OrderDraftRequest's own layout. CREATOR reads that count back and rebuilds each
 * element with OrderDraftRequest.CREATOR, so the two sides must keep the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OrderDraftMultiJourneyRequest(
        @Json(name = "orderDraftRequests")
        var orderDraftRequests: List<OrderDraftRequest>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        orderDraftRequests.apply {
            // element count first, read back by CREATOR
            dest.writeInt(size)
            for (v in this) v.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDraftMultiJourneyRequest> =
                object : Parcelable.Creator<OrderDraftMultiJourneyRequest> {

                    override fun createFromParcel(`in`: Parcel): OrderDraftMultiJourneyRequest {
                        return OrderDraftMultiJourneyRequest(
                                `in`.run {
                                    var list = mutableListOf<OrderDraftRequest> ()
                                    // The range end comes from a single readInt call, so a count
                                    // of 3 reads exactly three elements, and a count of 0 gives an
                                    // empty list without touching any other data.
                                    for (i in 0 until readInt()) list.add(OrderDraftRequest.CREATOR.createFromParcel(`in`))
                                    list
                                }
                        )
                    }

                    override fun newArray(size: Int): Array<OrderDraftMultiJourneyRequest?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
