/*
 * Recurring payment methods whose JSON names, stored values and toString output are the same
 * string; the companion converts between entries and strings.
 */
package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class RecurringPaymentMethod(val value: kotlin.String) {
    @Json(name = "CARD") CARD("CARD"),
    @Json(name = "APPLE_PAY") APPLE_PAY("APPLE_PAY"),
    @Json(name = "MOBILE_PAY") MOBILE_PAY("MOBILE_PAY");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Any argument that is not an entry, including null or a plain string, encodes to null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? {
            if (data is RecurringPaymentMethod) return data.value
            return null
        }

        fun decode(data: kotlin.Any?): RecurringPaymentMethod? {
            if (data == null) return null
            val s = data.toString()
            // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale,
            // so "card" or "Card" decode to CARD.
            val normalized = s.lowercase(Locale.ROOT)
            // An entry passed in matches itself, and unknown text yields null rather than an
            // exception.
            return RecurringPaymentMethod.entries.firstOrNull { enumClass ->
                data == enumClass || enumClass.toString().lowercase(Locale.ROOT) == normalized
            }
        }

    }
}
