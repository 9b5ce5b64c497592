package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Flow operator whose [mode] selects how [block] is applied while collecting [upstream].
 */
class ScopedFlowCollector(
    val upstream: DataFlow,
    val block: suspend (Any?) -> Any?,
    val mode: Int,
) : DataFlow {

    /**
     * Defaults mode to 0.
     */
    constructor(upstream: DataFlow, block: suspend (Any?) -> Any?) : this(upstream, block, 0)

    override suspend fun collect(collector: DataCollector) {
        // Mode 0 runs the block first, then collects upstream into the original collector, not the
        // wrapper.
        when (mode) {
            0 -> {
                // Runs the block on a safe wrapper of the collector before collecting upstream
                val safeCollector = SafeDataCollector(collector, coroutineContext)
                try {
                    block(safeCollector)
                } finally {
                    // The wrapper is released even when the block throws, and upstream is then not
                    // collected.
                    safeCollector.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            1 -> upstream.collect(RefCollector(ValueRef(), collector, block, 3))
            2 -> upstream.collect(ActionCollector(collector, block, 0))
            else -> upstream.collect(ActionCollector(collector, block, 1))
        }
    }
}
