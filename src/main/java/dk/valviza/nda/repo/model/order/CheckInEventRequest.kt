/*
 * Groups the events for one check-in, identified by its UUID, into a request body.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only checkInId is required. Each list and the battery status default to null, so a request can
 * send any subset, and Moshi leaves out null fields by default.
 */
@Parcelize
data class CheckInEventRequest(
    @Json(name = "checkInId")
    var checkInId: UUID,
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
    var notifications: List<Notification>? = null,
) : Parcelable
