/*
 * Holds one typed notification text for a checkin and order at a given timestamp.
 */
package dk.valviza.nda.persistency.entity

import dk.valviza.nda.repo.model.checkin.NotificationType
import java.time.OffsetDateTime

data class NotificationRecord(
    val id: Int = 0,

    var checkinId: String,
    var orderId: String,
    var timestamp: OffsetDateTime,
    var type: NotificationType,
    var text: String,
)
