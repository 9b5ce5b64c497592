/*
 * Converts repository order models (passengers, add-ons, activations, tickets, locations, zones,
 * transports and product descriptions) into flat persistence entity records, and converts stored
 * strings back into search enums. Most record mappers give the new record a fresh random UUID as
 * its id, so mapping the same model twice yields two distinct records. Child records carry a
 * ticketRecordId that the caller supplies, so a TicketRecord is created first with
 * mapToTicketRecord and its id is then passed to the child mappers. The two string-to-enum mappers
 * log an error for unknown input and return null or fall back to OTHER rather than throwing.
 */
package dk.valviza.nda.persistency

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
import dk.valviza.nda.repo.model.search.LocationType
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup
import java.util.ArrayList
import java.util.UUID
import dk.valviza.nda.logging.Logger.Companion.logError

object DbMapper {
    /**
     * Links the passenger to exactly one parent: when addonRecordId is given it wins and
     * ticketRecordId is ignored even if also passed, and when both are null neither foreign key is
     * set on the new record.
     */
    fun mapToPassengerRecord(
        passenger: Passenger,
        addonRecordId: String? = null,
        ticketRecordId: String? = null
    ): PassengerRecord {
        val passengerRecord = PassengerRecord()
        val recordId = UUID.randomUUID().toString()
        passengerRecord.id = recordId
        if (addonRecordId != null) {
            passengerRecord.addOnRecordId = addonRecordId
        } else if (ticketRecordId != null) {
            passengerRecord.ticketRecordId = ticketRecordId
        }
        passengerRecord.passengerType = passenger.passengerType
        passengerRecord.count = passenger.count
        passengerRecord.price = passenger.price
        passengerRecord.currency = passenger.currency

        return passengerRecord
    }

    /**
     * Copies only the validity window; the record is tied to its ticket through the
     * caller-supplied ticketRecordId.
     */
    fun mapToActivationRecord(activation: Activation, ticketRecordId: String): ActivationRecord {
        val recordId = UUID.randomUUID().toString()
        val activationRecord = ActivationRecord()
        activationRecord.id = recordId
        activationRecord.ticketRecordId = ticketRecordId
        activationRecord.validFrom = activation.validFrom
        activationRecord.validTo = activation.validTo

        return activationRecord
    }

