/*
 * Carries the problem-details error body for a search that returned no trips. It implements
 * ProblemDetails, so callers can read it through that interface.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
class NoTripsFoundForRequestedSearch(
    @Json(name = "type")
    override var type: URI = URI.create("about:blank"),
    @Json(name = "title")
    override var title: String,
    @Json(name = "status")
    override var status: Int,
    @Json(name = "detail")
    override var detail: String,
    @Json(name = "instance")
    override var instance: URI,
    @Json(name = "code")
    override var code: ProblemDetailCode,
    @Json(name = "message")
    override var message: String? = null
) : ProblemDetails, Parcelable
