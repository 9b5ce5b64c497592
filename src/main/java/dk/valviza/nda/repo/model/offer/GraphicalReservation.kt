/*
 * Lists the graphical reservation choices sent in JSON, each constant carrying its wire string,
 * which toString returns.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class GraphicalReservation(
    val value: String
) {
    @Json(name = "WITHOUT_FEE")
    WITHOUT_FEE("WITHOUT_FEE"),
    @Json(name = "WITH_FEE")
    WITH_FEE("WITH_FEE"),
    @Json(name = "NO")
    NO("NO");

    override fun toString(): String = value

    companion object {

        /**
         * Decodes a plausible enum value originated from JSON to a [GraphicalReservation].
         */
        fun decode(data: Any?): GraphicalReservation? = data?.let {
            // Matching is case-insensitive on toString, so "with_fee" and "With_Fee" both yield
            // WITH_FEE; a constant passed in directly matches by identity, and anything else gives
            // null.
            val lowercase = data.toString().lowercase(Locale.ROOT)
            GraphicalReservation.entries.find {
                data === it
                || it.toString().lowercase(Locale.ROOT) == lowercase
            }
        }
        fun encode(data: Any?): String? =
            when (data) {
                is GraphicalReservation -> data.toString()
                else -> null
            }
    }
}
