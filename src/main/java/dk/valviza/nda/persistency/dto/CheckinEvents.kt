/*
 * Groups check-in events into maps keyed by Int: positions, activity changes, activity locations
 * and notifications. It also holds one battery status, which is never null.
 */
package dk.valviza.nda.persistency.dto

import dk.valviza.nda.repo.model.checkin.ActivityChange
import dk.valviza.nda.repo.model.checkin.BatteryStatus
import dk.valviza.nda.repo.model.checkin.Notification
import dk.valviza.nda.repo.model.checkin.Position

data class CheckinEvents(
    val positions: Map<Int, Position>,
    val activities: Map<Int, ActivityChange>,
    val activityLocations: Map<Int, Position>,
    val notifications: Map<Int, Notification>,
    val batteryStatus: BatteryStatus,
)
