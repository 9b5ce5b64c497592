/*
 * Lists the charge states with their wire strings, and gives helpers that convert loosely typed
 * values to and from the enum.
 */
package dk.valviza.nda.repo.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ChargeState(val value: String) {
    @Json(name = "CREATED")
    CREATED("CREATED"),
    @Json(name = "AUTHORIZED")
    AUTHORIZED("AUTHORIZED"),
    @Json(name = "SETTLED")
    SETTLED("SETTLED"),
    @Json(name = "FAILED")
    FAILED("FAILED"),
    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),
    @Json(name = "PENDING")
    PENDING("PENDING");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): ChargeState? {
            if (data == null) return null
            // Matches either the entry itself or any value whose text equals the entry's text
            // ignoring case, so "settled" yields SETTLED. A value that matches no entry gives
            // null.
            return entries.find { data == it || it.toString().lowercase() == data.toString().lowercase() }
        }

        fun encode(data: Any?): String? {
            return if (data is ChargeState) data.toString() else null
        }
    }
}
