package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Data class representing a location for a journey leg.
 */
@Parcelize
data class Location (

	@Json(name = "id")
	var id: String? = null,

	@Json(name = "name")
	var name: String? = null,

	@Json(name = "longName")
	var longName: String? = null,

	@Json(name = "latitude")
	var latitude: String? = null,

	@Json(name = "longitude")
	var longitude: String? = null,

	@Json(name = "zone")
	var zone: Zone? = null

) : Parcelable
