package dk.valviza.nda.repo.model.offer

import java.util.Locale

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SeatType(val value: String) {
    @Json(name = "ST_STANDARD") ST_STANDARD("ST_STANDARD"),
    ;

    /**
     * Returning value keeps toString, decode and encode on the same string as the JSON name.
     */
    override fun toString(): String = value

    companion object {
        /** Finds the entry that is [data] itself or whose value matches it case-insensitively. */
        fun decode(data: Any?): SeatType? {
            // Null input returns null; unknown strings also return null rather than throwing.
            return data
                ?.toString()
                ?.lowercase(Locale.ROOT)
                ?.let { str ->
                    SeatType.entries.firstOrNull {
                        // Matches the entry itself or its value ignoring case, so "st_standard"
                        // decodes to ST_STANDARD.
                        data == it || it.toString().lowercase(Locale.ROOT) == str
                    }
                }
        }

        /** Returns the value of a [SeatType], or null for anything else. */
        fun encode(data: Any?): String? {
            return (data as? SeatType)?.toString()
        }
    }

}
