/*
 * Lists the one-off payment method codes, each value equal to its JSON name, with companion
 * helpers mapping raw values to entries and entries to strings.
 */
package dk.valviza.nda.repo.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EnumLookupHelpers
import java.util.Locale

@JsonClass(generateAdapter = false)
public enum class SinglePaymentMethodCode(public val value: kotlin.String) {
    @Json(name = "CARD")
    CARD("CARD"),
    @Json(name = "APPLE_PAY")
    APPLE_PAY("APPLE_PAY"),
    @Json(name = "MOBILE_PAY")
    MOBILE_PAY("MOBILE_PAY"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): kotlin.String = value

    public companion object {
        // Resolves a raw value to the matching entry, or null
        public fun decode(data: kotlin.Any?): SinglePaymentMethodCode? {
            if (data == null) { return null }
            // Converts any input via toString, so non-string values are compared by their text.
            val normalizedData = data.toString().lowercase(Locale.ROOT)
            // Unmatched input returns null instead of UNKNOWN.
            return entries.find { data == it || EnumLookupHelpers.equalsLowercase(it.toString(), normalizedData, Locale.ROOT) }
        }

        public fun encode(data: kotlin.Any?): kotlin.String? {
            // Returns the entry's value.
            return if (data is SinglePaymentMethodCode) data.toString() else null
        }
    }
}
