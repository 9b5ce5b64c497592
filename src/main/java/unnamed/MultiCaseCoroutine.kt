/*
 * Runs one of thirty suspend bodies from a single coroutine class, chosen by caseId: 0 to 28 each
 * have a branch, and any other value falls to the last branch. A launch goes through invoke, which
 * casts the receiver, asks create for a fresh instance with the same caseId, and starts it by
 * calling invokeSuspend with Unit. Each body is a small state machine on state. At 0 it runs its
 * setup and stores the next label (1, or 2 where a second wait follows) before each suspending
 * call. If that call suspends, the body returns COROUTINE_SUSPENDED, and a later resume re-enters
 * invokeSuspend with the label already set so work continues after the call. model and extra are
 * the only values kept across a suspension, so bodies that need a value after resuming write it
 * into model before they suspend.
 */
package unnamed

import android.app.Activity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthManager
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.dao.PersistedLocationRecordDao
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import java.time.OffsetDateTime
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthorizationException

// Several suspend lambda bodies share this class; caseId selects which body runs.
class MultiCaseCoroutine(
    var model: Any?,
    val extra: Any?,
    completion: Continuation<*>?,
    val caseId: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume label of the state machine. 0 means the body has not started. Each body writes 1 or 2
     * here before a suspending call, so the next invokeSuspend skips the setup and continues after
     * that call. Any other value is rejected as an illegal resume.
     */
    var state = 0

    /**
     * Leaves model null. For the cases that use it, create fills model with the launch receiver,
     * and case 28 fills it during its own first step.
     */
    constructor(extra: Any?, completion: Continuation<*>?, caseId: Int) : this(null, extra, completion, caseId)

    /**
     * Builds the per-launch instance that invoke runs, keeping caseId so the same branch is chosen
     * again. Cases that copy model cast the model of this instance, so it must already hold the
     * right type; a wrong type fails here with a ClassCastException. Cases 4, 5, 8, 9, 11, 13, 17,
     * 18, 20 and 27 take model from data, the receiver passed in by invoke.
     */
    override fun create(data: Any?, completion: Continuation<*>): Continuation<Unit> {
        val caseId = this.caseId
        val extra = this.extra
        return when (caseId) {
            0 -> MultiCaseCoroutine(model as EventEmitter, extra as StartEvent, completion, 0)
            1 -> MultiCaseCoroutine(model as EventEmitter, extra as EndEvent, completion, 1)
            2 -> MultiCaseCoroutine(model as ScrollNode, extra as VelocityValue, completion, 2)
            3 -> MultiCaseCoroutine(model as ScrollContainer, extra as Action, completion, 3)
            4 -> {
                // The receiver becomes model, and extra is carried over under its case type.
                val coroutine = MultiCaseCoroutine(extra as TrackedOwner, completion, 4)
                coroutine.model = data
                coroutine
            }
            5 -> {
                val coroutine = MultiCaseCoroutine(extra as PopupLayoutView, completion, 5)
                coroutine.model = data
                coroutine
            }
            6 -> MultiCaseCoroutine(model as EventSource, extra as Action, completion, 6)
            7 -> MultiCaseCoroutine(model as EventFlow, extra as Action, completion, 7)
            8 -> {
                val coroutine = MultiCaseCoroutine(extra as AuthState, completion, 8)
                coroutine.model = data
                coroutine
            }
            9 -> {
                val coroutine = MultiCaseCoroutine(extra as ConstraintController, completion, 9)
                coroutine.model = data
                coroutine
            }
            10 -> MultiCaseCoroutine(model as DragState, extra as ScrollController, completion, 10)
            11 -> {
                val coroutine = MultiCaseCoroutine(extra as TaskRecord, completion, 11)
                coroutine.model = data
                coroutine
            }
            12 -> MultiCaseCoroutine(model as LocationFavoritesHandler, extra as LocationSuggestion, completion, 12)
            13 -> {
                val coroutine = MultiCaseCoroutine(extra as ContentHolder, completion, 13)
                coroutine.model = data
                coroutine
            }
            14 -> MultiCaseCoroutine(model as ClickFlow, extra as StateSink, completion, 14)
            15 -> MultiCaseCoroutine(model as MergedFlow, extra as FlowCollectorImpl, completion, 15)
            16 -> MultiCaseCoroutine(model as MutableValue, extra as AnimatedValue, completion, 16)
            17 -> {
                val coroutine = MultiCaseCoroutine(extra as Broadcaster, completion, 17)
                coroutine.model = data
                coroutine
            }
            18 -> {
                val coroutine = MultiCaseCoroutine(extra as FlowOperator, completion, 18)
                coroutine.model = data
                coroutine
            }
            19 -> MultiCaseCoroutine(model as DataFlow, extra as StateCollector, completion, 19)
            20 -> {
                val coroutine = MultiCaseCoroutine(extra as Receiver, completion, 20)
                coroutine.model = data
                coroutine
            }
            21 -> MultiCaseCoroutine(model as CheckInLandingViewModel, extra as Activity, completion, 21)
            22 -> MultiCaseCoroutine(model as PaymentMethodsViewModel, extra as String, completion, 22)
            23 -> MultiCaseCoroutine(model as PaymentMethodsViewModel, extra as PaymentChoice, completion, 23)
            24 -> MultiCaseCoroutine(model as SwipeToggleState, extra as SnapSpec, completion, 24)
            25 -> MultiCaseCoroutine(model as StateSource, extra as ScreenState, completion, 25)
            26 -> MultiCaseCoroutine(model as MutableValue, extra as ScreenState, completion, 26)
            27 -> {
                val coroutine = MultiCaseCoroutine(extra as CommuterExtensionViewModel, completion, 27)
                coroutine.model = data
                coroutine
            }
            // No receiver is stored here because this body fills model itself before suspending.
            // The else branch maps every caseId outside 0 to 28 onto 29.
            28 -> MultiCaseCoroutine(extra as SavedSearchesViewModel, completion, 28)
            else -> MultiCaseCoroutine(extra as ProgressTask, completion, 29)
        }
    }

    /**
     * Casts the receiver to the type its case expects, which is a channel or flow side for cases
     * 4, 9, 13, 17 and 18 and a CoroutineScope otherwise. It then creates a fresh instance and
     * runs its first step with Unit, so the instance that was launched never runs a body itself.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (caseId) {
            0 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            1 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            2 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            3 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            // Cases 4, 6 and 7 discard the first step's result and report COROUTINE_SUSPENDED.
            // None of these three bodies has a path that returns Unit.
            4 -> {
                (create(scope as ChannelScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
                suspended
            }
            5 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            6 -> {
                (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
                suspended
            }
            7 -> {
                (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
                suspended
            }
            8 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            // Case 9 receives the send side of a channel, which becomes model in create.
            9 -> (create(scope as ChannelSender, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            10 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            11 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            12 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            13 -> (create(scope as FlowSender, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            14 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            15 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            16 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            17 -> (create(scope as ChannelSender, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            18 -> (create(scope as ValueCollector, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            19 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            20 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            21 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            22 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            23 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            24 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            25 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            26 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            27 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            28 -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
            else -> (create(scope as CoroutineScope, completion as Continuation<*>) as MultiCaseCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * data is the outcome of the call this body last suspended on. throwOnFailure rethrows it when
     * that call failed, so a failed resume surfaces at the top of the matching label branch.
     */
    override fun invokeSuspend(data: Any?): Any? {
        val caseId = this.caseId
        var current = data
        var returnValue: Any? = null
        when (caseId) {
            // Emits the StartEvent through the emitter and finishes with Unit. After a resume at
            // label 1, only the failure check runs before finishing.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means invokeSuspend was called on an
                        // instance that was never started through invoke.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val emitter = model as EventEmitter
                    val event = extra as StartEvent
                    // Set before emit so that, if emit suspends and later resumes this
                    // continuation, the label 1 path finishes instead of emitting the event a
                    // second time.
                    state = 1
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Same flow as case 0 but emits the EndEvent.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val emitter = model as EventEmitter
                    val event = extra as EndEvent
                    state = 1
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Turns a velocity into a scroll along the node's axis and awaits ScrollNode.scrollBy.
            2 -> {
                val node = model as ScrollNode
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    // extra carries the velocity as a packed vector value read through VectorMath.
                    val velocity = (extra as VelocityValue).packed
                    // A reversed node flips the sign of the velocity. For example, velocity (0,
                    // 300) on a reversed vertical node becomes (0, -300).
                    val scaled = VectorMath.times(if (node.isReversed()) -1.0f else 1.0f, velocity)
                    // Only the component on the node's orientation is kept. In the example above,
                    // a vertical node scrolls by -300 and the x part is dropped.
                    val amount = if (node.orientation == Axis.Vertical) VectorMath.y(scaled) else VectorMath.x(scaled)
                    state = 1
                    if (ScrollNode.scrollBy(node, amount, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Waits for one frame through the context's frame clock, then collects the container's
            // target events with a TargetLambda wrapping the action. Label 1 is the frame wait and
            // label 2 is the collection.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return returnValue
                        }
                        // Resuming at label 2 means the collection came to an end, which this body
                        // treats as unreachable.
                        Helpers.throwOnFailure(current)
                        Unreachable.fail()
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val frameLambda = FrameLambda(28)
                    state = 1
                    if (FrameClocks.from(context).awaitFrame(FrameCallback(frameLambda, 1), this) === suspended) {
                        val suspendedResult: Any = suspended
                        return suspendedResult
                    }
                }
                // The target is read only after the frame has passed, so a target set up during
                // that frame is seen.
                val target = (model as ScrollContainer).target()
                // No target means there is nothing to collect, and the body completes with Unit.
                if (target == null) {
                    return Unit
                }
                val collector = TargetLambda(0, extra as Action)
                state = 2
                // The body returns COROUTINE_SUSPENDED whatever collectAll returns. Any later
                // resume comes in at label 2.
                EventFlowImpl.collectAll(target as EventFlowImpl, collector, this)
                returnValue = suspended
                return returnValue
            }
            // Publishes a TrackerEntry as the tracker's current entry, then suspends on a
            // cancellable waiter. The cancellation handler built from the scope and owner runs
            // when this coroutine is cancelled. Nothing in this body resumes the waiter with a
            // value.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val scope = model as ChannelScope
                    val owner = extra as TrackedOwner
                    // Keeps the receiver in model for the time the coroutine is suspended.
                    model = scope
                    state = 1
                    // The waiter resumes the intercepted continuation, so resumption goes through
                    // the context's dispatcher. initCancellability must run before
                    // invokeOnCancellation registers the handler.
                    val waiter = SuspendedWaiter(1, Intercepts.intercepted(this))
                    waiter.initCancellability()
                    val tracker = owner.tracker
                    val signal = tracker.signal
                    // The signal is touched before the entry that captures it is stored into
                    // tracker.current.
                    signal.touch()
                    val entry = TrackerEntry(tracker, signal)
                    tracker.current.set(entry)
                    waiter.invokeOnCancellation(CancelLambda(3, scope, owner))
                    if (waiter.getResult() === suspended) {
                        return suspended
                    }
                }
                // A normal resume of the waiter is not expected, so reaching this point fails.
                Unreachable.fail()
                return returnValue
            }
            // Runs once per frame while the scope is active and moves the popup when its anchor's
            // screen position changes. model holds the scope across each frame wait.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // This path is taken after a frame wait that suspended. It performs the
                    // position check that the loop body skipped when it returned early, and then
                    // re-enters the loop.
                    scope = model as CoroutineScope
                    Helpers.throwOnFailure(current)
                    val popup = extra as PopupLayoutView
                    val location = popup.lastLocation
                    if (popup.isAttachedToWindow) {
                        // The old coordinates are read first because getLocationOnScreen
                        // overwrites the same lastLocation array in place. For example, a stored
                        // (100, 200) and a new anchor position of (100, 240) differ, so the popup
                        // is moved.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    Helpers.throwOnFailure(current)
                    scope = model as CoroutineScope
                }
                while (true) {
                    // The loop ends with Unit as soon as the scope is no longer active, and this
                    // is checked before each frame wait.
                    if (!ScopeUtils.isActive(scope)) {
                        returnValue = Unit
                        break
                    }
                    val frameLambda = NoOpFrameLambda.INSTANCE
                    model = scope
                    state = 1
                    // A context element under ContextKeys.KEY makes the loop stop through
                    // ContextErrors.fail instead of waiting for a frame.
                    if (context[ContextKeys.KEY] != null) {
                        ContextErrors.fail()
                        break
                    }
                    // If the frame wait suspends, the loop is left here and the check for that
                    // frame runs in the label 1 branch on resume.
                    if (FrameClocks.from(context).awaitFrame(frameLambda, this) === suspended) {
                        returnValue = suspended
                        break
                    }
                    val popup = extra as PopupLayoutView
                    val location = popup.lastLocation
                    // A detached popup is not moved, but the loop keeps waiting for frames until
                    // the scope ends.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    // Unchanged coordinates mean no relayout, and updatePosition runs only on a
                    // change in x or y.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return returnValue
            }
            // Subscribes an ActionCollector wrapping the action to the event source and reports
            // COROUTINE_SUSPENDED whatever subscribe returns. A resume at label 1 is treated as
            // unreachable.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        Helpers.throwOnFailure(current)
                        Unreachable.fail()
                    }
                } else {
                    Helpers.throwOnFailure(current)
                    val source = model as EventSource
                    val action = extra as Action
                    val collector = ActionCollector(action)
                    state = 1
                    // The collector receives events through this subscription, and this coroutine
                    // is its continuation.
                    source.subscribe(collector, this)
                    returnValue = suspended
                }
                return returnValue
            }
            // Waits for one frame like case 3, then collects the EventFlow held in model directly
            // with a TargetLambda around the action. There is no null check, and the collection is
            // not expected to end.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return returnValue
                        }
                        Helpers.throwOnFailure(current)
                        Unreachable.fail()
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val frameLambda = FrameLambda(28)
                    state = 1
                    if (FrameClocks.from(context).awaitFrame(FrameCallback(frameLambda, 1), this) === suspended) {
                        return suspended
                    }
                }
                val flow: DataFlow = model as EventFlow
                val collector = TargetLambda(1, extra as Action)
                state = 2
                // Unlike case 3, the result of collect is checked. A collect that returns without
                // suspending falls through to Unreachable.fail.
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                Unreachable.fail()
                return returnValue
            }
            // Reports an AuthFailed state to the application's reportError, tagged with the simple
            // class name of the receiver scope, and completes after that call.
            8 -> {
                val scope = model as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val application = NdaApplication.getInstance()
                    // The tag comes from the runtime class of the receiver, read before model is
                    // cleared.
                    val simpleName = scope.javaClass.simpleName
                    // extra must be an AuthFailed state, and any other AuthState fails the cast
                    // with a ClassCastException.
                    val exception: AuthorizationException = (extra as AuthState as AuthFailed).exception
                    // The message is the text "AuthorizationException " followed by the
                    // exception's t and v fields joined by ": ".
                    val message = Strings.concat("AuthorizationException ", exception.t, ": ", exception.v)
                    // model is cleared before suspending, and the resumed path does not read it.
                    model = null
                    state = 1
                    // startCoroutineUninterceptedOrReturn runs the block directly with this
                    // instance as its continuation. It returns either the block's result or
                    // COROUTINE_SUSPENDED, in which case reportError resumes this body at label 1.
                    if ((suspend { application.reportError(simpleName, message) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Registers a TrackerListener on the controller's tracker, sends the current
            // constraint state into the channel, then waits in ChannelUtils.awaitClose with a
            // lambda that removes the same listener. The body returns Unit when that call
            // completes.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val channel = model as ChannelSender
                    val controller = extra as ConstraintController
                    val listener = TrackerListener(controller, channel)
                    val tracker = controller.tracker
                    // The add, the first-listener setup and the initial send all happen under
                    // tracker.lock, so they do not interleave with other code that holds the same
                    // lock.
                    synchronized(tracker.lock) {
                        // The state is sent only when add reports the listener as newly added.
                        if (tracker.listeners.add(listener)) {
                            // First listener: read the current state and start listening for broadcasts
                            if (tracker.listeners.size == 1) {
                                // Only the first listener reads the system state and registers the
                                // broadcast receiver. Later listeners are answered from the cached
                                // currentState.
                                tracker.currentState = tracker.readSystemState()
                                WorkLogger.get()
                                Objects.toString(tracker.currentState)
                                WorkLogger.get()
                                tracker.context.registerReceiver(tracker.receiver, tracker.intentFilter())
                            }
                            // A constrained state sends ConstraintsNotMet with the controller's
                            // reason, and any other state sends ConstraintsMet.
                            val constraintState: ConstraintState =
                                if (controller.isConstrained(tracker.currentState)) ConstraintsNotMet(controller.reason()) else ConstraintsMet
                            channel.trySend(constraintState)
                        }
                    }
                    // The removal lambda captures this exact listener instance, so the entry
                    // removed when the channel closes is the one added above.
                    val removal = RemoveListenerLambda(6, extra as ConstraintController, listener)
                    state = 1
                    if (ChannelUtils.awaitClose(channel, removal, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // If a drag is in progress, acquires the controller's lock at PreventUserInput
            // priority and waits for it. Afterwards it unlocks the controller if it is locked
            // while no drag is in progress.
            10 -> {
                val dragState = model as DragState
                val controller = extra as ScrollController
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    // When no drag is in progress, no lock is requested and the body goes straight
                    // to the unlock check.
                    if (dragState.isDragging()) {
                        val priority = InputPriority.PreventUserInput
                        state = 1
                        if (controller.lock(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // isDragging is read again after the lock call returns. A drag that ended during
                // the wait leads to an unlock, and a drag still in progress keeps the lock. If the
                // body starts with no drag while the controller is still locked, it unlocks at
                // once.
                if (controller.isLocked() && !dragState.isDragging()) {
                    controller.unlock()
                }
                returnValue = Unit
                return returnValue
            }
            // Runs the task's block with a ScopedContext that combines the task's element with the
            // receiver's coroutine context, then calls the task's onComplete.
            11 -> {
                val task = extra as TaskRecord
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val scope = model as CoroutineScope
                    // The element is paired with the launch scope's context, so the block runs
                    // with both.
                    val scoped = ScopedContext(task.element as ContextElement, scope.coroutineContext)
                    @Suppress("UNCHECKED_CAST")
                    val block = task.block as Function2<Any?, Any?, Any?>
                    state = 1
                    // The block gets this instance as its continuation. If the block throws, or
                    // resumes with a failure, onComplete is not called because the exception
                    // leaves before that call.
                    if (block.invoke(scoped, this) === suspended) {
                        return suspended
                    }
                }
                (task.onComplete as NoArgLambda).invoke()
                returnValue = Unit
                return returnValue
            }
            // Stores a location suggestion as a favorite record, then asks the database to update
            // the order of persisted locations for the item's key.
            12 -> {
                val item = extra as LocationSuggestion
                val handler = model as LocationFavoritesHandler
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val dao: PersistedLocationRecordDao = handler.database.persistedLocationRecordDao()
                    val record: PersistedLocationRecord = Helpers.toPersistedLocationRecord(item)
                    // The flag is set on the converted record before save, so the stored row is
                    // marked as a favorite.
                    record.favorite = true
                    dao.save(record)
                    val database: AppDatabase = handler.database
                    val key = item.key
                    state = 1
                    // The order update starts only after save has returned, so it runs after the
                    // favorite row was written.
                    if ((suspend { database.updatePersistedLocationsOrder(key) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Picks a source flow, wraps it in a LambdaFlow built around the holder, and forwards
            // each value to the sender through a ForwardingCollector.
            13 -> {
                val holder = extra as ContentHolder
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val sender = model as FlowSender
                    // When the holder's enabled value is false, the source is a state flow holding
                    // EmptyValues.EMPTY instead of the holder's items. enabled is read once here,
                    // so a later change does not switch the source for this run.
                    val flow: DataFlow =
                        if (holder.enabled.getValue() as Boolean) holder.source().items else StateFlows.create(EmptyValues.EMPTY)
                    val lambda = ViewModelLambda(flow, null, holder)
                    val builtFlow = LambdaFlow(6, lambda)
                    // Every value that reaches the built flow's collector is passed on to the
                    // sender taken from the receiver.
                    val collector = ForwardingCollector(sender, 0)
                    state = 1
                    if (builtFlow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Collects the click flow into the StateSink through a CollectorLambda and finishes
            // when that collection returns.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val flow = model as ClickFlow
                    val collector = CollectorLambda(7, extra as StateSink)
                    state = 1
                    if (FlowCollect.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Collects the merged flow directly into the collector passed in as extra.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val flow = model as MergedFlow
                    val collector = extra as FlowCollectorImpl
                    state = 1
                    if (FlowCollect.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // If the flag is true, runs the animation and then sets the flag to false. If the flag
            // is false, the body does nothing.
            16 -> {
                val flag = model as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                    // Reached when the animation suspended and later resumed. It clears the flag
                    // just like the non-suspending path below. A failed resume throws first, so
                    // the flag stays true in that case.
                    flag.setValue(false)
                } else {
                    Helpers.throwOnFailure(current)
                    if (flag.getValue() as Boolean) {
                        val animated = extra as AnimatedValue
                        state = 1
                        if (AnimationRunner.run(animated, this) === suspended) {
                            return suspended
                        }
                        flag.setValue(false)
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Has the broadcaster produce into the channel from the receiver, and finishes when
            // produceInto returns.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val channel = model as ChannelSender
                    val broadcaster = extra as Broadcaster
                    state = 1
                    if (broadcaster.produceInto(channel, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Has the operator collect into the receiver's collector and finishes when collectTo
            // returns.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val collector = model as ValueCollector
                    val operator = extra as FlowOperator
                    state = 1
                    if (operator.collectTo(collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Collects the flow from model into the state collector from extra.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val flow = model as DataFlow
                    val collector = extra as StateCollector
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Calls the receiver's deliver with Unit and wraps the outcome. Success gives
            // WrappedResult(Unit), and failure gives WrappedResult(ClosedResult(error)). Failures
            // are caught here rather than thrown to the caller.
            20 -> {
                var outcome: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val result: Any
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // A failed resume is caught instead of propagating, so a failure from deliver
                    // after suspension ends up the same as one thrown directly.
                    result = try {
                        Helpers.throwOnFailure(current)
                        outcome
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Helpers.throwOnFailure(current)
                    val receiver = extra as Receiver
                    result = try {
                        // state is set inside the try, so an exception thrown synchronously by
                        // deliver is also turned into a ResultFailure.
                        state = 1
                        if (receiver.deliver(this, outcome) === suspended) {
                            return suspended
                        }
                        outcome
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // exceptionOrNull takes the error out of the failure, and that error becomes the
                // ClosedResult wrapped in the returned value.
                if (result is ResultFailure) {
                    val error = Results.exceptionOrNull(result)
                    outcome = ClosedResult(error)
                }
                returnValue = WrappedResult(outcome)
                return returnValue
            }
            // Decides the check-in landing state in a fixed order. It first shows loading, then
            // checks login, the feature flag, age and consent, and each failed check sets its own
            // state and finishes with Unit. It then fills in default settings and picks ready or
            // onboarding from the permissions.
            21 -> {
                val activity = extra as Activity
                val unit = Unit
                val viewModel = model as CheckInLandingViewModel
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val label = state
                // The labelled block lets the stored-consent path jump past the check on fetched
                // consent. The resumed path still runs that check on the fetched value.
                run consentCheck@{
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return returnValue
                        }
                        Helpers.throwOnFailure(current)
                    } else {
                        Helpers.throwOnFailure(current)
                        // Loading is published before any check, so the UI leaves its previous
                        // state while the checks run.
                        uiState.update(null, CheckInLoading)
                        if (!AuthManager.session.isLoggedIn()) {
                            Logs.log(3, "STATE", "CheckInLanding: Missing login")
                            uiState.update(null, CheckInMissingLogin)
                            return unit
                        }
                        if (!viewModel.featureFlags.isEnabled("FEATURE_SWIPE_ENABLED")) {
                            Logs.log(3, "STATE", "CheckInLanding: Feature disabled")
                            uiState.update(null, CheckInFeatureDisabled)
                            return unit
                        }
                        NdaApplication.getInstance()
                        if (!NdaApplication.isOfAge()) {
                            Logs.log(3, "STATE", "CheckInLanding: Under age")
                            uiState.update(null, CheckInUnderAge)
                            return unit
                        }
                        NdaApplication.getInstance()
                        // Stored consent skips the fetch entirely and goes straight to the
                        // settings step.
                        if (NdaApplication.hasStoredConsent()) {
                            return@consentCheck
                        }
                        state = 1
                        // The fetched consent is kept in current, so both the direct return and
                        // the resumed value reach the same Boolean check.
                        current = CheckInLandingViewModel.fetchConsent(viewModel, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // A false value ends with CheckInMissingConsent, and a value that is not a
                    // Boolean fails the cast.
                    if (!(current as Boolean)) {
                        Logs.log(3, "STATE", "CheckInLanding: Missing consent")
                        uiState.update(null, CheckInMissingConsent)
                        return unit
                    }
                }
                // This step is reached only after every gate has passed. A disabled check-in
                // setting is switched on here.
                if (!viewModel.checkInSettings().isEnabled()) {
                    Logs.log(3, "STATE", "CheckInLanding: Auto-enabling check-in")
                    viewModel.checkInSettings().setEnabled(true)
                }
                // A missing checkout policy is set to false, which the log line calls the reminder
                // policy. A policy that is already set is left as it is.
                if (viewModel.checkInSettings().getCheckoutPolicy() == null) {
                    Logs.log(3, "STATE", "CheckInLanding: Setting default checkout policy to reminder")
                    viewModel.checkInSettings().setCheckoutPolicy(false)
                }
                // All three permissions are required. For example, location and notifications
                // granted but background location missing gives CheckInNeedsOnboarding.
                val hasLocation = PermissionChecks.hasLocationPermission(activity)
                val hasBackgroundLocation = PermissionChecks.hasBackgroundLocationPermission(activity)
                val hasNotifications = PermissionChecks.hasNotificationPermission(activity)
                if (hasLocation && hasBackgroundLocation && hasNotifications) {
                    Logs.log(3, "STATE", "CheckInLanding: All prerequisites met")
                    uiState.update(null, CheckInReady)
                } else {
                    Logs.log(3, "STATE", "CheckInLanding: Missing permissions - launching onboarding")
                    uiState.update(null, CheckInNeedsOnboarding)
                }
                returnValue = unit
                return returnValue
            }
            // Deletes the saved payment method whose id is passed as extra through the view
            // model's order repo, then completes.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val repo: OrderRepo = (model as PaymentMethodsViewModel).orderRepo
                    val methodId = extra as String
                    state = 1
                    if ((suspend { repo.deleteSavedPaymentMethod(methodId) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Sets loading to true on the calling context, then runs the work for the chosen
            // payment option on IoDispatcher through withContext and completes once it returns.
            23 -> {
                val viewModel = model as PaymentMethodsViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    viewModel.loading.setValue(true)
                    val dispatcher = IoDispatcher
                    val lambda = ViewModelLambda(viewModel, extra as PaymentChoice, null, 19)
                    state = 1
                    if (ContextSwitch.withContext(dispatcher, lambda, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Snaps the swipe toggle to the position of its current page unless its offset already
            // matches that position. The comparison uses quantized values, and the snap runs
            // through the toggle's mutex at PreventUserInput priority.
            24 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val toggle = model as SwipeToggleState
                    val spec = extra as SnapSpec
                    // The label is stored before the branch, because only the snap can suspend and
                    // a resume must skip the setup.
                    state = 1
                    val pager = toggle.pager
                    val outcome: Any?
                    // Snap only when the offset does not already match the current page's position
                    if ((pager.currentIndex() != 0 || SwipeToggleState.quantize((toggle.offset.animatedValue.getValue() as Number).toFloat()) != SwipeToggleState.quantize(toggle.startPosition))
                        && (pager.currentIndex() != 1 || SwipeToggleState.quantize((toggle.offset.animatedValue.getValue() as Number).toFloat()) != SwipeToggleState.quantize(toggle.endPosition))
                    ) {
                        // Page 0 targets the distance to startPosition, and any other page index
                        // targets endPosition. For example, page 0 with a quantized offset equal
                        // to the quantized start skips the snap. A page index that is neither 0
                        // nor 1 passes both tests and snaps toward endPosition.
                        val target = if (pager.currentIndex() == 0) toggle.distanceTo(toggle.startPosition) else toggle.distanceTo(toggle.endPosition)
                        // SnapLambda gets the toggle, the target distance and the spec. A result
                        // that is not COROUTINE_SUSPENDED is replaced by Unit, so only a
                        // suspension is passed up.
                        var mutateResult = toggle.mutex.mutate(InputPriority.PreventUserInput, SnapLambda(toggle, target, spec, null, 0), this)
                        if (mutateResult !== suspended) {
                            mutateResult = unit
                        }
                        outcome = mutateResult
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                returnValue = unit
                return returnValue
            }
            // Builds a snapshot flow from the state source and collects it into a ScreenCollector
            // for the screen state.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val source = model as StateSource
                    val flow = SnapshotFlows.of(NoArgLambda(11, source))
                    val collector = ScreenCollector(extra as ScreenState, 0)
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Builds a snapshot flow over the mutable value and collects it into a ScreenCollector
            // created with a different variant argument than case 25.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val flag = model as MutableValue
                    val flow = SnapshotFlows.of(ValueLambda(flag, 15))
                    val collector = ScreenCollector(extra as ScreenState, 1)
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
            // Loads the commuter extension ticket. It sets loading, requests the default search
            // starting now, then either fills in the journeys, start date and selected product or
            // sets the error. In both of those outcomes it clears loading.
            27 -> {
                val viewModel = extra as CommuterExtensionViewModel
                val scope = model as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    viewModel.loading.setValue(true)
                    // The default request has its start date set to the current time with offset
                    // before the repo call.
                    val request: JourneySearchRequest = JourneySearchRequests.createDefault()
                    val time = OffsetDateTime.now()
                    request.startDate = time
                    val repo: JourneyRepo = viewModel.journeyRepo
                    model = scope
                    state = 1
                    current = (suspend { repo.getCommuterExtensionTicket(request) }).startCoroutineUninterceptedOrReturn(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                // The repo result must be a MiddlewareResult. Its data decides between the success
                // path and the error path.
                val result = current as MiddlewareResult<*>
                val journeys = result.data as JourneysResult?
                if (journeys != null) {
                    viewModel.journeys.setValue(journeys)
                    viewModel.startDate.setValue(journeys.startDate)
                    // The preselected product is the first product of the selected category. It is
                    // null when no category is selected, when the category has no product list, or
                    // when the list is empty.
                    val selectedProduct = viewModel.selectedProduct
                    val category: ProductCategory? = viewModel.selectedCategory()
                    val products: List<Product>?
                    if (category != null) {
                        products = category.products
                    } else {
                        products = null
                    }
                    if (products != null) {
                        // returnValue holds the chosen product here. For a category with products
                        // [A, B], A is selected. Without products it stays null, and null is what
                        // gets stored.
                        returnValue = CollectionUtils.firstOrNull(products) as Product?
                    }
                    selectedProduct.setValue(returnValue)
                } else {
                    // With no data, the middleware error is exposed and the journeys and selected
                    // product keep their previous values.
                    viewModel.error.setValue(result.middlewareError)
                }
                viewModel.loading.setValue(false)
                returnValue = Unit
                return returnValue
            }
            // Loads the saved journey searches from the database and writes the result into the
            // view model's savedSearches store.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val store: StateStore
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // The store was put into model before suspending, so the resumed path can
                    // write the loaded value into the same store.
                    store = model as StateStore
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    val viewModel = extra as SavedSearchesViewModel
                    store = viewModel.savedSearches
                    val database: AppDatabase = viewModel.database
                    model = store
                    state = 1
                    // The loaded value is kept in current, so both the direct result and the
                    // resumed value reach setValue.
                    current = (suspend { database.getSavedJourneySearchesDeffered() }).startCoroutineUninterceptedOrReturn(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                store.setValue(current)
                returnValue = Unit
                return returnValue
            }
            else -> {
                // Runs the task's action with a progress flow built on the task's channel. After
                // the action returns, it requires that flow to have been collected. A task whose
                // shouldRun is false finishes at once with Unit.
                val task = extra as ProgressTask
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val collector: ProgressCollector
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    collector = model as ProgressCollector
                    Helpers.throwOnFailure(current)
                } else {
                    Helpers.throwOnFailure(current)
                    if (!task.shouldRun()) {
                        val unit: Any = Unit
                        return unit
                    }
                    // A new collector is used for each run, so the collected check covers only
                    // this run's flow.
                    collector = ProgressCollector()
                    val action = task.action
                    val channel = task.channel
                    val channelFlow = ChannelAsFlow(channel, true)
                    val progressLambda = ProgressLambda(collector, null, 0)
                    // Each element that passes through the progress flow first goes through the
                    // ProgressLambda that holds this collector.
                    val progressFlow = OnEachFlow(channelFlow, progressLambda)
                    // The collector is put into model because the check after resuming needs the
                    // same instance.
                    model = collector
                    state = 1
                    if (action.invoke(progressFlow, this) === suspended) {
                        return suspended
                    }
                }
                // If the action returns without having collected the progress flow, the body fails
                // with an illegal state instead of finishing with Unit.
                if (!collector.collected) {
                    Failures.illegalState("You must collect the progress flow")
                    return returnValue
                }
                returnValue = Unit
                return returnValue
            }
        }
    }
}
