/*
 * Parcelable ProblemDetails error body for a booking not found on the device, with fields read by
 * their JSON names.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only type has a default, about:blank; every other field is required and non-null.
 */
@Parcelize
class BookingNotFoundOnDeviceProblem(
    @Json(name = "objectType")
    override var objectType: String,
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
    override var code: ProblemDetailCode
) : ProblemDetails, Parcelable
