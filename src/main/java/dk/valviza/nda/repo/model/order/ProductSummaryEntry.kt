/*
 * Ties a product summary to a timestamp, a check-in id and a payment status, as a Moshi-mapped
 * Parcelable record.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Construction needs all four values, and none of them is nullable.
 */
@Parcelize
data class ProductSummaryEntry(
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,
    @Json(name = "checkInId")
    var checkInId: UUID,
    @Json(name = "productSummary")
    var productSummary: ProductSummary,
    @Json(name = "paymentStatus")
    var paymentStatus: PaymentStatus
) : Parcelable
