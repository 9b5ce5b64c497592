/*
 * Provides one shared ticker flow that acts as a periodic trigger for updates. All callers collect
 * the same upstream, which runs on Dispatchers.Default while anyone subscribes.
 */
package dk.valviza.nda.core.feature.main.overview.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

object DataUpdateEventRepository {

    /**
     * Once the last subscriber leaves, the upstream keeps running this long before it is
     * cancelled. A quick resubscribe therefore avoids restarting the countdown and its immediate
     * emission.
     */
    private const val STOP_SHARING_TIMEOUT_MILLIS: Long = 1000
    const val UPDATE_EVENT_INTERVAL: Long = 60000

    // Emits once immediately, then once every UPDATE_EVENT_INTERVAL
    @Suppress("MagicNumber")
    private val updateFlow: Flow<Int> = (Int.MAX_VALUE downTo 0).asFlow()
        .onEach { delay(UPDATE_EVENT_INTERVAL) }
        .onStart {
            // Each countdown value is delayed before it is passed on, so after this first emission
            // the next one comes one full interval later. shareIn has no replay here, so a late
            // subscriber waits for the next tick.
            emit(Int.MAX_VALUE)
        }
        .flowOn(Dispatchers.Default)
        .shareIn(
            scope = CoroutineScope(Dispatchers.Default),
            started = SharingStarted.WhileSubscribed(STOP_SHARING_TIMEOUT_MILLIS),
        )

    /**
     * Always returns the same shared instance, not a new flow.
     */
    fun update() = updateFlow
}
