/*
 * Carries a problem-details error body for an unsupported app version, mapping each JSON field
 * onto a ProblemDetails property and making it Parcelable.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI
import kotlinx.parcelize.Parcelize

/**
 * Type falls back to the about:blank URI when no value is passed; every other field is required,
 * and as a plain class it has no value equality.
 */
@Parcelize
class UnsupportedAppVersionProblem(
    @Json(name = "objectType") override var objectType: String,
    @Json(name = "type") override var type: URI = URI.create("about:blank"),
    @Json(name = "title") override var title: String,
    @Json(name = "status") override var status: Int,
    @Json(name = "detail") override var detail: String,
    @Json(name = "instance") override var instance: URI,
    @Json(name = "code") override var code: ProblemDetailCode
) : ProblemDetails, Parcelable
