/*
 * Holds a MutableStateFlow whose start value depends on the constructor: an empty list, or a
 * zero-filled IntArray of the given size.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CoroutineStateHolder {

    val stateFlow: MutableStateFlow<Any>

    constructor(owner: StateOwner, source: StateSource) {
        stateFlow = MutableStateFlow(emptyList<Any>())
    }

    constructor(size: Int) {
        stateFlow = MutableStateFlow(IntArray(size))
    }

    /**
     * Never returns normally, since collecting a StateFlow does not complete.
     */
    suspend fun collect(collector: FlowCollector<Any>): Nothing {
        stateFlow.collect(collector)
    }
}
