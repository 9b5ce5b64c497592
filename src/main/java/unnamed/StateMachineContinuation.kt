/*
 * Runs one of twenty-six suspendable bodies, chosen by kind, as a hand-built coroutine state
 * machine over a receiver object. invoke calls create to make a fresh instance bound to the same
 * receiver and kind, then starts that instance with invokeSuspend. invokeSuspend dispatches on
 * kind to a private run method. Each run method reads and updates the shared label field: it sets
 * label before every suspending call, so that on resumption invokeSuspend re-enters the same
 * method in the branch for that label and checks the delivered result. Most bodies use labels 0
 * and 1, a few also use 2, and the kind-24 body loops between its labels without ever finishing.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.tickets.TicketFullscreenActivity2
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeBasicCreateRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.RecurringPaymentMethod
import dk.valviza.nda.repo.model.search.TripSearchRequest
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Arrays

/**
 * Suspend lambda shared by several callers; [kind] selects the body that runs on [receiver].
 */
class StateMachineContinuation(
    @JvmField val receiver: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * Resume point of the state machine. It is 0 before the first step and afterwards holds
     * whatever value the run method set just before its last suspending call. A run method that
     * finds a label it does not handle reports an illegal state and returns null.
     */
    @JvmField
    var label = 0

    /**
     * Builds a new instance for the same kind, with the receiver cast to the type that kind's body
     * expects; value is ignored. A receiver of the wrong type fails the cast here, before any body
     * runs. Any kind outside 0 to 24 is rebuilt as kind 25, the dashboard body.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (kind) {
            0 -> StateMachineContinuation(receiver as TrafficInfoRepository, completion, 0)
            1 -> StateMachineContinuation(receiver as ValueHolder3, completion, 1)
            2 -> StateMachineContinuation(receiver as ContentLambda4, completion, 2)
            3 -> StateMachineContinuation(receiver as SourceObserver, completion, 3)
            4 -> StateMachineContinuation(receiver as FadeState, completion, 4)
            5 -> StateMachineContinuation(receiver as AnimationRunner, completion, 5)
            6 -> StateMachineContinuation(receiver as ActionCallback, completion, 6)
            7 -> StateMachineContinuation(receiver as SuspendAction, completion, 7)
            8 -> StateMachineContinuation(receiver as RecurringPaymentRegistration, completion, 8)
            9 -> StateMachineContinuation(receiver as TravelTimeGuaranteeHolder, completion, 9)
            10 -> StateMachineContinuation(receiver as ResourceHandle, completion, 10)
            11 -> StateMachineContinuation(receiver as TimerActivity, completion, 11)
            12 -> StateMachineContinuation(receiver as ParcelableOnlineHolder, completion, 12)
            13 -> StateMachineContinuation(receiver as ShapeStyle, completion, 13)
            14 -> StateMachineContinuation(receiver as PointerInputNode, completion, 14)
            15 -> StateMachineContinuation(receiver as ConstantStateFlow, completion, 15)
            16 -> StateMachineContinuation(receiver as BackgroundTask, completion, 16)
            17 -> StateMachineContinuation(receiver as ComposeFunction3, completion, 17)
            18 -> StateMachineContinuation(receiver as ToggleView, completion, 18)
            19 -> StateMachineContinuation(receiver as TicketFullscreenActivity, completion, 19)
            20 -> StateMachineContinuation(receiver as TicketFullscreenActivity2, completion, 20)
            21 -> StateMachineContinuation(receiver as SuspendTaskLambda2, completion, 21)
            22 -> StateMachineContinuation(receiver as SearchHolder, completion, 22)
            23 -> StateMachineContinuation(receiver as ZeroHolder, completion, 23)
            24 -> StateMachineContinuation(receiver as ClockHolder, completion, 24)
            else -> StateMachineContinuation(receiver as DashboardViewModel, completion, 25)
        }
    }

    /**
     * p1 must be a CoroutineScopeHandle and p2 a CoroutineContinuation, or the casts fail. A fresh
     * instance from create does the work, so each start gets its own label of 0 and this
     * instance's label is left untouched. For kind 24 the immediate result is discarded and
     * suspension is reported, since that body returns only suspension or null. Every other kind
     * returns what its body returns: either its value or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle
        val completion = p2 as CoroutineContinuation
        if (kind == 24) {
            (create(scope, completion) as StateMachineContinuation).invokeSuspend(UnitValue.instance)
            return CoroutineStates.COROUTINE_SUSPENDED
        }
        return (create(scope, completion) as StateMachineContinuation).invokeSuspend(UnitValue.instance)
    }

    /**
     * Kinds 19 and 20 share one body and differ in which activity type supplies the delivery
     * repository. Any kind not listed, in practice 25, runs the dashboard body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            1 -> runLocationFlow(result)
            2 -> runDeliveryCall(result)
            3 -> runClockSync(result)
            10 -> runBoundCall(result)
            11 -> runSimpleSuspend(result)
            14 -> runPointerHandler(result)
            15 -> runSingleEmit(result)
            16 -> runFutureWait(result)
            17 -> runSourceEmit(result)
            19 -> runTicketDeliveryFlow(result, (receiver as TicketFullscreenActivity).deliveryRepository)
            20 -> runTicketDeliveryFlow(result, (receiver as TicketFullscreenActivity2).deliveryRepository)
            21 -> runSuspendTask(result)
            22 -> runJourneySaveSearch(result)
            23 -> runFlowSuspend(result)
            24 -> runTrueTimeInit(result)
            0 -> runTrueTimeRepoSync(result)
            6 -> runRequestNetwork(result)
            7 -> runWithTimeout(result)
            4 -> runAnimateZero(result)
            5 -> runAnimateZeroAnimation(result)
            13 -> runStyledAnimation(result)
            18 -> runToggleFlow(result)
            12 -> runProductCheck(result)
            8 -> runRegisterRecurringPayment(result)
            9 -> runTravelTimeGuarantee(result)
            else -> runDashboard(result)
        }
    }

    /**
     * Collects the auth state flow with a HelperFlowStep bound to the repository. label becomes 1
     * before collecting, so a resumption after suspension lands in branch 1, which only checks the
     * result. Both paths finish with Unit.
     */
    private fun runTrueTimeRepoSync(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val auth = AuthStateManager.authState
                val handler = HelperFlowStep(receiver as TrafficInfoRepository, null, 13)
                label = 1
                if (FlowOps.collectWith(
                        auth,
                        handler,
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
                // Reached when collecting returned without suspending.
                UnitValue.instance
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                UnitValue.instance
            }
            else -> {
                // Any other label means resume reached an instance that invoke never started.
                // Every run method below closes with this same check.
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Builds a flow from a ValueProvider over the holder and collects it into a ValueCollector
     * bound to the same holder. The body finishes with Unit whether collecting returned at once or
     * after a resumption.
     */
    private fun runLocationFlow(result: Any?): Any? {
        val src = receiver as ValueHolder3
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val flow = FlowBuilders.fromBlock(ValueProvider(17, src))
                val collector = ValueCollector(src, null, 21)
                label = 1
                if (FlowOps.collectWith(
                        flow,
                        collector,
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Returns the launcher's await result directly, so a suspension marker passes straight up to
     * the caller. After a resumption, branch 1 hands back the delivered value unchanged, so the
     * awaited value becomes this body's result.
     */
    private fun runDeliveryCall(result: Any?): Any? {
        val holder = receiver as ContentLambda4
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val launcher = holder.launcher
                label = 1
                launcher.await(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Subscribes to the store's events through a FilteringCollector whose predicate accepts every
     * event, so each event reaches the SwitchableSuspendTask bound to the observer. The value
     * subscribe returns is not looked at. The body finishes only through a later resume with label
     * 1.
     */
    private fun runClockSync(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val sk = receiver as SourceObserver
                val events = sk.store.events
                val collector = SwitchableSuspendTask(sk, null, 28)
                label = 1
                events.subscribe(FilteringCollector(DefaultPredicates.always, collector, 1), this)
                // Always reports suspension after subscribing.
                return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Animates the fade state's animation to 0 with no spec or listener passed. label is set to 1
     * first, so the resumption after the animation finishes with Unit.
     */
    private fun runAnimateZero(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val anim = (receiver as FadeState).animation
                label = 1
                if (AnimationRunner.animate(
                        anim,
                        0f,
                        null,
                        null,
                        this,
                        14
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Same as the fade case, except the receiver itself is the animation driven to 0.
     */
    private fun runAnimateZeroAnimation(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val anim = receiver as AnimationRunner
                label = 1
                if (AnimationRunner.animate(
                        anim,
                        0f,
                        null,
                        null,
                        this,
                        14
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * The LongHolder starts at -1 and is shared with the MultiActionCallback, so the callback sees
     * -1 until something stores another value. The receiver is cast to ActionCallback and then to
     * PointerInputNode to call awaitResult, so it must be of both types.
     */
    private fun runRequestNetwork(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val n = LongHolder()
                n.value = -1L
                val connectivity = receiver as ActionCallback
                val callback = MultiActionCallback(n, null, 2)
                label = 1
                if ((connectivity as PointerInputNode).awaitResult(
                        callback,
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Runs a ChannelTask over the action's channel through ScopeRunner.runScoped and returns its
     * result directly. After a resumption, branch 1 returns the delivered value.
     */
    private fun runWithTimeout(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val g = (receiver as SuspendAction).channel
                label = 1
                ScopeRunner.runScoped(
                    ChannelTask(g, null, 10),
                    this
                )
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Asks the order repository to register a recurring payment session with a single payment
     * method and two deep-link addresses, one for the success status and one for the processing
     * status. The result may come back at once or be delivered on resumption to label 1. Either
     * way it flows into the shared tail, so both paths publish it.
     */
    private fun runRegisterRecurringPayment(result: Any?): Any? {
        val h = receiver as RecurringPaymentRegistration
        val result2 = when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val b: OrderRepo = h.orderRepo
                val request = CreateRecurringSessionRequest(
                    "https://www.travelapp.example/deep-link/mobilepay_recurring?status=success",
                    ArrayHelper.toArrayList(
                        arrayOf(RecurringPaymentMethod.MOBILE_PAY)
                    ),
                    "https://www.travelapp.example/deep-link/mobilepay_recurring?status=processing"
                )
                label = 1
                b.registerRecurringPayment(request, this).also {
                    if (it == CoroutineStates.COROUTINE_SUSPENDED)
                        return CoroutineStates.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Shared tail for both paths: a value that is not a MiddlewareResult fails the cast here.
        h.registrationResult.publish(result2 as MiddlewareResult<*>)
        return UnitValue.instance
    }

    /**
     * Submits a travel time guarantee claim built from the holder's state values, then records the
     * outcome in the holder's flags.
     */
    private fun runTravelTimeGuarantee(result: Any?): Any? {
        val bj = receiver as TravelTimeGuaranteeHolder
        val result2 = when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val v = bj.isSubmitting
                val j = bj.arrivalTime
                // isSubmitting is set to true before the request and cleared only at the end of
                // the tail, so it stays true across any suspension.
                v.setState(null, true)
                // Falls back to the arrival time when no actual arrival time is set.
                val value = bj.actualArrivalTime.value as OffsetDateTime? ?: j.value as OffsetDateTime
                // Arguments in order: reference id, order id, departure time, arrival time, the
                // arrival chosen on the line above, origin text and destination text. Every cast
                // value except the actual arrival must be non-null.
                val request = TravelTimeGuaranteeBasicCreateRequest(
                    bj.referenceId.value as String,
                    bj.orderId.value as String,
                    bj.departureTime.value as OffsetDateTime,
                    j.value as OffsetDateTime,
                    value,
                    bj.originText.value as String,
                    bj.destinationText.value as String
                )
                // The client value must be both a GuaranteeClient and a TravelClientFactory. Its
                // dispatcher runs the GuaranteeRequestCall through withContext.
                val value1 = bj.client.value as GuaranteeClient
                label = 1
                val w = value1 as TravelClientFactory
                CoroutineLauncher2.withContext(
                    w.dispatcher,
                    GuaranteeRequestCall(w, request, null, 0),
                    this
                ).also {
                    if (it == CoroutineStates.COROUTINE_SUSPENDED)
                        return CoroutineStates.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Marks the claim submitted only when the result carries no middleware error. For example,
        // a result with an error sets isSubmitted to false and stores that error in submitError.
        val result3 = result2 as MiddlewareResult<*>
        val x = bj.isSubmitted
        x.setState(null, result3.middlewareError == null)
        val z = bj.submitError
        // Compare-and-set loop: it rereads the current value and retries until the swap succeeds.
        // submitError therefore ends up holding this result's error, or null on success, even if
        // another writer changes it in between.
        do {
            val expect = z.value
        } while (!z.compareAndSet(expect, result3.middlewareError))
        // Cleared last, after isSubmitted and submitError already hold the outcome.
        bj.isSubmitting.setState(null, false)
        return UnitValue.instance
    }

    /**
     * Calls the handle as a SuspendingCall and passes its result, or the suspension marker,
     * straight back. After a resumption the delivered value is returned.
     */
    private fun runBoundCall(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val bb: SuspendingCall = receiver as ResourceHandle
                label = 1
                bb.call(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Runs TimerActivity.runUpdate on the activity and finishes with Unit once it returns or
     * resumes.
     */
    private fun runSimpleSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val uq = receiver as TimerActivity
                label = 1
                if (TimerActivity.runUpdate(
                        uq,
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Checks the product store for valid or pending products for the installation id, then runs
     * one of two blocks on the main dispatcher. The two branches set different labels, 1 and 2.
     * Both resumption branches only check the result and finish with Unit.
     */
    private fun runProductCheck(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (PriceFormatter.instance().productStore().hasValidOrPendingProducts(
                        PriceFormatter.instance().installationId
                    )
                ) {
                    val block = HelperFlowStep(receiver as ParcelableOnlineHolder, null, 26)
                    label = 1
                    if (CoroutineLauncher2.withContext(
                            MainDispatcherHolder.dispatcher,
                            block,
                            this
                        ) == CoroutineStates.COROUTINE_SUSPENDED
                    ) return CoroutineStates.COROUTINE_SUSPENDED
                } else {
                    // Runs when the store reports no valid or pending products.
                    val block = NoProductsAction(2, null, 4)
                    label = 2
                    if (CoroutineLauncher2.withContext(
                            MainDispatcherHolder.dispatcher,
                            block,
                            this
                        ) == CoroutineStates.COROUTINE_SUSPENDED
                    ) return CoroutineStates.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Animates the shape style's animation to 1 using the style's own animation spec.
     */
    private fun runStyledAnimation(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val z = receiver as ShapeStyle
                label = 1
                if (AnimationRunner.animate(
                        z.animation,
                        1f,
                        z.animationSpec,
                        null,
                        this,
                        12
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Runs the node's pointer input event handler with the node itself passed as the first
     * argument. The resume point is label 2, and the branches for 2 and 1 both just check the
     * result.
     */
    private fun runPointerHandler(result: Any?): Any? {
        val mh = receiver as PointerInputNode
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val handler: PointerInputEventHandler = mh.pointerInputEventHandler
                label = 2
                if (handler.invoke(mh, this) == CoroutineStates.COROUTINE_SUSPENDED)
                    return CoroutineStates.COROUTINE_SUSPENDED
            }
            2 -> ResultUtils.throwOnFailure(result)
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Counter2 starts at 1 and is shared with the DbFlowStep that backs the flow. The
     * StepCollector, bound to the same ConstantStateFlow, receives the flow's values.
     */
    private fun runSingleEmit(result: Any?): Any? {
        val vo = receiver as ConstantStateFlow
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val m = Counter2().also { it.value = 1 }
                val flow = FlowBuilders.fromBlock(DbFlowStep(16, vo, m))
                val collector = StepCollector(vo, null)
                label = 1
                if (FlowOps.collectWith(
                        flow,
                        collector,
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Runs a SwitchableSuspendTask bound to the background task inside ScopeRunner.runScoped and
     * waits for it, then finishes with Unit.
     */
    private fun runFutureWait(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val tv = receiver as BackgroundTask
                label = 1
                if (ScopeRunner.runScoped(
                        SwitchableSuspendTask(tv, null, 13),
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Collects the source as a flow into a FlowStepLambda that shares a new EventBuffer, so each
     * run starts with an empty buffer. label is set before the buffer is made; nothing between
     * them suspends, so the order has no effect.
     */
    private fun runSourceEmit(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val hz = receiver as ComposeFunction3
                label = 1
                val sr = EventBuffer()
                if (hz.source.asFlow().collect(
                        FlowStepLambda(11, sr, hz),
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Collects the toggle view's states with a FlowStepLambda that shares a fresh Counter2 and the
     * view.
     */
    private fun runToggleFlow(result: Any?): Any? {
        val zu = receiver as ToggleView
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val m = Counter2()
                val w = zu.states.asFlow()
                val yk = FlowStepLambda(20, m, zu)
                label = 1
                if (w.collect(yk, this) == CoroutineStates.COROUTINE_SUSPENDED)
                    return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Builds the delivery flow for the given repository: a ValueFlow over a DeliveryFlowBuilder,
     * with a HelperFlowStep as handler, moved onto the IO dispatcher, then zipped with a
     * FallbackStep and collected to the end.
     */
    private fun runTicketDeliveryFlow(result: Any?, yu: DeliveryRepository): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val nb = DeliveryFlowBuilder(yu, null)
                val v = FlowOps.withHandler(
                    ValueFlow(6, nb),
                    HelperFlowStep(yu, null, 10)
                )
                val w = FlowOps.flowOnDispatcher(v, IoDispatcher.dispatcher)
                // Kind 19 gives the FallbackStep 4 as its last argument and kind 20 gives 5.
                // Besides the repository, this value is all that differs between the two
                // activities' runs.
                val isTicketFullscreen = kind == 19
                val zk = FallbackStep(
                    3,
                    null,
                    if (isTicketFullscreen) 4 else 5
                )
                val s1 = ZipFlow(w, zk, 1)
                label = 1
                if (FlowOps.collectAll(s1, this) == CoroutineStates.COROUTINE_SUSPENDED)
                    return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Delegates to the task's execute and finishes with Unit when it returns or is resumed.
     */
    private fun runSuspendTask(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val e = receiver as SuspendTaskLambda2
                label = 1
                if (e.execute(this) == CoroutineStates.COROUTINE_SUSPENDED)
                    return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    private fun runJourneySaveSearch(result: Any?): Any? {
        val n = receiver as SearchHolder
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val e: TripSearchRequest? = n.searchRequest
                // Without a search request nothing is saved, and the body finishes at once with
                // Unit.
                if (e == null) return UnitValue.instance
                // Refreshes matching saved searches; stores a new one when none matches.
                var f = false
                // Every saved search whose origin and destination names both equal the request's
                // is updated, not just the first. Matching uses the names only, so the departing
                // time plays no part. These updates happen directly in this loop, before any
                // dispatcher switch.
                for (item in n.savedSearches.value as Iterable<*>) {
                    val relations = item as JourneySearchWithRelations
                    if (e.origin.name == relations.journeySearchRecord.origin &&
                        e.destination.name == relations.journeySearchRecord.destination
                    ) {
                        // Refreshes the timestamp to now and copies the request's departing time
                        // onto the record before saving it.
                        relations.journeySearchRecord.timestamp = Instant.now()
                        relations.journeySearchRecord.departing = e.departing
                        n.searchRepository.updateSavedJourneySearch(relations)
                        f = true
                    }
                }
                if (f) return UnitValue.instance
                // Only a request that matched no saved search gets here. It is handed, with the
                // holder, to a SuspendStateCollector that runs on the IO dispatcher.
                label = 1
                if (CoroutineLauncher2.withContext(
                        IoDispatcher.dispatcher,
                        SuspendStateCollector(
                            n,
                            e,
                            null,
                            15
                        ),
                        this
                    ) == CoroutineStates.COROUTINE_SUSPENDED
                ) return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Calls sync on the holder and finishes with Unit.
     */
    private fun runFlowSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val i = receiver as ZeroHolder
                label = 1
                if (i.sync(this) == CoroutineStates.COROUTINE_SUSPENDED)
                    return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    /**
     * Keeps the clock in sync indefinitely. It initializes, logs and tracks any failure, schedules
     * the next sync, waits one interval and starts over. The local step picks the work inside the
     * loop, while label records where to resume. The loop has no exit other than suspension or an
     * unknown label.
     */
    private fun runTrueTimeInit(result: Any?): Any? {
        val v = receiver as ClockHolder
        val t = v.listener as ResourceLookup
        val s1 = v.settings as ResourceHandle2
        var failure: Exception? = null
        val tag = "STATE"
        // Steps: 0 reports a failed initialization, 1 initializes, 2 schedules the next sync and waits.
        var step: Int
        // Maps the resume label onto a step. A fresh start and a finished delay both go to
        // initializing. A resumed initialization goes to scheduling on success, or to failure
        // reporting when the delivered result holds an exception.
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                step = 1
            }
            1 -> {
                step = try {
                    ResultUtils.throwOnFailure(result)
                    2
                } catch (e: Exception) {
                    failure = e
                    0
                }
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                step = 1
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    // Both paths that reach step 0 catch an exception and store it in failure
                    // first, so it is set here.
                    val error = failure!!
                    Log3.log(4, tag, "[TrueTime] Initializing failed with exception: " + error.message)
                    val clockState = t.clockState as TrueTimeClock
                    // Time since the clock state's start. For example, 5,400 ms elapsed gives a
                    // duration whose seconds value is 5.
                    val duration = Duration.ofMillis(SystemClock.elapsedRealtime() - clockState.startElapsed)
                    // A null message becomes an empty string in the analytics arguments.
                    val message = error.message ?: ""
                    // Tracked arguments in order: the text FAILURE, the elapsed seconds and the
                    // message.
                    val analyticsArgs = ArrayHelper.toMutableList(
                        arrayOf("FAILURE", duration.seconds.toString(), message)
                    ).toTypedArray()
                    Log3.track(AnalyticsScreen.NA, AnalyticsScreen2.NA, AnalyticsScreen3.TIME_SYNC, null, *analyticsArgs)
                    // After a failure the loop still moves on to scheduling the next attempt
                    // instead of stopping.
                    step = 2
                }
                1 -> {
                    step = try {
                        // label becomes 1 before the call, so a resumption is handled by the try
                        // in the label-1 branch above.
                        label = 1
                        if (ClockHolder.initialize(v, s1, this) == CoroutineStates.COROUTINE_SUSPENDED) {
                            return CoroutineStates.COROUTINE_SUSPENDED
                        }
                        2
                    } catch (e: Exception) {
                        failure = e
                        0
                    }
                }
                else -> {
                    val refreshInterval = s1.syncIntervalMillis
                    val clockState = t.clockState as TrueTimeClock
                    // The next sync is the current time plus the interval. For example, a current
                    // time of 12:00:00 with an interval of 3,600,000 ms gives 13:00:00. When there
                    // is no current time, nextSyncAt keeps its old value while lastSyncAt still
                    // becomes null.
                    val instant: Instant? = clockState.timeSource.currentTime().toInstant()
                    if (instant != null) {
                        val nextSync = instant.plusMillis(refreshInterval)
                        // The scheduling message is logged only when verbosity equals 30.
                        if (clockState.verbosity == 30L) {
                            val durationMillis = Duration.ofMillis(refreshInterval)
                            val humanReadable = DurationFormatter.formatDuration(durationMillis)
                            Log3.log(
                                4,
                                tag,
                                "[TrueTime] Synchronizing clock again in $humanReadable at ${DurationFormatter.formatInstant(nextSync)}"
                            )
                        }
                        clockState.nextSyncAt = nextSync
                    }
                    clockState.lastSyncAt = instant
                    // Waits one sync interval, read again from settings. label is set to 2, so the
                    // resumption restarts at initializing.
                    val delayAfter = s1.syncIntervalMillis
                    label = 2
                    if (Delays.delay(delayAfter, this) == CoroutineStates.COROUTINE_SUSPENDED) {
                        return CoroutineStates.COROUTINE_SUSPENDED
                    }
                    // Reached when delay returned without suspending.
                    step = 1
                }
            }
        }
    }

    /**
     * Builds four flows over the dashboard state's store and combines them. The combined flow is
     * wrapped in further collectors and a zip, collected to the end, and the body then finishes
     * with Unit.
     */
    private fun runDashboard(result: Any?): Any? {
        val np = receiver as DashboardViewModel
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val b = np.dashboardState
                val d = b.store
                // The first flow maps every value from SnapshotCollector index 1 through
                // DashboardCombiner, with no duplicate filtering.
                val uy = FlowOps.mapWith(
                    ValueFlow(6, SnapshotCollector(d, null, 1)),
                    DashboardCombiner(null, b)
                )
                val o3 = SnapshotCollector(d, null, 2)
                // The other three flows, from snapshot indexes 2, 3 and 0, drop repeated values
                // before mapping. Each maps through a StepCollector2 given the config, the state
                // and the indexes 1, 2 and 0 respectively.
                val wy = FlowFilters.distinctValues(ValueFlow(6, o3))
                val e = b.config
                val uy1 = FlowOps.mapWith(wy, StepCollector2(null, e, b, 1))
                val o4 = SnapshotCollector(d, null, 3)
                val uy2 = FlowOps.mapWith(
                    FlowFilters.distinctValues(ValueFlow(6, o4)),
                    StepCollector2(null, e, b, 2)
                )
                val o5 = SnapshotCollector(d, null, 0)
                // Arrays.copyOf with length 4 keeps all four flows in order: uy, uy1, uy2, then
                // the flow from snapshot index 0.
                val os = Arrays.copyOf(
                    arrayOf<FlowSource>(
                        uy,
                        uy1,
                        uy2,
                        FlowOps.mapWith(
                            FlowFilters.distinctValues(
                                ValueFlow(6, o5)
                            ),
                            StepCollector2(null, e, b, 0)
                        )
                    ),
                    4
                )
                val o2 = ValueFlow(3, os)
                // The combined flow is wrapped layer by layer, each around the previous one: a
                // SwitchableSuspendTask over the state, a ScopedBlock over the view model, a zip
                // with a CollectorHelper, and finally an EventIterator.
                val sums = FlowOps.combineWith(o2, DispatcherHolder.instance)
                val yw = SwitchableSuspendTask(b, null, 15)
                val n = ScopedFlowCollector(sums, yw, 3)
                val bx = ScopedBlock(np, null, 10)
                val n1 = ScopedFlowCollector(n, bx, 3)
                val c = CollectorHelper(np, null)
                val s1 = ZipFlow(n1, c, 1)
                val ei = EventIterator(np, null, 1)
                val n2 = ScopedFlowCollector(s1, ei)
                label = 1
                if (FlowOps.collectAll(n2, this) == CoroutineStates.COROUTINE_SUSPENDED)
                    return CoroutineStates.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }
}
