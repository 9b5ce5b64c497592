/*
 * Syncs deliveries and the check-in session with the backend, and runs at most one background sync
 * job at a time for all instances. runSync chooses between a full sync and a partial one, calls
 * the deliveries API, and writes the result to the database in one transaction. requestSync only
 * starts a new job when no earlier job is still running.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.RepoManager
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A manager responsible of the sync
 */
class SyncManager(val context: Context) {

    companion object {

        /**
         * Shared by every SyncManager instance, so the running-job check in requestSync applies
         * across all of them.
         */
        var syncJob: Job? = null

        /**
         * Syncs all Delivery and CheckIns
         */
        @SuppressLint("CommitPrefEdits")
        @JvmStatic suspend fun runSync(manager: SyncManager): Boolean {
            val application = NdaApplication.instance
            val database = getInstance().appDatabase
            val deliveriesRepo = RepoManager.instance.deliveriesRepo
            val checkInRepo = RepoManager.instance.checkInRepo
            val prefsStore = PreferencesStore(manager.context)
            val subscriptionsRepo = RepoManager.instance.subscriptionRepo
            val authStateManager = AuthStateManager
            val prevEmail = authStateManager.profile?.email

            AnalyticsEvents.logMessage(2, "SERVICE", "Sync starting...")

            // Get the latest ticketSyncVersion from preferenes
            var lastSyncDate: OffsetDateTime? = null
            // A stored version that differs from this value, including the default 0 when none is
            // stored, leaves lastSyncDate null and so forces a full sync. With a matching version,
            // a full sync is run only when no last sync date is stored; otherwise the stored date
            // is parsed and a partial sync is run from it.
            if (302035155 != prefsStore.getIntValue(
                    "SyncFile",
                    "lastSyncVersion",
                    0,
                )
            ) {
                AnalyticsEvents.logMessage(3, "STATE", "Updated app install detected, we issue a FULL synchronization")
            } else {
                prefsStore.getStringValue("SyncFile", "lastSyncDate")
                    ?.let {
                        AnalyticsEvents.logMessage(3, "STATE", "We issue a partial synchronization since last")
                        lastSyncDate = OffsetDateTime.parse(it)
                    }
                    ?: AnalyticsEvents.logMessage(3, "STATE", "New app install detected, we issue a FULL synchronization")
            }

            // Get the ticketStorageExpiryHoursKey to determine how many hours we keep Delivery - tickets in our storage
            val ticketStorageExpiryHoursKey =
                getInstance().remoteConfigManager.getNumber(key = "TICKET_STORAGE_EXPIRY_HOURS").toInt()

            // Query the API
            val response = deliveriesRepo.syncDeliveries(lastSyncDate, ticketStorageExpiryHoursKey)
            // With no response data the sync fails and returns false before anything is written.
            val syncResponse = response.data
            if (syncResponse == null) {
                AnalyticsEvents.logErrorMessage("SERVICE", "Sync failed with error: ${response.middlewareError}")
                return false
            }
            val deliveries = syncResponse.deliveries

            // The current check-in session is only fetched for a logged-in user
            val currentSession = if (AuthStateManager.sessionState.isLoggedIn()) {
                checkInRepo.getCurrentSession().data
            } else {
                null
            }

            val latestSyncDate = syncResponse.latestSyncDate
            val uptimeNow = SystemClock.elapsedRealtime()
            // The device uptime is stored before the email check, so it is updated even when the
            // sync is aborted below.
            getPreferences(prefsStore.context, "SyncFile").edit().putLong("SYNC_BOOT_TIME", uptimeNow).apply()

            // Verify the associated email did not change
            val currentEmail = authStateManager.profile?.email
            // If the profile email changed while the network calls ran, nothing is written to the
            // database, yet the method still returns true.
            if (prevEmail != currentEmail) {
                AnalyticsEvents.logMessage(5, "SERVICE", "Sync aborted. Email changed!")
                return true
            } else {
                // Sync incoming deliveries
                database.runInTransaction(
                    SyncAndMeasureTask(
                        deliveries = deliveries,
                        currentSession = currentSession,
                        appDatabase = database,
                        prefsStore = prefsStore,
                        latestSyncDate = latestSyncDate,
                        subscriptionsRepo = subscriptionsRepo
                    )
                )

            }
            AnalyticsEvents.logMessage(2, "SERVICE", "Sync complete")
            return true
        }
    }

    /**
     * Syncs queue.
     *
     * New requests are ignored while a previous sync job is still running.
     */
    suspend fun requestSync() {
        // A job that is still active blocks a new one. A null or completed job lets a new one
        // start.
        if (syncJob?.isCompleted?.not() == true) {
            AnalyticsEvents.logMessage(2, "SERVICE", "Sync aborted")
        } else {
            launchSyncJob()
        }
    }

    /**
     * Starts a job without checking for a running one, so a caller that bypasses requestSync can
     * start overlapping syncs.
     */
    fun launchSyncJob() {
        AnalyticsEvents.logMessage(2, "SERVICE", "Sync launching job")
        syncJob = CoroutineScope(Dispatchers.IO).launch { runSync(this@SyncManager) }
    }
}
