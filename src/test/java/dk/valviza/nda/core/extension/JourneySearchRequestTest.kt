/*
 * Plain JUnit tests of two extension functions on JourneySearchRequest, with no Robolectric. Each
 * test builds its own request from two named locations, the current time and a flag, so no state
 * passes between tests. hasTransportationType reads the request's mutable transports list.
 * getCountOfPassengerType takes an order's Passenger.PassengerType and returns the count stored
 * with the request's matching PassengerRequest type.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.core.extension.journey.getCountOfPassengerType
import dk.valviza.nda.core.extension.journey.hasTransportationType
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.Passenger
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A search asks for a means of transport by its transports, whatever its passengers are, and counts
 * its passengers of an order's passenger type.
 */
class JourneySearchRequestTest {

    @Test
    fun aSearchHasTheTransportItAsksFor() {
        val request = JourneySearchRequest(
            LocationRequest(name = "Odense St."), LocationRequest(name = "Aarhus H"), OffsetDateTime.now(), true,
            passengers = listOf(PassengerRequest(PassengerRequest.Type.ADULT, 1)),
        )
        // A freshly built request does not report TRAIN, even though it has a passenger.
        assertFalse(request.hasTransportationType(JourneySearchRequest.Transports.TRAIN))
        // transports is reassigned on the built request, so the same object answers differently
        // afterwards.
        request.transports = listOf(JourneySearchRequest.Transports.TRAIN)
        assertTrue(request.hasTransportationType(JourneySearchRequest.Transports.TRAIN))
    }

    @Test
    fun aSearchCountsItsPassengersOfAnOrdersPassengerType() {
        val request = JourneySearchRequest(
            LocationRequest(name = "Odense St."), LocationRequest(name = "Aarhus H"), OffsetDateTime.now(), true,
            passengers = listOf(PassengerRequest(PassengerRequest.Type.ADULT, 2), PassengerRequest(PassengerRequest.Type.YOUNG, 1)),
        )
        // The result is the count held in the single ADULT entry, 2, not the number of ADULT
        // entries, 1.
        assertEquals(2, request.getCountOfPassengerType(Passenger.PassengerType.ADULT))
        assertEquals(1, request.getCountOfPassengerType(Passenger.PassengerType.YOUNG))
    }
}
