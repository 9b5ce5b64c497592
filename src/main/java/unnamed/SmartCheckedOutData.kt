package unnamed

import java.time.OffsetDateTime

/**
 * The check-in session that the smart checkout ended, and when.
 */
data class SmartCheckedOutData(val sessionId: String, val time: OffsetDateTime)
