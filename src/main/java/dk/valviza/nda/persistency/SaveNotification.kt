/*
 * Builds a NotificationRecord from the caller's check-in, order, time, type and text, and saves it
 * through the notification DAO. The record's timestamp is remoteTime, not the device clock.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.NotificationRecord
import dk.valviza.nda.repo.model.checkin.NotificationType

import java.time.OffsetDateTime

suspend fun saveNotification(
    database: AppDatabase,
    checkinId: String,
    orderId: String,
    remoteTime: OffsetDateTime,
    type: NotificationType,
    text: String
) {
    val record = NotificationRecord(
        checkinId = checkinId,
        orderId = orderId,
        timestamp = remoteTime,
        type = type,
        text = text,
    )
    database.database.notificationRecordDao().save(record)
}