    /**
     * Copies the add-on field by field under the ticket id passed in; the logo is stored as its
     * value property rather than the object itself.
     */
    fun mapToAddonRecord(addOn: Addon, ticketId: String): AddOnRecord {
        val recordId = UUID.randomUUID().toString()
        val addOnRecord = AddOnRecord()
        addOnRecord.id = recordId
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
     * Accepts both the localized labels and the enum's own toString() text, matching exactly and
     * case-sensitively; for example "Stoppested" and "Station" both give STOP, while "stop" is
     * unknown.
     */
    fun mapToLocationType(type: String): LocationType? {
        val locationType = when (type) {
            "Station", "Stoppested", LocationType.STOP.toString() -> LocationType.STOP
            "Adresse", LocationType.ADDRESS.toString() -> LocationType.ADDRESS
            "POI", LocationType.POINT_OF_INTEREST.toString() -> LocationType.POINT_OF_INTEREST
            LocationType.HAILING_POINT.toString() -> LocationType.HAILING_POINT
            LocationType.GEO_COORDINATE.toString() -> LocationType.GEO_COORDINATE
            else -> {
                logError("STATE", "Can't map location type $type.")
                return null
            }
        }

        return locationType
    }

    /**
     * Returns null for a null or empty input list, but a list holding only empty strings gives an
     * empty list, because the filter runs after that check.
     */
    fun mapToMeansOfTransportationGroupList(
        transports: List<String>?
    ): List<MeansOfTransportationGroup>? {
        if (transports.isNullOrEmpty()) {
            return null
        }
        return transports.filter {
            it.isNotEmpty()
        }.map { transport ->
            try {
                MeansOfTransportationGroup.valueOf(transport)
            } catch (e: Exception) {
                logError("STATE", "Can't map transport type $transport.", e)
                MeansOfTransportationGroup.OTHER
            }
        }
    }

    /**
     * Stores both policies as their toString() text, and menu options as a list of option names,
     * or null when the description has none.
     */
    fun mapToProductDescriptionRecord(
        ticketRecordId: String,
        productDescription: ProductDescription
    ): ProductDescriptionRecord {
        val id = UUID.randomUUID().toString()

        val productDescriptionRecord = ProductDescriptionRecord()
        productDescriptionRecord.id = id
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
        productDescriptionRecord.menuOptions = productDescription.menuOptions?.let {
            fromMenuOptions(it)
        }

        return productDescriptionRecord
    }

    /**
     * foreignKey is left null for origin and destination, which are held directly on the
     * TicketRecord, and set only for via locations that need their own link to the ticket.
     */
    fun mapToTicketLocationRecord(location: Location, foreignKey: String? = null): TicketLocationRecord {
        val id = UUID.randomUUID().toString()
        val locationRecord = TicketLocationRecord()
        locationRecord.id = id

        if (foreignKey != null) {
            locationRecord.ticketRecordId = foreignKey
        }

        // A null location id is stored as an empty string rather than null.
        locationRecord.locationId = location.id ?: ""
        locationRecord.name = location.name
        locationRecord.latitude = location.latitude
        locationRecord.longitude = location.longitude
        // Zone columns are filled only when the location has a zone; otherwise they keep the
        // record's defaults.
        location.zone?.let {
            locationRecord.zoneNumber = it.number
            locationRecord.zoneCode = it.code
            locationRecord.zoneName = it.name
        }

        return locationRecord
    }

    /**
     * A null via list gives an empty list; each stop is mapped with ticketId as its foreign key,
     * in the original order.
     */
    fun mapToTicketLocationRecordList(
        via: List<Location>?,
        ticketId: String
    ): List<TicketLocationRecord> = ArrayList<TicketLocationRecord>().apply {
        via?.forEach {
            add(mapToTicketLocationRecord(it, ticketId))
        }
    }

    /**
     * Flattens the delivery and its optional ticket into one row; nested refund and business data
     * become null columns when absent, and the status is stored as its toString() text.
     */
    fun mapToTicketRecord(delivery: Delivery): TicketRecord {
        val id = UUID.randomUUID().toString()
        val ticketRecord = TicketRecord()

        ticketRecord.id = id
        ticketRecord.deliveryId = delivery.deliveryId
        ticketRecord.checkInId = delivery.checkInId
        ticketRecord.orderId = delivery.orderId
        ticketRecord.installationId = delivery.installationId
        ticketRecord.ticketNumber = delivery.ticketNumber
        ticketRecord.barcode = delivery.barcode
        ticketRecord.status = delivery.status.toString()
        ticketRecord.dateOfSale = delivery.dateOfSale
        ticketRecord.visitedDate = delivery.visitedDate
        ticketRecord.receivedDate = delivery.receivedDate
        ticketRecord.lastestRefundDate = delivery.latestRefundDate
        ticketRecord.latestTransferDate = delivery.latestTransferDate
        ticketRecord.commuterCardTransferCount = delivery.commuterCardTransferCount
        ticketRecord.refundAmount = delivery.refundInfo?.refundPrice?.amount
        ticketRecord.refundCurrency = delivery.refundInfo?.refundPrice?.currency
        ticketRecord.refundDate = delivery.refundInfo?.refundDate
        ticketRecord.refundBonus = delivery.refundInfo?.bonusPoints
        ticketRecord.controlDigits = delivery.controlDigits
        ticketRecord.customerId = delivery.customerId
        ticketRecord.multiPartsTicket = delivery.multiPartsTicket
        ticketRecord.maxActivations = delivery.maxActivations
        ticketRecord.businessDebtorNumber = delivery.businessData?.debtorNumber
        ticketRecord.businessDebtorName = delivery.businessData?.debtorName
        ticketRecord.businessNote = delivery.businessData?.note

        // When the delivery has no ticket, all ticket-level columns, origin and destination
        // included, stay at the record's defaults.
        delivery.ticket?.let { ticket ->
            ticketRecord.referenceCardNumber = ticket.referenceCardNumber
            ticketRecord.customerName = ticket.customerName
            ticketRecord.customerBirthDay = ticket.customerBirthday
            ticketRecord.customerPhoto = ticket.customerPhoto
            ticketRecord.price = ticket.price
            ticketRecord.bonus = ticket.bonus
            ticketRecord.currency = ticket.currency
            ticketRecord.searchProductCode = ticket.searchProductCode
            ticketRecord.servicing = ticket.servicing
            ticketRecord.stamps = ticket.stamps
            ticket.origin?.let {
                ticketRecord.origin = mapToTicketLocationRecord(it)
            }
            ticket.destination?.let {
                ticketRecord.destination = mapToTicketLocationRecord(it)
            }
            // A missing logo falls back to the fixed Ticket.Logo.DSB constant, and the enum name
            // is stored.
            ticketRecord.logo = (ticket.logo ?: Ticket.Logo.DSB).name
            ticketRecord.validFrom = ticket.validFrom
            ticketRecord.validTo = ticket.validTo
            ticketRecord.printedValidTo = ticket.printedValidTo
            ticketRecord.printedValidFrom = ticket.printedValidFrom
            ticketRecord.remarks = ticket.remarks
            ticketRecord.zoneCount = ticket.zoneCount
            ticketRecord.train = ticket.train
            ticketRecord.wagonNumber = ticket.wagonNumber
            ticketRecord.originTransitArea = ticket.originTransitArea
            ticketRecord.destinationTransitArea = ticket.destinationTransitArea
            ticketRecord.seatNumbers = ticket.seatNumber
            ticketRecord.printedDestination = ticket.printedDestination
            ticketRecord.printedOrigin = ticket.printedOrigin
            ticketRecord.journeyContext = ticket.ctxReconKey
        }

        return ticketRecord
    }

    /**
     * Built through the constructor; unlike the other record mappers it assigns no UUID here.
     */
    fun mapToTicketTransportRecord(transport: Transport, ticketRecordId: String): TicketTransportRecord {
        return TicketTransportRecord(
            ticketRecordId = ticketRecordId,
            transportId = transport.id,
            badgeType = transport.badgeType,
            icon = transport.icon,
            colorCode = transport.colorCode,
            shortBadgeText = transport.shortBadgeText,
            longBadgeText = transport.longBadgeText,
            badgeTextColor = transport.badgeTextColor,
            direction = transport.direction
        )
    }

    /**
     * A null zone list gives an empty list, and each zone gets its own random id under the given
     * ticket.
     */
    fun mapToTicketZoneRecords(ticketRecordId: String, zones: List<Zone>?): List<TicketZoneRecord> {
        val zoneRecords: MutableList<TicketZoneRecord> = mutableListOf()
        zones?.forEach {
            zoneRecords.add(
                TicketZoneRecord().apply {
                    id = UUID.randomUUID().toString()
                    this.ticketRecordId = ticketRecordId
                    code = it.code
                    number = it.number
                    name = it.name
                    // A zone without a country is stored with country "DK", the same value that
                    // GisZoneDao's Danish query filters on.
                    country = it.country?.name ?: "DK"
                }
            )
        }
        return zoneRecords
    }

    /**
     * Keeps the order of the options and stores each enum constant's name.
     */
    private fun fromMenuOptions(optionsMenu: List<ProductDescription.MenuOptions>): List<String> =
        ArrayList<String>().apply {
            optionsMenu.forEach { menuOption ->
                add(menuOption.name)
            }
        }
}
