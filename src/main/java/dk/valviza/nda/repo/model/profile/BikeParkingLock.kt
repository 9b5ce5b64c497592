package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so a lock can be passed between Android components; latitude and longitude are plain
 * doubles with no range check.
 */
@Parcelize
data class BikeParkingLock (
    @od4(name = "id") var id: String,
    @od4(name = "name") var name: String,
    @od4(name = "station") var station: String,
    @od4(name = "latitude") var latitude: Double,
    @od4(name = "longitude") var longitude: Double,
):Parcelable
