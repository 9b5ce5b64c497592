/*
 * Parcelable model pairing arrival and departure times with their tracks; every field is optional
 * and defaults to null.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * OffsetDateTime values keep their UTC offset.
 */
@Parcelize
data class StopTimeAndTrackInfo(
	@Json(name = "arrivalTime")
	var arrivalTime: OffsetDateTime? = null,

	@Json(name = "arrivalTrack")
	var arrivalTrack: String? = null,

	@Json(name = "departureTime")
	var departureTime: OffsetDateTime? = null,

	@Json(name = "departureTrack")
	var departureTrack: String? = null
) : Parcelable
