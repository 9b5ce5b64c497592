package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Each property's JSON key repeats its Kotlin name, so renaming a property alone keeps the wire
 * format. Only deletedTimestamp may be absent; it defaults to null.
 */
@Parcelize
data class Session(
    @JsonName(name = "id")
    var id: UUID,

    @JsonName(name = "installationId")
    var installationId: UUID,

    @JsonName(name = "userId")
    var userId: String,

    @JsonName(name = "timestamp")
    var timestamp: OffsetDateTime,

    @JsonName(name = "state")
    var state: SessionState,

    @JsonName(name = "expiryTimestamp")
    var expiryTimestamp: OffsetDateTime,

    @JsonName(name = "deletedTimestamp")
    var deletedTimestamp: OffsetDateTime? = null,

    ): Parcelable
