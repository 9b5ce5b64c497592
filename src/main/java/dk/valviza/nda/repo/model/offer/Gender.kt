/*
 * Lists three gender values, each mapped by Moshi to its own name. The encode and decode helpers
 * convert between Gender and its string form.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Locale

@JsonClass(generateAdapter = false)
enum class Gender(val value: String) {

    @Json(name = "MALE")
    MALE("MALE"),

    @Json(name = "FEMALE")
    FEMALE("FEMALE"),

    @Json(name = "X")
    X("X");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is Gender) data.toString() else null
        /**
         * Matching ignores case: "female" or "Female" yields FEMALE. Null input or unknown text
         * yields null.
         */
        fun decode(data: Any?): Gender? = data?.toString()?.lowercase(Locale.ROOT)
            ?.let { toCompare ->
                Gender.values().firstOrNull {
                    data === it || it.toString().lowercase(Locale.ROOT) == toCompare
                }
            }
    }

}
