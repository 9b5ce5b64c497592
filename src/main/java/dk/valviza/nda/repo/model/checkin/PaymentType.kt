/*
 * Lists the payment methods as an enum whose JSON strings equal the constant names. Its companion
 * functions convert loosely typed values to and from those constants.
 */
package dk.valviza.nda.repo.model.checkin

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentType (val value: String) {
    @Json(name = "BUSINESS_INVOICE")
    BUSINESS_INVOICE("BUSINESS_INVOICE"),

    @Json(name = "PRIVATE_PAYMENT_CARD")
    PRIVATE_PAYMENT_CARD("PRIVATE_PAYMENT_CARD"),

    @Json(name = "INVOICE")
    INVOICE("INVOICE"),

    @Json(name = "PAYMENT_CARD")
    PAYMENT_CARD("PAYMENT_CARD"),

    @Json(name = "MOBILE_PAY")
    MOBILE_PAY("MOBILE_PAY");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): PaymentType? =
            if (data != null) {
                val normalized = data.toString().lowercase(Locale.ROOT)
                // Returns a value that is already a constant as is; any other object matches when
                // its text equals a constant's string ignoring case, so "mobile_pay" decodes to
                // MOBILE_PAY and unknown text gives null.
                entries.firstOrNull { enum -> data == enum || enum.toString().lowercase(Locale.ROOT) == normalized }

            } else {
                null
            }

        fun encode(data: Any?): String? =
            when (data) {
                is PaymentType -> data.toString()
                else -> null
            }
    }
}
