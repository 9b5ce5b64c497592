/*
 * Lists the single-payment methods with their wire strings, read and written by Moshi through the
 * @Json names; encode and decode convert other values to and from the enum.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SinglePaymentMethod(val value: String) {
    @Json(name = "CARD")
    CARD("CARD"),

    @Json(name = "APPLE_PAY")
    APPLE_PAY("APPLE_PAY"),

    @Json(name = "MOBILE_PAY")
    MOBILE_PAY("MOBILE_PAY");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Returns the value string, for example "MOBILE_PAY", and null for anything that is not
         * this enum.
         */
        fun encode(data: Any?): String? {
            return if (data is SinglePaymentMethod) "${data}" else null
        }

        fun decode(data: Any?): SinglePaymentMethod? {
            if (data == null) return null
            // Matches the constant itself or its value, ignoring case
            val dataStr = "$data".lowercase(Locale.ROOT)
            return values().find { data == it || it.toString().lowercase(Locale.ROOT) == dataStr }
        }
    }
}
