/*
 * Declares saving notification records, reading those of one check-in id, and deleting them by
 * record, check-in id or Int list.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.NotificationRecord

interface NotificationRecordDao {
    fun save(notificationRecord: NotificationRecord): Long

    fun getNotifications(checkinId: String): List<NotificationRecord>

    fun delete(notifications: List<Int>)

    fun delete(filterCheckinId: String)

    fun delete(notificationRecord: NotificationRecord)
}
