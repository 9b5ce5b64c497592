/*
 * Wraps a ResourceHandle as a pointer-input scope that also serves as the continuation completing
 * resultContinuation. awaitPass suspends and stores its continuation and requested pass in fields
 * for other code to resume. withTimeout runs a block while a timeout job, running AnimationStep,
 * is launched in the delegate's scope, and cancels that job when the block ends. On completion,
 * the scope removes itself from the delegate's handlers under the delegate's lock and then resumes
 * the result.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TimeoutPointerInputScope(
    val delegate: ResourceHandle,
    val resultContinuation: CancellableContinuation<Any?>
) : Density2 by delegate, Continuation<Unit> {

    /**
     * Continuation stored by the latest awaitPass call; withTimeout fails it directly when the
     * time is not positive.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    var pass: PointerEventPass = PointerEventPass.Main

    suspend fun awaitPass(pass: PointerEventPass): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            this.pass = pass
            this.pendingContinuation = continuation
        }

    // Half of the amount by which the minimum size exceeds the bounds, packed as two floats
    fun centerOffset(): Long {
        val size = delegate.toSize(ComposeBehaviorProvider.requireNode(delegate).dimensionSpec.minimumSize())
        val bounds = delegate.boundsSize
        val sizeV = Float.fromBits((size shr 32).toInt())
        val sizeH = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val viewportSize = (bounds shr 32).toInt()
        val viewportHeight = (bounds and 0xFFFFFFFFL).toInt()

        // Example: a minimum width of 100 within bounds 60 wide gives offsetX = (100 - 60) / 2 =
        // 20, and a size that fits gives 0.
        val offsetX = kotlin.math.max(0f, sizeV - viewportSize) / 2f
        val offsetY = kotlin.math.max(0f, sizeH - viewportHeight) / 2f

        return (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun size(): DimensionSpec {
        return ComposeBehaviorProvider.requireNode(delegate).dimensionSpec
    }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend TimeoutPointerInputScope.() -> T): T {
        // A zero or negative time fails the stored continuation at once, but the timeout job is
        // still launched afterwards.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(
                kotlin.Result.failure(PointerEventTimeoutCancellationException(timeMillis))
            )
        }

        val timeoutJob = delegate.scope().launch(
            block = AnimationStep(timeMillis, this, null) as suspend CoroutineScope.() -> Unit
        )

        return try {
            block()
        } finally {
            // Cancels the timeout job whether block returns or throws, so it cannot fire after the
            // block has ended.
            timeoutJob.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend TimeoutPointerInputScope.() -> T): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

    override fun resumeWith(result: kotlin.Result<Unit>) {
        // handlers is also reached through the delegate, so removal is done under its lock.
        synchronized(delegate.lock) {
            delegate.handlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }
}
