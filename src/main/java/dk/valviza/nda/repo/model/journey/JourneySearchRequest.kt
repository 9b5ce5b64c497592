/*
 * Carries a journey search's parameters: origin, destination, start date and departing flag are
 * required, and the others default to null. Moshi maps each property by its @Json name, and
 * Parcelize lets the object pass in Android bundles.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
data class JourneySearchRequest(
    @Json(name = "origin") var origin: LocationRequest,
    @Json(name = "destination")  var destination: LocationRequest,
    @Json(name = "startDate") var startDate: OffsetDateTime,
    @Json(name = "departing") var departing: Boolean,
    @Json(name = "endDate") var endDate: OffsetDateTime? = null,
    @Json(name = "passengers") var passengers: List<PassengerRequest>? = null,
    @Json(name = "servicing") var servicing: String? = null,
    @Json(name = "transports") var transports: List<Transports>? = null,
    @Json(name = "context") var context: String? = null,
) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class Transports(val value: String) {
        @Json(name = "TRAIN")
        TRAIN("TRAIN")
    }
}
