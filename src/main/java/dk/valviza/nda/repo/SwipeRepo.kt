/*
 * Declares the network calls around a check-in trip: fetching transport types and payment methods,
 * starting a check-in, changing it, sending tracking events and checking out. Every call suspends
 * and wraps its reply in MiddlewareResult, so callers handle success and failure through that
 * type. A checkInId UUID appears in each call except listPaymentMethods, and remoteTime carries
 * the timestamp for the start, change, transport and check-out requests.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.order.ActivityChange
import dk.valviza.nda.repo.model.order.BatteryStatus
import dk.valviza.nda.repo.model.order.CheckInChangeResponse
import dk.valviza.nda.repo.model.order.CheckInEndResponse
import dk.valviza.nda.repo.model.order.CheckInStartResponse
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.order.Position

import java.time.OffsetDateTime
import java.util.UUID

interface SwipeRepo {

    /**
     * remoteTime supplies the timestamp sent; the location goes to the event log only.
     */
    suspend fun checkIn(
        location: Position,
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        paymentChoice: PaymentChoice,
        remoteTime: OffsetDateTime
    ): MiddlewareResult<CheckInStartResponse>

    /**
     * location is nullable here, unlike checkIn and checkOut, so a change may be sent without a
     * position.
     */
    suspend fun checkInChange(
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        remoteTime: OffsetDateTime,
        location: Position?
    ): MiddlewareResult<CheckInChangeResponse>

    suspend fun fetchTransportTypes(
        location: Position,
        checkInId: UUID,
        remoteTime: OffsetDateTime
    ): MiddlewareResult<CheckInTransportResponse>

    suspend fun listPaymentMethods(): MiddlewareResult<ListPaymentMethodsResponse>

    /**
     * All three payloads are nullable, and the Unit result means success carries no data.
     */
    suspend fun checkInEvents(
        checkInId: UUID,
        batteryStatus: BatteryStatus?,
        locations: List<Position>?,
        activities: List<ActivityChange>?
    ): MiddlewareResult<Unit>

    suspend fun checkOut(
        location: Position,
        checkInId: UUID,
        locationChanges: List<Position>?,
        activityChanges: List<ActivityChange>?,
        remoteTime: OffsetDateTime
    ): MiddlewareResult<CheckInEndResponse>
}
