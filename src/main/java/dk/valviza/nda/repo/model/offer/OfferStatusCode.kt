/*
 * Lists fourteen offer status codes whose value, @Json name and toString text are the same
 * upper-case string. Moshi reads and writes them by the @Json names. The companion's encode and
 * decode turn a code into text and back, using toString on the way out and a case-insensitive
 * match on the way in.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferStatusCode(val value: String) {
    @Json(name = "UNLIMITED_AVAILABILITY")
    UNLIMITED_AVAILABILITY("UNLIMITED_AVAILABILITY"),
    @Json(name = "LIMITED_AVAILABILITY")
    LIMITED_AVAILABILITY("LIMITED_AVAILABILITY"),
    @Json(name = "NO_NEED")
    NO_NEED("NO_NEED"),
    @Json(name = "NOT_ALLOWED_MOT")
    NOT_ALLOWED_MOT("NOT_ALLOWED_MOT"),
    @Json(name = "OUTSIDE_SALES_PERIOD")
    OUTSIDE_SALES_PERIOD("OUTSIDE_SALES_PERIOD"),
    @Json(name = "UNSUPPORTED_FARESET")
    UNSUPPORTED_FARESET("UNSUPPORTED_FARESET"),
    @Json(name = "UNSUPPORTED_MOT")
    UNSUPPORTED_MOT("UNSUPPORTED_MOT"),
    @Json(name = "OTHER_DISTRIBUTOR")
    OTHER_DISTRIBUTOR("OTHER_DISTRIBUTOR"),
    @Json(name = "SOLD_OUT")
    SOLD_OUT("SOLD_OUT"),
    @Json(name = "PRODUCT_RULE")
    PRODUCT_RULE("PRODUCT_RULE"),
    @Json(name = "UNAVAILABLE")
    UNAVAILABLE("UNAVAILABLE"),
    @Json(name = "MISSING_DATA")
    MISSING_DATA("MISSING_DATA"),
    @Json(name = "GENERAL_ERROR")
    GENERAL_ERROR("GENERAL_ERROR"),
    @Json(name = "UNAVAILABLE_SERVICE_PROVIDER")
    UNAVAILABLE_SERVICE_PROVIDER("UNAVAILABLE_SERVICE_PROVIDER");

    /**
     * The returned text must stay equal to each constant's value and its @Json name, since encode
     * relies on it and decode must read it back.
     */
    override fun toString() = when (this) {
        UNLIMITED_AVAILABILITY -> "UNLIMITED_AVAILABILITY"
        LIMITED_AVAILABILITY -> "LIMITED_AVAILABILITY"
        NO_NEED -> "NO_NEED"
        NOT_ALLOWED_MOT -> "NOT_ALLOWED_MOT"
        OUTSIDE_SALES_PERIOD -> "OUTSIDE_SALES_PERIOD"
        UNSUPPORTED_FARESET -> "UNSUPPORTED_FARESET"
        UNSUPPORTED_MOT -> "UNSUPPORTED_MOT"
        OTHER_DISTRIBUTOR -> "OTHER_DISTRIBUTOR"
        SOLD_OUT -> "SOLD_OUT"
        PRODUCT_RULE -> "PRODUCT_RULE"
        UNAVAILABLE -> "UNAVAILABLE"
        MISSING_DATA -> "MISSING_DATA"
        GENERAL_ERROR -> "GENERAL_ERROR"
        UNAVAILABLE_SERVICE_PROVIDER -> "UNAVAILABLE_SERVICE_PROVIDER"
    }

    companion object {
        /**
         * The string template calls toString, so SOLD_OUT encodes as "SOLD_OUT"; any other type,
         * including null, returns null.
         */
        fun encode(data: Any?): String? = if (data is OfferStatusCode) "$data" else null

        /**
         * Takes toString of any input and lowercases it before matching, so "Sold_Out" and
         * "SOLD_OUT" both give SOLD_OUT. Null or unmatched text gives null. The else branch keeps
         * this when compiling after a new constant is added, unlike the exhaustive toString, so a
         * new constant needs a branch added here by hand.
         */
        fun decode(data: Any?): OfferStatusCode? = when (data?.toString()?.lowercase()) {
            "unlimited_availability" -> UNLIMITED_AVAILABILITY
            "limited_availability" -> LIMITED_AVAILABILITY
            "no_need" -> NO_NEED
            "not_allowed_mot" -> NOT_ALLOWED_MOT
            "outside_sales_period" -> OUTSIDE_SALES_PERIOD
            "unsupported_fareset" -> UNSUPPORTED_FARESET
            "unsupported_mot" -> UNSUPPORTED_MOT
            "other_distributor" -> OTHER_DISTRIBUTOR
            "sold_out" -> SOLD_OUT
            "product_rule" -> PRODUCT_RULE
            "unavailable" -> UNAVAILABLE
            "missing_data" -> MISSING_DATA
            "general_error" -> GENERAL_ERROR
            "unavailable_service_provider" -> UNAVAILABLE_SERVICE_PROVIDER
            else -> null
        }
    }
}
