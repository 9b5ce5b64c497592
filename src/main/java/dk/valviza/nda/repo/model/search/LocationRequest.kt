/*
 * Carries a location's optional id, name, latitude and longitude, mapped to JSON keys by Moshi and
 * passed between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class LocationRequest(
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null
) : Parcelable
