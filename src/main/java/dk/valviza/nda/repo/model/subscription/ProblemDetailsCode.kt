/*
 * Lists the problem codes with their wire strings, which toString returns, and converts to and
 * from that text through encode and decode.
 */
package dk.valviza.nda.repo.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: INTERNAL_SERVER_ERROR
 */
@JsonClass(generateAdapter = false)
enum class ProblemDetailsCode(val value: kotlin.String) {
    @Json(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProblemDetailsCode) "$data" else null

        /**
         * Matches the instance itself or its text in any case, so "internal_server_error" gives
         * INTERNAL_SERVER_ERROR; null or unmatched input gives null.
         */
        fun decode(data: kotlin.Any?): ProblemDetailsCode? = data?.let {
            val normalizedData = "$it".lowercase()

            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
