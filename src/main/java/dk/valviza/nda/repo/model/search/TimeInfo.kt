/*
 * Pairs a planned and an actual offset time for one arrival or departure; either may be null.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeInfo(

    @Json(name = "plannedTime")
    var plannedTime: OffsetDateTime? = null,

    @Json(name = "actualTime")
    var actualTime: OffsetDateTime? = null,

) : Parcelable
