/*
 * Badge shapes; each entry's string serves as its JSON name, its toString result and the form that
 * decode and encode work with.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@Suppress("NewApi")
@JsonClass(generateAdapter = false)
enum class TransportBadgeShape(
    val value: String,
) {
    @Json(name = "RECTANGLE")
RECTANGLE(value = "RECTANGLE"),
@Json(name = "SQUARE")
SQUARE(value = "SQUARE"),
@Json(name = "CIRCLE")
CIRCLE(value = "CIRCLE"),
@Json(name = "SQUIRCLE")
SQUIRCLE(value = "SQUIRCLE");

    /**
     * decode gives null for null or unknown input, so "circle" yields CIRCLE and "oval" yields
     * null; encode returns the value only for an instance of this enum.
     */
    companion object {
        // Matches by identity or by case-insensitive string form
        fun decode(data: Any?): TransportBadgeShape? =
            data?.toString()?.lowercase(Locale.ROOT)?.let { text -> entries.firstOrNull { data == it || "$it".lowercase(Locale.ROOT) == text } }
        fun encode(data: Any?): String? = (data as? TransportBadgeShape)?.toString()
    }

    override fun toString(): String = value
}
