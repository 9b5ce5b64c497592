package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlin.Deprecated as oc2
import com.squareup.moshi.Json as od4

/**
 * Only checkInId is required; each list defaults to null, so one request can carry any subset of
 * event kinds without sending empty lists.
 */
@Parcelize
data class CheckInEventRequest(
    @od4(name = "checkInId")
    var checkInId: UUID,
    @od4(name = "activityChanges")
    var activityChanges: List<ActivityChange>? = null,
    @od4(name = "positions")
    var positions: List<Position>? = null,
    @property:oc2(message = "This property is deprecated.")
    @od4(name = "locationChanges")
    var locationChanges: List<LocationChange>? = null,
    @od4(name = "batteryStatus")
    var batteryStatus: BatteryStatus? = null,
    @od4(name = "notifications")
    var notifications: List<Notification>? = null,
) : Parcelable
