/*
 * Travel classes, each keeping one string that serves as its JSON name, its toString result and
 * what encode returns.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@Suppress("NewApi")
@JsonClass(generateAdapter = false)
enum class TravelClass(
    val value: String,
) {
    @Json(name = "FIRST")
FIRST(value = "FIRST"),
@Json(name = "SECOND")
SECOND(value = "SECOND"),
@Json(name = "ANY_CLASS")
ANY_CLASS(value = "ANY_CLASS");

    companion object {
        // Matches by identity or by case-insensitive string form
        fun decode(data: Any?): TravelClass? =
            data?.toString()?.lowercase(Locale.ROOT)?.let { text -> entries.firstOrNull { data == it || "$it".lowercase(Locale.ROOT) == text } }
        /**
         * Returns null for anything that is not a TravelClass, so encode("FIRST") is null while
         * encode(TravelClass.FIRST) is "FIRST".
         */
        fun encode(data: Any?): String? = (data as? TravelClass)?.toString()
    }

    override fun toString(): String = value
}
