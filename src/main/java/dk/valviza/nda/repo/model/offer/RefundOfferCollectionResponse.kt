/*
 * Wraps the list of refund offers under the JSON key refundOffers; the list itself may be null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RefundOfferCollectionResponse(
    @Json(name = "refundOffers")
    var refundOffers: MutableList<RefundOffer>? = null,
) : Parcelable
