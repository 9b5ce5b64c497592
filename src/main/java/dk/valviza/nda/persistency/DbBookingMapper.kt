package dk.valviza.nda.persistency

import dk.valviza.nda.repo.model.offer.FulfillmentStatus
import dk.valviza.nda.repo.model.offer.PassengerType
import dk.valviza.nda.repo.model.offer.ProductCode
import dk.valviza.nda.repo.model.offer.TravelClass
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Passenger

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
        FulfillmentStatus.REFUNDED -> Delivery.Status.REFUNDED
        // CONFIRMED and FULFILLED both count as FINALIZED; any status not listed here becomes
        // UNKNOWN.
        FulfillmentStatus.CONFIRMED, FulfillmentStatus.FULFILLED -> Delivery.Status.FINALIZED
        FulfillmentStatus.EXPIRED -> Delivery.Status.EXPIRED
        else -> Delivery.Status.UNKNOWN
    }

/**
 * Mapper function for passenger types
 */
fun PassengerType.mapToPassengerType(): Passenger.PassengerType =
    when (this) {
        PassengerType.PT_ADULT -> Passenger.PassengerType.ADULT
        PassengerType.PT_CHILD -> Passenger.PassengerType.CHILD
        PassengerType.PT_ACCOMPANYING_CHILD -> Passenger.PassengerType.ACCOMPANYING_CHILD
        // Seniors are stored as ADULT_OVER_65; any type not listed becomes NOT_RELEVANT.
        PassengerType.PT_SENIOR -> Passenger.PassengerType.ADULT_OVER_65
        PassengerType.PT_YOUNG -> Passenger.PassengerType.YOUNG
        else -> Passenger.PassengerType.NOT_RELEVANT
    }

/**
 * Mapper function for travel classes
 */
fun TravelClass.mapToServicing(): String =

    when (this) {

        TravelClass.FIRST ->
            "DSB_1"

        TravelClass.SECOND ->
            "STANDARD"

        // ANY_CLASS maps to the same servicing value as FIRST.
        TravelClass.ANY_CLASS ->
            "DSB_1"
    }



/**
 * Validity policy names returned by mapToValidityPolicy.
 */
private const val JOURNEY_BOUND_BASED = "JOURNEY_BOUND_BASED"
private const val PERIOD_BASED = "PERIOD_BASED"
private const val ZONE_BASED = "ZONE_BASED"

/**
 * Mapper function for product codes
 */
fun ProductCode.mapToValidityPolicy(): String =
    when (this) {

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
