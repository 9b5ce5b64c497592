package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Planned and actual time at a stop; either may be absent.
 */
@Parcelize
data class TimeInfo(
    @Json(name = "plannedTime") var plannedTime: OffsetDateTime? = null,
    @Json(name = "actualTime") var actualTime: OffsetDateTime? = null
) : Parcelable
