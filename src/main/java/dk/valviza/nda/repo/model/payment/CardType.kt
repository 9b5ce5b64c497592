/*
 * Lists card brands as constants tied to their JSON strings, with helpers that decode any value
 * into a constant by comparing lowercased strings and encode a constant back into its string.
 */
package dk.valviza.nda.repo.model.payment

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CardType(val value: kotlin.String) {

    @Json(name = "VISA")
    VISA("VISA"),

    /**
     * The wire string has a hyphen, while the constant name uses an underscore.
     */
    @Json(name = "V-DK")
    V_DK("V-DK"),

    @Json(name = "DK")
    DK("DK"),

    @Json(name = "ELEC")
    ELEC("ELEC"),

    @Json(name = "MC")
    MC("MC"),

    @Json(name = "MTRO")
    MTRO("MTRO"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): kotlin.String = value

    companion object {
        // Matches the same instance or the value, ignoring case
        fun decode(data: kotlin.Any?): dk.valviza.nda.repo.model.payment.CardType? {
            if (data != null) {
                // Compared against each constant's value, not its name, so "v-dk" decodes to V_DK,
                // but "V_DK" decodes to null.
                val query = data
                    .toString()
                    .lowercase(Locale.ROOT)

                return dk.valviza.nda.repo.model.payment.CardType
                    .entries
                    .firstOrNull { item ->
                        data === item
                            || item
                            .toString()
                            .lowercase(Locale.ROOT) == query
                    }
            }

            return null
        }

        /**
         * Returns null for anything that is not a CardType instance.
         */
        fun encode(data: kotlin.Any?) = if (data is dk.valviza.nda.repo.model.payment.CardType) data.toString() else null
    }
}
