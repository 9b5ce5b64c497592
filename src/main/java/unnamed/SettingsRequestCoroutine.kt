/*
 * Zero-argument suspend block with eight variants, chosen by variant, that cast receiver,
 * secondArg and thirdArg to different types. Variants 0, 4 and 6 send service requests and return
 * the service's response as their own result. Variants 1 to 3 set a drag target and then run a
 * block over the latest anchors or target. Variant 5 runs a block through an ExclusiveRunner, and
 * variant 7 runs a progress task under a timed continuation and then releases an input lock.
 * invoke builds a fresh instance through create and starts it at label 0; label then records the
 * point a resume continues from.
 */
package unnamed

class SettingsRequestCoroutine(
    val receiver: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: ContinuationHandle?,
    val variant: Int
) : SuspendBlock(1, completion), OneArgFunction {

    /**
     * 0 before the first run; 1, or 2 in variant 7, after the suspending call; any other value on
     * resume reports an illegal state and yields null.
     */
    var label = 0

    /**
     * Copies all three arguments and the variant into a new instance with the given completion;
     * any variant outside 0 to 6 becomes 7.
     */
    override fun create(completion: ContinuationHandle): ContinuationHandle {
        return when (variant) {
            0 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 0)
            1 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 1)
            2 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 2)
            3 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 3)
            4 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 4)
            5 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 5)
            6 -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 6)
            else -> SettingsRequestCoroutine(receiver, secondArg, thirdArg, completion, 7)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // outcome starts as the incoming result, so a resume at label 1 returns the
                // service's response unchanged as this block's result.
                var outcome = result
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    val client = receiver as ItemsApiClient
                    val service = client.service
                    val path = secondArg as String
                    val items = thirdArg as List<*>
                    val headers = client.headers()
                    this.label = 1
                    // Returns either the response or the suspension marker directly; in the marker
                    // case, the response arrives later through the resume path.
                    outcome = service.request(path, items, headers, this)
                }
                return outcome
            }
            1 -> {
                // Unlike the request variants, variants 1 and 2 finish with Unit and drop the
                // value the callee produces.
                var outcome: Any? = unit
                val dragState = receiver as AnchoredDragState
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    // The target is updated before the block runs, so the block starts with the
                    // new target already in place.
                    dragState.updateTarget(secondArg)
                    val anchorsReader = AnchorsReader(dragState, 4)
                    val block = AnchoredDragBlock(thirdArg as FourArgFunction, dragState, null, 4)
                    this.label = 1
                    if (AnchoredSnapshots.runWithLatest(anchorsReader, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = unit
                val dragState = receiver as AnchoredDragState
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    dragState.updateTarget(secondArg)
                    val targetReader = TargetReader(dragState, 4)
                    val block = AnchoredDragBlock(thirdArg as FourArgFunction, dragState, null, 5)
                    this.label = 1
                    // Same pattern as variant 1, but the run is driven by a TargetReader through
                    // DragFlows.runOnEach instead of an AnchorsReader.
                    if (DragFlows.runOnEach(targetReader, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val anchorsState = receiver as DraggableAnchorsState
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFailures.throwIfFailed(result)
                } else {
                    ResultFailures.throwIfFailed(result)
                    // The drag target is written before the run starts, so the block sees it.
                    anchorsState.dragTarget.value = secondArg
                    val source = AnchorsSource(anchorsState, 3)
                    val block = AnchoredDragBlock(thirdArg as FourArgFunction, anchorsState, null, 6)
                    this.label = 1
                    if (AnchorFlows.runLatest(source, block, this) == suspended) {
                        return suspended
                    }
                }
                // Runs after the block completes, either directly or on resume. When confirmChange
                // accepts the value, the state drags to that anchor's position at the current
                // velocity, records it as currentValue and settles. When it rejects the value,
                // only dragTarget has changed.
                if (anchorsState.confirmChange.invoke(secondArg) as Boolean) {
                    val position = anchorsState.anchors().positionOf(secondArg)
                    anchorsState.dragScope.dragTo(position, anchorsState.velocity.floatValue())
                    anchorsState.currentValue.value = secondArg
                    anchorsState.settle(secondArg)
                }
                return unit
            }
            4 -> {
                var outcome = result
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    val client = receiver as RemoteSettingsClient
                    val service = client.service
                    val first = secondArg as String
                    val second = thirdArg as String
                    val headers = client.headers()
                    this.label = 1
                    // Same request pattern as variant 0, with two string arguments passed to
                    // fetchSettings.
                    outcome = service.fetchSettings(first, second, headers, this)
                }
                return outcome
            }
            5 -> {
                var outcome = result
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    val runner = receiver as ExclusiveRunner
                    val priority = secondArg as RunPriority
                    val block = thirdArg as TwoArgFunction
                    this.label = 1
                    // The runner's result, or the suspension marker, becomes this block's result.
                    outcome = runner.runExclusive(priority, block, this)
                }
                return outcome
            }
            6 -> {
                var outcome = result
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultFailures.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    val client = receiver as SettingsFileClient
                    val service = client.settingsService
                    val first = secondArg as String
                    val second = thirdArg as String
                    val configName = client.configName
                    val headers = client.headers()
                    this.label = 1
                    val baseUrl = service.urlProvider.baseUrl()
                    // The path is built as baseUrl + "/settings/" + first + "/" + second, and "/",
                    // configName and ".json" are handed to TextBuilders.complete.
                    val url = TextBuilders.complete(
                        StringBuilder().append(baseUrl).append("/settings/").append(first).append("/")
                            .append(second), "/", configName, ".json"
                    )
                    outcome = service.httpClient.get(url, headers, this)
                }
                return outcome
            }
            else -> {
                // Variant 7 sets label to 2 before suspending, and a resume accepts both 1 and 2.
                val mode = thirdArg as InputMode
                val progress = secondArg as ProgressHandle
                val inputLock = receiver as UserInputLock
                val state = this.label
                val blocking = InputMode.PreventUserInput
                // A failure is held here rather than thrown, so the lock handling below still runs
                // before it propagates.
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultFailures.throwIfFailed(result)
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    ResultFailures.throwIfFailed(result)
                    try {
                        val task = ProgressTask(progress, null, 21)
                        this.label = 2
                        // The ProgressTask runs under a TimedContinuation given 1500L; on
                        // suspension nothing below runs until a resume.
                        if (TimeoutSupport.startBlock(TimedContinuation(1500L, this), task) == suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // The input lock is released on completion and on failure, but not while suspended
                if (mode != blocking) {
                    inputLock.unlock()
                }
                // The original error is rethrown only after the unlock step, so callers still
                // receive it.
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }

    /**
     * Each invocation runs on a new instance, so label always starts at 0 and earlier runs leave
     * no state behind.
     */
    override fun invoke(completion: Any?): Any? {
        return (create(completion as ContinuationHandle) as SettingsRequestCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
