/*
 * Runs one of four suspendable jobs against the owner ResultMapper, chosen by variant. Variant 0
 * syncs the owner's state and then passes the current text and selection to the text listener.
 * Variant 1 awaits an owner update. Variants 2 and 3 turn snapshot reads into flows, filter them
 * with distinctWith and collect them into an OwnerFlowCollector. invoke builds a fresh instance
 * through create, or directly for variant 0, and starts invokeSuspend at label 0. label records
 * which suspension point a later resume continues from, and each callee that returns the
 * suspension marker makes this block return it too.
 */
package unnamed

class BackgroundTaskCoroutine(
    val owner: ResultMapper,
    completion: ContinuationHandle?,
    val variant: Int
) : SuspendBlock(2, completion), TwoArgFunction {

    /**
     * Resume point: 0 before the first run, 1 after the first suspending call, and 2 (variant 0
     * only) after the listener call; any other value on resume reports an illegal state and yields
     * null.
     */
    var label = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        // Keeps the variant of this instance but takes the new completion, and ignores value; any
        // variant other than 0 to 2 becomes 3, so a variant of 7 would create a variant 3
        // instance.
        return when (variant) {
            0 -> BackgroundTaskCoroutine(owner, completion, 0)
            1 -> BackgroundTaskCoroutine(owner, completion, 1)
            2 -> BackgroundTaskCoroutine(owner, completion, 2)
            else -> BackgroundTaskCoroutine(owner, completion, 3)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            // Variant 0 builds its instance directly, which matches what create returns for
            // variant 0; both paths ignore first and start with Unit as the initial result.
            0 -> BackgroundTaskCoroutine(owner, second as ContinuationHandle, 0).invokeSuspend(unit)
            else -> (create(first, second as ContinuationHandle) as BackgroundTaskCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = this.label
                // Trace for variant 0: at label 0 it runs syncState and falls through to the
                // listener; at 1 it rethrows any failure and continues to the listener; at 2 the
                // listener already ran, so it only rethrows and finishes.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultFailures.throwIfFailed(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFailures.throwIfFailed(result)
                } else {
                    ResultFailures.throwIfFailed(result)
                    this.label = 1
                    owner.syncState()
                    if (unit == suspended) {
                        return suspended
                    }
                }
                // With no listener, the job ends with Unit right after syncing and never reaches
                // label 2.
                val listener = owner.textListener
                val textState = owner.textState
                if (listener != null) {
                    val text = textState.currentValue().text
                    val selection = textState.currentValue().selection
                    // label is set before the call, so a resume after the listener suspends lands
                    // in the label 2 branch instead of calling the listener again.
                    this.label = 2
                    val changed = listener.onTextChanged(text, selection, this)
                    // Reduces to checking whether onTextChanged returned the suspension marker;
                    // any other return value is discarded.
                    if ((if (changed != suspended) unit else changed) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFailures.throwIfFailed(result)
                } else {
                    ResultFailures.throwIfFailed(result)
                    this.label = 1
                    if (owner.awaitUpdate(this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFailures.throwIfFailed(result)
                } else {
                    ResultFailures.throwIfFailed(result)
                    this.label = 1
                    // Snapshot reads of the owner are exposed as a flow, and distinctWith compares
                    // elements with SelectionEquivalence on the identity key, so the whole value
                    // is compared.
                    val snapshots = SnapshotStates.observeAsFlow(StateReader(owner, 5))
                    val equivalence = SelectionEquivalence.INSTANCE
                    val keySelector = FlowOperators.identityKey
                    val distinct = FlowOperators.distinctWith(snapshots, keySelector, equivalence)
                    val collector = OwnerFlowCollector(owner, 0)
                    // The CaptureRef is shared with the ForwardingCollector for the length of this
                    // collection.
                    val seen = CaptureRef()
                    var collected = distinct.collectInto(ForwardingCollector(seen, collector, 6), this)
                    // Any result other than the marker becomes Unit, so the collected value never
                    // becomes this coroutine's result.
                    if (collected != suspended) {
                        collected = unit
                    }
                    if ((if (collected != suspended) unit else collected) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFailures.throwIfFailed(result)
                } else {
                    ResultFailures.throwIfFailed(result)
                    this.label = 1
                    // Variant 3 uses the same pipeline, but keys elements with
                    // SelectorFunction(7), compares them with plain equality and collects into
                    // OwnerFlowCollector(owner, 1).
                    val collected = FlowOperators.distinctWith(
                        SnapshotStates.observeAsFlow(StateReader(owner, 4)),
                        SelectorFunction(7),
                        FlowOperators.plainEquality
                    ).collectInto(OwnerFlowCollector(owner, 1), this)
                    if ((if (collected != suspended) unit else collected) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
