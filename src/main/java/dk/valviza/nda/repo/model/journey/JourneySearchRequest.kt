package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Parcelize builds the parcel code from the constructor properties only, so any state added in the
 * class body is dropped when the request crosses a parcel. Fields without defaults must always be
 * given.
 */
@Parcelize
data class JourneySearchRequest(
    @od4(name = "origin") var origin: LocationRequest,
    @od4(name = "destination")  var destination: LocationRequest,
    @od4(name = "startDate") var startDate: OffsetDateTime,
    @od4(name = "departing") var departing: Boolean,
    @od4(name = "endDate") var endDate: OffsetDateTime? = null,
    @od4(name = "passengers") var passengers: List<PassengerRequest>? = null,
    @od4(name = "servicing") var servicing: String? = null,
    @od4(name = "transports") var transports: List<Transports>? = null,
    @od4(name = "context") var context: String? = null,
) : Parcelable {
    @yd4(generateAdapter = false)
    enum class Transports(val value: String) {
        /**
         * The annotated name, the constant and its value all read TRAIN, so changing one alone
         * makes them disagree.
         */
        @od4(name = "TRAIN")
        TRAIN("TRAIN")
    }
}
