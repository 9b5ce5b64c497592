/*
 * Pairs the planned and actual track of a stop as text; either may be null.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackInfo(
    @Json(name = "plannedTrack")
    var plannedTrack: String? = null,

    @Json(name = "actualTrack")
    var actualTrack: String? = null,
) : Parcelable
