/*
 * Context element that suspends a caller until a frame arrives. Kind 0 posts a callback to a
 * Choreographer, batching it through the UiDispatcher when the choreographers match. Kind 1
 * registers a FrameRequest with a FrameSource through a FrameRequestRegistry. Kind 2 waits on a
 * PauseLatch and then calls awaitFrame on another FrameClock. The context operations are identical
 * for every kind: they forward to ContextElements, and getKey returns FrameClockKeys.KEY.
 * awaitFrame returns a result or COROUTINE_SUSPENDED, and in the latter case the task or
 * continuation it set up is resumed later.
 */
package unnamed

import android.view.Choreographer

/** Frame clock element; [kind] selects a Choreographer-backed, source-backed or pausable delegating clock. */
class FrameClock private constructor(
    val kind: Int,
    val target: Any?,
    val helper: Any?,
) : ContextElement {
    /**
     * Kind 1: target is the FrameSource and helper a new FrameRequestRegistry, so each such clock
     * has its own registry.
     */
    constructor(source: FrameSource) : this(1, source, FrameRequestRegistry(5))

    override fun minusKey(key: ContextKey): ExecutionContext {
        when (kind) {
            0 -> return ContextElements.minusKey(this, key)
            1 -> return ContextElements.minusKey(this, key)
            else -> return ContextElements.minusKey(this, key)
        }
    }

    override fun plus(context: ExecutionContext): ExecutionContext {
        when (kind) {
            0 -> return ContextElements.plus(this, context)
            1 -> return ContextElements.plus(this, context)
            else -> return ContextElements.plus(this, context)
        }
    }

    override fun get(key: ContextKey): ContextElement? {
        when (kind) {
            0 -> return ContextElements.get(this, key)
            1 -> return ContextElements.get(this, key)
            else -> return ContextElements.get(this, key)
        }
    }

    /**
     * Kinds 0 and 1 wrap the intercepted continuation in a CancellableTask and return its
     * getResult. Kind 2 is a resumable state machine whose label and saved onFrame live in a
     * PausableFrameContinuation.
     */
    fun awaitFrame(onFrame: UnaryLambda?, continuation: CoroutineContinuation): Any? {
        when (kind) {
            0 -> {
                val uiDispatcher = helper as UiDispatcher
                val task = CancellableTask(1, ContinuationUtils.intercepted(continuation))
                task.initCancellability()
                val callback = FrameCallbackAdapter(task, this, onFrame)
                // The callback joins the dispatcher's batch only when the dispatcher uses the same
                // choreographer as this clock; otherwise it is posted straight to this clock's
                // choreographer.
                if (CommonUtils.areEqual(uiDispatcher.choreographer, target as Choreographer)) {
                    // Same choreographer: batch the callback with the dispatcher's own frame callback
                    synchronized(uiDispatcher.lock) {
                        uiDispatcher.pendingCallbacks.add(callback)
                        // Because frameScheduled is checked and set under the lock, any number of
                        // callbacks added before the next frame share a single posted
                        // dispatchCallback.
                        if (!uiDispatcher.frameScheduled) {
                            uiDispatcher.frameScheduled = true
                            uiDispatcher.choreographer.postFrameCallback(uiDispatcher.dispatchCallback)
                        }
                    }
                    // The cancellation handler is given the dispatcher here but this clock in the
                    // direct-post branch, matching where the callback was placed.
                    task.onCancellation(RemoveCallbackHandler(5, uiDispatcher, callback))
                } else {
                    (target as Choreographer).postFrameCallback(callback)
                    task.onCancellation(RemoveCallbackHandler(6, this, callback))
                }
                return task.getResult()
            }
            1 -> {
                val task = CancellableTask(1, ContinuationUtils.intercepted(continuation))
                task.initCancellability()
                val registry = helper as FrameRequestRegistry
                val request = FrameRequest()
                request.continuation = task
                request.onFrame = onFrame
                // The registration returned by the registry is handed to the cancellation handler,
                // so cancelling is tied to this one request.
                val registration = registry.register(request, target as FrameSource)
                task.onCancellation(DisposeHandler(1, registration))
                return task.getResult()
            }
            else -> {
                // The high bit of label marks a re-entry. When it is set on a
                // PausableFrameContinuation, it is cleared and that object is reused, so a label
                // of Int.MIN_VALUE + 1 becomes 1. Any other continuation gets a new wrapper
                // starting at label 0.
                val state: PausableFrameContinuation =
                    if (continuation is PausableFrameContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        PausableFrameContinuation(this, continuation)
                    }
                var frameCallback = onFrame
                var outcome = state.result
                val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
                when (state.label) {
                    0 -> {
                        Holder.throwOnFailure(outcome)
                        val latch = helper as PauseLatch
                        // onFrame is stored in the state before any suspension, because the local
                        // frameCallback does not survive a return of COROUTINE_SUSPENDED.
                        state.onFrame = frameCallback
                        state.label = 1
                        // Wait until the latch is open before asking the delegate clock for a frame
                        val open = synchronized(latch.lock) { latch.isOpen }
                        val awaited: Any?
                        if (open) {
                            awaited = UnitResult.INSTANCE
                        } else {
                            // The task wraps state rather than the caller's continuation, so when
                            // the latch releases it, awaitFrame is re-entered with label 1.
                            val task = CancellableTask(1, ContinuationUtils.intercepted(state))
                            task.initCancellability()
                            synchronized(latch.lock) {
                                @Suppress("UNCHECKED_CAST")
                                (latch.waiters as ArrayList<Any?>).add(task)
                            }
                            task.onCancellation(LatchCancelHandler(5, latch, task))
                            // Every non-suspended result becomes unit, so only COROUTINE_SUSPENDED
                            // causes the early return below.
                            var pending = task.getResult()
                            if (pending !== suspended) {
                                pending = UnitResult.INSTANCE
                            }
                            awaited = pending
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    // Re-entered after the latch wait: the callback saved before suspending is
                    // restored.
                    1 -> {
                        frameCallback = state.onFrame
                        Holder.throwOnFailure(outcome)
                    }
                    // Re-entered after the delegate suspended: its result is the frame result and
                    // is returned unchanged.
                    2 -> {
                        Holder.throwOnFailure(outcome)
                        return outcome
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val delegate = target as FrameClock
                // onFrame is cleared and label set to 2 before delegating, so the state keeps no
                // callback while waiting and a later resume returns the delegate's result.
                state.onFrame = null
                state.label = 2
                outcome = delegate.awaitFrame(frameCallback, state)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    override fun getKey(): ContextKey {
        return FrameClockKeys.KEY
    }

    /**
     * For every kind, operation is applied once to initial and this element.
     */
    override fun fold(operation: ActionLambda, initial: Any?): Any? {
        when (kind) {
            0 -> return operation.invoke(initial, this)
            1 -> return operation.invoke(initial, this)
            else -> return operation.invoke(initial, this)
        }
    }

    /**
     * Kind 2: target is the delegate clock and helper a new PauseLatch, which awaitFrame checks
     * before each delegated wait.
     */
    constructor(delegate: FrameClock) : this(2, delegate, PauseLatch())

    /**
     * Kind 0: target is the Choreographer and helper the UiDispatcher; awaitFrame compares the
     * dispatcher's choreographer with this one.
     */
    constructor(choreographer: Choreographer, uiDispatcher: UiDispatcher) : this(0, choreographer, uiDispatcher)
}
