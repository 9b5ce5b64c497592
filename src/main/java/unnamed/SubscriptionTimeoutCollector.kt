/*
 * Maps a subscriber count to sharing commands: a positive count starts sharing at once; zero or
 * less waits the timeout, emits STOP and waits resetDelay when that delay is positive, then stops
 * and clears the replay cache.
 */
package unnamed

class SubscriptionTimeoutCollector(
    private val config: SubscriptionConfig
) {
    suspend operator fun invoke(
        collector: FlowCollector2,
        value: Int,
    ) {
        if (value > 0) {
            collector.emit(SharingCommand.START)
        } else {
            DelayHelper.delay(duration = config.timeout)
            if (config.resetDelay > 0L) {
                collector.emit(SharingCommand.STOP)
                DelayHelper.delay(duration = config.resetDelay)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
