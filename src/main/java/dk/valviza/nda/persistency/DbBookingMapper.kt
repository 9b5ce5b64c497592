/*
 * Converts booking-side domain objects into the database record classes TicketRecord, AddOnRecord,
 * PassengerRecord, ProductDescriptionRecord and TicketLocationRecord. Top-level extension
 * functions translate booking enums into Delivery.Status, Passenger.PassengerType, and the
 * servicing and validity-policy strings the records store. Every record gets a fresh random UUID
 * as its id, so mapping the same input twice yields two distinct records. Add-on, passenger and
 * product-description records link to a ticket by its id, so callers build the TicketRecord first
 * and pass it or its id in.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.repo.model.offer.AdmissionSummary
import dk.valviza.nda.repo.model.offer.AncillarySummary
import dk.valviza.nda.repo.model.offer.AppliedPassengerType
import dk.valviza.nda.repo.model.offer.BookingDelivery
import dk.valviza.nda.repo.model.offer.FulfillmentStatus
import dk.valviza.nda.repo.model.offer.PassengerType
import dk.valviza.nda.repo.model.offer.ProductCode
import dk.valviza.nda.repo.model.offer.ProductDescription
import dk.valviza.nda.repo.model.offer.Purchaser
import dk.valviza.nda.repo.model.offer.ReservationSummary
import dk.valviza.nda.repo.model.offer.TravelClass
import dk.valviza.nda.repo.model.offer.Trip
import dk.valviza.nda.repo.model.offer.TripStop
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Passenger
import java.time.OffsetDateTime
import java.util.UUID

/**
 *
 * Functions for mapping domain objects related to consumption and storage of bookings
 * to local objects and enums.
 *
 */

/**
 * Maps the fulfillment object to a delivery status.
 */
fun FulfillmentStatus.mapToDeliveryStatus(): Delivery.Status =
    when (this) {
        // Both CONFIRMED and FULFILLED map to FINALIZED; any status not listed falls through to
        // UNKNOWN.
        FulfillmentStatus.REFUNDED -> Delivery.Status.REFUNDED
        FulfillmentStatus.CONFIRMED, FulfillmentStatus.FULFILLED -> Delivery.Status.FINALIZED
        FulfillmentStatus.EXPIRED -> Delivery.Status.EXPIRED
        else -> Delivery.Status.UNKNOWN
    }

/**
 * Mapper function for passenger types
 */
fun PassengerType.mapToPassengerType(): Passenger.PassengerType =
    when (this) {
        // PT_SENIOR maps to ADULT_OVER_65, and any type not listed here becomes NOT_RELEVANT.
        PassengerType.PT_ADULT -> Passenger.PassengerType.ADULT
        PassengerType.PT_CHILD -> Passenger.PassengerType.CHILD
        PassengerType.PT_ACCOMPANYING_CHILD -> Passenger.PassengerType.ACCOMPANYING_CHILD
        PassengerType.PT_SENIOR -> Passenger.PassengerType.ADULT_OVER_65
        PassengerType.PT_YOUNG -> Passenger.PassengerType.YOUNG
        else -> Passenger.PassengerType.NOT_RELEVANT
    }

/**
 * Mapper function for travel classes
 */
fun TravelClass.mapToServicing(): String =

    when (this) {

        // FIRST and ANY_CLASS both map to the same servicing string, so the stored value cannot
        // tell them apart.
        TravelClass.FIRST ->
            "DSB_1"

        TravelClass.SECOND ->
            "STANDARD"

        TravelClass.ANY_CLASS ->
            "DSB_1"
    }



/**
 * String forms of validity policies, stored on records and compared against in mapToTicketRecord.
 */
private const val JOURNEY_BOUND_BASED = "JOURNEY_BOUND_BASED"
private const val PERIOD_BASED = "PERIOD_BASED"
private const val ZONE_BASED = "ZONE_BASED"

/**
 * Mapper function for product codes
 */
fun ProductCode.mapToValidityPolicy(): String =
    when (this) {

        // Single admissions and business ancillaries are period based, single-zone admission is
        // zone based, and every other code returns the journey-bound string.
        ProductCode.PC_ADM_SINGLE ->
            PERIOD_BASED

        ProductCode.PC_ADM_SINGLE_BORNHOLM ->
            PERIOD_BASED

        ProductCode.PC_ADM_SINGLE_ZONE ->
            ZONE_BASED

        ProductCode.PC_ANC_BUSINESS ->
            PERIOD_BASED

        ProductCode.PC_ANC_BUSINESS_RE ->
            PERIOD_BASED

        else ->
            "JOURNEY_BOUND_BASED"
    }

