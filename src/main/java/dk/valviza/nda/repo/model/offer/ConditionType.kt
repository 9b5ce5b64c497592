package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ConditionType(val value: kotlin.String) {
    @Json(name = "PRE_SALE") PRE_SALE("PRE_SALE"),
    @Json(name = "SALE") SALE("SALE"),
    @Json(name = "TRAVEL") TRAVEL("TRAVEL"),
    @Json(name = "PLACE_CHANGE") PLACE_CHANGE("PLACE_CHANGE"),
    @Json(name = "FULFILLMENT") FULFILLMENT("FULFILLMENT"),
    @Json(name = "EXCHANGE") EXCHANGE("EXCHANGE"),
    @Json(name = "REFUND") REFUND("REFUND");

    /**
     * Override [toString()] to return the serialized value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * decode returns null for null or unmatched input, so "refund" and REFUND both give REFUND.
     */
    companion object {
        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): ConditionType? = data?.let { value ->
            ConditionType.entries.firstOrNull { value == it || value.toString().lowercase() == it.toString().lowercase() }
        }

        /**
         * Anything not a ConditionType, including null, encodes to null.
         */
        fun encode(data: Any?): kotlin.String? = (data as? ConditionType)?.toString()
    }
}
