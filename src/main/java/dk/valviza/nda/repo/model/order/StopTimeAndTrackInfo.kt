/*
 * Holds a stop's arrival and departure times and tracks; every field is nullable and defaults to
 * null, so an instance can be built with none of them set.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class StopTimeAndTrackInfo(
        @Json(name = "arrivalTime")
        var arrivalTime: OffsetDateTime? = null,
        @Json(name = "arrivalTrack")
        var arrivalTrack: String? = null,
        @Json(name = "departureTime")
        var departureTime: OffsetDateTime? = null,
        @Json(name = "departureTrack")
        var departureTrack: String? = null
) : Parcelable
