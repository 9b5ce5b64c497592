/*
 * Runs one of two pointer waits on a TimeoutPointerInputScope, chosen by the constructor used.
 * With an OffsetHolder it awaits a drag within timeoutMillis and maps the outcome to TouchAction
 * Drag, Up or Cancel. With a PointerChange it keeps awaiting changes until one arrives at least 40
 * ms after that change's uptime. eventCluster, timeoutMillis and label are saved across each
 * suspension so invokeSuspend can resume where it stopped.
 */
package unnamed

class DragGestureCoroutine : RestrictedSuspendLambdaBase,
    BinaryFunction<Any?, Any?, Any?> {
    var label = 0
    var eventCluster: Any? = null
    /**
     * Set once per constructor: 0 for the drag wait and 1 for the change wait.
     */
    val handleFlag: Int
    /**
     * Holds the drag timeout in mode 0. In mode 1 it is reused to keep the computed deadline
     * across a suspension.
     */
    var timeoutMillis = 0L
    val target: Any

    constructor(
        timeoutMillis: Long,
        offsetHolder: OffsetHolder,
        completion: ContinuationHandle<Any?>?,
    ) : super(2, completion) {
        handleFlag = 0
        this.timeoutMillis = timeoutMillis
        target = offsetHolder
    }

    constructor(
        change: PointerChange,
        completion: ContinuationHandle<Any?>?,
    ) : super(2, completion) {
        handleFlag = 1
        target = change
    }

    override fun create(
        value: Any?,
        completion: ContinuationHandle<*>,
    ): ContinuationHandle<Unit> {
        val coroutine = when (handleFlag) {
            0 -> DragGestureCoroutine(timeoutMillis, target as OffsetHolder, completion as ContinuationHandle<Any?>)
            else -> DragGestureCoroutine(target as PointerChange, completion as ContinuationHandle<Any?>)
        }
        // The receiver scope travels in eventCluster because invokeSuspend receives only the
        // resume value.
        coroutine.eventCluster = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TimeoutPointerInputScope, p2 as ContinuationHandle<Any?>) as DragGestureCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(p1: Any?): Any? {
        var outcome = p1
        if (handleFlag == 0) {
            val offsetHolder = target as OffsetHolder
            val scope: TimeoutPointerInputScope
            when (label) {
                0 -> {
                    Coroutines.throwOnFailure(outcome)
                    scope = eventCluster as TimeoutPointerInputScope
                    val callback = SlopCallback(22, offsetHolder)
                    eventCluster = scope
                    label = 1
                    // A suspension hands the marker back to the caller, and the later resume
                    // enters the label 1 branch to read the awaited value.
                    val awaited = DragDetection.awaitDrag(scope, timeoutMillis, callback, this)
                    if (awaited == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    outcome = awaited
                }
                1 -> {
                    scope = eventCluster as TimeoutPointerInputScope
                    Coroutines.throwOnFailure(outcome)
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // 9205357640488583168L is the packed value of an unspecified offset
            return if (outcome != null && (offsetHolder.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                TouchAction.Drag
            } else {
                val change = CollectionHelpers.firstElement(scope.host.currentEvent.changes) as PointerChange
                if (PointerChecks.isReleaseFlagSet(change)) {
                    change.consume()
                    TouchAction.Up
                } else {
                    TouchAction.Cancel
                }
            }
        } else {
            val deadline: Long
            val scope: TimeoutPointerInputScope
            var change: PointerChange
            when (label) {
                0 -> {
                    Coroutines.throwOnFailure(outcome)
                    scope = eventCluster as TimeoutPointerInputScope
                    val uptime = (target as PointerChange).uptimeMillis
                    scope.viewConfiguration()
                    // wait for a change at least 40 ms after the initial one
                    deadline = 40L + uptime
                }
                1 -> {
                    deadline = timeoutMillis
                    scope = eventCluster as TimeoutPointerInputScope
                    Coroutines.throwOnFailure(outcome)
                    change = outcome as PointerChange
                    // On resume the deadline is restored from timeoutMillis, and a change already
                    // at or past it ends the wait at once.
                    if (change.uptimeMillis >= deadline) {
                        return change
                    }
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Example: an initial change at uptime 1000 gives a deadline of 1040. A change at 1030
            // loops for another await, while one at 1040 is returned.
            do {
                // Scope and deadline are stored in fields before each await because locals do not
                // survive a suspension.
                eventCluster = scope
                timeoutMillis = deadline
                label = 1
                val awaited = PointerEventAwait.awaitChange(scope, this, 3)
                if (awaited == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
                change = awaited as PointerChange
            } while (change.uptimeMillis < deadline)
            return change
        }
    }
}
