package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Each field is optional, so a stop may carry only arrival or only departure data, as at a route's
 * end.
 */
@Parcelize
data class StopTimeAndTrackInfo(
	@SerializedName(name = "arrivalTime")
	var arrivalTime: OffsetDateTime? = null,

	@SerializedName(name = "arrivalTrack")
	var arrivalTrack: String? = null,

	@SerializedName(name = "departureTime")
	var departureTime: OffsetDateTime? = null,

	@SerializedName(name = "departureTrack")
	var departureTrack: String? = null
) : Parcelable
