/*
 * Turns an HTTP error response into a single MiddlewareError. fromResponse branches on the content
 * type. A problem+json body goes to buildErrorFromProblemDetails, which parses it once to learn
 * its code and again as the problem class that code selects. Any other body is read by Gson
 * straight into MiddlewareError's fields. An empty body and most parse failures end in fixed
 * "Unknown error" values built here rather than in an exception, and buildUnknownError serves
 * callers that have no response at all.
 */
package dk.valviza.nda.repo

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dk.valviza.nda.repo.model.checkin.NoProductSummariesFoundProblem
import dk.valviza.nda.repo.model.checkin.ProblemDetailCode
import dk.valviza.nda.repo.model.checkin.ProblemDetails
import dk.valviza.nda.repo.model.checkin.SessionInWrongStateProblem
import dk.valviza.nda.repo.model.checkin.SessionNotFoundProblem
import dk.valviza.nda.repo.model.checkin.UnsupportedAppVersionProblem
import dk.valviza.nda.repo.model.checkin.UserBlockedProblem
import dk.valviza.nda.logging.Logger

/**
 * Every field is nullable with a null default, so Gson can fill any subset of them by field name
 * from a JSON body and leave the rest null; problemDetails is set only on the problem+json path.
 */
class MiddlewareError(
    val id: String? = null,
    val code: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val message: String? = null,
    val originalMessage: String? = null,
    val reason: String? = null,
    val problemDetails: ProblemDetails? = null
) {
    companion object {

        /**
         * The content type must equal "application/problem+json" exactly to take the problem path,
         * so a value such as "application/problem+json; charset=utf-8" goes to the other branch.
         * The errors built by the constructors here keep the caller's message as originalMessage,
         * but a body parsed directly by Gson keeps only what the JSON holds.
         */
        fun fromResponse(
            message: String?,
            statusCode: Int,
            body: String?,
            contentType: String? = null
        ): MiddlewareError {
            return when (contentType) {
                "application/problem+json" -> buildErrorFromProblemDetails(
                    message,
                    statusCode,
                    body
                )

                else -> {
                    return when {
                        // A null or empty body gives a fixed error with the status code and a
                        // "could not reach server" message.
                        body.isNullOrEmpty() -> {
                            MiddlewareError(
                                title = "Unknown error",
                                status = statusCode,
                                message = "Could not reach server. Please try again later!",
                                originalMessage = message
                            )
                        }

                        else -> {
                            try {
                                // Fields are matched to JSON keys by name and keys with no field
                                // are dropped; a body that is not valid JSON throws and is caught
                                // below.
                                Gson().fromJson(
                                    body,
                                    TypeToken.get(MiddlewareError::class.java)
                                )
                            } catch (e: Exception) {
                                buildGenericError(statusCode, message)
                            }
                        }
                    }
                }
            }
        }

        private fun buildErrorFromProblemDetails(
            message: String?,
            statusCode: Int,
            body: String?
        ): MiddlewareError {
            // The outer catch maps the ClassCastException thrown for a code with no problem kind,
            // and any other failure, to a logged generic error.
            try {
                try {
                    // A parsed ProblemDetailsObject is read again as the problem kind that its code names; a
                    // missing one (or one without a code) falls back to the MiddlewareError format
                    val problemDetail = Gson().fromJson(
                        body,
                        TypeToken.get(ProblemDetailsObject::class.java)
                    ) ?: throw NullPointerException()
                    // Example: a body whose code is USER_BLOCKED is parsed a second time as
                    // UserBlockedProblem, and its title and detail are then read from that object.
                    val problemDetails: ProblemDetails = Gson().fromJson(body, when (problemDetail.code) {
                        ProblemDetailCode.SESSION_NOT_FOUND -> SessionNotFoundProblem::class.java
                        ProblemDetailCode.SESSION_IN_WRONG_STATE -> SessionInWrongStateProblem::class.java
                        ProblemDetailCode.NO_PRODUCT_SUMMARIES_FOUND -> NoProductSummariesFoundProblem::class.java
                        ProblemDetailCode.USER_BLOCKED -> UserBlockedProblem::class.java
                        ProblemDetailCode.NDA_APP_VERSION_NOT_SUPPORTED -> UnsupportedAppVersionProblem::class.java
                        else -> throw ClassCastException()
                    })
                    // code comes from the first parse and title and detail from the second, while
                    // message stays null, unlike in the generic errors.
                    return MiddlewareError(
                        code = problemDetail.code.value,
                        title = problemDetails.title,
                        status = statusCode,
                        detail = problemDetails.detail,
                        originalMessage = message,
                        problemDetails = problemDetails
                    )
                } catch (e: NullPointerException) {
                    // falls back to the MiddlewareError format below
                } catch (e: JsonIOException) {
                    // falls back to the MiddlewareError format below
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON in either parse lands here and is logged before the generic
                    // error is returned.
                    Logger.logWarning(
                        "NET",
                        "Error response of content-type application/problem+json, can't be parsed to ProblemDetail",
                        e
                    )
                    return buildGenericError(statusCode, message)
                }
            } catch (e: Exception) {
                Logger.logWarning(
                    "NET",
                    "Error response of content-type application/problem+json, can't be handled, ProblemDetail.code may be null",
                    e
                )
                return buildGenericError(statusCode, message)
            }
            // Reached only when ProblemDetailsObject parsing gave null or threw JsonIOException; this
            // call is not guarded, so a failure here propagates to the caller.
            return Gson().fromJson(body, TypeToken.get(MiddlewareError::class.java))
        }

        /**
         * Shares the "Unknown error" title with the empty-body case but carries a different
         * message; the two logging catches and a failed direct parse in fromResponse all end here.
         */
        private fun buildGenericError(statusCode: Int, message: String?) = MiddlewareError(
            title = "Unknown error",
            status = statusCode,
            message = "Something went wrong. Please try again later!",
            originalMessage = message
        )

        /**
         * Status 0 and empty strings, rather than nulls, fill the fields here, so
         * isUpgradeRequiredStatus is false for this error.
         */
        fun buildUnknownError() = MiddlewareError(
            title = "Unknown error",
            status = 0,
            message = "",
            originalMessage = ""
        )
    }

    /**
     * 426 is the HTTP Upgrade Required status; a null status compares unequal and gives false.
     */
    fun isUpgradeRequiredStatus() = status == 426

    override fun toString(): String {
        // detail and problemDetails are left out of this text.
        return "MiddlewareError(id=$id, code=$code, status=$status, reason=$reason, title=$title, message=$message, originalMessage=$originalMessage)"
    }
}
