/*
 * Kinds of travel account; each entry's string is both its JSON name and its toString result.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@Suppress("NewApi")
@JsonClass(generateAdapter = false)
enum class TravelAccountType(
    val value: String,
) {
    @Json(name = "LOYALTY_CARD")
LOYALTY_CARD(value = "LOYALTY_CARD"),
@Json(name = "TRAVEL_PASS")
TRAVEL_PASS(value = "TRAVEL_PASS"),
@Json(name = "MULTI_RIDE")
MULTI_RIDE(
        value = "MULTI_RIDE",
    ),
@Json(name = "REDUCTION_CARD")
REDUCTION_CARD(value = "REDUCTION_CARD");

    companion object {
        // Matches by identity or by case-insensitive string form
        fun decode(data: Any?): TravelAccountType? =
            data?.toString()?.lowercase(Locale.ROOT)?.let { text -> entries.firstOrNull { data == it || "$it".lowercase(Locale.ROOT) == text } }
        fun encode(data: Any?): String? = (data as? TravelAccountType)?.toString()
    }

    override fun toString(): String = value
}
