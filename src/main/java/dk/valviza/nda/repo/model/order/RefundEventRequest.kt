/*
 * Parcelable Moshi request body for a refund event; every field is nullable and defaults to null,
 * so callers may fill any subset.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize
data class RefundEventRequest(
    @Json(name = "orderId") var orderId: String? = null,
    @Json(name = "creditNoteId") var creditNoteId: String? = null,
    @Json(name = "deliveryIds") var deliveryIds: List<String>? = null,
    @Json(name = "refundPrice") var refundPrice: Price? = null
): Parcelable
