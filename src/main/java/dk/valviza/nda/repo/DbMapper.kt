/*
 * Converts order-domain models (Delivery, Ticket, Addon, Passenger, Location, Zone, Transport,
 * ProductDescription, Activation) into persistence entity records. Nearly every mapper gives its
 * record a fresh random UUID string as id. Child records are linked to a parent through a
 * ticketRecordId or addOnRecordId supplied by the caller, so code that stores a whole delivery
 * needs the TicketRecord's id before mapping its children. Enum-like fields are stored as strings,
 * and some null inputs are replaced with fixed defaults.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Addon
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Location
import dk.valviza.nda.repo.model.order.Passenger
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.Ticket
import dk.valviza.nda.repo.model.order.Transport
import dk.valviza.nda.repo.model.order.Zone

import java.util.UUID

object DbMapper {

    /**
     * Keeps only each option's name, in input order; an empty input gives an empty list, and
     * toList returns a read-only copy of the builder list.
     */
    private fun fromMenuOptions(optionsMenu: List<ProductDescription.MenuOptions>): List<String> {
        val list = mutableListOf<String>()
        optionsMenu.forEach { menu ->
            list.add(menu.name)
        }
        return list.toList()
    }

    /**
     * Links the validity window to its ticket through ticketRecordId; the id is a new random UUID
     * on every call, so mapping the same Activation twice creates two separate records.
     */
    fun mapToActivationRecord(
        activation: Activation,
        ticketRecordId: String
    ): ActivationRecord {
        val records = ActivationRecord()
        records.id = UUID.randomUUID().toString()
        records.ticketRecordId = ticketRecordId
        records.validFrom = activation.validFrom
        records.validTo = activation.validTo
        return records
    }

    /**
     * Copies add-on fields one to one under a fresh UUID and the given ticketId; logo is the only
     * field transformed, by storing logo.value instead of the logo object.
     */
    fun mapToAddonRecord(addOn: Addon, ticketId: String): AddOnRecord {
        val addOnRecord = AddOnRecord()
        addOnRecord.id = UUID.randomUUID().toString()
        addOnRecord.ticketRecordId = ticketId
        addOnRecord.price = addOn.price
        addOnRecord.bonus = addOn.bonus
        addOnRecord.currency = addOn.currency
        addOnRecord.code = addOn.code
        addOnRecord.name = addOn.name
        addOnRecord.servicing = addOn.servicing
        addOnRecord.origin = addOn.origin
        addOnRecord.destination = addOn.destination
        addOnRecord.logo = addOn.logo.value
        addOnRecord.train = addOn.train
        addOnRecord.wagonNumber = addOn.wagonNumber
        addOnRecord.validFrom = addOn.validFrom
        addOnRecord.validTo = addOn.validTo
        addOnRecord.seatNumber = addOn.seatNumber

        return addOnRecord
    }

    /**
     * Attaches the passenger to at most one parent: addOnRecordId takes priority, ticketRecordId
     * is used only when addOnRecordId is null, and with both null neither link field is set.
     */
    fun mapToPassengerRecord(
        passenger: Passenger,
        addOnRecordId: String? = null,
        ticketRecordId: String? = null
    ): PassengerRecord {
        val passengerRecord = PassengerRecord()
        passengerRecord.id = UUID.randomUUID().toString()
        // Example: addOnRecordId = "a1" with ticketRecordId = "t1" sets only addOnRecordId,
        // leaving ticketRecordId at its default.
        if (addOnRecordId != null)
            passengerRecord.addOnRecordId = addOnRecordId
        else if (ticketRecordId != null)
            passengerRecord.ticketRecordId = ticketRecordId
        passengerRecord.passengerType = passenger.passengerType
        passengerRecord.count = passenger.count
        passengerRecord.price = passenger.price
        passengerRecord.currency = passenger.currency
        return passengerRecord
    }

    /**
     * Copies the descriptive text fields; validityPolicy and ticketPolicy are stored through
     * toString, so those columns hold the string form of those values.
     */
    fun mapToProductDescriptionRecord(
        ticketRecordId: String,
        productDescription: ProductDescription
    ): ProductDescriptionRecord {
        val productDescriptionRecord = ProductDescriptionRecord()
        productDescriptionRecord.id = UUID.randomUUID().toString()
        productDescriptionRecord.ticketRecordId = ticketRecordId
        productDescriptionRecord.code = productDescription.code
        productDescriptionRecord.name = productDescription.name
        productDescriptionRecord.legal = productDescription.legal
        productDescriptionRecord.marketing = productDescription.marketing
        productDescriptionRecord.headerColorCode = productDescription.headerColorCode
        productDescriptionRecord.icon = productDescription.icon
        productDescriptionRecord.validityPolicy = productDescription.validityPolicy.toString()

        productDescriptionRecord.headerText = productDescription.headerText
        productDescriptionRecord.tabName = productDescription.tabName
        productDescriptionRecord.ticketPolicy = productDescription.ticketPolicy.toString()
        // A null menuOptions stays null rather than becoming an empty list; a non-null list is
        // reduced to its option names.
        productDescriptionRecord.menuOptions = productDescription.menuOptions?.let {fromMenuOptions(it)}
        return productDescriptionRecord
    }

    /**
     * foreignKey is optional: origin and destination from mapToTicketRecord are mapped without it
     * and leave ticketRecordId unset, while via locations pass the ticket id.
     */
    fun mapToTicketLocationRecord(
        location: Location,
        foreignKey: String? = null
    ): TicketLocationRecord {
        val locationRecord = TicketLocationRecord()
        locationRecord.id = UUID.randomUUID().toString()
        if (foreignKey != null) {
            locationRecord.ticketRecordId = foreignKey
        }
        // A null location id is stored as an empty string, so locationId is never null in the
        // record.
        locationRecord.locationId = location.id ?: ""
        locationRecord.name = location.name
        locationRecord.latitude = location.latitude
        locationRecord.longitude = location.longitude
        // Zone fields are copied only when a zone is present; otherwise the three zone columns
        // keep the record's defaults.
        if (location.zone != null) {
            locationRecord.zoneNumber = location.zone?.number
            locationRecord.zoneCode = location.zone?.code
            locationRecord.zoneName = location.zone?.name
        }

        return locationRecord
    }

    /** Create a list of ticket location records */
    fun mapToTicketLocationRecordList(
        via: List<Location>?,
        ticketId: String
    ): List<TicketLocationRecord> {
        // A null via list yields an empty list, not null; each via location becomes its own record
        // with a new id, in input order.
        val list = mutableListOf<TicketLocationRecord>()
        via?.forEach {
            val location = mapToTicketLocationRecord(it, ticketId)
            list.add(location)
        }

        return list
    }

    /**
     * Delivery-level fields are always copied; refund fields go through refundInfo and refundPrice
     * with safe calls, so they become null when either is missing. The new random id is the value
     * callers must reuse as ticketRecordId for child records.
     */
    fun mapToTicketRecord(delivery: Delivery): TicketRecord {
        var record = TicketRecord()
        record.id = UUID.randomUUID().toString()
        record.deliveryId = delivery.deliveryId
        record.checkInId = delivery.checkInId
        record.orderId = delivery.orderId
        record.installationId = delivery.installationId
        record.ticketNumber = delivery.ticketNumber
        record.barcode = delivery.barcode
        // status is stored as its string form, not as the enum itself.
        record.status = delivery.status.toString()
        record.dateOfSale = delivery.dateOfSale
        record.visitedDate = delivery.visitedDate
        record.receivedDate = delivery.receivedDate
        record.lastestRefundDate = delivery.latestRefundDate
        record.latestTransferDate = delivery.latestTransferDate
        record.commuterCardTransferCount = delivery.commuterCardTransferCount
        record.refundAmount = delivery.refundInfo?.refundPrice?.amount
        record.refundCurrency = delivery.refundInfo?.refundPrice?.currency
        record.refundDate = delivery.refundInfo?.refundDate
        record.refundBonus = delivery.refundInfo?.bonusPoints
        record.controlDigits = delivery.controlDigits
        record.customerId = delivery.customerId
        record.multiPartsTicket = delivery.multiPartsTicket
        record.maxActivations = delivery.maxActivations
        // When delivery.ticket is null, every ticket-level column below keeps its default value.
        delivery.ticket?.let {
            record.referenceCardNumber = it.referenceCardNumber
            record.customerName = it.customerName
            record.customerBirthDay = it.customerBirthday
            record.customerPhoto = it.customerPhoto
            record.price = it.price
            record.bonus = it.bonus
            record.currency = it.currency
            record.searchProductCode = it.searchProductCode
            record.servicing = it.servicing
            record.stamps = it.stamps
            // Origin and destination are embedded as nested records with no foreign key, unlike
            // via locations, which carry ticketRecordId.
            it.origin?.let {
                record.origin = mapToTicketLocationRecord(it)
            }
            it.destination?.let {
                record.destination = mapToTicketLocationRecord(it)
            }
            // A missing logo falls back to a fixed Ticket.Logo constant's name, so the logo column
            // always holds an enum name rather than null.
            record.logo = it.logo?.name ?: Ticket.Logo.DSB.name
            record.validFrom = it.validFrom
            record.validTo = it.validTo
            record.printedValidTo = it.printedValidTo
            record.printedValidFrom = it.printedValidFrom
            record.remarks = it.remarks
            record.zoneCount = it.zoneCount
            record.train = it.train
            record.wagonNumber = it.wagonNumber
            record.originTransitArea = it.originTransitArea
            record.destinationTransitArea = it.destinationTransitArea
            record.seatNumbers = it.seatNumber
            record.printedDestination = it.printedDestination
            record.printedOrigin = it.printedOrigin
            // The journeyContext column is filled from ctxReconKey, so the two names do not match
            // when tracing this field.
            record.journeyContext = it.ctxReconKey
        }
        return record
    }

    /**
     * Unlike the other mappers, it assigns no UUID and builds the record in a single constructor
     * call tied to ticketRecordId.
     */
    fun mapToTicketTransportRecord(transport: Transport, ticketRecordId: String): TicketTransportRecord {
        return TicketTransportRecord(
            ticketRecordId = ticketRecordId,
            transportId = transport.id,
            icon = transport.icon,
            shortBadgeText = transport.shortBadgeText,
            longBadgeText = transport.longBadgeText,
            badgeTextColor = transport.badgeTextColor,
            colorCode = transport.colorCode,
            badgeType = transport.badgeType,
            direction = transport.direction
        )
    }

    /**
     * A null zones list yields an empty list; each zone gets a new id and the given
     * ticketRecordId.
     */
    fun mapToTicketZoneRecords(ticketRecordId: String, zones: List<Zone>?): List<TicketZoneRecord> {
        val list = mutableListOf<TicketZoneRecord>()
        zones?.forEach { zone ->
            val newRecord = TicketZoneRecord()
            newRecord.id = UUID.randomUUID().toString()
            newRecord.ticketRecordId = ticketRecordId
            newRecord.code = zone.code
            newRecord.number = zone.number
            newRecord.name = zone.name
            // A null country is stored as the DK constant's name; for example, a zone with country
            // null gets "DK".
            newRecord.country = zone.country?.name ?: Zone.Country.DK.name
            list.add(newRecord)
        }
        return list
    }

}
