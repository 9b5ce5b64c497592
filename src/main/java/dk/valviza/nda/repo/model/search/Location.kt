package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * name, type, transport groups and zones are required, while id, stopId, refineId and
 * geoCoordinate default to null, so a location may carry no identifier or position.
 */
@Parcelize
data class Location(
    @od4(name = "name") var name: String,
    @od4(name = "type") var type: LocationType,
    @od4(name = "meansOfTransportationGroups") var meansOfTransportationGroups: List<MeansOfTransportationGroup>,
    @od4(name = "zones") var zones: List<Int>,
    @od4(name = "id") var id: String? = null,
    @od4(name = "stopId") var stopId: Int? = null,
    @od4(name = "refineId") var refineId: String? = null,
    @od4(name = "geoCoordinate") var geoCoordinate: GeoCoordinate? = null
): Parcelable
