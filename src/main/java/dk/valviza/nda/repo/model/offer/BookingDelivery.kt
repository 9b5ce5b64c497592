package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so a delivery can travel in a Bundle; the three leading fields are required, the rest
 * default to null when absent from the payload.
 */
@Parcelize
data class BookingDelivery (
        @od4(name = "bookingId")
        var bookingId: String,
        @od4(name = "status")
        var status: FulfillmentStatus,
        @od4(name = "dateOfSale")
        var dateOfSale: OffsetDateTime,
        @od4(name = "fulfillmentId")
        var fulfillmentId: String? = null,
        @od4(name = "bookingCode")
        var bookingCode: String? = null,
        @od4(name = "controlNumber")
        var controlNumber: String? = null,
        @od4(name = "latestRefundDate")
        var latestRefundDate: OffsetDateTime? = null,
        @od4(name = "ticket")
        var ticket: BookingTicket? = null,
        @od4(name = "businessData")
        var businessData: BusinessData? = null
) : Parcelable {

}
