/*
 * Converts a locally stored ticket and its related records into the repository's Delivery and
 * CheckInDelivery models. Both public mappers read scalar fields from ticketRecord and pass each
 * related list to a private converter: passengers, zones, vias, activations, add-ons, transports
 * and product descriptions. Most of these converters drop incomplete entries or substitute
 * defaults rather than fail. The shared Ticket mapping lives in ticketBuilder, so both outputs
 * build the ticket the same way. Some steps still throw: an enum name that valueOf cannot match, a
 * missing checkInId, or a missing ticketPolicy.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord
import dk.valviza.nda.persistency.pojo.AddOnWithPassengers
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Addon
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Location
import dk.valviza.nda.repo.model.order.Passenger
import dk.valviza.nda.repo.model.order.Price
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.ProductDescription.MenuOptions
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy
import dk.valviza.nda.repo.model.order.RefundInfo
import dk.valviza.nda.repo.model.order.Ticket
import dk.valviza.nda.repo.model.order.Transport
import dk.valviza.nda.repo.model.order.Zone

import java.time.OffsetDateTime

/**
 * A null list yields an empty mutable list, so Ticket.via is never null, and the records keep
 * their order.
 */
private fun mapVias(via: List<TicketLocationRecord>?): MutableList<Location> {
    val vias = mutableListOf<Location>()
    via?.forEach {
        vias.add(it.toLocation())
    }
    return vias
}

/**
 * Both public mappers use this builder, but toCheckInDelivery calls it only for statuses other
 * than READY and WAITING.
 */
private fun TicketWithRelations.ticketBuilder(): Ticket {
    with(this) {
        // Origin and destination are always Location objects even when their records are null,
        // because toLocation accepts a null receiver. A null logo maps to Logo.UNKNOWN, but a
        // non-null name that matches no constant makes valueOf throw IllegalArgumentException.
        // Missing seat numbers become an empty list.
        return Ticket(
            seatNumber = ticketRecord.seatNumbers ?: mutableListOf(),
            referenceCardNumber = ticketRecord.referenceCardNumber,
            customerName = ticketRecord.customerName,
            customerBirthday = ticketRecord.customerBirthDay,
            customerPhoto = ticketRecord.customerPhoto,
            price = ticketRecord.price,
            bonus = ticketRecord.bonus,
            currency = ticketRecord.currency,
            searchProductCode = ticketRecord.searchProductCode,
            servicing = ticketRecord.servicing,
            stamps = ticketRecord.stamps,
            passengers = ticketPassengerRecord.toPassengerList(),
            origin = ticketRecord.origin.toLocation(),
            destination = ticketRecord.destination.toLocation(),
            logo = ticketRecord.logo?.let { Ticket.Logo.valueOf(it) } ?: Ticket.Logo.UNKNOWN,
            validFrom = ticketRecord.validFrom,
            validTo = ticketRecord.validTo,
            printedValidTo = ticketRecord.printedValidTo,
            printedValidFrom = ticketRecord.printedValidFrom,
            via = mapVias(via),
            zones = ticketZoneRecords.toZones(),
            remarks = ticketRecord.remarks,
            zoneCount = ticketRecord.zoneCount,
            train = ticketRecord.train,
            wagonNumber = ticketRecord.wagonNumber,
            originTransitArea = ticketRecord.originTransitArea,
            destinationTransitArea = ticketRecord.destinationTransitArea,
            productDescription = productDescriptionRecord.toProductDescription(),
            printedOrigin = ticketRecord.printedOrigin,
            printedDestination = ticketRecord.printedDestination,
            ctxReconKey = ticketRecord.journeyContext,
        )
    }
}

/**
 * Each zone record becomes a new Zone. Country.valueOf throws IllegalArgumentException when the
 * stored country string is not an exact constant name, and that aborts the whole mapping.
 */
private fun List<TicketZoneRecord>.toZones(): List<Zone> =
    map {
        Zone().apply {
            code = it.code
            number = it.number
            name = it.name
            country = Zone.Country.valueOf(it.country)
        }
    }

/**
 * Works on a null receiver: every field then stays null, but a Location with a nested Zone is
 * still returned, so callers never receive null.
 */
private fun TicketLocationRecord?.toLocation(): Location {
    return Location().apply {
        this.id = this@toLocation?.locationId
        this.name = this@toLocation?.name
        this.latitude = this@toLocation?.latitude
        this.longitude = this@toLocation?.longitude
        // The zone is filled from the location record's own zoneName, zoneCode and zoneNumber
        // fields, not from the ticket's zone list.
        this.zone = Zone().apply {
            this.name = this@toLocation?.zoneName
            this.code = this@toLocation?.zoneCode
            this.number = this@toLocation?.zoneNumber
        }
    }
}

