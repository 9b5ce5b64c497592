/*
 * Enumerates belonging types whose JSON name and toString text are the same string. encode and
 * decode convert between arbitrary values and these constants.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class BelongType(val value: String) {
    @Json(name = "BT_BICYCLE")
    BT_BICYCLE("BT_BICYCLE"),

    @Json(name = "BT_PRAM")
    BT_PRAM("BT_PRAM"),

    @Json(name = "BT_WHEELCHAIR")
    BT_WHEELCHAIR("BT_WHEELCHAIR"),

    @Json(name = "BT_TRICYCLE")
    BT_TRICYCLE("BT_TRICYCLE");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? = (data as? BelongType)?.toString()

        fun decode(data: Any?): BelongType? {
            // Matching ignores case, so "bt_pram" yields BT_PRAM. Null input or no match gives
            // null.
            val needle = data?.toString()?.lowercase(Locale.ROOT) ?: return null
            return entries.firstOrNull { data == it || it.toString().equals(needle, ignoreCase = true) }
        }
    }
}
