/*
 * Checks by example which strings StringUtils counts as numbers, integers or decimals, and how it
 * pads text to a width and recapitalizes it.
 */
package dk.valviza.nda.utils

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun numbersAreToldApartByTheirFraction() {
        assertTrue(StringUtils.isNumeric("-12") && StringUtils.isNumeric("+3.5"))
        // A sign is accepted, but a digit must stand on each side of the point, so ".5" and "3."
        // fail; null gives false instead of throwing.
        assertFalse(StringUtils.isNumeric(".5") || StringUtils.isNumeric("3.") || StringUtils.isNumeric(null))
        assertTrue(StringUtils.isNumericFloat("3.0"))
        assertFalse(StringUtils.isNumericFloat("3"))
        assertTrue(StringUtils.isNumericInteger("+42"))
        assertFalse(StringUtils.isNumericInteger("4.2"))
    }

    @Test
    fun paddingAndCapitals() {
        assertEquals("   ab", StringUtils.padLeftToLength("ab", 5, Locale.ROOT))
        assertEquals("ab   ", StringUtils.padRightToLength("ab", 5, Locale.ROOT))
        // A width at or below the current length leaves the text as it is, so padding never
        // truncates; a width of 0 behaves the same.
        assertEquals("abcdef", StringUtils.padLeftToLength("abcdef", 3, Locale.ROOT))
        assertEquals("ab", StringUtils.padLeftToLength("ab", 0, Locale.ROOT))
        // Only the first letter is raised and the rest lowered, so "sEPT" becomes "Sept"; digits
        // pass through, and null gives an empty string.
        assertEquals("Sept 2024", StringUtils.capitalize("sEPT 2024"))
        assertEquals("", StringUtils.capitalize(null))
    }
}
