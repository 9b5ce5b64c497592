package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Planned and actual time at a stop; either may be absent.
 */
@Parcelize
data class TimeInfo(
    @od4(name = "plannedTime") var plannedTime: OffsetDateTime? = null,
    @od4(name = "actualTime") var actualTime: OffsetDateTime? = null
) : Parcelable
