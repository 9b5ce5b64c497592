/*
 * Enumerates card brands, each entry holding the exact string used in JSON, with decode and encode
 * helpers that work like those of BusinessPaymentMethod.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Suppress("EnumEntryName")
enum class CardType(val value: String) {
    @Json(name = "VISA") VISA("VISA"),
    /**
     * The JSON string uses a hyphen where the entry name uses an underscore, so decode accepts
     * "v-dk" but not "V_DK".
     */
    @Json(name = "V-DK") V_DK("V-DK"),
    @Json(name = "DK") DK("DK"),
    @Json(name = "ELEC") ELEC("ELEC"),
    @Json(name = "MC") MC("MC"),
    @Json(name = "MTRO") MTRO("MTRO"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String {
        return value
    }

    companion object {
        // Matches either the entry itself or its value, case-insensitively
        fun decode(data: Any?): CardType? {
            // Decode compares against value, not the entry name; null and unmatched strings both
            // return null rather than UNKNOWN.
            return data?.toString()?.lowercase()?.let {
                entries.firstOrNull { i -> data === i || it == i.toString().lowercase() }
            }
        }

        /**
         * Anything that is not a CardType, including null, encodes to null.
         */
        fun encode(data: Any?): String? {
            return (data as? CardType)?.toString()
        }
    }
}