/**
 * Mapper for local persistence with [TicketWithRelations] data structure
 * @receiver source [TicketWithRelations]
 * @return a [CheckInDelivery]
 */
fun TicketWithRelations.toCheckInDelivery(): CheckInDelivery {
    with(this) {
        // A null stored status is replaced by UNKNOWN's value before fromValue resolves it.
        val status = CheckInDelivery.Status.fromValue(ticketRecord.status ?: CheckInDelivery.Status.UNKNOWN.value)
        // A missing orderId becomes an empty string rather than null.
        val orderId = ticketRecord.orderId.orEmpty()
        // checkInId is required: a record without one aborts the mapping with a RuntimeException
        // instead of producing a delivery.
        val checkInId = ticketRecord.checkInId ?: throw RuntimeException("checkInId can't be null")
        val installationId = ticketRecord.installationId
        val ticketNumber = ticketRecord.ticketNumber
        val barcode = ticketRecord.barcode
        val receivedDate = ticketRecord.receivedDate
        val transport = transportRecord.toTransportList()

        // READY and WAITING deliveries get no ticket, so their ticket columns are ignored. Every
        // other status, including UNKNOWN, builds one from ticketRecord.
        val ticket = when (status) {
            CheckInDelivery.Status.READY, CheckInDelivery.Status.WAITING -> null
            else -> ticketBuilder()
        }

        return CheckInDelivery(
            status = status,
            orderId = orderId,
            checkInId = checkInId,
            installationId = installationId,
            ticketNumber = ticketNumber,
            barcode = barcode,
            receivedDate = receivedDate,
            ticket = ticket,
            transports = transport
        )
    }
}

/**
 * Mapper for local persistence with [TicketWithRelations] data structure
 * @receiver source [TicketWithRelations]
 * @return a [Delivery]
 */
fun TicketWithRelations.toDelivery(): Delivery {
    with(this) {
        // Refund info exists only when both refundDate and refundAmount are stored. For example, a
        // date with no amount gives null, and so does an amount with no date.
        val refundInfo = ticketRecord.refundDate?.let {
            val refundAmount = ticketRecord.refundAmount
            if (refundAmount != null) {
                // The amount goes through toInt(), and a missing refund currency becomes an empty
                // string.
                RefundInfo(
                    refundPrice = Price(refundAmount.toInt(), ticketRecord.refundCurrency.orEmpty()),
                    refundDate = it,
                    bonusPoints = ticketRecord.refundBonus,
                )
            } else {
                null
            }
        }

        val deliveryId = ticketRecord.deliveryId.orEmpty()

        // A null status is replaced by REFUNDED's value and then resolved with valueOf, which
        // throws IllegalArgumentException for any string that is not a constant name. Unlike
        // toCheckInDelivery, this mapper always builds the ticket.
        return Delivery(
            status = Delivery.Status.valueOf(ticketRecord.status ?: Delivery.Status.REFUNDED.value),
            deliveryId = deliveryId,
            orderId = ticketRecord.orderId.orEmpty(),
            installationId = ticketRecord.installationId,
            ticketNumber = ticketRecord.ticketNumber,
            mediaType = ticketRecord.mediaType,
            barcode = ticketRecord.barcode,
            ticket = ticketBuilder(),
            addons = addOnsWithPassengersRecord.toAddonList(),
            dateOfSale = ticketRecord.dateOfSale,
            visitedDate = ticketRecord.visitedDate,
            receivedDate = ticketRecord.receivedDate,
            latestRefundDate = ticketRecord.lastestRefundDate,
            latestTransferDate = ticketRecord.latestTransferDate,
            commuterCardTransferCount = ticketRecord.commuterCardTransferCount,
            refundInfo = refundInfo,
            controlDigits = ticketRecord.controlDigits,
            customerId = ticketRecord.customerId,
            multiPartsTicket = ticketRecord.multiPartsTicket,
            activations = activationRecord.toActivationList(),
            maxActivations = ticketRecord.maxActivations,
            transports = transportRecord.toTransportList()
        )
    }
}

/**
 * Keeps only activation records that have both validFrom and validTo. For example, three records
 * where one lacks validTo give two activations.
 */
private fun List<ActivationRecord>.toActivationList(): List<Activation> {
    val activations = mutableListOf<Activation>()
    forEach {
        val validFrom = it.validFrom
        val validTo = it.validTo
        if (validFrom != null && validTo != null) {
            activations.add(
                Activation(
                    validFrom = validFrom,
                    validTo = validTo
                )
            )
        }
    }
    return activations
}

