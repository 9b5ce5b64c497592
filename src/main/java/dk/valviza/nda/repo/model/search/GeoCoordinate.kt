/*
 * Pairs a latitude with a longitude, both doubles read from JSON keys with the same names.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GeoCoordinate(
    @Json(name = "latitude") var latitude: Double,
    @Json(name = "longitude") var longitude: Double
): Parcelable
