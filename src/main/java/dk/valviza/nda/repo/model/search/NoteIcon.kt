/*
 * Lists the icons a Note can show, each with a wire string equal to its name. Moshi uses the @Json
 * names, and encode and decode convert by hand.
 */
package dk.valviza.nda.repo.model.search

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NoteIcon(val value: String) {
    @Json(name = "TICKETS")
    TICKETS("TICKETS"),

    @Json(name = "SEAT")
    SEAT("SEAT"),

    @Json(name = "BIKE")
    BIKE("BIKE"),

    @Json(name = "WHEELCHAIR")
    WHEELCHAIR("WHEELCHAIR"),

    @Json(name = "CHILDRENS_GUIDE")
    CHILDRENS_GUIDE("CHILDRENS_GUIDE"),

    @Json(name = "INTERNET")
    INTERNET("INTERNET"),

    @Json(name = "INFO")
    INFO("INFO");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is NoteIcon) "$data" else null
        /**
         * An exact match succeeds only when data is already a NoteIcon. Otherwise the string forms
         * are compared case-insensitively, so "bike" gives BIKE; unmatched input gives null.
         */
        fun decode(data: Any?): NoteIcon? = data?.let { value ->
            val allValues = values()
            allValues.find { value == it } ?: allValues.find {
                "$value".lowercase(Locale.ROOT) == "$it".lowercase(Locale.ROOT)
            }
        }
    }
}
