package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable trip stop whose od4 names give serialized keys. Boarding flags and both
 * time-and-track infos default to null when absent.
 */
@Parcelize
data class TripStop(
    @od4(name = "location")
    var location: StopLocation,
    @od4(name = "zones")
    var zones: List<Int>,
    @od4(name = "index")
    var index: Int,
    @od4(name = "board")
    var board: Boolean? = null,
    @od4(name = "unboard")
    var unboard: Boolean? = null,
    @od4(name = "plannedTimeAndTrackInfo")
    var plannedTimeAndTrackInfo: StopTimeAndTrackInfo? = null,
    @od4(name = "actualTimeAndTrackInfo")
    var actualTimeAndTrackInfo: StopTimeAndTrackInfo? = null,
) : Parcelable
