package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Dates a service runs. The bitmask strings are kept exactly as received and are never parsed
 * here.
 */
@Parcelize
data class ServiceDays(
    @od4(name = "plannedFrom")
    var plannedFrom: LocalDate,
    @od4(name = "plannedTo")
    var plannedTo: LocalDate,
    @od4(name = "bitmask")
    var bitmask: String,
    @od4(name = "weeklyBitmask")
    var weeklyBitmask: String
): Parcelable
