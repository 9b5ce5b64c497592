package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class ConditionType(val value: kotlin.String) {
    @od4(name = "PRE_SALE") PRE_SALE("PRE_SALE"),
    @od4(name = "SALE") SALE("SALE"),
    @od4(name = "TRAVEL") TRAVEL("TRAVEL"),
    @od4(name = "PLACE_CHANGE") PLACE_CHANGE("PLACE_CHANGE"),
    @od4(name = "FULFILLMENT") FULFILLMENT("FULFILLMENT"),
    @od4(name = "EXCHANGE") EXCHANGE("EXCHANGE"),
    @od4(name = "REFUND") REFUND("REFUND");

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
