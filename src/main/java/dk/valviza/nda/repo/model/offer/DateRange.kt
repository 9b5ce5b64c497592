/*
 * Marks a span by an optional end date and start time, each an OffsetDateTime that keeps its UTC
 * offset.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DateRange(
    @Json(name = "endDate")
    var endDate: java.time.OffsetDateTime? = null,
    
    @Json(name = "startTime")
    var startTime: java.time.OffsetDateTime? = null
): Parcelable
