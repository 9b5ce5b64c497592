/*
 * Data class for one activity state change, with its check-in and order ids and a timestamp. The
 * activity source and position id are optional.
 */
package dk.valviza.nda.persistency.entity

import dk.valviza.nda.repo.model.checkin.ActivitySource
import java.time.OffsetDateTime

data class ActivityChangeRecord(
    val id: Int = 0,
    var checkinId: String,
    var orderId: String,
    var state: String,
    var timestamp: OffsetDateTime,
    var activitySource: ActivitySource? = null,
    var positionId: Long? = null
)
