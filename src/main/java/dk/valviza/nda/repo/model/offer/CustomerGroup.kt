package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CustomerGroup(val value: kotlin.String) {
    /**
     * Entry names carry an underscore, but value and toString give "B2B" and "B2C".
     */
    @Json(name = "B2B") B2_B("B2B"),
    @Json(name = "B2C") B2_C("B2C");

    /**
     * Override [toString()] to return the serialized value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * decode compares against value, so "b2b" gives B2_B, while "b2_b" gives null.
     */
    companion object {
        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): CustomerGroup? = data?.let { value ->
            CustomerGroup.entries.firstOrNull { value == it || value.toString().lowercase() == it.toString().lowercase() }
        }

        fun encode(data: Any?): kotlin.String? = (data as? CustomerGroup)?.toString()
    }
}
