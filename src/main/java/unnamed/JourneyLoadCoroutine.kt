/*
 * Runs two pointer-gesture suspend bodies, chosen by kind, which is fixed by the constructor used.
 * Kind 0 waits for a press through GestureSupport.awaitPress and passes that change, with the
 * stored settings, target, handler, callback and listener, to DragGestures.handleDrag. Kind 1
 * launches a PressResetBlock in the TaskScope, waits for a press, consumes it, and may launch the
 * press handler after that job. It then waits for the release, launches a ReleaseBlock and reports
 * the release position. Each invoke builds a fresh instance through create, which stores the
 * PointerScope in current, and label records which await the body resumes from.
 */
package unnamed

// Pointer gesture coroutine: kind 0 waits for the first press and hands it to the drag handling,
// kind 1 follows a press until it is released and notifies the press and release callbacks
class JourneyLoadCoroutine : ContinuationHolder2, BinaryFunction {
    /**
     * Resume point: 0 not started, 1 after the press wait, 2 after handleDrag (kind 0) or after
     * the release wait (kind 1).
     */
    var label: Int = 0
    /**
     * Holds the PointerScope across the press wait; in kind 1 it later holds the launched job
     * across the release wait.
     */
    var current: Any? = null
    val kind: Int
    /**
     * Kind 0 keeps the DragSettings here; kind 1 uses it to park the launched job during the press
     * wait and clears it afterwards.
     */
    var source: Any? = null
    val target: Any?
    val handler: LambdaFunction?
    val callback: LambdaFunction?
    val extra: Any?

    constructor(settings: DragSettings?, dragTarget: DragTarget?, dragHandler: BinaryFunction?, dragCallback: EventFunction?, listener: DragListener?, completion: Continuation?) : super(2, completion) {
        kind = 0
        source = settings
        target = dragTarget
        handler = dragHandler
        callback = dragCallback
        extra = listener
    }

    constructor(scope: TaskScope?, pressHandler: TernaryFunction?, releaseCallback: UnaryFunction?, pressScope: PressScope?, completion: Continuation?) : super(2, completion) {
        kind = 1
        target = scope
        handler = pressHandler
        callback = releaseCallback
        extra = pressScope
    }

    /**
     * Copies the captured arguments into a new instance and stores value, the PointerScope, in
     * current. For kind 1, source is not copied because the run fills it.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (kind) {
            0 -> {
                val coroutine = JourneyLoadCoroutine(source as DragSettings?, target as DragTarget?, handler as BinaryFunction?, callback as EventFunction?, extra as DragListener?, completion)
                coroutine.current = value
                return coroutine
            }
            else -> {
                val coroutine = JourneyLoadCoroutine(target as TaskScope?, handler as TernaryFunction?, callback as UnaryFunction?, extra as PressScope?, completion)
                coroutine.current = value
                return coroutine
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as PointerScope?, o1 as Continuation?) as JourneyLoadCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val scope: PointerScope?
                val down: Any?
                if (label != 0) {
                    // Label 2 means handleDrag already finished, so only a failure in result is
                    // rethrown; any other label is a resume before invoke.
                    if (label != 1) {
                        if (label == 2) {
                            ReportResult.throwOnFailure(result)
                            return unit
                        }
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming from the press wait: the scope comes back from current and result
                    // is the press change.
                    scope = current as PointerScope?
                    ReportResult.throwOnFailure(result)
                    down = result
                } else {
                    ReportResult.throwOnFailure(result)
                    scope = current as PointerScope?
                    current = scope
                    label = 1
                    down = GestureSupport.awaitPress(scope, false, TaskState.Initial, this)
                    if (down === suspended) {
                        return suspended
                    }
                }
                val change = down as PointerChange?
                current = null
                label = 2
                // handleDrag ends the body: when it returns without suspending the result is Unit,
                // otherwise a later resume at label 2 finishes.
                if (DragGestures.handleDrag(scope, change, source as DragSettings?, target as DragTarget?, handler as BinaryFunction?, callback as EventFunction?, extra as DragListener?, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val scope = target as TaskScope?
                val pressScope = extra as PressScope?
                val job: TaskHandle?
                val release: Any?
                if (label == 2) {
                    // Resuming from the release wait: the job was parked in current and result is
                    // the release change, or null.
                    job = current as TaskHandle?
                    ReportResult.throwOnFailure(result)
                    release = result
                } else {
                    val pointer: PointerScope?
                    val down: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resuming from the press wait: the job launched before it was parked in
                        // source.
                        job = source as LaunchedTask?
                        pointer = current as PointerScope?
                        ReportResult.throwOnFailure(result)
                        down = result
                    } else {
                        ReportResult.throwOnFailure(result)
                        pointer = current as PointerScope?
                        job = Launcher.launch(scope, null, StartMode.UNDISPATCHED, PressResetBlock(pressScope, null, 0), 1)
                        current = pointer
                        source = job
                        label = 1
                        down = GestureSupport.awaitPressDefault(pointer, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    }
                    val change = down as PointerChange
                    change.consume()
                    val pressHandler = handler as TernaryFunction?
                    // The press callback only runs when a real press handler was given
                    if (pressHandler !== GestureSupport.NO_OP_PRESS) {
                        GestureSupport.launchAfter(scope, job, PressBlock(pressHandler, pressScope, change, null, 0))
                    }
                    // The job moves from source to current so that it is still available after the
                    // release wait; source is cleared.
                    current = job
                    source = null
                    label = 2
                    release = GestureSupport.awaitRelease(pointer, TaskState.Main, this)
                    if (release === suspended) {
                        return suspended
                    }
                }
                val up = release as PointerChange?
                if (up == null) {
                    GestureSupport.launchAfter(scope, job, ReleaseBlock(pressScope, null, 0))
                } else {
                    up.consume()
                    GestureSupport.launchAfter(scope, job, ReleaseBlock(pressScope, null, 1))
                    val releaseCallback = callback as UnaryFunction
                    val position = up.position
                    releaseCallback.invoke(OffsetValue(position))
                }
                return unit
            }
        }
    }
}
