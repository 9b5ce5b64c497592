package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4
import java.util.Locale

@yd4(generateAdapter = false)
enum class RowSeparator(val value: String) {

    @od4(name = "BOTH")
    BOTH("BOTH"),

    @od4(name = "LEFT")
    LEFT("LEFT"),

    @od4(name = "RIGHT")
    RIGHT("RIGHT"),

    @od4(name = "NONE")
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
