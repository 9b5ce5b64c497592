/*
 * Carries a planned date range from plannedFrom to plannedTo plus two bitmask fields kept as
 * unparsed strings, mapped by Moshi and Parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceDays(
        @Json(name = "plannedFrom")
        var plannedFrom: LocalDate,
        @Json(name = "plannedTo")
        var plannedTo: LocalDate,
        @Json(name = "bitmask")
        var bitmask: String,
        @Json(name = "weeklyBitmask")
        var weeklyBitmask: String
) : Parcelable
