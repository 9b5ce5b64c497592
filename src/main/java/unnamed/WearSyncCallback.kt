/*
 * Values emitted by a flow are routed by kind to one of many unrelated receivers: text input
 * hosts, UI state holders, sync coordinators, checkout and check-in screens, and delivery sync to
 * the wearable data layer. Each branch casts value and target to the types its kind expects, so a
 * mismatched pairing fails at the cast. Branches that call suspending code (8, 3, 13, 9, 6 and 7)
 * pass COROUTINE_SUSPENDED back to the caller, and the rest finish within the call. Kinds 6 and 7
 * share syncDeliveries, which keeps its loop position in its own continuation.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo

import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType
import dk.valviza.nda.core.wear.DsbWearWatch2PhoneListenerService
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.PaymentMethod

/** Flow collector whose behaviour is selected by [kind]; [target] is the object it acts on. */
class WearSyncCallback(val kind: Int, val target: Any?) : FlowSink {
    override fun emit(value: Any?, continuation: CoroutineContinuation): Any? {
        val unit: Any = UnitResult.INSTANCE
        val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
        when (kind) {
            8 -> {
                // Reuse the continuation when this call is a resumption
                val state: RelayEmitContinuation =
                    if (continuation is RelayEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        RelayEmitContinuation(this, continuation)
                    }
                val result = state.result
                when (state.label) {
                    0 -> {
                        Holder.throwOnFailure(result)
                        val flow = target as ChannelRelay
                        // A null value is replaced with NullValue.INSTANCE, so the channel
                        // receives that object instead of null.
                        val v = value ?: NullValue.INSTANCE
                        // label is set before send so that a resume after suspension goes to
                        // branch 1, which only rethrows a failure and returns unit.
                        state.label = 1
                        if (flow.channel.send(state, v) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Holder.throwOnFailure(result)
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                value as UnitResult?
                (target as TextInputHost).restartInput()
                return unit
            }
            0 -> {
                value as UnitResult?
                val host = target as TextInputHost
                // Handwriting is prepared only on API level 34 or higher; on older levels this
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.prepareHandwriting(host.handwritingManager(), host.view as View)
                }
                return unit
            }
            2 -> {
                value as CursorAnchorInfo
                val it = (target as Holder2).inputHost
                val inputMethodManager = it.inputMethodManager()
                // Each emitted CursorAnchorInfo is forwarded to the input method manager for the
                // host's view as soon as it arrives.
                inputMethodManager.updateCursorAnchorInfo(it.view as View, value)
                return unit
            }
            15 -> {
                value as String?
                val it = target as ResultHolder
                // Any emitted string, null included, ends loading; the string itself is not used.
                it.isLoading.setValue(false)
                return unit
            }
            14 -> {
                value as LayoutSpec
                val it = target as ArcPosition
                // A new spec is stored and invalidate is called only when it differs from the
                // current spec, so repeated equal specs do nothing.
                if (!CommonUtils.areEqual(it.spec, value)) {
                    it.spec = value
                    it.invalidate()
                }
                return unit
            }
            3 -> {
                value as UnitResult?
                val manager = target as ServiceManager
                // Refresh is skipped once the state flow holds a FinishedState; otherwise it runs
                // with true and may suspend.
                if (manager.stateFlow.current() !is FinishedState) {
                    val outcome = ServiceManager.refresh(manager, true, continuation)
                    if (outcome === suspended) {
                        return outcome
                    }
                }
                return unit
            }
            13 -> {
                val config = value as SyncConfig
                val coordinator = target as SyncCoordinator
                // The config is stored before the optional reset. needsReset is cleared before
                // reset runs, so one raised flag causes exactly one reset.
                coordinator.latestConfig = config
                if (coordinator.needsReset) {
                    coordinator.needsReset = false
                    coordinator.reset()
                }
                // Sync runs with the config's source id and the GENERAL reason; a result that did
                // not suspend is reduced to unit.
                val outcome = SyncCoordinator.sync(coordinator, config.source.id, RefreshReason.GENERAL, continuation)
                return if (outcome === suspended) outcome else unit
            }
            9 -> {
                val outcome = (target as ValueProvider).provide(value, continuation)
                return if (outcome === suspended) outcome else unit
            }
            12 -> {
                val key = value as String?
                if (key != null) {
                    val state = target as CheckoutState
                    // A null key changes nothing. Otherwise the loop stops at the first payment
                    // method whose key equals the emitted key. If none matches, candidate ends as
                    // null and the selection stays as it was.
                    val iterator = state.paymentMethods().iterator()
                    var candidate: Any?
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while (!CommonUtils.paymentMethodKey(candidate as PaymentMethod).equals(key))
                    val method = candidate as PaymentMethod?
                    if (method != null) state.selectedMethod.updateState(null, method)
                }
                return unit
            }
            11 -> {
                // Any Number is accepted and converted to Float, so an Int 3 becomes 3.0f.
                val progress = (value as Number).toFloat()
                val viewModel = target as SliderState
                viewModel.position.update(progress)
                return unit
            }
            10 -> {
                // Check-in runs only for true and only while a current session exists, using that
                // session's id.
                if (value as Boolean) {
                    val ticket = CheckInSession.current
                    if (ticket != null) {
                        (target as MainCheckInActivity).viewModel.checkIn(ticket.id)
                    }
                }
                return unit
            }
            6, 7 -> {
                return syncDeliveries(value as List<*>, continuation)
            }
            4 -> {
                value as DsbPlusConfirmationType
                val handler = target as ConfirmationHandler
                handler.handle(value)
                return unit
            }
            5 -> {
                val event = value as StatusEvent?
                val currentTrain = (target as TrainStatusSource).status
                val mapped: TrainStatus
                // Empty maps to NoStatus, Loading or Refreshing maps to PendingStatus, and Loaded
                // builds a TrainStatusView. Any other event goes to WhenErrors.noBranchMatched.
                if (CommonUtils.areEqual(event, EmptyStatusEvent.INSTANCE)) {
                    mapped = NoStatus.INSTANCE
                } else if (!CommonUtils.areEqual(event, LoadingStatusEvent.INSTANCE) &&
                    !CommonUtils.areEqual(event, RefreshingStatusEvent.INSTANCE)
                ) {
                    if (event !is LoadedStatusEvent) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    val flags = event.flags
                    val primary = flags.primary
                    val secondary = flags.secondary
                    // Missing flags count as false. either is true when primary or secondary is
                    // true, e.g. primary null and secondary true give first false, second true and
                    // either true.
                    val first = primary ?: false
                    val second = secondary ?: false
                    val third = flags.tertiary ?: false
                    val fourth = flags.quaternary ?: false
                    val combined = flags.combined()
                    val either = (primary ?: false) || (secondary ?: false)
                    mapped = TrainStatusView(first, second, third, fourth, combined, either)
                } else {
                    mapped = PendingStatus.INSTANCE
                }
                currentTrain.updateState(null, mapped)
                return unit
            }
            else -> {
                value as JourneyWithRelations?
                val journeyViewModel = target as JourneyUnsubscribeViewModel
                journeyViewModel.journeyData.update(value)
                val hasSubscriptionState = journeyViewModel.hasSubscription
                // hasSubscription is set only while it is still null, so the first emitted journey
                // decides it and later journeys only update journeyData. A null journey, or a
                // record without subscriptionId, gives false.
                if (hasSubscriptionState.getValue() == null) {
                    val journeyRecord: JourneyRecord? = value?.journeyRecord
                    val subscriptionId = journeyRecord?.subscriptionId
                    val hasSubscription = subscriptionId != null
                    hasSubscriptionState.updateState(null, hasSubscription)
                }
                return unit
            }
        }
    }

    /** Pushes each delivery through the main dispatcher, then writes the whole list to the wearable data layer. */
    fun syncDeliveries(deliveries: List<*>, continuation: CoroutineContinuation): Any? {
        var list = deliveries
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
        // Kind 6 logs the delivery count and takes the application from target directly. The other
        // kind reads the application from the listener service target and builds its listeners
        // from the list.
        if (kind == 6) {
            // A set high bit on label marks a resume of this same call: the bit is cleared and the
            // saved state is reused, e.g. Int.MIN_VALUE + 1 becomes 1.
            val state: PhoneDeliverySyncContinuation =
                if (continuation is PhoneDeliverySyncContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    PhoneDeliverySyncContinuation(this, continuation)
                }
            val result = state.result
            val iterator: Iterator<*>
            val index: Int
            // On resume (label 1), the list and iterator come from the state, so the loop
            // continues with the next delivery instead of starting over. Label 0 starts a fresh
            // iterator.
            if (state.label != 0) {
                if (state.label != 1) {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                index = state.index
                iterator = state.iterator
                val saved = state.deliveries
                Holder.throwOnFailure(result)
                list = saved
            } else {
                Holder.throwOnFailure(result)
                AppLog.log(3, "STATE", "DsbWearPhoneViewModel: Wearable observer on phone sees changes to ${list.size} deliveries")
                iterator = list.iterator()
                index = 0
            }
            // Deliveries go through DeliveryDispatchTask on the main dispatcher one at a time.
            // When a run suspends, the method returns, and the resume re-enters here with the
            // saved iterator.
            while (true) {
                // After the last delivery, the full list becomes one data request enqueued on a
                // new DataApiClient queue. Success and failure listeners are attached to the
                // resulting task, but the method returns without waiting for it.
                if (!iterator.hasNext()) {
                    val app = target as Application
                    val client: ApiClient = DataApiClient(app, ApiSettings.DEFAULT, 2)
                    val dataRequest = DeliveryDataMapper.toDataRequest(list)
                    val queue = client.queue
                    val pending = PendingDataRequest(queue, dataRequest)
                    queue.enqueue(pending)
                    val task = TaskUtils.toTask(pending, TaskResultMapper(29))
                    val handler = SyncResultHandler(19)
                    val listener = TaskListener(18, handler)
                    task.addOnSuccessListener(TaskExecutor.MAIN, listener)
                    task.addOnFailureListener(FailureLogger(10))
                    break
                }
                val delivery = iterator.next() as Delivery
                val block = DeliveryDispatchTask(delivery, null, 0)
                // State must be saved before runWithContext, because a suspension returns at once
                // and the resume needs these values to go on.
                state.deliveries = list
                state.iterator = iterator
                state.index = index
                state.label = 1
                if (ContextSwitch.runWithContext(MainDispatcherSource.dispatcher, block, state) === suspended) {
                    outcome = suspended
                    break
                }
            }
            return outcome
        } else {
            val state: ServiceDeliverySyncContinuation =
                if (continuation is ServiceDeliverySyncContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    ServiceDeliverySyncContinuation(this, continuation)
                }
            val result = state.result
            val iterator: Iterator<*>
            val index: Int
            if (state.label != 0) {
                if (state.label != 1) {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                index = state.index
                iterator = state.iterator
                val saved = state.deliveries
                Holder.throwOnFailure(result)
                list = saved
            } else {
                Holder.throwOnFailure(result)
                iterator = list.iterator()
                index = 0
            }
            while (true) {
                // This finishing step matches kind 6, except that the success listener wraps a
                // DeliverySyncResult built from the list and the failure listener is given the
                // list.
                if (!iterator.hasNext()) {
                    val app = (target as DsbWearWatch2PhoneListenerService).application
                    val client: ApiClient = DataApiClient(app, ApiSettings.DEFAULT, 2)
                    val dataRequest = DeliveryDataMapper.toDataRequest(list)
                    val queue = client.queue
                    val pending = PendingDataRequest(queue, dataRequest)
                    queue.enqueue(pending)
                    val task = TaskUtils.toTask(pending, TaskResultMapper(29))
                    val syncResult = DeliverySyncResult(0, list)
                    val listener = TaskListener(20, syncResult)
                    task.addOnSuccessListener(TaskExecutor.MAIN, listener)
                    task.addOnFailureListener(TaskListener(21, list))
                    break
                }
                val delivery = iterator.next() as Delivery
                // The dispatch block is built with 1 here, where kind 6 uses 0.
                val block = DeliveryDispatchTask(delivery, null, 1)
                state.deliveries = list
                state.iterator = iterator
                state.index = index
                state.label = 1
                if (ContextSwitch.runWithContext(MainDispatcherSource.dispatcher, block, state) === suspended) {
                    outcome = suspended
                    break
                }
            }
            return outcome
        }
    }
}
