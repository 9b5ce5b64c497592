package dk.valviza.nda.core.debug.push

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager

class DebugPushWorker(context: Context, params: WorkerParameters)  : Worker(context, params) {

    private val pushHelper = TrafficInfoNotificationManager(context)
    /**
     * Always reports success, even when no tags were passed.
     */
    override fun doWork(): Result {
        // Only string values of the input data are passed on as tags
        val tags: Map<String, String> = inputData.keyValueMap.mapNotNull { (key, value) ->
            (value as? String)?.let { key to it }
        }.toMap()

        pushHelper.showNotification(tags)
        return Result.success()
    }

    companion object {
        /** The push's payload as the worker's input data. */
        fun createData(data: Map<String, String>): Data = Data.Builder().putAll(data).build()
    }

}
