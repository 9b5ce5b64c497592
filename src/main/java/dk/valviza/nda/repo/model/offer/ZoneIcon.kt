/*
 * Lists the facility icons a wagon zone can show, each written to JSON under its own name, with
 * UNKNOWN as an ordinary member.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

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

    /**
     * The returned string is what encode produces and what decode compares against.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        public fun encode(data: Any?): String? {
            return if (data is ZoneIcon) {
                data.toString()
            } else {
                null
            }
        }
        /**
         * Both sides are lowercased with Locale.ROOT, so the match does not depend on the device
         * locale; "bike" gives BIKE, while "cycle" gives null, not UNKNOWN.
         */
        public fun decode(data: Any?): ZoneIcon? {
            val lc = data?.toString()?.lowercase(Locale.ROOT)
            return entries.firstOrNull { data == it || lc?.equals(it.toString().lowercase(
                Locale.ROOT)) == true }
        }
    }
}
