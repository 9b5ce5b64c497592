/*
 * Enum of cancellation states whose JSON form and toString both equal the constant's own name.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CancellationStatus(val value: String) {
    @Json(name = "CANCELLED") CANCELLED("CANCELLED"),
    @Json(name = "PARTIAL_CANCELLED") PARTIAL_CANCELLED("PARTIAL_CANCELLED");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is CancellationStatus) "$value" else null
        /**
         * Matches the same instance or a case-insensitive string, so "cancelled" gives CANCELLED;
         * unknown or null input yields null.
         */
        fun decode(value: Any?): CancellationStatus? = if (value == null) null else values().firstOrNull { value === it || value.toString().lowercase() == "${it.toString().lowercase()}" }
    }
}
