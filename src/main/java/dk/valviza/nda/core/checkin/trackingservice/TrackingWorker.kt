package dk.valviza.nda.core.checkin.trackingservice

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager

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
}
