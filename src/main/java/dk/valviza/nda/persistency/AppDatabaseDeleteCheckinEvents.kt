/*
 * Deletes everything a CheckinEvents lists inside one Room transaction, so all four deletions
 * apply together; each group is selected by the keys of its map.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.dto.CheckinEvents

internal fun AppDatabase.deleteCheckinEvents(checkinEvents: CheckinEvents) =
    database.runInTransaction(
        CheckinEventsDeleter(checkinEvents, this)
    )

internal fun CheckinEventsDeleter(checkinEvents: CheckinEvents, database: AppDatabase) = Runnable {
    deleteCheckinRecords(checkinEvents, database)
}

internal fun deleteCheckinRecords(checkinEvents: CheckinEvents, database: AppDatabase) {
    database.deleteLocationChanges(checkinEvents.positions.keys.toList())
    database.deleteActivityChanges(checkinEvents.activities.keys.toList())
    // Activity-location keys use the same location-change delete as positions.
    database.deleteLocationChanges(checkinEvents.activityLocations.keys.toList())
    database.deleteNotifications(checkinEvents.notifications.keys.toList())
}
