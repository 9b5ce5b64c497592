/*
 * Holds a required latitude and longitude pair as Doubles, with Parcelize writing the Parcelable
 * implementation.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GeoCoordinate (
    @Json(name = "latitude") var latitude: Double,
    @Json(name = "longitude") var longitude: Double
) : Parcelable
