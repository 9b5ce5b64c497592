/*
 * Enum of problem codes, which has only INTERNAL_SERVER_ERROR for now; toString returns the wire
 * text, and the companion converts values to and from that text.
 */
package dk.valviza.nda.repo.model.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: INTERNAL_SERVER_ERROR
 */
@JsonClass(generateAdapter = false)
enum class ProblemDetailsCode(val value: String) {
    @Json(name = "INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR");
    override fun toString():String { return value }
    companion object {
        fun encode(data: Any?): String? = (data as? ProblemDetailsCode)?.toString()
        /**
         * decode lowercases both sides before it compares them, so "internal_server_error" matches
         * as well; a non-null input that matches nothing returns null and does not throw.
         */
        fun decode(data: Any?): ProblemDetailsCode? = data?.let {
            val input = data.toString().lowercase()
            ProblemDetailsCode.entries.find { it ->
                data == it || input == it.toString().lowercase()
            }
        }
    }
}
