/*
 * Describes one delivery of an order as a mutable record that Moshi maps from JSON, using the name
 * in each @Json annotation, and that Android can pass between components as a Parcelable. Only
 * status has no default, so it must be supplied when the object is built, while every other field
 * may be absent and then stays null. The nested Status enum lists the delivery states by their
 * wire names.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parcelize generates the Parcel writing and reading from the primary constructor's properties, so
 * any property added there must be of a type it can write into a Parcel.
 */
@Parcelize
data class Delivery(
    @Json(name = "status") var status: Status,
    @Json(name = "deliveryId") var deliveryId: String? = null,
    @Json(name = "orderId") var orderId: String? = null,
    @Json(name = "checkInId") var checkInId: String? = null,
    @Json(name = "installationId") var installationId: String? = null,
    @Json(name = "ticketNumber") var ticketNumber: String? = null,
    @Json(name = "mediaType") var mediaType: String? = null,
    @Json(name = "barcode") var barcode: ByteArray? = null,
    @Json(name = "ticket") var ticket: Ticket? = null,
    @Json(name = "addons") var addons: List<Addon>? = null,
    @Json(name = "dateOfSale") var dateOfSale: OffsetDateTime? = null,
    @Json(name = "visitedDate") var visitedDate: OffsetDateTime? = null,
    @Json(name = "receivedDate") var receivedDate: OffsetDateTime? = null,
    @Json(name = "updatedDate") var updatedDate: OffsetDateTime? = null,
    @Json(name = "latestRefundDate") var latestRefundDate: OffsetDateTime? = null,
    @Json(name = "latestTransferDate") var latestTransferDate: OffsetDateTime? = null,
    @Json(name = "commuterCardTransferCount") var commuterCardTransferCount: Int? = null,
    @Json(name = "refundInfo") var refundInfo: RefundInfo? = null,
    @Json(name = "controlDigits") var controlDigits: Int? = null,
    @Json(name = "customerId") var customerId: String? = null,
    @Json(name = "multiPartsTicket") var multiPartsTicket: Boolean? = null,
    @Json(name = "activations") var activations: List<Activation>? = null,
    @Json(name = "maxActivations") var maxActivations: Int? = null,
    @Json(name = "transports") var transports: List<Transport>? = null,
    @Json(name = "businessData") var businessData: BusinessData? = null
) : Parcelable {
    // With generateAdapter = false, Moshi uses its built-in enum adapter, which matches each JSON
    // string against the @Json name on the constants below.
    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
          @Json(name = "EXPIRED")
          EXPIRED("EXPIRED"),

          @Json(name = "FINALIZED")
          FINALIZED("FINALIZED"),

          @Json(name = "INITIALIZED")
          INITIALIZED("INITIALIZED"),

          @Json(name = "PAID")
          PAID("PAID"),

          @Json(name = "PENDING")
          PENDING("PENDING"),

          @Json(name = "PROCESSING_CHECK_OUT")
          PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),

          @Json(name = "PROCESSING_CHECK_OUT_ERROR")
          PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),

          @Json(name = "PROCESSING_FORCED_CHECK_OUT")
          PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),

          @Json(name = "READY")
          READY("READY"),

          @Json(name = "REFUNDED")
          REFUNDED("REFUNDED"),

          @Json(name = "TRANSFERRED")
          TRANSFERRED("TRANSFERRED"),

          @Json(name = "WAITING")
          WAITING("WAITING"),

          /**
           * UNKNOWN is chosen only when the payload holds that exact string, because nothing here
           * maps other unrecognised text to it.
           */
          @Json(name = "UNKNOWN")
          UNKNOWN("UNKNOWN");
    }
}
