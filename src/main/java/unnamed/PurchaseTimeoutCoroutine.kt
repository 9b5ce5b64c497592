/*
 * Waits the configured purchase-flow expiration time, converted from seconds to milliseconds, then
 * marks the journey's purchase as expired.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication

class PurchaseTimeoutCoroutine(
    private val journey: JourneyContext
) {
    suspend fun invoke(): Unit {
        NdaApplication.instance
        val timeoutMs = PriceFormatter.current().config().getLong("PURCHASE_FLOW_EXPIRATION_TIME_SECONDS") * 1000L
        CoroutineDelays.delay(timeoutMs)
        journey.purchaseExpired.value = true
    }
}
