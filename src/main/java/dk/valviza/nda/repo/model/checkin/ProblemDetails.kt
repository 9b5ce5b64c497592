/*
 * A Parcelable problem-details error body whose JSON fields map to properties, with code typed as
 * ProblemDetailCode.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

interface ProblemDetails : Parcelable {

    @Json(name = "type")
    val type: URI?

    @Json(name = "title")
    val title: String?

    @Json(name = "status")
    val status: Int

    @Json(name = "detail")
    val detail: String?

    @Json(name = "code")
    val code: ProblemDetailCode?

    @Json(name = "instance")
    val instance: URI?

    @Json(name = "objectType")
    val objectType: String?
}
