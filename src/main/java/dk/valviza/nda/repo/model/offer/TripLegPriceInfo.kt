/*
 * Price data for one trip leg, keyed by index; Moshi reads it from JSON, zone count defaults to
 * null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripLegPriceInfo(
    @Json(name = "tripLegIndex")
    var tripLegIndex: Int,
    @Json(name = "fareSet")
    var fareSet: FareSet,
    @Json(name = "zoneCount")
    var zoneCount: Int? = null
): Parcelable
