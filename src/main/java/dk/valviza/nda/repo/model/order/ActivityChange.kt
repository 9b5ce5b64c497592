/*
 * Records one timestamped state change of an activity, with a source that defaults to null when
 * none is given.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ActivityChange(

    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    @Json(name = "state")
    var state: String,

    @Json(name = "activitySource")
    var activitySource: ActivitySource? = null

) : Parcelable
