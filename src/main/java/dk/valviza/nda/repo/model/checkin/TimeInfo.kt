/*
 * Parcelable pair of a planned and an actual OffsetDateTime, each null by default, so comparing
 * them needs null checks.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class TimeInfo(
	@Json(name = "plannedTime")
	var plannedTime: OffsetDateTime? = null,

	@Json(name = "actualTime")
	var actualTime: OffsetDateTime? = null
) : Parcelable
