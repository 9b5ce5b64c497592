/*
 * Lists the refund answers YES and NO with their JSON strings; encode and decode convert through
 * toString, which returns that string.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RefundType(val value: String) {
    @Json(name = "YES") YES("YES"),
    @Json(name = "NO") NO("NO"), ;

    override fun toString(): String = value

    companion object {
        @Suppress("unused")
        fun encode(data: Any?): String? {
            return if (data is RefundType) {
                data.toString()
            } else {
                null
            }
        }

        /*
         * Matches the entry itself or, ignoring case, its string value
         */
        @Suppress("unused")
        fun decode(data: Any?): RefundType? {
            return if (data != null) {
                val name = data.toString().lowercase()
                // Input "Yes" lowercases to yes and matches YES, while a number or other text
                // matches no entry and yields null.
                entries.firstOrNull { data == it || it.toString().lowercase() == name }
            } else {
                null
            }
        }
    }
}
