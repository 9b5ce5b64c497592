/*
 * Lists the payment methods a business may use, each tied to the string used in JSON, with helpers
 * that turn an entry into that string and back.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BusinessPaymentMethod(val value: String) {
    @Json(name = "INVOICE")
    INVOICE("INVOICE"),
    @Json(name = "CARD")
    CARD("CARD"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString() = this.value

    companion object {
        fun encode(data: Any?) = if (data is BusinessPaymentMethod) data.toString() else null
        fun decode(data: Any?): BusinessPaymentMethod? {
            return if (data != null) {
                // For example, "card" or "Card" lowercases to "card" and finds CARD, while
                // unmatched text or a null input yields null.
                val x = data.toString().lowercase(Locale.ROOT)
                // Matches the same entry or one whose value equals the input case-insensitively
                entries.firstOrNull { it == data || it.toString().lowercase(Locale.ROOT) == x }
            } else {
                null
            }
        }
    }
}
