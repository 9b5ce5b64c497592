package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4
import java.time.OffsetDateTime

/**
 * All five fields are required and have no defaults, so an instance always carries both period
 * lengths and all three dates.
 */
@Parcelize
data class DatesBoundaries(
    @od4(name = "minPeriodLength") var minPeriodLength: Int,
    @od4(name = "maxPeriodLength") var maxPeriodLength: Int,
    @od4(name = "minStartDate") var minStartDate: OffsetDateTime,
    @od4(name = "maxStartDate") var maxStartDate: OffsetDateTime,
    @od4(name = "maxEndDate") var maxEndDate: OffsetDateTime,
) : Parcelable
