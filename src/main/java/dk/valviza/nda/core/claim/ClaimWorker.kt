package dk.valviza.nda.core.claim

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.repo.RepoManager

/**
 * Claims the user's tickets and cards in the background: the backend gives the signed-in customer
 * the tickets bought on this installation, then the deliveries are synced into the app, from the
 * last sync date on, or all of them when none is stored.
 */
class ClaimWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        if (RepoManager.getInstance().deliveriesRepo.claimDeliveries().middlewareError != null) return Result.retry()
        return if (DeliveryWorker(applicationContext).doWork()) Result.success() else Result.retry()
    }
}
