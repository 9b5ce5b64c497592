/*
 * Holds one stop of a search result, with its JSON keys mapped by Moshi, and Parcelize lets it be
 * passed in a Bundle or Intent.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Only name lacks a default; every other field may be null, such as for a stop with no arrival
 * data.
 */
@Parcelize
data class Stop(
    @Json(name = "name")
    var name: String,

    @Json(name = "arrivalTimeInfo")
    var arrivalTimeInfo: TimeInfo? = null,

    @Json(name = "arrivalTrackInfo")
    var arrivalTrackInfo: TrackInfo? = null,

    @Json(name = "departureTimeInfo")
    var departureTimeInfo: TimeInfo? = null,

    @Json(name = "departureTrackInfo")
    var departureTrackInfo: TrackInfo? = null,

    @Json(name = "cancellationStatus")
    var cancellationStatus: StopCancellationStatus? = null
) : Parcelable
