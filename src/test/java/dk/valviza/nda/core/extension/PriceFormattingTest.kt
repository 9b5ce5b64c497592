package dk.valviza.nda.core.extension

import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.Passenger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Prices come in øre and read in Danish form with the currency after them, whole kroner without
 * decimals; a signed amount always shows its sign. Passenger names take the plural above one.
 */
@RunWith(RobolectricTestRunner::class)
class PriceFormattingTest {

    @Test
    fun amountsInOreReadAsDanishKroner() {
        assertEquals("1.234,50 kr.", 123450.formatAsAmountWithCurrency())
        assertEquals("1.200 kr.", 120000.formatAsAmountWithCurrency())
        assertEquals("24 Danish kroner", 2400.formatAsAmountWithCurrency(longCurrency = true))
        assertEquals("0,05", 5.formatAsAmount())
    }

    @Test
    fun signedAmountsShowTheirSign() {
        assertEquals("- 12 kr.", (-1200).formatAsSignedAmountWithCurrency())
        assertEquals("+ 0 kr.", 0.formatAsSignedAmountWithCurrency())
        assertEquals("+ 7,50 kr.", 750.formatAsSignedAmountWithCurrency())
    }

    @Test
    fun passengerNamesTakeThePluralAboveOne() {
        assertEquals("Adult", PassengerLocalizationMapper.getLocalizedPassengerName(PassengerRequest.Type.ADULT, 1))
        assertEquals("Adult", PassengerLocalizationMapper.getLocalizedPassengerName(PassengerRequest.Type.ADULT, 0))
        assertEquals("Adults", PassengerLocalizationMapper.getLocalizedPassengerName(PassengerRequest.Type.ADULT, 2))
        // An order's CHILD is the 12-15 fare, its accompanying child the free 0-11 one
        assertEquals("Child 12-15 years", PassengerLocalizationMapper.getLocalizedPassengerName(Passenger.PassengerType.CHILD, 1))
        assertEquals("Children 0-11 years", PassengerLocalizationMapper.getLocalizedPassengerName(Passenger.PassengerType.ACCOMPANYING_CHILD, 3))
        assertEquals("Adults", PassengerLocalizationMapper.getLocalizedPassengerNameSimple(Passenger.PassengerType.ADULT_OVER_65, 2))
    }
}