object DbBookingMapper {

    /**
     * Builds one ticket record from a booking delivery. When reservations are given, it overrides
     * train, seat, route and validity fields with values from the leg selected by legId.
     */
    fun mapToTicketRecord(
        delivery: BookingDelivery,
        purchaser: Purchaser?,
        admission: AdmissionSummary? = null,
        reservations: List<ReservationSummary>? = null,
        trip: Trip? = null,
        legId: Int? = null
    ): TicketRecord =
        TicketRecord().also {
            // A new random id on each call means this record never matches an earlier mapping of
            // the same delivery.
            it.id = UUID.randomUUID().toString()
            it.deliveryId = delivery.fulfillmentId
            it.checkInId = null
            it.orderId = delivery.bookingId
            it.bookingCode = delivery.bookingCode
            it.installationId = purchaser?.appInstallationId
            it.barcode = delivery.ticket?.barcode
            // Stores the enum's toString form, so readers must parse it back the same way.
            it.status = delivery.status.mapToDeliveryStatus().toString()
            it.dateOfSale = delivery.dateOfSale
            // Visited and received dates are set to the mapping time, not taken from the delivery.
            it.visitedDate = OffsetDateTime.now()
            it.receivedDate = OffsetDateTime.now()
            it.lastestRefundDate = delivery.latestRefundDate
            it.latestTransferDate = null
            it.commuterCardTransferCount = null
            it.refundAmount = null
            it.refundCurrency = null
            it.refundDate = null
            it.refundBonus = null
            // A control number that is not a plain integer, such as one with letters, yields null
            // instead of throwing.
            it.controlDigits = delivery.controlNumber?.toIntOrNull()
            it.customerId = purchaser?.customerId
            it.multiPartsTicket = false
            it.maxActivations = null
            it.businessDebtorNumber = delivery.businessData?.debtorNumber
            it.businessDebtorName = delivery.businessData?.debtorName
            it.businessNote = purchaser?.b2bNote

            // All fields in this block stay unset when the delivery carries no ticket.
            delivery.ticket?.let { ticket ->
                val price = if (reservations != null) {
                    reservations.sumOf { it.price?.amount ?: 0 }
                } else {
                    if (admission != null) {
                        admission.price?.amount ?: 0
                    } else {
                        ticket.price.amount
                    }
                }
                it.ticketNumber = ticket.ticketNumber
                it.referenceCardNumber = null
                it.customerName = null
                it.customerBirthDay = null
                it.customerPhoto = null
                it.price = price
                it.bonus = ticket.bonus
                it.currency = ticket.price.currency
                it.searchProductCode = ticket.productCode.toString()
                // Servicing stays null when the ticket has no travel class.
                it.servicing = ticket.servicing?.let { servicing -> servicing.mapToServicing() }
                it.stamps = null
                it.origin = mapToTicketLocationRecord(ticket.origin)

                it.destination = ticket.destination?.let { dest -> mapToTicketLocationRecord(dest) }
                it.logo = "DSB"
                it.validFrom = ticket.validFrom
                // Without an explicit end, the ticket is valid until 23:59 after its start
                it.validTo = ticket.validTo ?: ticket.validFrom.plusHours(23).plusMinutes(59)
                it.printedValidFrom = ticket.printedValidFrom
                it.printedValidTo = ticket.printedValidTo
                it.remarks = ticket.remarks
                // Zones are joined with slashes, so zones 1 and 2 give "1/2", and no zones give an
                // empty string.
                it.originTransitArea = ticket.origin.location.zones.joinToString("/") { z -> z.toString() }
                // Zone-based products leave destinationTransitArea unset even when the ticket has
                // a destination.
                if (ticket.productCode.mapToValidityPolicy() != "ZONE_BASED") {
                    it.destinationTransitArea = ticket.destination?.location?.zones?.joinToString("/") { z -> z.toString() }
                }
                it.printedOrigin = ticket.origin.location.name
                it.printedDestination = ticket.destination?.location?.name
                it.journeyContext = ticket.ctxReconKey
            }

            // Set outside the ticket block, so it comes only from the admission summary and is
            // null without one.
            it.zoneCount = admission?.priceDetails?.pricedZoneCount

            // When reservations exist, the printed origin, printed destination and validity set
            // above are replaced. They become null if legId finds no leg in the trip.
            if (reservations != null) {
                // Each reservation contributes at most its first reserved place whose leg id text
                // equals legId's text; reservations without a match are skipped.
                val allocations = reservations.mapNotNull { res ->
                    res.placeAllocation?.reservedPlaces?.find { place ->
                        place.tripLegCoverage.legId == legId.toString()
                    }
                }
                // Gathers the seat numbers of all matched places in reservation order, skipping
                // places without numbers.
                val allSeatNumbers = mutableListOf<String>()
                for (alloc in allocations) {
                    if (alloc.placeNumbers != null) {
                        allSeatNumbers.addAll(alloc.placeNumbers.orEmpty())
                    }
                }

                // legId is the index of the leg within the trip
                val currentLeg = legId?.let { index -> trip?.tripLegs?.getOrNull(index) }
                it.train = currentLeg?.transports?.firstOrNull()?.badge?.longText
                // The wagon number comes from the first matched place only; a non-numeric coach
                // number gives null.
                it.wagonNumber = allocations.firstOrNull()?.coachNumber?.toIntOrNull()
                it.seatNumbers = allSeatNumbers
                it.printedOrigin = currentLeg?.stops?.firstOrNull()?.location?.name
                it.printedDestination = currentLeg?.stops?.lastOrNull()?.location?.name
                it.validFrom = currentLeg?.stops?.firstOrNull()?.departureTimeInfo?.plannedTime
                it.validTo = currentLeg?.stops?.lastOrNull()?.arrivalTimeInfo?.plannedTime
            }
        }

