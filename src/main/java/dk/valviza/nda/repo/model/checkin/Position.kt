package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
  * @param simulated If the position is simulated or not
  * @param positionSource The source of the position. Can be one of: GPS, BEACON, APPLICATION, UNAVAILABLE, OTHER */
@Parcelize
data class Position (

    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    @Json(name = "simulated")
    var simulated: Boolean,

    @Json(name = "positionSource")
    var positionSource: PositionSource? = null,

    @Json(name = "coordinate")
    var coordinate: Coordinate? = null,

    @Json(name = "direction")
    var direction: Double? = null,

    @Json(name = "directionAccuracy")
    var directionAccuracy: Double? = null,

    @Json(name = "speed")
    var speed: Double? = null,

    @Json(name = "speedAccuracy")
    var speedAccuracy: Double? = null,

    @Json(name = "elevation")
    var elevation: Double? = null,

    @Json(name = "elevationAccuracy")
    var elevationAccuracy: Double? = null,

    @Json(name = "gpsTimestamp")
    var gpsTimestamp: OffsetDateTime? = null,

    @Json(name = "beacon")
    var beacon: Beacon? = null

) : Parcelable
