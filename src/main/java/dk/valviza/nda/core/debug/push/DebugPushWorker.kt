package dk.valviza.nda.core.debug.push

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.PushHelper

class DebugPushWorker(context: Context, params: WorkerParameters)  : Worker(context, params) {

    private val pushHelper = PushHelper(context)
    /**
     * Always reports success, even when no tags were passed.
     */
    override fun doWork(): Result {
        // Only string values of the input data are passed on as tags
        val tags: Map<String, String> = inputData.keyValueMap.mapNotNull { (key, value) ->
            (value as? String)?.let { key to it }
        }.toMap()

        pushHelper.setTags(tags)
        return Result.success()
    }

}
