package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal
import java.net.URI
import kotlinx.parcelize.Parcelize

/**
 * Details of an error returned by the API.
 *
 * @param type A URI that identifies the problem type.
 * @param status The HTTP status code.
 * @param title A short summary of the problem.
 * @param detail An explanation specific to this occurrence of the problem.
 * @param instance The specific occurrence of the problem.
 * @param code The error code.
 * @param message A human readable message describing the error.
 */
@Parcelize
data class ProblemDetails (
    @Json(name = "type")
    var type: URI? = URI.create("about:blank"),
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "detail")
    var detail: String? = null,
    @Json(name = "instance")
    var instance: BigDecimal? = null,
    @Json(name = "code")
    var code: ProblemDetailsCode? = null,
    @Json(name = "message")
    var message: String? = null
): Parcelable
