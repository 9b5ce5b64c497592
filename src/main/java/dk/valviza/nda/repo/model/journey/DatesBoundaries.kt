/*
 * Holds JSON-mapped limits for picking a period: minimum and maximum length, start-date range and
 * latest end date, parcelable for passing between Android components.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.OffsetDateTime

@Parcelize
data class DatesBoundaries(
    @Json(name = "minPeriodLength") var minPeriodLength: Int,
    @Json(name = "maxPeriodLength") var maxPeriodLength: Int,
    @Json(name = "minStartDate") var minStartDate: OffsetDateTime,
    @Json(name = "maxStartDate") var maxStartDate: OffsetDateTime,
    @Json(name = "maxEndDate") var maxEndDate: OffsetDateTime,
) : Parcelable
