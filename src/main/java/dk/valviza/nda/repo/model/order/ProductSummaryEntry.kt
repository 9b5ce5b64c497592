package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Parcelize writes OffsetDateTime and UUID through Serializable; none of these four fields may be
 * null.
 */
@Parcelize
data class ProductSummaryEntry(
    @JsonName(name = "timestamp")
    var timestamp: OffsetDateTime,
    @JsonName(name = "checkInId")
    var checkInId: UUID,
    @JsonName(name = "productSummary")
    var productSummary: ProductSummary,
    @JsonName(name = "paymentStatus")
    var paymentStatus: PaymentStatus
) : Parcelable
