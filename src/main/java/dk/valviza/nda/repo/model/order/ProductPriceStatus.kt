/*
 * Lists the two price states, with conversion to and from plain values for serialization.
 */
package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ProductPriceStatus(val value: String) {

    @Json(name = "ESTIMATED")
    ESTIMATED("ESTIMATED"),

    @Json(name = "FINAL")
    FINAL("FINAL");

    /**
     * value equals the constant name, so statuses print as ESTIMATED or FINAL.
     */
    override fun toString(): String = value

    companion object {

        /** Finds the status that is [data] itself or whose value matches it, ignoring case. */
        fun decode(data: Any?): ProductPriceStatus? {

            data ?: return null

            val value = data.toString().lowercase(Locale.ROOT)

            // Matches on identity or on text, so "final" and FINAL both give FINAL, while input
            // such as 5 gives null.
            return entries.find { enum ->

                return@find data === enum || enum.toString().equals(
                    value,
                    ignoreCase = true
                )

            }
        }

        /**
         * Returns the value text for a status and null for any other input, including strings.
         */
        fun encode(data: Any?): String? {

            return if (data is ProductPriceStatus) {
                data.toString()
            } else {
                null
            }

        }

    }

}
