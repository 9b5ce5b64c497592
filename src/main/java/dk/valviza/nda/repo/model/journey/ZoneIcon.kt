package dk.valviza.nda.repo.model.journey

import java.util.Locale
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class ZoneIcon(val value: String) {
    @od4(name = "HANDICAP")
    HANDICAP("HANDICAP"),

    @od4(name = "NO_ANIMAL_FAMILY")
    NO_ANIMAL_FAMILY("NO_ANIMAL_FAMILY"),

    @od4(name = "NO_ANIMAL_QUIET_ZONE")
    NO_ANIMAL_QUIET_ZONE("NO_ANIMAL_QUIET_ZONE"),

    @od4(name = "BIKE")
    BIKE("BIKE"),

    @od4(name = "PRAM")
    PRAM("PRAM"),

    @od4(name = "TOILET")
    TOILET("TOILET"),

    @od4(name = "TOILET_HANDICAP")
    TOILET_HANDICAP("TOILET_HANDICAP"),

    @od4(name = "TOILET_CHANGING_TABLE")
    TOILET_CHANGING_TABLE("TOILET_CHANGING_TABLE"),

    @od4(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        /**
         * Returns null both for null input and for input matching no constant, so callers cannot
         * tell the two cases apart.
         */
        fun decode(data: Any?): ZoneIcon? {
            if (data == null) {
                return null
            }
            // Locale.ROOT keeps lowercasing independent of the device locale, so "TOILET" always
            // matches "toilet".
            val text = data.toString().lowercase(Locale.ROOT)
            // Matches either the instance itself or its value, case-insensitively
            return entries.find { data === it || it.toString().lowercase(Locale.ROOT) == text }
        }

        /**
         * Only ZoneIcon instances encode; any other type, including a matching string, yields
         * null.
         */
        fun encode(data: Any?): String? {
            if (data is ZoneIcon) {
                return data.toString()
            }
            return null
        }
    }
}
