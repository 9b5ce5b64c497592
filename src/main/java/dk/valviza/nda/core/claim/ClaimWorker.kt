package dk.valviza.nda.core.claim

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dk.valviza.nda.core.synchronization.DeliveryWorker

/**
 * Claims the user's tickets and cards in the background: syncs the deliveries from the backend
 * into the app, from the last sync date on, or all of them when none is stored.
 */
class ClaimWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (DeliveryWorker(applicationContext).doWork()) Result.success() else Result.retry()
}
