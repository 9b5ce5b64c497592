/*
 * Runs one tracking-service action chosen by the integer variant. Variants 1 and 3 pass variants 0
 * and 2 to CoreUtils.runWhenStarted. Variants 0 and 2 collect the update or state flow into a
 * TrackingCallback and suspend while the flow keeps emitting. Variant 4 stores tracking state on
 * the IO dispatcher, 5 runs smart checkout with false, and any other value runs it with true.
 */
package unnamed

import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackingTask(
    private val trackingService: CheckInTrackingService,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> TrackingFlows.updates.collect(TrackingCallback(trackingService, 0))
            1 -> CoreUtils.runWhenStarted(trackingService, TrackingTask(trackingService = trackingService, variant = 0))
            2 -> {
                TrackingFlows.state.collect(TrackingCallback(trackingService, 1))
            }
            3 -> CoreUtils.runWhenStarted(trackingService, TrackingTask(trackingService = trackingService, variant = 2))

            4 -> {
                withContext(Dispatchers.IO) {
                    // Runs on Dispatchers.IO and suspends the caller until storing finishes.
                    trackingService.storeTrackingState()
                }
            }

            5 -> {
                trackingService.performSmartCheckout(false)
            }

            else -> {
                // Negative values and values above 5 also end up here.
                trackingService.performSmartCheckout(true)
            }
        }
    }
}
