/*
 * Lists the error codes a ProblemDetails can carry, each tied to a string value that Moshi maps
 * through @Json names and that toString returns. decode and encode convert between loosely typed
 * input and entries.
 */
package dk.valviza.nda.repo.model.profile

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProblemDetailsCode(val value: String) {
    @Json(name = "PR_CUSTOMER_DELETION_FORBIDDEN_ACTIVE_PRODUCTS")
    PR_CUSTOMER_DELETION_FORBIDDEN_ACTIVE_PRODUCTS("PR_CUSTOMER_DELETION_FORBIDDEN_ACTIVE_PRODUCTS"),

    @Json(name = "PR_CUSTOMER_DELETION_FORBIDDEN_BONUS_BLOCK")
    PR_CUSTOMER_DELETION_FORBIDDEN_BONUS_BLOCK("PR_CUSTOMER_DELETION_FORBIDDEN_BONUS_BLOCK"),

    @Json(name = "PR_CUSTOMER_DELETION_CUSTOMER_NOT_FOUND")
    PR_CUSTOMER_DELETION_CUSTOMER_NOT_FOUND("PR_CUSTOMER_DELETION_CUSTOMER_NOT_FOUND"),

    @Json(name = "PR_CUSTOMER_DELETION_FAILED_GENERAL")
    PR_CUSTOMER_DELETION_FAILED_GENERAL("PR_CUSTOMER_DELETION_FAILED_GENERAL"),

    @Json(name = "BUSINESS_INFO_NOT_FOUND")
    BUSINESS_INFO_NOT_FOUND("BUSINESS_INFO_NOT_FOUND");

    override fun toString(): String {
        return this.value
    }

    companion object {
        // Matches the entry itself or its case-insensitive string value
        fun decode(data: Any?) = data?.toString()?.lowercase(Locale.ROOT)?.let { s -> entries.find { data == it || it.toString().lowercase(Locale.ROOT) == s } }

        /**
         * Any input that is not a ProblemDetailsCode, including null, returns null.
         */
        fun encode(data: Any?) = (data as? ProblemDetailsCode)?.toString()
    }
}
