package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * A null list and an empty list stay distinct; callers must handle both.
 */
@Parcelize
data class RefundOfferCollectionResponse(
    @od4(name = "refundOffers")
    var refundOffers: MutableList<RefundOffer>? = null,
) : Parcelable
