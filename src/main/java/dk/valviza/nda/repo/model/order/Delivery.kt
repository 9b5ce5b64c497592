package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Because this is a data class, equals and hashCode compare the barcode ByteArray by reference, so
 * two deliveries with identical barcode bytes are unequal unless they share the same array. Every
 * property is a mutable var, so a copy taken for a Parcel or a map key can diverge from the
 * original.
 */
@Parcelize
data class Delivery(
    @od4(name = "status") var status: Status,
    @od4(name = "deliveryId") var deliveryId: String? = null,
    @od4(name = "orderId") var orderId: String? = null,
    @od4(name = "checkInId") var checkInId: String? = null,
    @od4(name = "installationId") var installationId: String? = null,
    @od4(name = "ticketNumber") var ticketNumber: String? = null,
    @od4(name = "mediaType") var mediaType: String? = null,
    @od4(name = "barcode") var barcode: ByteArray? = null,
    @od4(name = "ticket") var ticket: Ticket? = null,
    @od4(name = "addons") var addons: List<Addon>? = null,
    @od4(name = "dateOfSale") var dateOfSale: OffsetDateTime? = null,
    @od4(name = "visitedDate") var visitedDate: OffsetDateTime? = null,
    @od4(name = "receivedDate") var receivedDate: OffsetDateTime? = null,
    @od4(name = "updatedDate") var updatedDate: OffsetDateTime? = null,
    @od4(name = "latestRefundDate") var latestRefundDate: OffsetDateTime? = null,
    @od4(name = "latestTransferDate") var latestTransferDate: OffsetDateTime? = null,
    @od4(name = "commuterCardTransferCount") var commuterCardTransferCount: Int? = null,
    @od4(name = "refundInfo") var refundInfo: RefundInfo? = null,
    @od4(name = "controlDigits") var controlDigits: Int? = null,
    @od4(name = "customerId") var customerId: String? = null,
    @od4(name = "multiPartsTicket") var multiPartsTicket: Boolean? = null,
    @od4(name = "activations") var activations: List<Activation>? = null,
    @od4(name = "maxActivations") var maxActivations: Int? = null,
    @od4(name = "transports") var transports: List<Transport>? = null,
    @od4(name = "businessData") var businessData: BusinessData? = null
) : Parcelable {
    // Each constant's value, the annotation name and the constant name are the same string, so a
    // rename must change all three together.
    @yd4(generateAdapter = false)
    enum class Status(val value: String) {
          @od4(name = "EXPIRED")
          EXPIRED("EXPIRED"),

          @od4(name = "FINALIZED")
          FINALIZED("FINALIZED"),

          @od4(name = "INITIALIZED")
          INITIALIZED("INITIALIZED"),

          @od4(name = "PAID")
          PAID("PAID"),

          @od4(name = "PENDING")
          PENDING("PENDING"),

          @od4(name = "PROCESSING_CHECK_OUT")
          PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),

          @od4(name = "PROCESSING_CHECK_OUT_ERROR")
          PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),

          @od4(name = "PROCESSING_FORCED_CHECK_OUT")
          PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),

          @od4(name = "READY")
          READY("READY"),

          @od4(name = "REFUNDED")
          REFUNDED("REFUNDED"),

          @od4(name = "TRANSFERRED")
          TRANSFERRED("TRANSFERRED"),

          @od4(name = "WAITING")
          WAITING("WAITING"),

          /**
           * UNKNOWN is declared last, and status is the only property without a default, so every
           * Delivery must be given one explicitly.
           */
          @od4(name = "UNKNOWN")
          UNKNOWN("UNKNOWN");
    }
}
