package dk.valviza.nda.repo.model.search

import android.os.Parcelable

import com.squareup.moshi.Json as o_2

import kotlinx.parcelize.Parcelize

/**
 * Only name and type are required; id, stopId and coordinate stay null when absent.
 */
@Parcelize
data class StopLocation(
    @o_2(name = "name") var name: String,
    @o_2(name = "type") var type: LocationType,
    @o_2(name = "id") var id: String? = null,
    @o_2(name = "stopId") var stopId: Int? = null,
    @o_2(name = "coordinate") var coordinate: GeoCoordinate? = null
) : Parcelable
