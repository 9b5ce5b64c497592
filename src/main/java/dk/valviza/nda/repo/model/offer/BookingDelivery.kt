/*
 * Moshi-mapped, parcelable delivery record for one booking. Id, fulfillment status and sale time
 * are required. Codes, refund deadline, ticket and business data default to null when absent.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BookingDelivery (
        @Json(name = "bookingId")
        var bookingId: String,
        @Json(name = "status")
        var status: FulfillmentStatus,
        @Json(name = "dateOfSale")
        var dateOfSale: OffsetDateTime,
        @Json(name = "fulfillmentId")
        var fulfillmentId: String? = null,
        @Json(name = "bookingCode")
        var bookingCode: String? = null,
        @Json(name = "controlNumber")
        var controlNumber: String? = null,
        @Json(name = "latestRefundDate")
        var latestRefundDate: OffsetDateTime? = null,
        @Json(name = "ticket")
        var ticket: BookingTicket? = null,
        @Json(name = "businessData")
        var businessData: BusinessData? = null
) : Parcelable {

}
