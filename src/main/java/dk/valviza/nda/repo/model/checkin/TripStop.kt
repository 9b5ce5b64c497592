/*
 * Holds one stop of a trip for Moshi JSON mapping and Parcelable transfer between Android
 * components; location, zones and index must always be supplied.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Board, unboard and both time-and-track infos default to null when the constructor is not given
 * them.
 */
@Parcelize
data class TripStop(
    @Json(name = "location") var location: StopLocation,
    @Json(name = "zones") var zones: List<Int>,
    @Json(name = "index") var index: Int,
    @Json(name = "board") var board: Boolean? = null,
    @Json(name = "unboard") var unboard: Boolean? = null,
    @Json(name = "plannedTimeAndTrackInfo") var plannedTimeAndTrackInfo: StopTimeAndTrackInfo? = null,
    @Json(name = "actualTimeAndTrackInfo") var actualTimeAndTrackInfo: StopTimeAndTrackInfo? = null
) : Parcelable
