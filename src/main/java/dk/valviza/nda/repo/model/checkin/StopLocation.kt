/*
 * Parcelable stop model whose properties map to same-named JSON keys.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only name and type are required; the rest default to null.
 */
@Parcelize
data class StopLocation(
	@Json(name = "name")
	var name: String,

	@Json(name = "type")
	var type: LocationType,

	@Json(name = "id")
	var id: String? = null,

	@Json(name = "stopId")
	var stopId: Int? = null,

	@Json(name = "coordinate")
	var coordinate: Coordinate? = null
) : Parcelable
