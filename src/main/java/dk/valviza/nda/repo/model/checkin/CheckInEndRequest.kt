package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName
import kotlin.Deprecated as PropertyMarker

/**
 * Only checkInId, timestamp and position are required; every other field defaults to null. Callers
 * must tell a null list, meaning not sent, from an empty one, meaning sent with no entries.
 */
@Parcelize
data class CheckInEndRequest(

        @JsonName(name = "checkInId")
        var checkInId: UUID,

        @JsonName(name = "timestamp")
        var timestamp: OffsetDateTime,

        @JsonName(name = "position")
        var position: Position,

        @JsonName(name = "actor")
        var actor: Actor? = null,

        @JsonName(name = "activityChanges")
        var activityChanges: List<ActivityChange>? = null,

        @JsonName(name = "positions")
        var positions: List<Position>? = null,

        @property:PropertyMarker(message = "This property is deprecated.")
        @JsonName(name = "locationChanges")
        var locationChanges: List<LocationChange>? = null,

        @JsonName(name = "batteryStatus")
        var batteryStatus: BatteryStatus? = null,

        @JsonName(name = "notifications")
        var notifications: List<Notification>? = null) : Parcelable
