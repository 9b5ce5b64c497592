package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Planned and actual track at a stop; either may be absent.
 */
@Parcelize
data class TrackInfo(
    @Json(name = "plannedTrack") var plannedTrack: String? = null,
    @Json(name = "actualTrack") var actualTrack: String? = null
) : Parcelable
