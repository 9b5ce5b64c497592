/*
 * Enum of price statuses that Moshi writes and reads by constant name, with helpers that turn any
 * value into a constant or back into its text.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ProductPriceStatus(val value: String) {

    @Json(name = "ESTIMATED")
    ESTIMATED("ESTIMATED"),

    @Json(name = "FINAL")
    FINAL("FINAL");

    override fun toString(): String = value

    companion object {
        // Matches the same constant or a value whose text equals it ignoring case.
        fun decode(data: Any?): ProductPriceStatus? {
            if (data == null) return null
            // For "Final", the text becomes "final" and matches FINAL; text that matches no
            // constant returns null.
            val text = data.toString().lowercase(Locale.ROOT)
            return entries.firstOrNull { data == it || it.toString().lowercase(Locale.ROOT) == text }
        }

        /**
         * Any input that is not this enum, a plain string included, gives null.
         */
        fun encode(data: Any?): String? = if (data is ProductPriceStatus) data.toString() else null
    }
}