    /**
     * Produces at most one record per passenger type, in the fixed priority order. For example,
     * two adults priced 100 and 80 and one child priced 50 give an adult record with count 2 and
     * price 180, followed by a child record with count 1 and price 50.
     */
    fun mapToPassengerRecords(
        ticketRecordId: String? = null,
        addOnRecordId: String? = null,
        passengerTypes: List<AppliedPassengerType>
    ): List<PassengerRecord> {
        // Types not in this list never produce a record, even when present in passengerTypes.
        val priority = listOf(
            PassengerType.PT_ADULT,
            PassengerType.PT_ACCOMPANYING_CHILD,
            PassengerType.PT_CHILD,
            PassengerType.PT_YOUNG,
            PassengerType.PT_SENIOR
        )

        val records = mutableListOf<PassengerRecord>()
        for (type in priority) {
            val matches = passengerTypes.filter { it.passengerType == type }
            if (matches.isEmpty()) continue
            val total = matches.sumOf { it.passengerPrice?.price ?: 0 }
            records.add(
                PassengerRecord().also {
                    it.id = UUID.randomUUID().toString()

                    // An add-on id takes precedence; the ticket id is used only when no add-on id
                    // is given.
                    if (addOnRecordId != null) {
                        it.addOnRecordId = addOnRecordId
                    } else if (ticketRecordId != null) {
                        it.ticketRecordId = ticketRecordId
                    }

                    // Passengers of an add-on are always typed NOT_RELEVANT, whatever their booked
                    // type.
                    it.passengerType = if (addOnRecordId != null)
                        Passenger.PassengerType.NOT_RELEVANT
                    else
                        type.mapToPassengerType()

                    it.count = matches.size
                    it.price = total
                    // Currency is fixed and not read from the passenger prices.
                    it.currency = "DKK"
                    // Takes the first reduction of each matching passenger; the list is null
                    // instead of empty when no passenger has one.
                    it.reductionTypes =
                        matches.mapNotNull { it.appliedReductionTypes?.firstOrNull()?.value }.takeIf { it.isNotEmpty() }
                }
            )
        }
        return records
    }


