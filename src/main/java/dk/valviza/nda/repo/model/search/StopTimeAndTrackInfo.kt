/*
 * Holds the arrival and departure times and tracks at one stop. All four fields default to null,
 * so either side can be missing, and the times keep their UTC offsets.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable

import com.squareup.moshi.Json

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class StopTimeAndTrackInfo(
    @Json(name = "arrivalTime") var arrivalTime: OffsetDateTime? = null,
    @Json(name = "arrivalTrack") var arrivalTrack: String? = null,
    @Json(name = "departureTime") var departureTime: OffsetDateTime? = null,
    @Json(name = "departureTrack") var departureTrack: String? = null
) : Parcelable
