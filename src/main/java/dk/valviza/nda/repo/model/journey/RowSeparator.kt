package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class RowSeparator(val value: String) {

    @Json(name = "BOTH")
    BOTH("BOTH"),

    @Json(name = "LEFT")
    LEFT("LEFT"),

    @Json(name = "RIGHT")
    RIGHT("RIGHT"),

    @Json(name = "NONE")
    NONE("NONE");

    /**
     * Returns the wire value rather than the constant name.
     */
    override fun toString(): String = value

    companion object {

        /**
         * Case-insensitive lookup of the constant whose value matches [data]; null if none does.
         */
        fun decode(data: Any?): RowSeparator? =
            if (data == null) {
                null
            } else {
                val input = data.toString().lowercase(Locale.ROOT)
                // The first check matches when data is already a constant; otherwise the text form
                // is compared ignoring case, so "left" and "LEFT" both give LEFT.
                entries.firstOrNull { data == it || it.toString().lowercase(Locale.ROOT) == input }
            }

        /**
         * Anything that is not a RowSeparator, including a raw string, encodes to null.
         */
        fun encode(data: Any?): String? = if (data is RowSeparator) data.toString() else null
    }
}
