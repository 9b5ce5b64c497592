package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Every field is optional and defaults to null, so LocationRequest() with no arguments is valid.
 */
@Parcelize
data class LocationRequest(
    @od4(name = "id") var id: String? = null,
    @od4(name = "name") var name: String? = null,
    @od4(name = "latitude") var latitude: Double? = null,
    @od4(name = "longitude") var longitude: Double? = null
) : Parcelable
