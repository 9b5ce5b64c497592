/*
 * Traveler categories; each entry's string is its JSON name, its toString result and what encode
 * returns.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@Suppress("NewApi")
@JsonClass(generateAdapter = false)
enum class TravelerType(
    val value: String,
) {
    @Json(name = "TT_CHILD_0_11")
    TT_CHILD_0_11(value = "TT_CHILD_0_11"),

    @Json(name = "TT_CHILD_12_15")
    TT_CHILD_12_15(value = "TT_CHILD_12_15"),

    @Json(name = "TT_YOUNG")
    TT_YOUNG(value = "TT_YOUNG"),

    @Json(name = "TT_ADULT")
    TT_ADULT(value = "TT_ADULT"),
    @Json(name = "TT_SENIOR")
    TT_SENIOR(value = "TT_SENIOR"),
    @Json(name = "TT_PERSON")
    TT_PERSON(value = "TT_PERSON"),
    @Json(name = "TT_ANIMAL")
    TT_ANIMAL(value = "TT_ANIMAL"),
    @Json(name = "TT_SERVICE_ANIMAL")
    TT_SERVICE_ANIMAL(value = "TT_SERVICE_ANIMAL");

    /**
     * decode calls toString on any input, so a StringBuilder holding "tt_adult" also yields
     * TT_ADULT; null or an unknown name such as "TT_INFANT" gives null.
     */
    companion object {
        // Matches by identity or by case-insensitive string form
        fun decode(data: Any?): TravelerType? =
            data?.toString()?.lowercase(Locale.ROOT)?.let { text -> entries.firstOrNull { data == it || "$it".lowercase(Locale.ROOT) == text } }
        /**
         * Any input other than a TravelerType, including its name as a string, gives null.
         */
        fun encode(data: Any?): String? = (data as? TravelerType)?.toString()
    }

    override fun toString(): String = value
}
