package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class RefundStatus(val value: String) {
    @od4(name = "PROPOSED") PROPOSED("PROPOSED"),
    @od4(name = "CONFIRMED") CONFIRMED("CONFIRMED"),
    @od4(name = "CANCELLED") CANCELLED("CANCELLED"), ;

    /**
     * toString returns the wire value, which encode and decode both rely on.
     */
    override fun toString(): String = value

    companion object {
        @Suppress("unused")
        fun encode(data: Any?): String? {
            // Anything other than a RefundStatus, including null, encodes to null.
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
            // Compares lowercased text, so "confirmed" and "CONFIRMED" both give CONFIRMED;
            // unknown text or null gives null.
            return if (data != null) {
                val name = data.toString().lowercase()
                entries.firstOrNull { data == it || it.toString().lowercase() == name }
            } else {
                null
            }
        }
    }
}
