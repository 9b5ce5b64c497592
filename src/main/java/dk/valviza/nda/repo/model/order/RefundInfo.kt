/*
 * Parcelable Moshi model holding the refunded Price and its OffsetDateTime, plus optional bonus
 * points that default to null.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

@kotlinx.parcelize.Parcelize
data class RefundInfo(
    @Json(name = "refundPrice") var refundPrice: Price,
    @Json(name = "refundDate") var refundDate: OffsetDateTime,
    /**
     * Amount refunded in bonus points
     */
    @Json(name = "bonusPoints") var bonusPoints: Int? = null
): Parcelable
