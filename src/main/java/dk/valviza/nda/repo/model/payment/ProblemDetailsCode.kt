/*
 * Enumerates error codes a problem response can carry, each entry's value equal to its JSON name;
 * toString returns that value, and the companion turns raw input into entries and entries back
 * into strings.
 */
package dk.valviza.nda.repo.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EnumLookupHelpers
import java.util.Locale

@JsonClass(generateAdapter = false)
public enum class ProblemDetailsCode(public val value: kotlin.String) {
    @Json(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    @Json(name = "NDA_APP_VERSION_NOT_SUPPORTED")
    NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),
    @Json(name = "BUSINESS_INFO_NOT_FOUND")
    BUSINESS_INFO_NOT_FOUND("BUSINESS_INFO_NOT_FOUND"),
    @Json(name = "NOT_IMPLEMENTED")
    NOT_IMPLEMENTED("NOT_IMPLEMENTED"),
    @Json(name = "NOT_ALLOWED_TO_PURCHASE_TICKETS")
    NOT_ALLOWED_TO_PURCHASE_TICKETS("NOT_ALLOWED_TO_PURCHASE_TICKETS"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): kotlin.String = value

    public companion object {
        // Resolves a raw value to the matching entry, or null
        public fun decode(data: kotlin.Any?): ProblemDetailsCode? {
            if (data == null) { return null }
            // Locale.ROOT keeps lowercasing independent of the device locale, so results do not
            // vary by region.
            val normalizedData = data.toString().lowercase(Locale.ROOT)
            // Passing an entry itself matches via data == it; find returns the first hit, and no
            // match yields null rather than UNKNOWN.
            return entries.find { data == it || EnumLookupHelpers.equalsLowercase(it.toString(), normalizedData, Locale.ROOT) }
        }

        public fun encode(data: kotlin.Any?): kotlin.String? {
            // Anything that is not an entry, including a plain string, encodes to null.
            return if (data is ProblemDetailsCode) data.toString() else null
        }
    }
}
