package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Planned and actual track at a stop; either may be absent.
 */
@Parcelize
data class TrackInfo(
    @od4(name = "plannedTrack") var plannedTrack: String? = null,
    @od4(name = "actualTrack") var actualTrack: String? = null
) : Parcelable
