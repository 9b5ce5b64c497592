/*
 * Describes a search location. Name and type are required, while id, numeric stopId and coordinate
 * default to null.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class StopLocation(
    @Json(name = "name") var name: String,
    @Json(name = "type") var type: LocationType,
    @Json(name = "id") var id: String? = null,
    @Json(name = "stopId") var stopId: Int? = null,
    @Json(name = "coordinate") var coordinate: GeoCoordinate? = null
) : Parcelable
