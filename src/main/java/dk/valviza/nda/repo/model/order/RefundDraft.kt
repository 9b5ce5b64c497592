/*
 * Parcelable Moshi model for a refund draft: an id, an integer amount with its currency, and
 * optional bonus points that default to null.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize
data class RefundDraft(
    @Json(name = "refundId") var refundId: String,
    @Json(name = "amount") var amount: Int,
    @Json(name = "currency") var currency: String,
    /**
     * Amount refunded in bonus points
     */
    @Json(name = "bonuspoints") var bonuspoints: Int? = null
): Parcelable
