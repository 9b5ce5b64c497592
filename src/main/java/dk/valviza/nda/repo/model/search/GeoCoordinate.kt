package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Plain latitude and longitude doubles; no range is checked here, so values are taken as given.
 */
@Parcelize
data class GeoCoordinate(
    @od4(name = "latitude") var latitude: Double,
    @od4(name = "longitude") var longitude: Double
): Parcelable
