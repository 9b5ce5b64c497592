/*
 * Stores an activity change in two steps: a position change is saved first, and then an activity
 * record linked to it by the returned id.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.repo.model.checkin.ActivitySource
import dk.valviza.nda.repo.model.checkin.Position
import java.time.OffsetDateTime

internal fun AppDatabase.saveActivityChange(
    checkinId: String,
    orderId: String,
    batteryLevel: Float,
    position: Position?,
    remoteTime: OffsetDateTime,
    state: String,
    activitySource: ActivitySource,
) {
    // A null position becomes an unavailable one stamped with remoteTime, so each record gets a
    // positionId.
    val locationId = savePositionChangeInternal(
        checkinId,
        orderId,
        batteryLevel,
        position ?: createUnavailablePosition(
            remoteTime,
        )
    )
    val record = ActivityChangeRecord(
        checkinId = checkinId,
        orderId = orderId,
        state = state,
        timestamp = remoteTime,
        activitySource = activitySource,
        positionId = locationId,
    )
    database.activityChangeRecordDao().save(record)
}
