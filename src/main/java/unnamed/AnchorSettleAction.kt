/*
 * Each emitted value first stops the settle job stored in settleRef and waits for it to finish. It
 * then launches a new job that runs block with that value. The new job is stored back in
 * settleRef, so the next emission can stop it in turn.
 */
package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AnchorSettleAction(
    val settleRef: ErrorHolder,
    val scope: CoroutineScope,
    val block: Function2<Any?, Continuation<Unit>, Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val job = settleRef.value as Job?
        if (job != null) {
            // Each kind stops the previous settle job with its own library's signal
            when (kind) {
                0 -> job.cancel(AnchoredDragFinishedSignal())
                1 -> job.cancel(
                    androidx.compose.material3.internal.AnchoredDragFinishedSignal()
                )
                else -> job.cancel(
                    androidx.compose.foundation.gestures.AnchoredDragFinishedSignal()
                )
            }
            // Joining before launching means two settle jobs never run at once against the same
            // holder.
            job.join()
        }
        // UNDISPATCHED runs the block on the current thread up to its first suspension before the
        // new job is stored.
        val newJob = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SettleBlock(block, value, scope, null, kind) as suspend CoroutineScope.() -> Unit
        )
        settleRef.value = newJob
    }
}
