/*
 * Records one position sample, mapped from JSON by Moshi and Parcelable for passing between
 * Android components.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only latitude and longitude must be given, as non-null Doubles; every other property defaults to
 * null.
 */
@Parcelize
data class LocationChange(
    @Json(name = "latitude")
    var latitude: Double,
    @Json(name = "longitude")
    var longitude: Double,
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime? = null,
    @Json(name = "mock")
    var mock: Boolean? = null,
    @Json(name = "speed")
    var speed: Double? = null,
    @Json(name = "gpsTimestamp")
    var gpsTimestamp: OffsetDateTime? = null
) : Parcelable
