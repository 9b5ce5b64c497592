/*
 * Applies one of six counter moves picked by the variant code: step forward, step back, jump to
 * the stored state, move to the last position, or snap with 1 or 0.
 */
package unnamed

class CounterUpdater(
    private val variant: Int,
    private val counter: Counter,
    private val state: Int) {
    suspend fun run() {
        when (variant) {
            0 -> {
                try {
                    // An out-of-range step throws IllegalArgumentException and is swallowed, so a
                    // step past either end does not reach the caller.
                    counter.moveTo(counter.position() + 1)
                } catch (e: IllegalArgumentException) {
                    // An out-of-range position is ignored.
                }
            }

            1 -> {
                try {
                    counter.moveTo(counter.position() - 1)
                } catch (e: IllegalArgumentException) {
                    // An out-of-range position is ignored.
                }
            }

            2 -> {
                counter.jumpTo(state)
            }

            3 -> {
                // The last position is count - 1, and unlike the step cases an exception here is
                // not caught.
                counter.moveTo(counter.info().count - 1)
            }

            4 -> {
                counter.snap(1)
            }

            else -> {
                // Any variant outside 0 to 4 lands here.
                counter.snap(0)
            }
        }
    }
}
