/*
 * Enumerates the error codes a problem response can carry, with each constant's string matching
 * its JSON name and UNKNOWN among them. encode and decode convert between constants and strings
 * the same way PositionSource does: encode returns null for anything that is not a
 * ProblemDetailCode, and decode returns null for null input or for a string that no constant
 * matches.
 */
package dk.valviza.nda.repo.model.order

import unnamed.EnumLookupHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false) enum class ProblemDetailCode(val value: kotlin.String) {
    @Json(name = "BUSINESS_CARD_NOT_FOUND") BUSINESS_CARD_NOT_FOUND("BUSINESS_CARD_NOT_FOUND"),
    @Json(name = "DELIVERY_NOT_FOUND") DELIVERY_NOT_FOUND("DELIVERY_NOT_FOUND"),
    @Json(name = "INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    @Json(name = "NDA_APP_VERSION_NOT_SUPPORTED") NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),
    @Json(name = "USER_BLOCKED") USER_BLOCKED("USER_BLOCKED"),
    @Json(name = "REFUND_NOT_POSSIBLE") REFUND_NOT_POSSIBLE("REFUND_NOT_POSSIBLE"),
    @Json(name = "YOUTH_CARD_NOT_FOUND") YOUTH_CARD_NOT_FOUND("YOUTH_CARD_NOT_FOUND"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): kotlin.String = value.toString()

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if(data is dk.valviza.nda.repo.model.order.ProblemDetailCode) data.toString() else null

        // decode does not fall back to UNKNOWN, so callers get null when the string is not listed.
        fun decode(data: kotlin.Any?): dk.valviza.nda.repo.model.order.ProblemDetailCode? = if(data != null) entries.firstOrNull {it == data || EnumLookupHelpers.lowercaseEquals(it.toString(), data.toString().lowercase(java.util.Locale.ROOT), java.util.Locale.ROOT)} else null
    }
}
