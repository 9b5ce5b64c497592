/*
 * Holds the date range a timetable covers, as two required dates with no time of day.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeTableValidity(

    @Json(name = "from")
    var from: LocalDate,

    @Json(name = "to")
    var to: LocalDate,

) : Parcelable
