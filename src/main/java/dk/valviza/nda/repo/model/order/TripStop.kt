package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelable trip stop whose @Json names give serialized keys. Boarding flags and both
 * time-and-track infos default to null when absent.
 */
@Parcelize
data class TripStop(
    @Json(name = "location")
    var location: StopLocation,
    @Json(name = "zones")
    var zones: List<Int>,
    @Json(name = "index")
    var index: Int,
    @Json(name = "board")
    var board: Boolean? = null,
    @Json(name = "unboard")
    var unboard: Boolean? = null,
    @Json(name = "plannedTimeAndTrackInfo")
    var plannedTimeAndTrackInfo: StopTimeAndTrackInfo? = null,
    @Json(name = "actualTimeAndTrackInfo")
    var actualTimeAndTrackInfo: StopTimeAndTrackInfo? = null,
) : Parcelable
