package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A place that a journey search starts or ends at: a stop or address by id and name, or a
 * coordinate. Every field is optional, as callers fill in only what they know.
 */
@Parcelize
data class LocationRequest(
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "latitude") var latitude: String? = null,
    @Json(name = "longitude") var longitude: String? = null
) : Parcelable
