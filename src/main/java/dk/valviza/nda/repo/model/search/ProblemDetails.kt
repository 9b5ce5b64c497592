/*
 * Declares the problem-details fields shared by error bodies, with their @Json names.
 * NoTripsFoundForRequestedSearch implements it, and implementations must be Parcelable.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json

interface ProblemDetails: Parcelable {
    @Json(name = "type")
    var type: URI

    @Json(name = "title")
    var title: String

    @Json(name = "status")
    var status: Int

    @Json(name = "detail")
    var detail: String

    @Json(name = "instance")
    var instance: URI

    @Json(name = "code")
    var code: ProblemDetailCode

    @Json(name = "message")
    var message: String?
}
