package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

import java.util.Locale

@r_2(generateAdapter = false)
enum class Gender(val value: String) {

    @o_2(name = "MALE")
    MALE("MALE"),

    @o_2(name = "FEMALE")
    FEMALE("FEMALE"),

    @o_2(name = "X")
    X("X");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is Gender) data.toString() else null
        /**
         * Matching ignores case under Locale.ROOT, so "male" and "MALE" both give MALE; an unknown
         * string or null gives null.
         */
        fun decode(data: Any?): Gender? = data?.toString()?.lowercase(Locale.ROOT)
            ?.let { toCompare ->
                Gender.values().firstOrNull {
                    data === it || it.toString().lowercase(Locale.ROOT) == toCompare
                }
            }
    }

}
