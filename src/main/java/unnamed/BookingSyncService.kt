/*
 * Syncs bookings from the offer repository into the local database. launchSyncJob starts a
 * SuspendTask coroutine and keeps its Job in the companion syncJob, which is shared by every
 * instance so that startSyncIfIdle can see jobs started by any of them. syncBookings builds a
 * request whose since-date selects a full or partial sync and calls the repo. It then hands the
 * received bookings, the preferences store and a timestamp to a runnable executed inside one
 * database transaction.
 */
package unnamed

import android.content.Context

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.OfferRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.offer.BookingSummaryItem
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.time.OffsetDateTime
import java.util.ArrayList

public class BookingSyncService(public val context: Context) {
    public companion object {
        public var syncJob: Job? = null

        /**
         * Returns false only when the repo returns no data. It returns true both after a completed
         * sync and after abandoning one because the signed-in email changed.
         */
        public suspend fun syncBookings(bookingSyncService: BookingSyncService) : Boolean {
            val database: AppDatabase = NdaApplication.instance().database()
            val offerRepo: OfferRepo = RepoManager.getInstance().offerRepo
            val context = bookingSyncService.context
            val preferencesStore = PreferencesStore(context)
            // The email is captured before the network call so the later comparison can detect a
            // profile switch made while the sync was running.
            val email = AuthStateManager.currentProfile()?.email

            AnalyticsEvents.logMessage(2,"SERVICE", "Booking sync starting...")
            val bookings: MutableList<BookingSummaryItem> = ArrayList<BookingSummaryItem>()

            val syncDeliveriesRequest = SyncDeliveriesRequest(
                NdaApplication.instance().remoteConfig().getLong("TICKET_STORAGE_EXPIRY_HOURS").toInt(),
                if (302035155 != preferencesStore.getIntValue("SyncFile", "lastBookingSyncVersion", 0)) {
                    AnalyticsEvents.logMessage(3,"STATE",
                        "Updated app install detected, we issue a FULL booking synchronization"
                    )
                    null
                } else {
                    val lastSyncDate = preferencesStore.getStringValue("SyncFile", "lastBookingSyncDate")
                    if (lastSyncDate != null) {
                        AnalyticsEvents.logMessage(3,"STATE",
                            "We issue a partial booking synchronization since last"
                        )
                        // A stored date that OffsetDateTime.parse cannot read throws
                        // DateTimeParseException, and that exception leaves syncBookings uncaught.
                        OffsetDateTime.parse(lastSyncDate)
                    } else {
                        AnalyticsEvents.logMessage(3,"STATE",
                            "New app install detected, we issue a FULL booking synchronization"
                        )
                        null
                    }
                }
            )
            val syncResult = offerRepo.syncBookings(syncDeliveriesRequest)
            // When data is null, the elvis return logs middlewareError and exits with false; let
            // only groups the log with the returned value.
            val bookingSyncResponse = syncResult.data ?:
            return let {
                AnalyticsEvents.logErrorMessage("SERVICE",
                    "Booking sync failed with error: " + syncResult.middlewareError
                )
                false
            }

            val receivedBookings = bookingSyncResponse.bookings
            // A null bookings list leaves bookings empty, and the empty list still goes to the
            // transaction and is logged as 0 bookings.
            if (receivedBookings != null) {
                bookings.addAll(receivedBookings)
            }
            // Aborting skips the database write, so bookings fetched under the previous profile
            // are not stored.
            if (email != AuthStateManager.currentProfile()?.email) {
                AnalyticsEvents.logMessage(5,"SERVICE", "Booking sync aborted. Email changed!")
                return true
            } else {
                // The timestamp is taken after the fetch completes, not when the sync started.
                val syncTimestamp = OffsetDateTime.now()
                database.runInTransaction(DispatchRunnable2(bookings, database, preferencesStore, syncTimestamp, 0))

                AnalyticsEvents.logMessage(2,
                    "SERVICE",
                    "Booking sync complete - processed ${bookings.size} bookings"
                )
                return true
            }
        }
    }


    public fun startSyncIfIdle(){

        val currentSyncJob = syncJob

        // if syncJob is null || !syncJob.isActive
        currentSyncJob?.takeIf( Job::isActive )?.also {
            AnalyticsEvents.logMessage(2,"SERVICE", "Booking sync aborted - already in progress")
        } ?: launchSyncJob()

    }

    public fun launchSyncJob() {
        AnalyticsEvents.logMessage(2,"SERVICE", "Booking sync launching" + " job")
        // launchSyncJob does no activity check of its own and overwrites syncJob unconditionally;
        // startSyncIfIdle is the guarded entry point.
        syncJob = CoroutineScope(i62.u).launch(
            block = SuspendTask(
                this,
                null,
                4
            )
        )
    }
}
