/*
 * Holds an error payload saying that a session could not be found, with the ProblemDetails fields
 * plus an optional session id and user id.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so an instance can be put in an Intent or Bundle, and
 * type falls back to about:blank when not given.
 */
@Parcelize
data class SessionNotFoundProblem(
    @Json(name = "objectType") override var objectType: String,
    @Json(name = "type") override var type: URI = URI.create("about:blank"),
    @Json(name = "title") override var title: String,
    @Json(name = "status") override var status: Int,
    @Json(name = "detail") override var detail: String,
    @Json(name = "instance") override var instance: URI,
    @Json(name = "code") override var code: ProblemDetailCode,
    @Json(name = "sessionId") var sessionId: String? = null,
    @Json(name = "userId") var userId: String? = null
) : ProblemDetails, Parcelable
