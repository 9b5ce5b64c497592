package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * JSON keys are fixed by @Json, so renaming a property leaves the wire format unchanged.
 * Position is the only optional field and is omitted unless set.
 */
@Parcelize
data class CheckInChangeRequest(

        @Json(name = "checkInId")
        var checkInId: UUID,

        @Json(name = "timestamp")
        var timestamp: OffsetDateTime,

        @Json(name = "transportSearchId")
        var transportSearchId: UUID,

        @Json(name = "nearbyTransportId")
        var nearbyTransportId: UUID,

        @Json(name = "position")
        var position: Position? = null) : Parcelable
