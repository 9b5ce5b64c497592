/*
 * Lists the payment methods a business account can use, each tied to its JSON string, with helpers
 * that turn arbitrary values into constants and constants back into strings.
 */
package dk.valviza.nda.repo.model.payment

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BusinessPaymentMethod(val value: kotlin.String) {

    @Json(name = "INVOICE")
    INVOICE("INVOICE"),

    @Json(name = "CARD")
    CARD("CARD"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returns the wire string, which decode compares against and encode emits.
     */
    override fun toString(): kotlin.String = value

    companion object {
        // Matches the same instance or the value, ignoring case
        fun decode(data: kotlin.Any?): dk.valviza.nda.repo.model.payment.BusinessPaymentMethod? {
            if (data != null) {
                // For example "Card" lowercases to "card" and matches CARD, while a string
                // matching no constant gives null.
                val query = data
                    .toString()
                    .lowercase(Locale.ROOT)

                return dk.valviza.nda.repo.model.payment.BusinessPaymentMethod
                    .entries
                    .firstOrNull { item ->
                        data === item
                            || item
                            .toString()
                            .lowercase(Locale.ROOT) == query
                    }
            }

            return null
        }

        /**
         * Anything that is not an instance, even a matching string, gives null.
         */
        fun encode(data: kotlin.Any?) = if (data is dk.valviza.nda.repo.model.payment.BusinessPaymentMethod) data.toString() else null
    }
}
