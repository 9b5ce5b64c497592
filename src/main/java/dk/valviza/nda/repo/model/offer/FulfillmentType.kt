package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FulfillmentType(val value: kotlin.String) {

    @Json(name = "ETICKET")
    ETICKET("ETICKET"),

    @Json(name = "CIT_PAPER")
    CIT_PAPER("CIT_PAPER"),

    @Json(name = "PASS_CHIP")
    PASS_CHIP("PASS_CHIP"),

    @Json(name = "PASS_REFERENCE")
    PASS_REFERENCE("PASS_REFERENCE");


    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * [value].
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a "indexed" enum, [FulfillmentType]?
         */
        fun decode(data: kotlin.Any?): FulfillmentType? = data?.let {
            // toString is applied to any input, so numbers or other objects are compared by their
            // text form.
            val normalizedData = it.toString().lowercase()
            // A null input or an unknown string yields null rather than throwing.
            entries.firstOrNull { variant -> it == variant || normalizedData == variant.toString().lowercase() }
        }

        /**
         * Encodes an instance of [FulfillmentType] and returns its value as a [String]
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FulfillmentType) "$data" else null
    }
}
