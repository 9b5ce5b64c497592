package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class PaymentContext(val value: String) {
    @od4(name = "PRIVATE")
    PRIVATE("PRIVATE"),

    @od4(name = "BUSINESS")
    BUSINESS("BUSINESS");

    override fun toString() = value

    companion object {
        /**
         * Returns null for anything that is not a PaymentContext, including its value as a plain
         * string.
         */
        fun encode(data: Any?): String? {
            if(data is PaymentContext) return data.toString()
            return null
        }

        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): PaymentContext? {
            val s = data?.toString()?.lowercase()
            return PaymentContext.entries.firstOrNull {
                data === it || s == it.toString().lowercase()
            }
        }
    }
}
