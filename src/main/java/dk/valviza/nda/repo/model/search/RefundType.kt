/*
 * Holds three refund states that Moshi maps by their wire strings, and converts loose values to
 * and from those states.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class RefundType (val value: String) {
    @Json(name = "true")
    TRUE("true"),
    @Json(name = "false")
    FALSE("false"),
    @Json(name = "WITH_CONDITION")
    WITH_CONDITION("WITH_CONDITION");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): RefundType? {
            data ?: return null
            // Case is ignored, so "TRUE" or "With_Condition" finds its constant, and input that
            // matches none of them yields null.
            val search = data.toString().lowercase(Locale.ROOT)

            return RefundType.values().find { it == data || it.toString().lowercase(Locale.ROOT) == search }
        }

        fun encode(data: Any?): String? {
            // Anything but a RefundType encodes to null.
            return if (data is RefundType) "$data" else null
        }
    }
}
