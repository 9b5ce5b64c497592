package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

/**
 * Mirrors the RFC 7807 problem-details fields, plus a code and an objectType; status is non-null,
 * so it has no absent value.
 */
interface ProblemDetails : Parcelable {

    @Json(name = "type")
    var type: URI?

    @Json(name = "title")
    var title: String?

    @Json(name = "status")
    var status: Int

    @Json(name = "detail")
    var detail: String?

    @Json(name = "code")
    var code: ProblemDetailCode?

    @Json(name = "instance")
    var instance: URI?

    @Json(name = "objectType")
    var objectType: String?
}
