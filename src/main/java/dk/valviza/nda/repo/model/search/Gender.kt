/*
 * Converts gender codes to and from text. encode returns the code only for Gender values. decode
 * matches case-insensitively, so "female" gives FEMALE, while null or unknown input gives null.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: MALE,FEMALE,X
 */
@JsonClass(generateAdapter = false)
enum class Gender (val value: String) {

    @Json(name = "MALE") MALE("MALE"),

    @Json(name = "FEMALE") FEMALE("FEMALE"),

    @Json(name = "X") X("X");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? = if (data is Gender) "$data" else null

        fun decode(data: Any?): Gender? = data?.let {
            val value = "$it".lowercase()
            values().firstOrNull { gender ->
                it === gender || value == "$gender".lowercase()
            }
        }
    }
}
