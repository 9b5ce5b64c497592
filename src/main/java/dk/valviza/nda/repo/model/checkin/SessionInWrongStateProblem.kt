package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Problem detail sent when a session is not in a state that allows the request. The type defaults
 * to "about:blank" when the payload omits it, and the three session fields may be absent.
 */
@Parcelize
data class SessionInWrongStateProblem(
    @JsonName(name = "objectType") override var objectType: String,
    @JsonName(name = "type") override var type: URI = URI.create("about:blank"),
    @JsonName(name = "title") override var title: String,
    @JsonName(name = "status") override var status: Int,
    @JsonName(name = "detail") override var detail: String,
    @JsonName(name = "instance") override var instance: URI,
    @JsonName(name = "code") override var code: ProblemDetailCode,
    @JsonName(name = "sessionId") var sessionId: String? = null,
    @JsonName(name = "sessionState") var sessionState: SessionState? = null,
    @JsonName(name = "allowedSessionStates") var allowedSessionStates: List<SessionState>? = null

) : ProblemDetails, Parcelable
