/*
 * Lists the icons that can go with a validity text, each written to JSON under the same string it
 * stores in value.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * An icon to accompany the validity text
 */
@JsonClass(generateAdapter = false)
enum class ValidityTextType(val value: String) {
    @Json(name = "INFO")
    INFO("INFO"),

    @Json(name = "OK")
    OK("OK"),

    @Json(name = "WARNING")
    WARNING("WARNING");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Gives the wire string only for a ValidityTextType; null or any other type gives null.
         */
        public fun encode(data: Any?): String? {
            return if (data is ValidityTextType) {
                data.toString()
            } else {
                null
            }
        }
        /**
         * Matches by identity or by a case-insensitive string, so "ok" gives OK, and null or an
         * unmatched string gives null.
         */
        public fun decode(data: Any?): ValidityTextType? {
            val lc = data?.toString()?.lowercase(Locale.ROOT)
            return entries.firstOrNull { data == it || lc?.equals(it.toString().lowercase(
                Locale.ROOT)) == true }
        }
    }
}
