package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Problem detail sent when no session matches the request. The type defaults to "about:blank", and
 * sessionId and userId stay null when the payload leaves them out.
 */
@Parcelize
data class SessionNotFoundProblem(
    @JsonName(name = "objectType") override var objectType: String,
    @JsonName(name = "type") override var type: URI = URI.create("about:blank"),
    @JsonName(name = "title") override var title: String,
    @JsonName(name = "status") override var status: Int,
    @JsonName(name = "detail") override var detail: String,
    @JsonName(name = "instance") override var instance: URI,
    @JsonName(name = "code") override var code: ProblemDetailCode,
    @JsonName(name = "sessionId") var sessionId: String? = null,
    @JsonName(name = "userId") var userId: String? = null
) : ProblemDetails, Parcelable
