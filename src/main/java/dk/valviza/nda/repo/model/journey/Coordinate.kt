package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One point of a trip's polyline. Latitude and longitude are kept as text, as the journey
 * locations and the saved coordinate records hold them.
 */
@Parcelize
data class Coordinate(
    @Json(name = "latitude") var latitude: String,
    @Json(name = "longitude") var longitude: String
) : Parcelable
