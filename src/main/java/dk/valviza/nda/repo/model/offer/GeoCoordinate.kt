package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Both coordinates are required doubles; no range check is applied here.
 */
@Parcelize
data class GeoCoordinate (
    @od4(name = "latitude") var latitude: Double,
    @od4(name = "longitude") var longitude: Double
) : Parcelable
