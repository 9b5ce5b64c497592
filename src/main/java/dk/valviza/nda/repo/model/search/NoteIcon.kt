package dk.valviza.nda.repo.model.search

import java.util.Locale
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class NoteIcon(val value: String) {
    @od4(name = "TICKETS")
    TICKETS("TICKETS"),

    @od4(name = "SEAT")
    SEAT("SEAT"),

    @od4(name = "BIKE")
    BIKE("BIKE"),

    @od4(name = "WHEELCHAIR")
    WHEELCHAIR("WHEELCHAIR"),

    @od4(name = "CHILDRENS_GUIDE")
    CHILDRENS_GUIDE("CHILDRENS_GUIDE"),

    @od4(name = "INTERNET")
    INTERNET("INTERNET"),

    @od4(name = "INFO")
    INFO("INFO");

    /**
     * The wire value is returned, so encode and string templates emit the same text.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns null for anything that is not a NoteIcon, so other types never encode.
         */
        fun encode(data: Any?): String? = if (data is NoteIcon) "$data" else null
        /**
         * Null input gives null. An exact enum match is tried first, then a case-insensitive match
         * on the string form, so "seat" gives SEAT. An unknown string gives null, not an
         * exception.
         */
        fun decode(data: Any?): NoteIcon? = data?.let { value ->
            val allValues = values()
            allValues.find { value == it } ?: allValues.find {
                "$value".lowercase(Locale.ROOT) == "$it".lowercase(Locale.ROOT)
            }
        }
    }
}
