/*
 * Names the two ways a checkout can happen and maps them to and from strings that match their JSON
 * names.
 */
package dk.valviza.nda.repo.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CheckOutMode(val value: String) {
    @Json(name = "SMART") SMART("SMART"),
    @Json(name = "NOTIFICATION") NOTIFICATION("NOTIFICATION");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is CheckOutMode) data.toString() else null
        }

        /**
         * Returns null for null or unmatched input; a CheckOutMode passed in is returned as
         * itself.
         */
        fun decode(data: Any?): CheckOutMode? {
            if (data == null) {
                return null
            }

            // Both sides are compared ignoring case, so "smart" or "Smart" resolves to SMART.
            val dataAsString = data.toString().lowercase()
            for (method in entries) {
                if (data == method) return method
                if (method.toString().equals(dataAsString, true)) return method
            }

            return null
        }
    }
}
