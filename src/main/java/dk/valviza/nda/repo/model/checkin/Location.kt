/*
 * Holds a named place with coordinates and zone, mapped from JSON by Moshi and Parcelable for
 * passing between Android components.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, and latitude and longitude are kept as strings.
 */
@Parcelize
data class Location(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "longName")
    var longName: String? = null,
    @Json(name = "latitude")
    var latitude: String? = null,
    @Json(name = "longitude")
    var longitude: String? = null,
    @Json(name = "zone")
    var zone: Zone? = null
) : Parcelable
