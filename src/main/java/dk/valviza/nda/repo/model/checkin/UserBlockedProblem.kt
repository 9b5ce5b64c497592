/*
 * Models the problem-details error for a blocked user, filling each ProblemDetails property from a
 * JSON field so it can be parceled.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI
import kotlinx.parcelize.Parcelize

/**
 * Instances compare by identity rather than by field values; type defaults to about:blank if the
 * constructor omits it.
 */
@Parcelize
class UserBlockedProblem(
    @Json(name = "objectType") override var objectType: String,
    @Json(name = "type") override var type: URI = URI.create("about:blank"),
    @Json(name = "title") override var title: String,
    @Json(name = "status") override var status: Int,
    @Json(name = "detail") override var detail: String,
    @Json(name = "instance") override var instance: URI,
    @Json(name = "code") override var code: ProblemDetailCode
) : ProblemDetails, Parcelable
