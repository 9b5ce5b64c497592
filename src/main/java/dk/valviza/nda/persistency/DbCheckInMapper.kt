/*
 * Converts check-in session data into the same database record classes used for bookings: ticket,
 * transport, location, zone, product-description and passenger records. A full ticket record comes
 * from SessionData, while a minimal one comes from a bare Session. In that case the status is
 * derived by SessionState.toDeliveryStatus. Child records link to their parent through the
 * ticketRecordId or addonRecordId passed in. Most records get a new random UUID, while transport
 * records get a null id.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord
import dk.valviza.nda.repo.model.checkin.Location
import dk.valviza.nda.repo.model.checkin.Passenger
import dk.valviza.nda.repo.model.checkin.ProductDescription
import dk.valviza.nda.repo.model.checkin.Session
import dk.valviza.nda.repo.model.checkin.SessionData
import dk.valviza.nda.repo.model.checkin.Ticket
import dk.valviza.nda.repo.model.checkin.Transport
import dk.valviza.nda.repo.model.checkin.Zone

import java.util.UUID
import dk.valviza.nda.repo.model.checkin.SessionState
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Passenger as OrderPassenger

object DbCheckInMapper {
    /**
     * Creates a ticket record from the data of a check-in session.
     */
    fun mapToTicketRecord(sessionData: SessionData) =
        TicketRecord().apply {
            // Each call generates a new id, so repeated mapping of one session creates separate
            // records.
            id = UUID.randomUUID().toString()
            // Delivery-derived fields stay null when the session data has no delivery.
            deliveryId = sessionData.delivery?.deliveryId
            checkInId = sessionData.session.id.toString()
            orderId = sessionData.delivery?.orderId
            installationId = sessionData.session.installationId.toString()
            ticketNumber = sessionData.ticket?.ticketNumber
            barcode = sessionData.ticket?.barcode
            // With no delivery, toString on the null status stores the text "null".
            status = sessionData.delivery?.status.toString()
            // The session's start time is recorded as the date of sale.
            dateOfSale = sessionData.startTimestamp
            visitedDate = null
            receivedDate = null
            lastestRefundDate = null
            latestTransferDate = null
            commuterCardTransferCount = null
            refundAmount = null
            refundCurrency = null
            refundDate = null
            refundBonus = null
            controlDigits = null
            customerId = sessionData.session.userId
            multiPartsTicket = null
            maxActivations = null

            // Ticket fields are set only when the session data carries a ticket.
            sessionData.ticket?.let {
                referenceCardNumber = null
                customerName = null
                customerBirthDay = null
                customerPhoto = null
                price = it.price
                bonus = it.bonus
                currency = it.currency
                searchProductCode = it.searchProductCode
                servicing = it.servicing
                stamps = null

                // Origin and destination are built without a foreign key and are attached through
                // the ticket record's fields.
                it.origin?.let { origin = mapToTicketLocationRecord(it, null) }
                it.destination?.let { destination = mapToTicketLocationRecord(it, null) }
                // A ticket without a logo is stored with the DSB logo name.
                logo = (it.logo ?: Ticket.Logo.DSB).name
                validFrom = it.validFrom
                validTo = it.validTo
                printedValidTo = it.printedValidTo
                printedValidFrom = it.printedValidFrom
                remarks = null
                zoneCount = it.zoneCount
                train = null
                wagonNumber = null
                originTransitArea = it.originTransitArea
                destinationTransitArea = it.destinationTransitArea
                seatNumbers = null
                printedDestination = it.printedDestination
                printedOrigin = it.printedOrigin
                journeyContext = null
            }
        }

    /**
     * Creates a persistent record of a transport.
     */
    fun mapToTicketTransportRecord(
        transport: Transport,
        ticketRecordId: String,
    ): TicketTransportRecord =
        TicketTransportRecord(
            id = null,
            ticketRecordId = ticketRecordId,
            transportId = transport.id,
            icon = transport.icon,
            shortBadgeText = transport.shortBadgeText,
            longBadgeText = transport.longBadgeText,
            badgeTextColor = transport.badgeTextColor,
            colorCode = transport.colorCode,
            badgeType = transport.badgeType,
            direction = transport.direction,
        )

    /**
     * Fills only id, check-in id, installation id, status and customer; all other fields keep
     * their defaults.
     */
    fun mapToTicketRecord(session: Session) =
        TicketRecord().apply {
            id = UUID.randomUUID().toString()
            checkInId = session.id.toString()
            installationId = session.installationId.toString()
            status = session.state.toDeliveryStatus().toString()
            customerId = session.userId
        }

    /**
     * Creates a persistent record of a location in the context of a ticket.
     */
    fun mapToTicketLocationRecord(
        location: Location,
        foreignKey: String? = null
    ) : TicketLocationRecord =
        TicketLocationRecord().apply {
            id = UUID.randomUUID().toString()
            foreignKey?.let { this.ticketRecordId = it }
            // A location without an id is stored with an empty locationId instead of null.
            locationId = location.id ?: ""
            name = location.name
            latitude = location.latitude
            longitude = location.longitude
            // Zone fields are set only when the location has a zone.
            location.zone?.let {
                zoneNumber = it.number
                zoneCode = it.code
                zoneName = it.name
            }
        }

    /**
     * Returns an empty list when via is null, with each via location linked to ticketId.
     */
    fun mapToTicketLocationRecordList(
        via: List<Location>?,
        ticketId: String
    ): List<TicketLocationRecord> {
        val viaLocationRecords = mutableListOf<TicketLocationRecord>()
        via?.forEach {
            viaLocationRecords.add(
                mapToTicketLocationRecord(it, ticketId)
            )
        }
        return viaLocationRecords
    }

    /**
     * Creates persistent records of zones.
     */
    fun mapToTicketZoneRecords(
        ticketRecordId: String,
        zones: List<Zone>?

    ): List<TicketZoneRecord> {
        val zoneRecords = mutableListOf<TicketZoneRecord>()
        // Returns an empty list when zones is null.
        zones?.forEach {
            zoneRecords.add(
                TicketZoneRecord().apply {
                    id = UUID.randomUUID().toString()
                    this.ticketRecordId = ticketRecordId
                    code = it.code
                    number = it.number
                    name = it.name
                    // A zone without a country is stored as "DK".
                    country = it.country?.name ?: "DK"
                }
            )
        }

        return zoneRecords
    }

    /**
     * Creates a persistent record of a description of a product.
     */
    fun mapToProductDescriptionRecord(
        ticketRecordId: String,
        productDescription: ProductDescription
    ) =
        ProductDescriptionRecord().apply {
            id = UUID.randomUUID().toString()
            this.ticketRecordId = ticketRecordId
            code = productDescription.code
            name = productDescription.name
            legal = productDescription.legal
            marketing = productDescription.marketing
            headerColorCode = productDescription.headerColorCode
            icon = productDescription.icon
            // Stores the enum's toString form of the validity policy.
            validityPolicy = productDescription.validityPolicy.toString()
            headerText = productDescription.headerText
            tabName = productDescription.tabName
            // A missing ticket policy is stored as the text "null", not as a database null.
            ticketPolicy = productDescription.ticketPolicy?.toString() ?: "null"
            menuOptions = null
        }

    /**
     * Creates a persistent record of a passenger.
     */
    fun mapToPassengerRecord(
        passenger: Passenger,
        addonRecordId: String? = null,
        ticketRecordId: String? = null
    ) = PassengerRecord().apply {
        id = UUID.randomUUID().toString()
        // An add-on id takes precedence over a ticket id; with neither, the record links to no
        // parent.
        if (addonRecordId != null )
            this.addOnRecordId = addonRecordId
        else if (ticketRecordId != null)
            this.ticketRecordId = ticketRecordId

        // A passenger without a type keeps a null passengerType.
        passengerType = passenger.passengerType?.toOrderPassengerType()
        count = passenger.count
        price = passenger.price
        currency = passenger.currency
    }
}

