/*
 * Drives a debug screen: it loads the traffic-info service subscriptions into LiveData and
 * schedules fake push payloads through WorkManager. Each dummy push builds a string map with a
 * running counter and a random uniqueId, passes it to DebugPushWorker.createData, and enqueues a
 * delayed one-time request.
 */
package dk.valviza.nda.core.debug.push

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.SubscriptionsRepo

import java.util.UUID
import java.util.concurrent.TimeUnit

const val MOCK_PUSH_SID = "MOCK_PUSH_SID"

internal class DebugPushViewModel(
    private val subscriptionRepo: SubscriptionsRepo,
    val preferencesStore: PersistedPreferencesStore,
    val trafficInfoManager: TrafficInfoNotificationManager,
    private val workManager: WorkManager
) : ViewModel() {
    /**
     * Per-instance counter, so the first dummy push is numbered 1 and numbering restarts with each
     * new view model.
     */
    private var count: Int = 0

    /**
     * Fetched when first observed; emits null if the response has no data.
     */
    val subscriptions = liveData {
        emit(subscriptionRepo.getTrafficInfoSubscriptions().data?.serviceSubscriptions)
    }

    private fun sendNotificationDelayed(data: Map<String, String>, delay: Long) {
        val inputData = DebugPushWorker.createData(data)
        // The delay is in seconds, so sendDummyPush's 5 means five seconds.
        val request = OneTimeWorkRequest.Builder(DebugPushWorker::class.java)
            .setInputData(inputData)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .build()
        workManager.enqueue(request)
    }

    fun sendDummyPush() {
        count++
        val data = mapOf(
            "appInfo" to "HCSS Subscription Server",
            "title" to "Test $count notification title",
            "message" to "Test $count notification message",
            "sid" to MOCK_PUSH_SID,
            "uniqueId" to UUID.randomUUID().toString())
        sendNotificationDelayed(data, 5)
    }
}
