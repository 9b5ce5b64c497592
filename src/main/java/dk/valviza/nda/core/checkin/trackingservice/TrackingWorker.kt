package dk.valviza.nda.core.checkin.trackingservice

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.ActivityChange
import dk.valviza.nda.repo.model.order.ActivitySource
import dk.valviza.nda.repo.model.order.Beacon
import dk.valviza.nda.repo.model.order.Coordinate
import dk.valviza.nda.repo.model.order.Operator
import dk.valviza.nda.repo.model.order.Position
import dk.valviza.nda.repo.model.order.PositionSource

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

/**
 * Sends the tracking events of this installation's check-in (positions, activity changes,
 * notifications and the battery status) to the backend, and deletes the ones it sent from the
 * database. The tracking service runs it every 15 minutes, and once more when it stops.
 */
class TrackingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val database = AppDatabase.getInstance(applicationContext)
        val repoManager = RepoManager.getInstance()
        val checkInId = database.ticketRecordDao().getActiveCheckInId(repoManager.httpClientParams.installationId)
            ?: return Result.success()
        val events = database.fetchCheckinEvents(checkInId)
        val result = repoManager.checkInRepo.checkInEvents(
            UUID.fromString(checkInId),
            events.batteryStatus,
            events.positions.values.toList(),
            events.activities.values.toList(),
            events.notifications.values.toList(),
            OffsetDateTime.now(ZoneOffset.UTC)
        ) as MiddlewareResult<*>
        // Events that did not reach the backend stay in the database for the next run.
        if (result.middlewareError != null) return Result.retry()
        database.deleteCheckinEvents(events)
        return Result.success()
    }

    companion object {
        /** The stored positions by record id, in the order backend's form that its check-out sends. */
        fun mapLocationRecordsToPosition(records: List<LocationChangeRecord>): Map<Int, Position> =
            records.associate { r ->
                // The beacon key has the form "uuid:major:minor"
                val beacon = r.beaconKey?.split(":")?.let {
                    Beacon(Operator.valueOf((r.beaconOperator?.name ?: "UNKNOWN")), r.beaconStopId ?: 0,
                        UUID.fromString(it[0]), it[1].toInt(), it[2].toInt())
                }
                r.id to Position(r.timestamp, r.isMock == true, Coordinate(r.latitude, r.longitude, r.accuracy),
                    r.positionSource?.let { PositionSource.decode(it.name) }, r.direction, r.directionAccuracy,
                    r.speed.toDouble(), r.speedAccuracy, r.elevation, r.elevationAccuracy, r.gpsTimestamp, beacon)
            }

        /** The stored activity changes by record id, in the order backend's form. */
        fun mapActivityRecordsToActivityChanges(records: List<ActivityChangeRecord>): Map<Int, ActivityChange> =
            records.associate { r ->
                r.id to ActivityChange(r.timestamp, r.state, r.activitySource?.let { ActivitySource.valueOf(it.name) })
            }
    }
}
