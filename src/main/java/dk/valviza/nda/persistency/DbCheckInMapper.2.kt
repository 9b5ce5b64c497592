package dk.valviza.nda.persistency

import dk.valviza.nda.repo.model.checkin.SessionState
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Passenger

/**
 * The when covers every SessionState with no else branch, so a new SessionState fails compilation
 * here until it is mapped.
 */
fun SessionState.toDeliveryStatus(): Delivery.Status =
    when (this) {
        SessionState.STARTING, SessionState.WAITING -> Delivery.Status.READY
        SessionState.IN_PROGRESS -> Delivery.Status.INITIALIZED
        // Checkout, expiry, payment settlement and deletion all collapse to UNKNOWN, so the
        // delivery status alone cannot tell these states apart.
        SessionState.PROCESSING_CHECK_OUT,
        SessionState.PROCESSING_CHECK_OUT_ERROR,
        SessionState.PROCESSING_FORCED_CHECK_OUT,
        SessionState.EXPIRED,
        SessionState.SETTLING_PAYMENT,
        SessionState.DELETED -> Delivery.Status.UNKNOWN
        SessionState.RESERVATION_FAILED -> Delivery.Status.PENDING
        // A failed payment maps to FINALIZED, the same as a completed session.
        SessionState.FINALIZED,
        SessionState.PAYMENT_FAILED -> Delivery.Status.FINALIZED
        SessionState.UNKNOWN -> Delivery.Status.UNKNOWN
    }

/**
 * Converts between two same-named enums in different packages, so the check-in type is fully
 * qualified to avoid the import clash.
 */
private fun dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.toOrderPassengerType(): Passenger.PassengerType {
    return when (this) {
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.ADULT -> Passenger.PassengerType.ADULT
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.ADULT_OVER_65 -> Passenger.PassengerType.ADULT_OVER_65
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.CHILD -> Passenger.PassengerType.CHILD
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.YOUNG -> Passenger.PassengerType.YOUNG
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.ACCOMPANYING_CHILD -> Passenger.PassengerType.ACCOMPANYING_CHILD
        dk.valviza.nda.repo.model.checkin.Passenger.PassengerType.NOT_RELEVANT -> Passenger.PassengerType.NOT_RELEVANT
    }
}
