package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Every field is optional, so a first stop may carry only departure data and a last stop only
 * arrival data.
 */
@Parcelize
data class StopTimeAndTrackInfo(
        @JsonName(name = "arrivalTime")
        var arrivalTime: OffsetDateTime? = null,
        @JsonName(name = "arrivalTrack")
        var arrivalTrack: String? = null,
        @JsonName(name = "departureTime")
        var departureTime: OffsetDateTime? = null,
        @JsonName(name = "departureTrack")
        var departureTrack: String? = null
) : Parcelable
