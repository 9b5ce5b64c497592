/*
 * Extension helpers read a BookingSummary to answer booking questions: whether it is free, whether
 * it has seats on every public transport leg, how its reservations are grouped and ordered, its
 * bonus points, refund date, seats per leg and which legal text applies. Several helpers turn a
 * summary entry into its full Product through the mapping functions, which match the entry's
 * product id against the booking's products list. Seat checks compare product codes with the
 * strings BIKE_SEAT and PRAM_SEAT. When a list or field is null, the helpers return a default
 * result, and none of them modifies the booking.
 */
package dk.valviza.nda.persistency.extension

import dk.valviza.nda.repo.model.offer.AdmissionSummary
import dk.valviza.nda.repo.model.offer.AncillarySummary
import dk.valviza.nda.repo.model.offer.BookingSummary
import dk.valviza.nda.repo.model.offer.Product
import dk.valviza.nda.repo.model.offer.ProductCode
import dk.valviza.nda.repo.model.offer.ReservationSummary
import dk.valviza.nda.repo.model.offer.TripLegType

import java.time.OffsetDateTime

fun BookingSummary.isFreeBooking(): Boolean {
    // Only a total of exactly zero counts as a free booking.
    return totalPrice == 0
}

/**
 * Checks that the first reservation that is not a bike or pram seat has a seat on every public transport leg of the trip.
 */
fun BookingSummary.hasSeatReservationComplete(): Boolean {
    val reservations = reservation ?: return false

    // A reservation whose product or product code is null is not a bike or pram seat, so it can be
    // the one that is chosen.
    val seatReservation = reservations.filterNot { listOf("BIKE_SEAT", "PRAM_SEAT").contains(it.product?.productCode) }.firstOrNull() ?: return false

    val reservedLegIds = seatReservation.placeAllocation?.reservedPlaces?.map { it.tripLegCoverage.legId }?.toSet() ?: return false

    val legs = trip?.tripLegs ?: return false
    val filteredLegs = legs.filter { it.type == TripLegType.PUBLIC_TRANSPORT }
    // A trip with no public transport legs needs no seats, so it counts as complete.
    if (filteredLegs.isEmpty()) {
        return true
    }

    for (leg in filteredLegs) {
        // The match is on text, so a leg with index 2 matches the id "2" but not the id "02".
        if (!reservedLegIds.contains(leg.index.toString())) {
            return false
        }
    }
    return true
}

fun BookingSummary.mapAdmissionSummaryToProduct(admission: AdmissionSummary): Product? {
    // Only the admission's first product id is used, and the first booking product with that id is
    // returned.
    val entitledId = admission.products?.firstOrNull()?.id ?: return null
    return products?.find { it.id == entitledId }
}

fun BookingSummary.mapAncillarySummaryToProduct(ancillary: AncillarySummary): Product? {
    val productId = ancillary.product?.id ?: return null
    return products?.find { it.id == productId }
}

fun BookingSummary.mapReservationSummaryToProduct(reservation: ReservationSummary): Product? {
    val productId = reservation.product?.id ?: return null
    return products?.find { it.id == productId }
}

fun BookingSummary.getReservationGroups(): List<List<ReservationSummary>> {
    val reservation = this.reservation ?: return emptyList()
    // groupBy keeps the order in which each code is first seen, and later steps rely on that
    // order.
    val grouped = reservation.groupBy { it.product?.code }
    
    val result = mutableListOf<List<ReservationSummary>>()
    
    val priority1Categories = listOf(
        "PRAM_SEAT",
        "FERRY_TICKET",
        "BIKE_SEAT",
    )
    var priority1Code: ProductCode? = null
    for ((key, group) in grouped) {
        val firstReservation = group.firstOrNull()
        val product = firstReservation?.let { mapReservationSummaryToProduct(it) }
        // Stops at the first match, so the first group in map order whose product is not a pram,
        // ferry or bike seat becomes the first group.
        if (product != null && product.productCode != null && !priority1Categories.contains(product.productCode)) {
            priority1Code = key
            break
        }
    }
    
    if (priority1Code == null) {
        // If no group passes the product check, the group whose first reserved place has the
        // lowest numeric leg id comes first. For example, groups with legs "3" and "1" give the
        // "1" group. A missing or non-numeric leg counts as 999 and can never win. On a tie, the
        // earlier group is kept.
        var lowestLeg: Int = 999
        for ((key, group) in grouped) {
            val firstReservation = group.firstOrNull()
            val legId = firstReservation?.placeAllocation?.reservedPlaces?.firstOrNull()?.tripLegCoverage?.legId?.toIntOrNull() ?: 999
            if (legId < lowestLeg) {
                lowestLeg = legId
                priority1Code = key
            }
        }
    }
    
    val priority1Reservations = grouped[priority1Code]
    // The other groups follow in their grouping order.
    val remainingGroups = grouped.toMutableMap()
    remainingGroups.remove(priority1Code)
    
    if (priority1Reservations != null) {
        result.add(priority1Reservations)
    }
    remainingGroups.forEach { (_, reservations) ->
        result.add(reservations)
    }
    
    return result
}

fun BookingSummary.getTotalBonusPoints(): Int {
    // A missing list, price detail or bonus value adds 0 to the total.
    val bonusPointsFromAdmissions = admissions?.sumOf { it.priceDetails?.bonusPoints ?: 0 } ?: 0
    val bonusPointsFromReservations = reservation?.sumOf { it.priceDetails?.bonusPoints ?: 0 } ?: 0
    val bonusPointsFromAncillary = ancillary?.sumOf { it.priceDetails?.bonusPoints ?: 0 } ?: 0
    return bonusPointsFromAdmissions + bonusPointsFromReservations + bonusPointsFromAncillary
}