    /**
     * Builds the add-on for one leg from a list of reservations. Currency, code and name come from
     * the first reservation, or are null when the list is empty.
     */
    fun mapToAddonRecord(
        index: Int,
        reservations: List<ReservationSummary>,
        trip: Trip?,
        legId: Int?,
        ticketRecord: TicketRecord
    ): AddOnRecord = reservations.elementAtOrNull(0).let { reservation ->
        AddOnRecord().also {
            it.id = UUID.randomUUID().toString()
            it.ticketRecordId = ticketRecord.id
            // Only the first add-on carries the summed reservation price
            it.price = if (index > 0)
                0
            else
                reservations.sumOf { res -> res.price?.amount ?: 0 }
            it.currency = reservation?.price?.currency
            it.code = reservation?.product?.productCode
            it.name = reservation?.product?.name
            it.servicing = "STANDARD"
            it.logo = "DSB"
            // legId is used as an index into the trip's legs. When no leg is found, route and
            // validity are copied from the already-built ticket record.
            val currentLeg = legId?.let { legIndex -> trip?.tripLegs?.getOrNull(legIndex) }
            if (currentLeg != null) {
                it.origin = currentLeg.stops?.firstOrNull()?.location?.name
                it.destination = currentLeg.stops?.lastOrNull()?.location?.name
                it.validFrom = currentLeg.startDateTime
                it.validTo = currentLeg.endDateTime
            } else {
                it.origin = ticketRecord.printedOrigin
                it.destination = ticketRecord.printedDestination
                it.validFrom = ticketRecord.validFrom
                it.validTo = ticketRecord.validTo
            }
            // Uses the same place lookup as mapToTicketRecord, so seats and wagon match the ticket
            // for the same legId.
            val allocation =
                reservations.mapNotNull { res ->
                    res.placeAllocation?.reservedPlaces?.find { place ->
                        place.tripLegCoverage.legId == legId.toString()
                    }
                }
            val allSeats = mutableListOf<String>()
            for (alloc in allocation) {
                if (alloc.placeNumbers != null) {
                    allSeats.addAll(alloc.placeNumbers.orEmpty())
                }
            }

            it.train = currentLeg?.transports?.firstOrNull()?.badge?.longText
            it.wagonNumber = allocation.firstOrNull()?.coachNumber?.toIntOrNull()
            it.seatNumber = allSeats
        }
    }

    /**
     * For an ancillary that covers the whole trip, origin and start come from the first leg, and
     * destination and end come from the last leg.
     */
    fun mapToAddonRecord(ancillary: AncillarySummary, trip: Trip?, ticketRecordId: String): AddOnRecord =
        AddOnRecord().also {
            it.id = UUID.randomUUID().toString()
            it.ticketRecordId = ticketRecordId
            it.price = ancillary.price?.amount
            it.currency = ancillary.price?.currency
            it.code = ancillary.product?.code?.value
            it.name = ancillary.product?.name
            it.servicing = "DSB_1"
            it.origin = trip?.tripLegs?.firstOrNull()?.stops?.firstOrNull()?.location?.name
            it.destination = trip?.tripLegs?.lastOrNull()?.stops?.lastOrNull()?.location?.name
            it.logo = "DSB"
            it.validFrom = trip?.tripLegs?.firstOrNull()?.startDateTime
            it.validTo = trip?.tripLegs?.lastOrNull()?.endDateTime
        }

    /**
     * The validity policy comes from the product code passed in, not from the description.
     */
    fun mapToProductDescriptionRecord(
        ticketRecordId: String,
        productDescription: ProductDescription,
        productCode: ProductCode
    ): ProductDescriptionRecord =
        ProductDescriptionRecord().also {
            it.id = UUID.randomUUID().toString()
            it.ticketRecordId = ticketRecordId
            it.code = productDescription.code
            it.name = productDescription.name
            it.legal = productDescription.legal
            it.marketing = productDescription.marketing
            it.headerColorCode = productDescription.badge?.backgroundColor
            it.icon = productDescription.badge?.icon
            it.validityPolicy = productCode.mapToValidityPolicy()
            it.headerText = productDescription.badge?.headerText
            it.tabName = null
            it.ticketPolicy = productDescription.ticketPolicy?.name
            it.menuOptions = productDescription.menuOptions?.map { menuOption -> menuOption.name }
        }

    /**
     * The ticket link is set only when a foreignKey is given. mapToTicketRecord omits it and
     * assigns the record as origin or destination instead.
     */
    fun mapToTicketLocationRecord(stop: TripStop, foreignKey: String? = null): TicketLocationRecord =
        TicketLocationRecord().also {
            it.id = UUID.randomUUID().toString()
            if (foreignKey != null) {
                it.ticketRecordId = foreignKey
            }
            it.locationId = stop.location.stopId.toString()
            it.name = stop.location.name
            it.latitude = stop.location.geoCoordinate?.latitude?.toString()
            it.longitude = stop.location.geoCoordinate?.longitude?.toString()
            // Only the first zone is kept; with no zones, the zone fields keep their defaults.
            stop.location.zones.firstOrNull()?.let { zoneNumber ->
                it.zoneNumber = zoneNumber.toString()
                it.zoneCode = null
                it.zoneName = null
            }
        }
}
