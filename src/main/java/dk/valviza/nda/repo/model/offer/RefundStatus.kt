/*
 * Lists three refund states, each with its JSON string; toString returns that string, and encode
 * and decode convert through it.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RefundStatus(val value: String) {
    @Json(name = "PROPOSED") PROPOSED("PROPOSED"),
    @Json(name = "CONFIRMED") CONFIRMED("CONFIRMED"),
    @Json(name = "CANCELLED") CANCELLED("CANCELLED"), ;

    override fun toString(): String = value

    companion object {
        @Suppress("unused")
        fun encode(data: Any?): String? {
            // Any input that is not a RefundStatus, null included, encodes to null.
            return if (data is RefundStatus) {
                data.toString()
            } else {
                null
            }
        }

        /*
         * Matches the entry itself or, ignoring case, its string value
         */
        @Suppress("unused")
        fun decode(data: Any?): RefundStatus? {
            return if (data != null) {
                val name = data.toString().lowercase()
                // For example, "Cancelled" lowercases to cancelled, which equals CANCELLED's
                // lowercased value; text that matches no entry yields null.
                entries.firstOrNull { data == it || it.toString().lowercase() == name }
            } else {
                null
            }
        }
    }
}
