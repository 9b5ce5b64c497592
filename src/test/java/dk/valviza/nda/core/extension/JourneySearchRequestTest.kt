package dk.valviza.nda.core.extension

import dk.valviza.nda.core.extension.journey.hasTransportationType
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import java.time.OffsetDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A search asks for a means of transport by its transports, whatever its passengers are. */
class JourneySearchRequestTest {

    @Test
    fun aSearchHasTheTransportItAsksFor() {
        val request = JourneySearchRequest(
            LocationRequest(name = "Odense St."), LocationRequest(name = "Aarhus H"), OffsetDateTime.now(), true,
            passengers = listOf(PassengerRequest(PassengerRequest.Type.ADULT, 1)),
        )
        assertFalse(request.hasTransportationType(JourneySearchRequest.Transports.TRAIN))
        request.transports = listOf(JourneySearchRequest.Transports.TRAIN)
        assertTrue(request.hasTransportationType(JourneySearchRequest.Transports.TRAIN))
    }
}
