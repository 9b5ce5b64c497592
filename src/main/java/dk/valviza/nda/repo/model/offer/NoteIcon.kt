/*
 * Defines the fixed set of note icon kinds, where each constant's `value` matches its JSON name
 * and is also what `toString` returns. `decode` turns any object into a constant by identity or by
 * text comparison and gives null when nothing matches. `encode` does the reverse and gives null
 * for anything that is not a `NoteIcon`.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import unnamed.StringHelpers

@JsonClass(generateAdapter = false)
enum class NoteIcon(val value: String) {

    @Json(name = "TICKETS")
    TICKETS(value = "TICKETS"),

    @Json(name = "SEAT")
    SEAT(value = "SEAT"),

    @Json(name = "BIKE")
    BIKE(value = "BIKE"),

    @Json(name = "WHEELCHAIR")
    WHEELCHAIR(value = "WHEELCHAIR"),

    @Json(name = "CHILDRENS_GUIDE")
    CHILDRENS_GUIDE(value = "CHILDRENS_GUIDE"),

    @Json(name = "INTERNET")
    INTERNET(value = "INTERNET"),

    @Json(name = "INFO")
    INFO(value = "INFO"),
    ;
    /**
     * `decode` compares against this string, so changing what `toString` returns also changes
     * which inputs `decode` accepts.
     */
    override fun toString() = value

    companion object {

        /**
         * A null input returns null right away, and `find` returns null when no entry matches.
         */
        fun decode(data: Any?) = when (data) {
            null -> null
            else -> {
                // The input is lowercased with `Locale.ROOT` so the result does not depend on the
                // device locale, e.g. "Seat" becomes "seat" before the comparison.
                val text = data.toString().lowercase(Locale.ROOT)
                entries.find {
                    // The identity check lets an existing `NoteIcon` decode to itself without any
                    // string comparison.
                    data === it || StringHelpers.equalsLowercase(it.toString(), text, Locale.ROOT)
                }
            }
        }

        fun encode(data: Any?) = when (data) {
            is NoteIcon -> data.value
            else -> null
        }
    }
}
