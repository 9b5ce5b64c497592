package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Both times are optional; actualTime can be absent even when plannedTime is set.
 */
@Parcelize
data class TimeInfo(
	@SerializedName(name = "plannedTime")
	var plannedTime: OffsetDateTime? = null,

	@SerializedName(name = "actualTime")
	var actualTime: OffsetDateTime? = null
) : Parcelable
