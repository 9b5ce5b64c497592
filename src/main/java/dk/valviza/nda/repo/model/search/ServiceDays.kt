/*
 * Holds a service's planned LocalDate range and two bitmask strings. The masks are kept as raw
 * text, with no parsing or check against the range.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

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
): Parcelable
