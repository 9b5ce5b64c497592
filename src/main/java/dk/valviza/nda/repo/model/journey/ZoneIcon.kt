/*
 * Lists the icon kinds a wagon zone can show, each carrying its JSON string as value, which
 * toString returns. decode turns any object into a constant by comparing text without case, and
 * encode returns the value only when given a ZoneIcon.
 */
package dk.valviza.nda.repo.model.journey

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ZoneIcon(val value: String) {
    @Json(name = "HANDICAP")
    HANDICAP("HANDICAP"),

    @Json(name = "NO_ANIMAL_FAMILY")
    NO_ANIMAL_FAMILY("NO_ANIMAL_FAMILY"),

    @Json(name = "NO_ANIMAL_QUIET_ZONE")
    NO_ANIMAL_QUIET_ZONE("NO_ANIMAL_QUIET_ZONE"),

    @Json(name = "BIKE")
    BIKE("BIKE"),

    @Json(name = "PRAM")
    PRAM("PRAM"),

    @Json(name = "TOILET")
    TOILET("TOILET"),

    @Json(name = "TOILET_HANDICAP")
    TOILET_HANDICAP("TOILET_HANDICAP"),

    @Json(name = "TOILET_CHANGING_TABLE")
    TOILET_CHANGING_TABLE("TOILET_CHANGING_TABLE"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): ZoneIcon? {
            if (data == null) {
                return null
            }
            val text = data.toString().lowercase(Locale.ROOT)
            // Matches either the instance itself or its value, case-insensitively
            return entries.find { data === it || it.toString().lowercase(Locale.ROOT) == text }
        }

        fun encode(data: Any?): String? {
            if (data is ZoneIcon) {
                return data.toString()
            }
            return null
        }
    }
}
