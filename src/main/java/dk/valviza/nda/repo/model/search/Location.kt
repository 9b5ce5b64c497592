/*
 * Describes a named place with its location type, its transport groups and its zone numbers, all
 * four of which are required fields.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The last four properties default to null, so a location with no id, stop id, refine id or
 * coordinate still parses.
 */
@Parcelize
data class Location(
    @Json(name = "name") var name: String,
    @Json(name = "type") var type: LocationType,
    @Json(name = "meansOfTransportationGroups") var meansOfTransportationGroups: List<MeansOfTransportationGroup>,
    @Json(name = "zones") var zones: List<Int>,
    @Json(name = "id") var id: String? = null,
    @Json(name = "stopId") var stopId: Int? = null,
    @Json(name = "refineId") var refineId: String? = null,
    @Json(name = "geoCoordinate") var geoCoordinate: GeoCoordinate? = null
): Parcelable
