/*
 * Forwards its arguments unchanged to AppDatabase.savePositionChangeInternal and adds no logic of
 * its own.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.repo.model.checkin.Position

suspend fun savePositionChange(
    database: AppDatabase,
    checkinId: String,
    orderId: String,
    batteryLevel: Float,
    position: Position,
) {
    database.savePositionChangeInternal(checkinId, orderId, batteryLevel, position)
}
