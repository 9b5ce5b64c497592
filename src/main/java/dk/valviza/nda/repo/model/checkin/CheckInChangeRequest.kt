package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * JSON keys are fixed by JsonName, so renaming a property leaves the wire format unchanged.
 * Position is the only optional field and is omitted unless set.
 */
@Parcelize
data class CheckInChangeRequest(

        @JsonName(name = "checkInId")
        var checkInId: UUID,

        @JsonName(name = "timestamp")
        var timestamp: OffsetDateTime,

        @JsonName(name = "transportSearchId")
        var transportSearchId: UUID,

        @JsonName(name = "nearbyTransportId")
        var nearbyTransportId: UUID,

        @JsonName(name = "position")
        var position: Position? = null) : Parcelable
