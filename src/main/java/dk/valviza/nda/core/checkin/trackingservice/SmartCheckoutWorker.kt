package dk.valviza.nda.core.checkin.trackingservice

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.logging.Logger

/**
 * Runs when the smart-checkout reminder has been left unanswered for its timeout: has the tracking
 * service check out, as the reminder was scheduled (missing in vehicle or not).
 */
class SmartCheckoutWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Logger.logInfo("SERVICE", "SmartCheckoutWorker.doWork(). IsMissingInVehicle = $isMissingInVehicle")
        NdaApplication.instance.startCheckInService(
            if (isMissingInVehicle) "ACTION_MISSING_IN_VEHICLE_SMART_CHECKOUT" else "ACTION_SMART_CHECKOUT"
        )
        return Result.success()
    }

    companion object {
        /** Set by the service when it schedules the checkout. */
        @Volatile
        var isMissingInVehicle = false
    }
}
