package dk.valviza.nda.repo.model.compensation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProblemDetailsCode(val value: String) {

    @Json(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    @Json(name = "INVALID_TICKET_ID")
    INVALID_TICKET_ID("INVALID_TICKET_ID");

    /**
     * Returns [value] instead of the constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is ProblemDetailsCode) "$data" else null

        /**
         * Returns a valid [ProblemDetailsCode] for [data], null otherwise.
         */
        fun decode(data: Any?): ProblemDetailsCode? = data?.let {
            // Matching ignores case, so "invalid_ticket_id" and "INVALID_TICKET_ID" both give
            // INVALID_TICKET_ID.
            val normalizedData = "$it".lowercase()
            // Tries identity with the constant first, then its lowercased value; with no match the
            // result is null.
            entries.firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
