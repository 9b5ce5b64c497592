/*
 * Holds an error payload saying that a session's state blocked the request. It carries the
 * ProblemDetails fields plus the session id, the session's current state and the states that would
 * have been allowed.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The three session fields are nullable and default to null, and type defaults to about:blank, so
 * a constructor call may omit them.
 */
@Parcelize
data class SessionInWrongStateProblem(
    @Json(name = "objectType") override var objectType: String,
    @Json(name = "type") override var type: URI = URI.create("about:blank"),
    @Json(name = "title") override var title: String,
    @Json(name = "status") override var status: Int,
    @Json(name = "detail") override var detail: String,
    @Json(name = "instance") override var instance: URI,
    @Json(name = "code") override var code: ProblemDetailCode,
    @Json(name = "sessionId") var sessionId: String? = null,
    @Json(name = "sessionState") var sessionState: SessionState? = null,
    @Json(name = "allowedSessionStates") var allowedSessionStates: List<SessionState>? = null

) : ProblemDetails, Parcelable
