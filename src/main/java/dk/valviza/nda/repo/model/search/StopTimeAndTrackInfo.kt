package dk.valviza.nda.repo.model.search

import android.os.Parcelable

import com.squareup.moshi.Json as o_2

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

/**
 * Every field is optional, so a stop may carry an arrival only, a departure only, or neither.
 */
@Parcelize
data class StopTimeAndTrackInfo(
    @o_2(name = "arrivalTime") var arrivalTime: OffsetDateTime? = null,
    @o_2(name = "arrivalTrack") var arrivalTrack: String? = null,
    @o_2(name = "departureTime") var departureTime: OffsetDateTime? = null,
    @o_2(name = "departureTrack") var departureTrack: String? = null
) : Parcelable
