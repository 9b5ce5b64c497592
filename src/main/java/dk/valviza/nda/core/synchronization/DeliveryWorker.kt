package dk.valviza.nda.core.synchronization

import android.content.Context
import android.os.SystemClock
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking

class DeliveryWorker(private val applicationContext: Context) {

    /*
    Save deliveries from sync coroutine and delete messages not in list of deliveries,
    obsolete journeys and swiped ticket during refund or transfer
     */
    private fun saveDeliveries(
        deliveries: List<Delivery>,
        repo: DatabaseRepo,
        preferences: PersistedPreferencesStore,
        latestSyncDate: OffsetDateTime,
        subscriptionsRepo: SubscriptionsRepo,
    ) {

        val installationId = NdaApplication.instance.installationId

        val noneCheckinDeliveries = deliveries.filter { it.checkInId == null }
        val checkinDeliveriesCurrentDevice =
            deliveries.filter { it.checkInId != null && it.installationId == installationId }
        val checkinDeliveriesOtherDevices =
            deliveries.filter { it.checkInId != null && it.installationId != installationId }

        // The SQL definition of set has no duplicates/doubles. if both the below operations has the same id
        // like for insertDelivery, then both operation will be in a single transaction
        noneCheckinDeliveries.forEach {
            repo.saveDelivery(it)
        }
        checkinDeliveriesCurrentDevice.forEach {
            repo.saveCheckinDeliveryCurrentDevice(it)
        }
        // Deliveries checked in on other devices are wiped and reinserted, so ones no longer
        // returned by the sync disappear while current-device check-ins are kept.
        repo.deleteCheckinDeliveriesOtherDevices(installationId)

        checkinDeliveriesOtherDevices.forEach {
            repo.insertDelivery(it)
        }

        //Clean up :'(
        //Delete all old expired ticket in DB
        repo.deleteExpiredAndRefundedTicketsAndTransferred(
            OffsetDateTime.now().minusHours(
                NdaApplication.instance.remoteConfigManager.getTicketStorageExpiryHours()
            ))

        // Untracked and expired journeys can be cleared from DB
        val obsoleteJourneys = repo.getObsoleteJourneys()
        // Each obsolete journey's subscription is deleted over the network one at a time, blocking
        // the sync transaction until every call returns.
        runBlocking {
            obsoleteJourneys.forEach {
                val subId = it.subscriptionId
                if (subId != null) {
                    val response = subscriptionsRepo.deleteTrafficInfoSubscription(subId)
                    val error = response.middlewareError
                    if (error != null) {
                        // If the REST call fails to delete subscription instead of
                        // continuing further to retry, we delete the record if it do not exists anymore.
                        if (error.status!! == 404) {
                            repo.deleteSavedMyJourney(it.id)
                        }
                    } else {
                        // Subscription has been discontinued and journey can be removed
                        repo.deleteSavedMyJourney(it.id)
                    }
                } else {
                    // No subscription exists so we remove it immediately
                    repo.deleteSavedMyJourney(it.id)
                }
            }
        }

        // The tracking service must keep running while a swipe ticket is still checked in with
        // this installation.
        if (CheckInTrackingService.isRunning()) {
            /* Stop the service only if no swipe ticket is checked in
               with the current installation id.
             */

            val hasSwipe = repo.isSwipeCheckedInWithCurrentInstallationId(NdaApplication.instance.installationId)
            if (!hasSwipe) {
                //Stop the service...
                NdaApplication.instance.startCheckInService("ACTION_STOP_SERVICE")
            }
        }

        // The sync time and version are written last, inside the transaction, so a failed save
        // does not advance the next partial sync.
        preferences.setLastSyncDate(latestSyncDate.toString())
        // Version code of this build
        preferences.setLastSyncVersion(141009516)
    }

    /**
     * Returns null to request a full sync, or the stored sync time for a partial one.
     */
    private fun getSyncDate(preferences: PersistedPreferencesStore): OffsetDateTime? {
        // Version code of this build
        if (141009516 != preferences.getLastSyncVersion(0))  {
            // The app was updated since the last sync, so we do a full sync
            Logger.logDebug("STATE", "Updated app install detected, we issue a FULL synchronization")
            return null
        }
        val lastSyncTime = preferences.getLastSyncDate(null)
        if (lastSyncTime != null) {
            // Issue partial sync from last sync time
            Logger.logDebug("STATE", "We issue a partial synchronization since last")
            return OffsetDateTime.parse(lastSyncTime)
        }
        // We issue a full synchronization
        Logger.logDebug("STATE", "New app install detected, we issue a FULL synchronization")
        return null
    }

    suspend fun doWork(): Boolean {
        val repo = RepoManager.getInstance().databaseRepo
        val deliveriesRepo = RepoManager.getInstance().deliveriesRepo
        val database = RepoManager.getInstance().database
        val preferences = PersistedPreferencesStore(applicationContext)
        val subscriptionsRepo = RepoManager.getInstance().subscriptionRepo
        // The profile email is captured before the network call so a user switch during the sync
        // can be detected.
        val authSubject = AuthStateManager.userProfile?.email

        Logger.logVerbose("SERVICE", "Sync starting...")

        val syncDate = getSyncDate(preferences)
        val res =
            deliveriesRepo.syncDeliveries(syncDate, NdaApplication.instance.remoteConfigManager.getTicketStorageExpiryHours().toInt())
        val data = res.data

        // A missing payload counts as failure; sync time and deliveries are left untouched.
        if (data == null) {
            Logger.logError("SERVICE", "Sync failed with error: ${res.middlewareError}")
            return false
        }
        val deliveries = data.deliveries
        val latestSyncDate = data.latestSyncDate

        // The boot-relative time is recorded once the server answers, even if the save below is
        // skipped.
        preferences.setSyncBootTime(SystemClock.elapsedRealtime())

        // Deliveries fetched for the previous user are discarded, and true is still returned
        // because the sync call itself succeeded.
        if(authSubject != AuthStateManager.userProfile?.email){
            Logger.logWarning("SERVICE", "Sync aborted. Email changed!")

            return true
        }
        // All saves, deletions and the sync timestamp commit together, so a failure leaves the
        // database as it was before this sync.
        database.runInTransaction {
            saveDeliveries(deliveries, repo, preferences, latestSyncDate, subscriptionsRepo)
        }
        Logger.logVerbose("SERVICE", "Sync complete")
        return true
    }
}
