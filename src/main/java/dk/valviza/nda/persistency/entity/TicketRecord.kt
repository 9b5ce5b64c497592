/*
 * Describes one ticket as a set of Room columns: each property maps to the column named in its
 * @ColumnInfo, and the two @Embedded location objects add their own columns to the same row. The
 * class carries no @Entity, so it defines no table of its own, and its columns appear only where
 * an entity embeds it or a query returns it. It is also Serializable, so a loaded instance can be
 * handed on as one object. Every property is a mutable var with a default, which lets Room build
 * it with the no-argument constructor and then fill it field by field.
 */
package dk.valviza.nda.persistency.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import java.io.Serializable
import java.time.OffsetDateTime

class TicketRecord : Serializable {
    @ColumnInfo(name = "id")
    var id: String = ""
    @ColumnInfo(name = "ticket_number")
    var ticketNumber: String? = null
    @ColumnInfo(name = "order_id")
    var orderId: String? = null
    @ColumnInfo(name = "installation_id")
    var installationId: String? = null
    @ColumnInfo(name = "delivery_id")
    var deliveryId: String? = null
    /**
     * Room has no built-in mapping for OffsetDateTime, so this and the other date columns compile
     * only with a type converter registered for that type.
     */
    @ColumnInfo(name = "valid_from")
    var validFrom: OffsetDateTime? = null
    @ColumnInfo(name = "valid_to")
    var validTo: OffsetDateTime? = null
    @ColumnInfo(name = "visited_date")
    var visitedDate: OffsetDateTime? = null
    @ColumnInfo(name = "printed_valid_from")
    var printedValidFrom: OffsetDateTime? = null
    @ColumnInfo(name = "printed_valid_to")
    var printedValidTo: OffsetDateTime? = null
    @ColumnInfo(name = "latest_transfer_date")
    var latestTransferDate: OffsetDateTime? = null
    @ColumnInfo(name = "lastest_refund_date")
    var lastestRefundDate: OffsetDateTime? = null
    /**
     * A whole list is stored in a single column, which also needs a type converter; remarks at the
     * end works the same way.
     */
    @ColumnInfo(name = "seat_numbers")
    var seatNumbers: List<String>? = null
    @ColumnInfo(name = "currency")
    var currency: String? = null
    @ColumnInfo(name = "price")
    var price: Int? = null
    @ColumnInfo(name = "refund_date")
    var refundDate: OffsetDateTime? = null
    @ColumnInfo(name = "refund_amount")
    var refundAmount: Int? = null
    @ColumnInfo(name = "refund_currency")
    var refundCurrency: String? = null
    @ColumnInfo(name = "refund_bonus")
    var refundBonus: Int? = null
    @ColumnInfo(name = "logo")
    var logo: String? = null
    @ColumnInfo(name = "servicing")
    var servicing: String? = null

    @ColumnInfo(name = "journey_context")
    var journeyContext: String? = null

    @ColumnInfo(name = "commuter_card_transfer_count")
    var commuterCardTransferCount: Int? = null

    @ColumnInfo(name = "multi_parts_ticket")
    var multiPartsTicket: Boolean? = null

    @ColumnInfo(name = "train")
    var train: String? = null

    @ColumnInfo(name = "origin_transit_area")
    var originTransitArea: String? = null

    @ColumnInfo(name = "destination_transit_area")
    var destinationTransitArea: String? = null

    @ColumnInfo(name = "control_digits")
    var controlDigits: Int? = null

    /**
     * BLOB affinity stores the raw bytes rather than text; a plain class does not compare array
     * contents, so equality of records stays by reference.
     */
    @ColumnInfo(name = "barcode", typeAffinity = ColumnInfo.BLOB)
    var barcode: ByteArray? = null

    /**
     * With no prefix, the TicketLocationRecord columns join this row under their own names; a null
     * value leaves all of them null.
     */
    @Embedded
    var origin: TicketLocationRecord? = null

    @Embedded
    var destination: TicketLocationRecord? = null

    //Booking information
    @ColumnInfo(name = "booking_code")
    var bookingCode: String? = null

    //Customer info
    @ColumnInfo(name = "customer_id")
    var customerId: String? = null

    @ColumnInfo(name = "customer_name")
    var customerName: String? = null

    @ColumnInfo(name = "customer_birth_day")
    var customerBirthDay: OffsetDateTime? = null

    /**
     * Stored as a BLOB like the barcode, so the image bytes sit in the same row as the ticket.
     */
    @ColumnInfo(name = "customer_photo", typeAffinity = ColumnInfo.BLOB)
    var customerPhoto: ByteArray? = null

    //Business debtor
    @ColumnInfo(name = "business_debtor_number")
    var businessDebtorNumber: String? = null

    @ColumnInfo(name = "business_debtor_name")
    var businessDebtorName: String? = null

    @ColumnInfo(name = "business_note")
    var businessNote: String? = null

    @ColumnInfo(name = "search_productcode")
    var searchProductCode: String? = null

    @ColumnInfo(name = "check_in_id")
    var checkInId: String? = null

    @ColumnInfo(name = "bonus")
    var bonus: Int? = null

    @ColumnInfo(name = "media_type")
    var mediaType: String? = null

    @ColumnInfo(name = "wagon_number")
    var wagonNumber: Int? = null

    @ColumnInfo(name = "printed_origin")
    var printedOrigin: String? = null

    @ColumnInfo(name = "printed_destination")
    var printedDestination: String? = null

    @ColumnInfo(name = "date_of_sale")
    var dateOfSale: OffsetDateTime? = null

    @ColumnInfo(name = "stamps")
    var stamps: Int? = null

    @ColumnInfo(name = "max_activations")
    var maxActivations: Int? = null

    @ColumnInfo(name = "received_date")
    var receivedDate: OffsetDateTime? = null

    @ColumnInfo(name = "status")
    var status: String? = null

    @ColumnInfo(name = "reference_card_number")
    var referenceCardNumber: String? = null

    @ColumnInfo(name = "zone_count")
    var zoneCount: Int? = null

    @ColumnInfo(name = "remarks")
    var remarks: List<String>? = null
}
