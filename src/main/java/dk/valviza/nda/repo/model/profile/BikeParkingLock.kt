/*
 * Holds one bike parking lock read from JSON, with its station and coordinates; Parcelize lets it
 * travel in Android bundles.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BikeParkingLock (
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "station") var station: String,
    @Json(name = "latitude") var latitude: Double,
    @Json(name = "longitude") var longitude: Double,
):Parcelable
