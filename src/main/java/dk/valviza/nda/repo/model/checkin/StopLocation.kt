package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Only name and type are required; the other fields default to null when the source omits them.
 */
@Parcelize
data class StopLocation(
	@SerializedName(name = "name")
	var name: String,

	@SerializedName(name = "type")
	var type: LocationType,

	@SerializedName(name = "id")
	var id: String? = null,

	@SerializedName(name = "stopId")
	var stopId: Int? = null,

	@SerializedName(name = "coordinate")
	var coordinate: Coordinate? = null
) : Parcelable