/**
 * Passenger rows with a null or zero count are left out. For example, counts 2, 0 and null yield a
 * single passenger.
 */
private fun List<PassengerRecord>.toPassengerList(): MutableList<Passenger> {
    val filteredPassengers = mutableListOf<Passenger>()
    forEach {
        if (it.count != null && it.count != 0) {
            filteredPassengers.add(
                Passenger().apply {
                    this.passengerType = it.passengerType
                    this.count = it.count
                    this.currency = it.currency
                    this.price = it.price
                }
            )
        }
    }
    return filteredPassengers
}

/**
 * Each add-on record yields exactly one Addon. Missing strings become empty strings, missing
 * numbers 0, missing dates OffsetDateTime.MIN and missing seats an empty list.
 */
private fun List<AddOnWithPassengers>.toAddonList(): MutableList<Addon> {
    val addons = mutableListOf<Addon>()
    forEach {
        val addOnRecord = it.addOnRecord

        val addOn = Addon(
            code = addOnRecord.code.orEmpty(),
            name = addOnRecord.name.orEmpty(),
            price = addOnRecord.price ?: 0,
            bonus = addOnRecord.bonus,
            currency = addOnRecord.currency.orEmpty(),
            passengers = mutableListOf(),
            servicing = addOnRecord.servicing.orEmpty(),
            origin = addOnRecord.origin.orEmpty(),
            destination = addOnRecord.destination.orEmpty(),
            logo = addOnRecord.logo?.let { Addon.Logo.valueOf(it) } ?: Addon.Logo.UNKNOWN,
            train = addOnRecord.train.orEmpty(),
            wagonNumber = addOnRecord.wagonNumber ?: 0,
            validFrom = addOnRecord.validFrom ?: OffsetDateTime.MIN,
            validTo = addOnRecord.validTo ?: OffsetDateTime.MIN,
            seatNumber = addOnRecord.seatNumber ?: mutableListOf()
        )
        // Passengers are set after construction using the same rule as toPassengerList: rows with
        // a null or zero count are dropped.
        addOn.passengers = it.addOnPassengers.filter { passengerRecord ->
            passengerRecord.count != null && passengerRecord.count != 0
        }.map { passengerRecord ->
            Passenger().apply { // addOnPassengers remapping
                this.price = passengerRecord.price
                this.count = passengerRecord.count
                this.currency = passengerRecord.currency
                this.passengerType = passengerRecord.passengerType
            }
        }.toMutableList()

        addons.add(
            addOn
        )
    }
    return addons
}

private fun List<TicketTransportRecord>.toTransportList(): List<Transport> {
    // Sorting uses the record's own id, while each Transport takes its id from transportId, so the
    // list order follows the stored row key rather than the transport identifier.
    return sortedBy { it.id }.map {
        Transport().apply {
            this.id = it.transportId
            this.badgeType = it.badgeType
            this.icon = it.icon
            this.colorCode = it.colorCode
            this.shortBadgeText = it.shortBadgeText
            this.longBadgeText = it.longBadgeText
            this.badgeTextColor = it.badgeTextColor
            this.direction = it.direction
        }
    }.toMutableList()
}

// Only the first record is used
private fun List<ProductDescriptionRecord>.toProductDescription(): ProductDescription? {
    return if (isNotEmpty()) {
        val record = first()
        ProductDescription().apply {
            code = record.code
            name = record.name
            legal = record.legal
            marketing = record.marketing
            headerColorCode = record.headerColorCode
            icon = record.icon
            validityPolicy = record.validityPolicy
            headerText = record.headerText
            tabName = record.tabName
            // The right side reads record.tabDescription, like the other fields.
            tabDescription = record.tabDescription
            // The !! operator throws NullPointerException when ticketPolicy is null, and valueOf
            // throws for an unknown name; either one aborts the whole ticket mapping.
            ticketPolicy = TicketPolicy.valueOf(record.ticketPolicy!!)
            menuOptions = record.menuOptions.toMenuOptions()
        }
    } else {
        null
    }
}

/**
 * A null list gives an empty result. Each name that MenuOptions.valueOf rejects is logged under
 * BUSINESS and skipped, so the remaining options are still returned.
 */
private fun List<String>?.toMenuOptions(): List<MenuOptions> {
    val options = mutableListOf<MenuOptions>()
    this?.forEach {
        try {
            options.add(MenuOptions.valueOf(it))
        } catch (e: IllegalArgumentException) {
            Logger.logError("BUSINESS", "Wrong mapping of MenuOptions in TicketWithRelationsExtension")
        }
    }
    return options
}
