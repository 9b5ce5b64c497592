/*
 * Each test writes a Parcelable into a fresh Parcel, rewinds it, rebuilds the value with its
 * CREATOR and compares the copy with the original. The checks cover a journey with nested lists, a
 * departure whose zero and false values must stay apart from absent ones, and a payment whose type
 * must come back.
 */
package dk.valviza.nda.repo.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.repo.model.journey.Coordinate
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.journey.Link
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.journey.Zone
import dk.valviza.nda.repo.model.location.Departure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    /**
     * Rewinding with setDataPosition(0) is needed because writing leaves the position at the end
     * of the data, so reading from there would find nothing. The recycle in finally returns the
     * parcel even when rebuilding throws.
     */
    private fun <T : Parcelable> throughParcel(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aJourneyWithItsTripsPolylineAndMessageLinksComesBackWhole() {
        val trip = Trip(
            type = Trip.Type.ORDINARY,
            origin = Transit(index = 0, platform = "3"),
            destination = Transit(index = 1),
            transits = listOf(Transit(index = 2)),
            polyline = listOf(Coordinate("55.67", "12.56"), Coordinate("55.40", "10.38")),
            index = 4
        )
        val journey = Journey(
            trips = listOf(trip, trip.copy(type = Trip.Type.WALK)),
            zones = listOf(Zone(code = "1", name = "City")),
            productCategories = emptyList(),
            zoned = true,
            journeyMessages = listOf(JourneyMessage("DELAY", "Late", link = Link("https://example.com", "More"))),
            hasCommuterCard = false,
            changes = 1
        )

        // assertEquals uses Journey's equals, so every field that equals compares must survive the
        // round trip.
        assertEquals(journey, throughParcel(journey, Journey.CREATOR))
    }

    @Test
    fun aDepartureKeepsZeroCountsAndFalseFlagsApartFromAbsentOnes() {
        // Both departures must come back equal, so the parcel must write zero and false
        // differently from leaving the field unset, or one of the two checks fails.
        val given = Departure(name = "IC 123", messages = 0, cancelled = false)
        val absent = Departure(name = "IC 124")

        assertEquals(given, throughParcel(given, Departure.CREATOR))
        assertEquals(absent, throughParcel(absent, Departure.CREATOR))
    }

    @Test
    fun aCardPaymentComesBackAsACardPaymentWithItsRequest() {
        val payment = JourneyOrderPayment("order-1", "ref-1", 14500, PaymentRequestType.CREDIT_CARD)
        val back = throughParcel(payment, JourneyOrderPayment.CREATOR)

        assertEquals(PaymentRequestType.CREDIT_CARD, back.type)
        // The card payment request built from the copy must equal the original's, which checks
        // more than the type field alone.
        assertEquals(payment.returnCreditCardPaymentRequest(), back.returnCreditCardPaymentRequest())
    }
}
