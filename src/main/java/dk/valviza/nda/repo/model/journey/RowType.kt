package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class RowType(val value: String) {

    @Json(name = "SEAT_ROW")
    SEAT_ROW("SEAT_ROW"),

    @Json(name = "ROW_SEPARATOR")
    ROW_SEPARATOR("ROW_SEPARATOR");

    /**
     * Returns the wire value rather than the constant name.
     */
    override fun toString(): String = value

    companion object {

        /**
         * Case-insensitive lookup of the constant whose value matches [data]; null if none does.
         */
        fun decode(data: Any?): RowType? =
            if (data == null) {
                null
            } else {
                val input = data.toString().lowercase(Locale.ROOT)
                // A RowType passed in matches itself; strings such as "seat_row" match ignoring
                // case, and anything unmatched gives null.
                entries.firstOrNull { data == it || it.toString().lowercase(Locale.ROOT) == input }
            }

        /**
         * Returns the wire value only for a RowType; any other input gives null.
         */
        fun encode(data: Any?): String? = if (data is RowType) data.toString() else null
    }
}
