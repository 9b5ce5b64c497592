/*
 * Exercises the offer repository from RepoManager against StandIn.backend. The tests price offers
 * for a two-leg trip, then create, pay, fulfil, sync, search, refund and cancel bookings, and also
 * cover commuter seat offers and the seat map. The trip and passengers are fields, so each test
 * instance rebuilds them, and every time is relative to now so that trips stay in the future. A
 * payment only counts once backend.payCharge has been called, and refusals are read from
 * middlewareError's status and code.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification
import dk.valviza.nda.repo.model.offer.CompartmentZoneType
import dk.valviza.nda.repo.model.offer.PlaceAllocation
import dk.valviza.nda.repo.model.offer.ReservedPlace
import dk.valviza.nda.repo.model.offer.SeatsRequest
import dk.valviza.nda.repo.model.offer.TripLegCoverage
import dk.valviza.nda.repo.model.offer.TripLegSummary
import dk.valviza.nda.repo.model.offer.BookingPartStatus
import dk.valviza.nda.repo.model.offer.BookingSearchParameters
import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.BookingSearchResponse
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.offer.FulfillmentRequest
import dk.valviza.nda.repo.model.offer.FulfillmentResponse
import dk.valviza.nda.repo.model.offer.FulfillmentStatus
import dk.valviza.nda.repo.model.offer.Location
import dk.valviza.nda.repo.model.offer.LocationType
import dk.valviza.nda.repo.model.offer.MeansOfTransportationGroup
import dk.valviza.nda.repo.model.offer.OfferRequest
import dk.valviza.nda.repo.model.offer.OfferResponse
import dk.valviza.nda.repo.model.offer.OfferSelection
import dk.valviza.nda.repo.model.offer.PaymentInfoResponse
import dk.valviza.nda.repo.model.offer.PaymentState
import dk.valviza.nda.repo.model.offer.RefundOffer
import dk.valviza.nda.repo.model.offer.RefundOfferCollectionResponse
import dk.valviza.nda.repo.model.offer.RefundStatus
import dk.valviza.nda.repo.model.offer.RegisterPaymentRequest
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest
import dk.valviza.nda.repo.model.offer.TokenPayment
import dk.valviza.nda.repo.model.offer.Transport
import dk.valviza.nda.repo.model.offer.TransportBadge
import dk.valviza.nda.repo.model.offer.TransportBadgeShape
import dk.valviza.nda.repo.model.offer.TravelerType
import dk.valviza.nda.repo.model.offer.Trip
import dk.valviza.nda.repo.model.offer.TripLeg
import dk.valviza.nda.repo.model.offer.TripLegType
import dk.valviza.nda.repo.model.offer.TripStop
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offer repository's booking calls through the app's own clients against the backend
 * stand-in: offers for a trip, a booking paid, fulfilled, found and refunded, the seat map of a
 * reservation, and the refusals the callers branch on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class OfferRepoTest {
    private val backend = StandIn.backend
    private val offers = RepoManager.getInstance().offerRepo

    /**
     * The location and the stop each get one zone. leg() calls single() on that list, so a stop
     * with more than one zone would throw there.
     */
    private fun stop(id: Int, name: String, zone: Int, index: Int) =
        TripStop(Location(name, LocationType.STOP, listOf(MeansOfTransportationGroup.TRAIN), listOf(zone), stopId = id), listOf(zone), index)

    /**
     * Every leg has one transport with the same badge and lasts 25 minutes. Its zones are the
     * distinct zones of its stops, for example 1 and 6 for the first leg.
     */
    private fun leg(index: Int, group: MeansOfTransportationGroup, start: OffsetDateTime, vararg stops: TripStop) = TripLeg(
        index, TripLegType.PUBLIC_TRANSPORT,
        listOf(Transport(group, "DSB", TransportBadge(TransportBadgeShape.RECTANGLE, "RE", "RE", "#FFFFFF", "#B41730"))),
        listOf(), stops.toList(), stops.map { it.zones.single() }.distinct(),
        startDateTime = start, endDateTime = start.plusMinutes(25)
    )

    /** A trip the day after tomorrow: København H to Roskilde by train (zones 1 to 6), then on by S-train to Høje Taastrup. */
    private val start = OffsetDateTime.now().plusDays(2)
    /**
     * The second leg leaves 30 minutes after the first, five minutes after the first one ends. It
     * starts from the stop id where the first leg ended.
     */
    private val trip = Trip(
        UUID.randomUUID(), "recon", start.plusHours(1), listOf(), tripLegs = listOf(
            leg(0, MeansOfTransportationGroup.TRAIN, start, stop(8600626, "København H", 1, 0), stop(8600617, "Roskilde St.", 6, 1)),
            leg(1, MeansOfTransportationGroup.S_TRAIN, start.plusMinutes(30), stop(8600617, "Roskilde St.", 6, 0), stop(8600612, "Høje Taastrup St.", 5, 1))
        )
    )
    /**
     * "anna" and "ida" are the passenger refs that the seat reservation in seatsOn names.
     */
    private val passengers = listOf(
        AnonymousPassengerSpecification("anna", travelerType = TravelerType.TT_ADULT),
        AnonymousPassengerSpecification("ida", travelerType = TravelerType.TT_CHILD_12_15)
    )

    @Test
    fun aBookingIsFulfilledOnlyOncePaidThenFoundAndRefunded() = runBlocking {
        val offer = offers.getOffers(OfferRequest(trip, passengers)).data!!.offers!!.single().offer!!
        // 2400 + 4 zones of 600 for the adult, half for the child
        assertEquals(4800 + 2400, offer.offerSummary.minimalPrice.amount)
        // The selection uses the offer's own passenger refs, so it covers both passengers.
        val created = offers.createBooking(CreateBookingRequest(OfferSelection(offer, offer.passengerRefs), passengers, trip)).data!!
        val bookingId = created.booking.id.toString()
        // The payment id returned here is the one that backend.payCharge later authorizes.
        val payment = offers.registerPayment(bookingId, RegisterPaymentRequest(tokenPayment = TokenPayment("card-token"))).data!!

        // Before payCharge the same finalize call is refused with PAYMENT_NOT_AUTHORIZED, and the
        // payment stays CREATED.
        val unpaid = offers.finalizeBooking(bookingId, FulfillmentRequest("da"))
        assertEquals("PAYMENT_NOT_AUTHORIZED", unpaid.middlewareError!!.code)
        assertEquals(PaymentState.CREATED, offers.getPaymentStatus(bookingId).data!!.paymentState)

        // Once the charge is paid, the unchanged finalize request succeeds and the payment moves
        // to SETTLED.
        backend.payCharge(payment.paymentId)
        val ticket = offers.finalizeBooking(bookingId, FulfillmentRequest("da")).data!!.booking.deliveries!!.single()
        assertEquals(FulfillmentStatus.FULFILLED, ticket.status)
        // 7200 is the offer's 4800 + 2400, so the ticket costs what the offer did. The refund
        // below returns the same amount.
        assertEquals(7200, ticket.ticket!!.price.amount)
        assertEquals(PaymentState.SETTLED, offers.getPaymentStatus(bookingId).data!!.paymentState)

        val synced = offers.syncBookings(SyncDeliveriesRequest(24)).data!!
        assertTrue(synced.bookings!!.any { it.booking.id == created.booking.id })
        // Only the part-status list is given; the first search parameter is null.
        val confirmed = BookingSearchRequest(parameters = BookingSearchParameters(null, listOf(BookingPartStatus.CONFIRMED)))
        assertTrue(offers.searchBookings(confirmed).data!!.bookings!!.any { it.booking.id == created.booking.id })

        // Exactly one refund offer is expected. Confirming it must give CONFIRMED and a refund of
        // the full 7200.
        val refundOffer = offers.getRefundOffers(bookingId).data!!.refundOffers!!.single()
        val refunded = offers.finalizeRefundOffer(bookingId, refundOffer.refundOfferId.toString()).data!!
        assertEquals(RefundStatus.CONFIRMED, refunded.status)
        assertEquals(7200, refunded.refundPrice!!.amount)
        val refundedOnes = BookingSearchRequest(parameters = BookingSearchParameters(null, listOf(BookingPartStatus.REFUNDED)))
        val item = offers.searchBookings(refundedOnes).data!!.bookings!!
            .single { it.booking.id == created.booking.id }
        // After the refund, the booking appears in a REFUNDED search and its delivery's status is
        // REFUNDED too.
        assertEquals(FulfillmentStatus.REFUNDED, item.booking.deliveries!!.single().status)
    }

    @Test
    fun commuterSeatOffersCoverOnlyTheTrainLegsAndAnUnknownStopIsRefused() = runBlocking {
        val seats = offers.getCommuterSeatOffers(OfferRequest(trip, passengers)).data!!.offers!!.single().offer!!
        // Only leg 0 is TRAIN. The S_TRAIN leg gets no product association, so the offer covers
        // only index 0.
        assertEquals(listOf(0), seats.tripLegProductAssociations.map { it.tripLegIndex })
        // Both passengers pay 3000 for a seat: 2 × 3000 = 6000, with no child reduction.
        assertEquals(2 * 3000, seats.offerSummary.minimalPrice.amount)

        // Only the first stop is swapped. Its unknown stop id alone makes the backend refuse the
        // whole offer request.
        val unknown = trip.copy(tripLegs = listOf(leg(0, MeansOfTransportationGroup.TRAIN, start, stop(1234567, "Nowhere", 1, 0), stop(8600617, "Roskilde St.", 6, 1))))
        val refused = offers.getOffers(OfferRequest(unknown, passengers))
        assertNull(refused.data)
        assertEquals(404, refused.middlewareError!!.status)
        assertEquals("OF_UNKNOWN_LOCATION", refused.middlewareError!!.code)
    }

    @Test
    fun aCancelledBookingCanNeitherBePaidNorFulfilled() = runBlocking {
        val offer = offers.getOffers(OfferRequest(trip, passengers)).data!!.offers!!.single().offer!!
        val bookingId = offers.createBooking(CreateBookingRequest(OfferSelection(offer, offer.passengerRefs), passengers, trip)).data!!.booking.id.toString()

        // Cancelling succeeds with no error. After that, registering a payment is refused with
        // BOOKING_NOT_CHANGEABLE, and fulfilment is refused with 409.
        assertNull(offers.cancelBooking(bookingId).middlewareError)

        val payment = offers.registerPayment(bookingId, RegisterPaymentRequest(tokenPayment = TokenPayment("card-token")))
        assertEquals("BOOKING_NOT_CHANGEABLE", payment.middlewareError!!.code)
        val fulfilled = offers.finalizeBooking(bookingId, FulfillmentRequest("da"))
        assertEquals(409, fulfilled.middlewareError!!.status)
    }

    /** The IC leaving København H tomorrow at 10:00 for Roskilde, with seats reserved in a wagon. */
    private fun seatsOn(departure: String, wagon: String, vararg seats: Int): SeatsRequest {
        // The departure is set in the Copenhagen zone, so "10:00" means 10:00 local time there,
        // whatever zone the test JVM uses.
        val at = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse(departure)).toOffsetDateTime()
        val leg = leg(0, MeansOfTransportationGroup.TRAIN, at, stop(8600626, "København H", 1, 0), stop(8600617, "Roskilde St.", 6, 1))
        // Reserves the given seat numbers for both passenger refs in one wagon, covering leg "0"
        // of the trip's id.
        val place = ReservedPlace("r1", listOf("anna", "ida"), "IC", wagon, TripLegCoverage(trip.id.toString(), "0"),
            placeNumbers = seats.map { it.toString() })
        // copy() keeps the trip id, so the coverage in the place matches the trip that is sent,
        // which now has one leg at the new time.
        return SeatsRequest(trip.copy(tripLegs = listOf(leg)), listOf(TripLegSummary(index = 0, placeAllocation = listOf(PlaceAllocation(reservedPlaces = listOf(place))))))
    }

    @Test
    fun theSeatMapShowsTheReservedWagonWithTheFreeSeatsOfItsZone() = runBlocking {
        val selection = offers.getSeats(seatsOn("10:00", "1", 21, 22)).data!!.seatSelections.single()

        assertEquals("1", selection.wagonNumber)
        assertEquals("Roskilde St.", selection.toLocation.name)
        // The reserved wagon is expected to report two compartment zones, in this order.
        assertEquals(listOf(CompartmentZoneType.DSB1_ZONE, CompartmentZoneType.STANDARD_QUIET_ZONE), selection.wagon.zones.map { it.compartmentZone })
        // the quiet zone: seats 17 to 40, of which 21 and 22 are taken
        assertEquals((17..40).filter { it != 21 && it != 22 }, selection.alternativeSeats.map { it.number })
    }

    @Test
    fun noSeatMapForAWagonTheTrainLacksOrATrainThatDoesNotRun() = runBlocking {
        // The train has no wagon "6", so the request is refused with 404
        // SEAT_SELECTIONS_NOT_FOUND.
        val noWagon = offers.getSeats(seatsOn("10:00", "6", 1))
        assertEquals(404, noWagon.middlewareError!!.status)
        assertEquals("SEAT_SELECTIONS_NOT_FOUND", noWagon.middlewareError!!.code)
        // No train leaves at 10:05, so even wagon 1 gets the same refusal code.
        assertEquals("SEAT_SELECTIONS_NOT_FOUND", offers.getSeats(seatsOn("10:05", "1", 21)).middlewareError!!.code)
    }
}
