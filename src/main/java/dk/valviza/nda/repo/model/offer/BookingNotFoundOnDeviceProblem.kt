package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Problem-details body for a booking not found on the device; type defaults to about:blank, every
 * other field is required and has no default.
 */
@Parcelize
class BookingNotFoundOnDeviceProblem(
    @od4(name = "objectType")
    override var objectType: String,
    @od4(name = "type")
    override var type: URI = URI.create("about:blank"),
    @od4(name = "title")
    override var title: String,
    @od4(name = "status")
    override var status: Int,
    @od4(name = "detail")
    override var detail: String,
    @od4(name = "instance")
    override var instance: URI,
    @od4(name = "code")
    override var code: ProblemDetailCode
) : ProblemDetails, Parcelable
