/*
 * Collects the flow into a FlowCollector2 bound to the receiver, made with 1 for kind 0 and 3 for
 * any other kind; invoke suspends until collect returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectContinuation2(
    val flow: Flow<Any?>,
    val receiver: CollectTarget,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val collector = FlowCollector2(receiver, 1)
                flow.collect(collector)
            }
            else -> {
                val collector = FlowCollector2(receiver, 3)
                flow.collect(collector)
            }
        }
    }
}
