/*
 * Declares the suspending check-in lifecycle: fetching transport types, checking in, sending
 * events during the session, changing transport, updating payment and checking out. It also has
 * queries for the current session, product summaries and payment methods. The per-session calls
 * are keyed by a checkInId UUID and carry a remoteTime timestamp. checkIn and checkOut also take
 * isRemoteTimeSynced alongside that time. getProductSummaries, getCurrentSession and
 * listPaymentMethods take no checkInId.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.checkin.ActivityChange
import dk.valviza.nda.repo.model.checkin.Actor
import dk.valviza.nda.repo.model.checkin.BatteryStatus
import dk.valviza.nda.repo.model.checkin.Notification
import dk.valviza.nda.repo.model.checkin.PassengersOnTrip
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.checkin.Position
import java.time.OffsetDateTime
import java.util.UUID

/**
 * checkOut defaults actor to Actor.USER and notifications to an empty ArrayList. Kotlin overrides
 * inherit these defaults and cannot redeclare them, so every implementer receives those values
 * whenever a caller omits the arguments.
 */
interface CheckInRepo {

    /**
     * Unlike checkIn and checkInChange, this takes no transportSearchId or nearbyTransportId, only
     * the position, check-in ID and remote time.
     */
    suspend fun fetchTransportTypes(
        position: Position,
        checkInId: UUID,
        remoteTime: OffsetDateTime
    ): Any?

    suspend fun getProductSummary(checkInId: UUID): Any?

    suspend fun getProductSummaries(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): Any?

    suspend fun getCurrentSession(): Any?

    suspend fun checkIn(
        position: Position,
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        paymentChoice: PaymentChoice,
        passengersOnTrip: PassengersOnTrip,
        remoteTime: OffsetDateTime,
        isRemoteTimeSynced: Boolean
    ): Any?

    suspend fun checkInEvents(
        checkInId: UUID,
        batteryStatus: BatteryStatus?,
        positions: List<Position>,
        activities: List<ActivityChange>,
        notifications: List<Notification>,
        remoteTime: OffsetDateTime
    ): Any?

    suspend fun checkInChange(
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        remoteTime: OffsetDateTime,
        position: Position
    ): Any?

    suspend fun checkOut(
        position: Position,
        checkInId: UUID,
        actor: Actor = Actor.USER,
        locationChanges: List<Position>,
        activityChanges: List<ActivityChange>,
        notifications: List<Notification> = ArrayList(),
        remoteTime: OffsetDateTime,
        isRemoteTimeSynced: Boolean
    ): Any?

    suspend fun updatePaymentChoice(
        checkInId: UUID,
        paymentChoice: PaymentChoice,
        remoteTime: OffsetDateTime
    ): Any?

    suspend fun listPaymentMethods(): Any?
}
