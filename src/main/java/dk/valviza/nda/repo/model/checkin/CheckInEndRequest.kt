/*
 * Groups a check-in id, timestamp and position with optional extra records into one object that
 * Moshi maps to JSON and Android can pass as a Parcelable; each @Json key equals its property
 * name.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only checkInId, timestamp and position are required; the six other fields default to null, and
 * locationChanges is flagged deprecated.
 */
@Parcelize
data class CheckInEndRequest(

        @Json(name = "checkInId")
        var checkInId: UUID,

        @Json(name = "timestamp")
        var timestamp: OffsetDateTime,

        @Json(name = "position")
        var position: Position,

        @Json(name = "actor")
        var actor: Actor? = null,

        @Json(name = "activityChanges")
        var activityChanges: List<ActivityChange>? = null,

        @Json(name = "positions")
        var positions: List<Position>? = null,

        @property:Deprecated(message = "This property is deprecated.")
        @Json(name = "locationChanges")
        var locationChanges: List<LocationChange>? = null,

        @Json(name = "batteryStatus")
        var batteryStatus: BatteryStatus? = null,

        @Json(name = "notifications")
        var notifications: List<Notification>? = null) : Parcelable