/**
 * Collects the distinct numeric leg ids across all reservations, sorted in ascending order. For
 * example, leg ids "2", "1", "2" and "x" give [1, 2].
 */
fun List<ReservationSummary>.getLegIdsWithSeats(): List<Int> {
    return this
        .mapNotNull { it.placeAllocation }
        .mapNotNull { it.reservedPlaces }.flatten()
        .mapNotNull { it.tripLegCoverage.legId.toIntOrNull() }
        .fold(mutableSetOf<Int>()) { legIds, legId ->
            legIds.add(legId)
            legIds
        }.sorted()
        .toList()
}

/**
 * Returns the date of the first refund.
 */
fun BookingSummary.getRefundDate(): OffsetDateTime? {
    // sortedBy puts a null confirmedOn before any date. An empty or null refundOffers list gives
    // null.
    return refundOffers
        ?.sortedBy { it.confirmedOn }
        ?.firstOrNull()?.let { it.confirmedOn }
}

fun BookingSummary.isStandaloneDsb1(): Boolean {
    // Requires admissions and reservations to be present and empty and ancillaries to be present
    // and non-empty. A null list makes the result false.
    return admissions?.isEmpty() == true &&
            reservation?.isEmpty() == true &&
            ancillary?.isNotEmpty() == true
}

fun BookingSummary.isOrangeType(): Boolean {
    // Only the product's code is compared with the orange admission codes.
    if (products.isNullOrEmpty()) {
        return false
    }
    return products.orEmpty().any { product ->
        listOf(
            ProductCode.PC_ADM_ORANGE,
            ProductCode.PC_ADM_ORANGEFRI,
            ProductCode.PC_ADM_ORANGE_C01,
            ProductCode.PC_ADM_ORANGE_C02,
            ProductCode.PC_ADM_ORANGE_C03,
            ProductCode.PC_ADM_ORANGE_C04,
            ProductCode.PC_ADM_ORANGE_C05,
        ).contains(product.code)
    }
}

fun BookingSummary.getReservedSeats(): Map<Int, List<Int>> {
    // Maps each leg index to its numeric seat numbers. For example, places ["12", "13A"] on leg 1
    // give {1: [12]}. A leg with no allocation maps to an empty list.
    return tripLegSummaries?.fold(mutableMapOf<Int, List<Int>>()) { reservations, tripLegSummary ->
        val seatsForLeg = mutableListOf<Int>()
        tripLegSummary.placeAllocation?.forEach { placeAllocation ->
            placeAllocation.reservedPlaces.forEach { reservedPlace ->
                reservedPlace.placeNumbers?.mapNotNull { placeNumberString ->
                    placeNumberString.toIntOrNull()
                }?.also { seatNumbers ->
                    seatsForLeg.addAll(seatNumbers)
                }
            }
        }
        // A null index is stored under 0, and a later leg with the same key replaces the earlier
        // entry.
        reservations[tripLegSummary.index ?: 0] = seatsForLeg
        reservations
    } ?: emptyMap()
}

/**
 * Find the relevant legal text for the booking based on priority:
 * 1. Admission product (if exists)
 * 2. First reservation (if exists), excluding pram/bike seats unless there are only those
 * 3. Ancillary (if there are no reservations)
 * 
 * Uses the product.productProperty.legalText field if available.
 */
fun BookingSummary.getRelevantLegalText(): String? {
    // Priority 1: Check admissions
    val admissionProduct = admissions?.firstOrNull()?.let { mapAdmissionSummaryToProduct(it) }
    if (admissionProduct != null) {
        // The admission decides the result even when its legal text is null, so reservations and
        // ancillaries are not checked.
        return admissionProduct.productProperty?.legalText
    }
    
    // Priority 2: Check reservations
    val reservationsList = reservation
    if (!reservationsList.isNullOrEmpty()) {
        // Filter out pram/bike seats if there are other reservations
        val nonAncillaryReservations = reservationsList.filter { res ->
            val code = res.product?.productCode
            code !in listOf("BIKE_SEAT", "PRAM_SEAT")
        }
        // The fallback applies only when every reservation is a bike or pram seat, so it takes the
        // first one.
        val selectedReservation = nonAncillaryReservations.firstOrNull()
            ?: reservationsList.filter { res ->
                val code = res.product?.productCode
                code in listOf("BIKE_SEAT", "PRAM_SEAT")
            }.firstOrNull()
        
        if (selectedReservation != null) {
            val reservationProduct = mapReservationSummaryToProduct(selectedReservation)
            if (reservationProduct != null) {
                return reservationProduct.productProperty?.legalText
            }
        }
        // If reservations exist but none maps to a product, the result is null and ancillaries are
        // not checked.
        return null
    }
    
    // Priority 3: Check ancillary
    val ancillaryList = ancillary
    if (!ancillaryList.isNullOrEmpty()) {
        // Only the first ancillary is considered.
        val ancillaryProduct = ancillaryList.firstOrNull()?.let { mapAncillarySummaryToProduct(it) }
        if (ancillaryProduct != null) {
            return ancillaryProduct.productProperty?.legalText
        }
    }
    
    return null
}