/**
 * Collapses session states into delivery statuses. Waiting or starting sessions are READY, running
 * ones are INITIALIZED, and checkout, expiry, settlement and deletion states are UNKNOWN.
 */
fun SessionState.toDeliveryStatus(): Delivery.Status =
    when (this) {
        SessionState.STARTING, SessionState.WAITING -> Delivery.Status.READY
        SessionState.IN_PROGRESS -> Delivery.Status.INITIALIZED
        SessionState.PROCESSING_CHECK_OUT,
        SessionState.PROCESSING_CHECK_OUT_ERROR,
        SessionState.PROCESSING_FORCED_CHECK_OUT,
        SessionState.EXPIRED,
        SessionState.SETTLING_PAYMENT,
        SessionState.DELETED -> Delivery.Status.UNKNOWN
        // RESERVATION_FAILED maps to PENDING, and PAYMENT_FAILED maps to FINALIZED along with
        // FINALIZED.
        SessionState.RESERVATION_FAILED -> Delivery.Status.PENDING
        SessionState.FINALIZED,
        SessionState.PAYMENT_FAILED -> Delivery.Status.FINALIZED
        SessionState.UNKNOWN -> Delivery.Status.UNKNOWN
    }

/**
 * Converts between two same-named enums in different packages, so the check-in type is fully
 * qualified and the order type is imported as OrderPassenger.
 */
private fun dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.toOrderPassengerType(): OrderPassenger.PassengerType {
    // The when lists every check-in passenger type, so adding a new one to that enum stops this
    // from compiling until it is mapped.
    return when (this) {
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.ADULT -> OrderPassenger.PassengerType.ADULT
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.ADULT_OVER_65 -> OrderPassenger.PassengerType.ADULT_OVER_65
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.CHILD -> OrderPassenger.PassengerType.CHILD
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.YOUNG -> OrderPassenger.PassengerType.YOUNG
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.ACCOMPANYING_CHILD -> OrderPassenger.PassengerType.ACCOMPANYING_CHILD
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.NOT_RELEVANT -> OrderPassenger.PassengerType.NOT_RELEVANT
    }
}
