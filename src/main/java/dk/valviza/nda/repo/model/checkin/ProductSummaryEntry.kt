/*
 * Timestamped record of a product summary for one check-in UUID together with its payment status,
 * made Parcelable and mapped to JSON field by field.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.UUID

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
