/*
 * Names the icon kinds an offer can carry in JSON, with toString yielding the wire value so that
 * encode and decode round-trip.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class IconType(
    val value: String
) {
    @Json(name = "STANDARD")
    STANDARD("STANDARD"),
    @Json(name = "BIKE")
    BIKE("BIKE"),
    @Json(name = "PRAM")
    PRAM("PRAM");

    override fun toString(): String = value

    companion object {

        /**
         * Decodes a plausible enum value originated from JSON to a [IconType].
         */
        fun decode(data: Any?): IconType? = data?.let {
            val lowercase = data.toString().lowercase(Locale.ROOT)
            IconType.entries.find {
                data === it
                || it.toString().lowercase(Locale.ROOT) == lowercase
            }
        }
        /**
         * Only IconType instances encode; any other input, including its plain string value such
         * as "BIKE", returns null.
         */
        fun encode(data: Any?): String? =
            when (data) {
                is IconType -> data.toString()
                else -> null
            }
    }
}
