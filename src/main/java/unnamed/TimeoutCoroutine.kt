/*
 * Waits the configured position-fix maximum age, converted from seconds to milliseconds, then logs
 * a timeout. It then clears the beacon fix on the holder for variant 0, or the location fix for
 * any other variant.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication

class TimeoutCoroutine(
    private val holder: PaymentViewModelHolder,
    private val variant: Int
) {
    suspend fun invoke(scope: CoroutineScope): Unit {
        NdaApplication.instance
        val timeoutMs = PriceFormatter.current().config().getLong("SWIPE_CO_POSITIONFIX_MAX_AGE_SECONDS") * 1000L
        CoroutineDelays.delay(timeoutMs)
        if (variant == 0) {
            AnalyticsEvents.logMessage(4, "BUSINESS", "${scope.javaClass.simpleName} startBeaconTimeoutTimer timeout")
            holder.beaconFix.value = null
        } else {
            AnalyticsEvents.logMessage(4, "BUSINESS", "${scope.javaClass.simpleName} startLocationTimeoutTimer timeout")
            holder.locationFix.value = null
        }
    }
}
