/*
 * Runs one of many unrelated coroutine bodies from a single suspend function object, picked by
 * caseIndex inside invoke. The bodies cover payment methods, mobile payment setup, bonus history,
 * journey search, favourite toggling, refund offers, receipts, commute activation, a redraw loop
 * on a surface, a trigger sync for observed tables, and coroutine or flow plumbing. Every
 * constructor only decides how its arguments land in capturedArg, savedArg and receiver. Each case
 * casts those fields back to the types it expects, so a worker must be built with the constructor
 * that matches its case index, or the cast fails at run time.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.search.MainSearchActivity
import dk.valviza.nda.core.widget.SecureRotatingBitmapView
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.model.bonus.BonusHistory
import dk.valviza.nda.repo.model.bonus.BonusHistoryEvent
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeCreateRequest
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.offer.EmailReceiptRequest
import dk.valviza.nda.repo.model.offer.RefundOfferCollectionResponse
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentResponse
import dk.valviza.nda.repo.model.order.PaymentContext
import dk.valviza.nda.repo.model.order.PaymentMethod
import dk.valviza.nda.repo.model.order.RecurringPaymentMethod
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend blocks used by several screens; [caseIndex] selects which block runs.
 */
class AppSuspendWorker private constructor(
    val caseIndex: Int,
    var capturedArg: Any?,
    var savedArg: Any?,
    val receiver: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Read only by case 8, where it carries the count passed to the first secondary constructor;
     * every other constructor leaves it at 0.
     */
    var label = 0

    /**
     * Builds a case 8 worker: firstId goes to capturedArg, secondId to savedArg, the repo to
     * receiver and count to label. The completion argument is not stored.
     */
    constructor(
        firstId: String,
        secondId: String,
        count: Int,
        repo: CompensationRepo,
        completion: Continuation<*>?,
    ) : this(8, firstId, secondId, repo) {
        label = count
    }

    /**
     * Leaves capturedArg and savedArg null, so it suits only cases that read receiver and the
     * invoke argument alone.
     */
    constructor(target: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, null, target)

    /**
     * Puts first into capturedArg and leaves savedArg null.
     */
    constructor(first: Any?, target: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, first, null, target)

    /**
     * Puts first into capturedArg and second into savedArg. Case 22 uses it to build a case 21
     * worker.
     */
    constructor(first: Any?, second: Any?, target: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, first, second, target)

    /**
     * Puts first into savedArg, not capturedArg. The Boolean only separates this overload from the
     * one above and is never stored.
     */
    constructor(first: Any?, target: Any?, unused: Boolean, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, first, target)

    /**
     * Builds a case 23 worker: sections go to capturedArg, listState to savedArg and the
     * auto-scroll flag to receiver.
     */
    constructor(
        listState: ListScrollState,
        sections: List<*>,
        autoScroll: MutableState<Boolean>,
        completion: Continuation<*>?,
    ) : this(23, sections, listState, autoScroll)

    /**
     * Case 26. The listener is notified with VALUE_SYNCED before the lock is taken. Under the
     * lock, the current source value becomes lastValue and is handed to any waiting continuation.
     * Clearing the continuation afterwards means it is resumed at most once, and the finally
     * releases the lock even if resume throws.
     */
    private suspend fun writeFileAndComputeChecksum(): Any? {
        val session = receiver as SyncedValueSession
        session.listener?.onEvent(session, SessionEvent.VALUE_SYNCED, session.eventData)
        val lock = session.lock
        lock.lock()
        try {
            session.lastValue = session.source.value
            session.pendingContinuation?.resume(session.source.value)
            session.pendingContinuation = null
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Case 27. It returns at once when the connection is already inside a transaction. Otherwise
     * syncLock lets only one sync run at a time, and isSyncing stays true for as long as the sync
     * runs.
     */
    private suspend fun syncTableTriggers(connection: TransactionConnection): Any? {
        if (connection.isInTransaction()) {
            return Unit
        }
        val tracker = receiver as TableObserverTracker
        val states = tracker.tableStates
        val syncLock = states.syncLock
        syncLock.lock()
        try {
            states.isSyncing = true
            val stateLock = states.stateLock
            // stateLock guards only the building of the operation array. The finally releases it
            // before any transaction starts, so the database work runs without holding it.
            stateLock.lock()
            // Operations are only produced when an observer count crossed zero since the last sync.
            val ops: Array<ObserveOp>? = try {
                // needsSync is cleared before the states are compared, so a second call with no
                // new count change produces no operations.
                if (states.needsSync) {
                    states.needsSync = false
                    var changed = false
                    // For each table, ADD or REMOVE appears only where observed-ness changed.
                    // Example: counts [2, 0, 1] against trigger states [true, true, true] give
                    // [NO_OP, REMOVE, NO_OP], and the trigger states become [true, false, true].
                    val pending = Array(states.observerCounts.size) { index ->
                        val observed = states.observerCounts[index] > 0L
                        val triggerStates = states.triggerStates
                        if (observed != triggerStates[index]) {
                            triggerStates[index] = observed
                            changed = true
                            if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                        } else {
                            ObserveOp.NO_OP
                        }
                    }
                    // Null when nothing changed, so no transaction is opened.
                    if (changed) pending else null
                } else {
                    null
                }
            } finally {
                stateLock.unlock()
            }
            try {
                if (ops != null && ops.isNotEmpty()) {
                    // The collected operations are applied inside one IMMEDIATE transaction by
                    // TriggerSyncBlock.
                    connection.withTransaction(
                        TransactionType.IMMEDIATE,
                        TriggerSyncBlock(ops, tracker, connection, null),
                    )
                }
            } finally {
                // isSyncing is reset even when the transaction throws.
                states.isSyncing = false
            }
        } finally {
            syncLock.unlock()
        }
        return Unit
    }

    /**
     * Case 28. The receiver string is the booking id, and the address comes from the current form
     * state. isSending is raised before the call and lowered after it, and the outcome goes either
     * to error or to receiptSent.
     */
    private suspend fun sendReceipt(): Any? {
        val viewModel = capturedArg as ReceiptViewModel
        viewModel.isSending.value = true
        val request = EmailReceiptRequest((viewModel.uiState.value as ReceiptUiState).form.email)
        val middlewareError: MiddlewareError? =
            viewModel.offerRepo.sendBookingReceipt(receiver as String, request).middlewareError
        if (middlewareError != null) {
            viewModel.error.value = middlewareError
        } else {
            viewModel.receiptSent.value = true
        }
        viewModel.isSending.value = false
        return Unit
    }

    override suspend fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0. It loads the saved payment methods and picks a preferred one.
                val viewModel = receiver as PaymentMethodsViewModel
                // A null list means the load failed. That path sets loadFailed and leaves the
                // method list and the selection untouched.
                val methods = viewModel.orderRepo.getSavedPaymentMethods().data as List<PaymentMethod>?
                delay(200L)
                if (methods != null) {
                    // The filter flag is true whenever isPrivate is not exactly false... more
                    // precisely, it is true whenever isPrivate is false. Among the filtered
                    // methods, the first one that is active and whose code is not INVOICE becomes
                    // the selection; if none qualifies, the earlier selection stays.
                    val preferred = filterPaymentMethods(methods, viewModel.isPrivate.value == false)
                        .firstOrNull { method: PaymentMethod -> method.active && method.code != "INVOICE" }
                    if (preferred != null) {
                        viewModel.selectedPaymentMethod.value = preferred
                    }
                    // The full, unfiltered list is published, not the filtered one.
                    viewModel.paymentMethods.value = methods
                } else {
                    viewModel.loadFailed.value = true
                }
                // Loading is cleared on both the success and the failure path.
                viewModel.isLoading.value = false
                Unit
            }
            // Case 1. It clears the flag in savedArg, then collects the payment status flow into
            // the receiver state. It suspends until that flow completes.
            1 -> {
                (savedArg as MutableState<Boolean>).value = false
                val viewModel = capturedArg as MobilePayViewModel
                val flow = BlockFlow(6, PaymentStatusTask(viewModel, null, 4))
                flow.collect(StateCollector(receiver as MutableState<Any?>, 1))
                Unit
            }
            // Case 2. Without an order draft it returns before isLoading is raised.
            2 -> {
                val viewModel = receiver as MobilePayViewModel
                val draft = viewModel.orderDraft ?: return Unit
                viewModel.isLoading.value = true
                // Only an explicit true counts as private, so a null isPrivate falls through to
                // BUSINESS.
                val context = if (viewModel.isPrivate.value == true) {
                    PaymentContext.PRIVATE
                } else {
                    PaymentContext.BUSINESS
                }
                val request = InitiateMobilePaymentRequest(draft.orderId, "", context)
                val result = viewModel.orderRepo.initiateMobilePayPaymentV2(request)
                val middlewareError: MiddlewareError? = result.middlewareError
                // An error fills the dialog state, with a missing title or message shown as an
                // empty string. The response data is still checked afterwards.
                if (middlewareError != null) {
                    viewModel.errorDialog.value =
                        ErrorDialogState(middlewareError.title ?: "", middlewareError.message ?: "")
                }
                val data = result.data as InitiateMobilePaymentResponse?
                if (data != null) {
                    viewModel.paymentId = data.paymentId
                    viewModel.paymentIdResult.value = data.paymentId
                } else {
                    // On failure only the observable result is cleared; the earlier paymentId on
                    // the view model stays.
                    viewModel.paymentIdResult.value = null
                }
                viewModel.isLoading.value = false
                Unit
            }
            // Case 3. The scope must carry a Job, or error throws. The receiver block runs on a
            // PausingContext whose queue is driven by a PausingController bound to the lifecycle
            // source and that job. finish runs even when the block throws.
            3 -> {
                val job = (arg as CoroutineScope).coroutineContext[Job]
                    ?: error("when[State] methods should have a parent job")
                val dispatcher = PausingContext()
                val controller = PausingController(capturedArg as LifecycleSource, dispatcher.queue, job)
                try {
                    withContext(dispatcher, receiver as suspend CoroutineScope.() -> Any?)
                } finally {
                    controller.finish()
                }
            }
            // Case 4. It builds either a loaded or a failed bonus history state and assigns it in
            // one step.
            4 -> {
                val viewModel = receiver as BonusHistoryViewModel
                val historyState = viewModel.bonusHistory
                val data = viewModel.bonusRepo.getBonusHistory().data as BonusHistory?
                val state = if (data != null) {
                    val creditedPoints = data.creditedPoints
                    // Events are ordered by BonusEventComparator before they are mapped, so the
                    // item order follows that comparator, not the server order.
                    val items = data.events.sortedWith(BonusEventComparator(11)).map { event: BonusHistoryEvent ->
                        val productDescription = event.productDescription ?: ""
                        val points = event.points
                        val processedDate = event.processedDate
                        val date = if (processedDate != null) {
                            // Events without a processed date get an empty date string.
                            formatDisplayDate(processedDate, viewModel.application)
                        } else {
                            ""
                        }
                        // Status is matched without regard to case under Locale.ROOT, so "PENDING"
                        // maps to Pending; any unrecognised value maps to Unknown.
                        val status = when (event.status.lowercase(Locale.ROOT)) {
                            "cancelled" -> BonusEventStatus.Cancelled
                            "pending" -> BonusEventStatus.Pending
                            "processed" -> BonusEventStatus.Processed
                            else -> BonusEventStatus.Unknown
                        }
                        BonusEventItem(productDescription, points, date, status)
                    }
                    BonusHistoryLoaded(creditedPoints, items)
                } else {
                    // A null response is logged and turned into the failed state. Nothing is
                    // thrown.
                    logError("NET", "Error happened when fetching bonus history")
                    BonusHistoryFailed
                }
                historyState.value = state
                Unit
            }
            // Case 5. The loaded value is written into the shared ObjectRef so the caller can read
            // it after this block finishes.
            5 -> {
                val result = savedArg as Ref.ObjectRef<Any?>
                result.element = (receiver as ValueLoader).load()
                Unit
            }
            // Case 6. It hands the invoke scope and the receiver target to the runner.
            6 -> {
                (capturedArg as SuspendRunner).runIn(arg as CoroutineScope, receiver as RunnerTarget)
            }
            // Case 7. It emits the result of registering a recurring session that offers only the
            // card method.
            7 -> {
                val collector = arg as FlowCollector<Any?>
                val orderRepo = (receiver as CardRegistrationViewModel).orderRepo
                val request = CreateRecurringSessionRequest(
                    paymentMethods = arrayListOf(RecurringPaymentMethod.CARD),
                )
                collector.emit(orderRepo.registerRecurringPayment(request))
                Unit
            }
            // Case 8. Both ids and the count in label go into the guarantee request, and a new
            // client is built for each call.
            8 -> {
                val request = TravelTimeGuaranteeCreateRequest(capturedArg as String, savedArg as String, label)
                val repo = receiver as CompensationRepo
                val api = CompensationApi(repo.newClient(true))
                repo.call(GuaranteeRequestCall(api, request, repo, 13))
            }
            // Case 9. It switches to Dispatchers.Main.immediate and runs the lifecycle-bound block
            // there, with the outer scope passed along.
            9 -> {
                val scope = arg as CoroutineScope
                withContext(
                    Dispatchers.Main.immediate,
                    LifecycleBlockTask(
                        capturedArg as LifecycleSource,
                        scope,
                        receiver as suspend CoroutineScope.() -> Any?,
                        null,
                        13,
                    ),
                )
                Unit
            }
            // Case 10. Any throwable from the block, caught by runCatching, completes the deferred
            // exceptionally instead of propagating; a normal return completes it with the value.
            10 -> {
                val deferred = capturedArg as CompletableDeferred<Any?>
                val block = receiver as suspend CoroutineScope.() -> Any?
                deferred.completeWith(runCatching { block(arg as CoroutineScope) })
                Unit
            }
            // Case 11. It wraps the event scope and the session into a TouchScopeBridge and passes
            // that to the handler.
            11 -> {
                val handler = capturedArg as suspend (TouchScopeBridge) -> Any?
                handler(TouchScopeBridge(12, arg as TouchEventScope, receiver as TouchSession))
                Unit
            }
            // Case 12. activeScope is set before the handler runs, so the handler sees the current
            // scope through the session.
            12 -> {
                val session = capturedArg as TouchSession
                session.activeScope = arg as TouchScope
                (receiver as suspend (Any?) -> Any?).invoke(session.eventScope)
                Unit
            }
            // Case 13. It loops until the coroutine is cancelled, drawing one frame per iteration.
            13 -> {
                val view = receiver as SecureRotatingBitmapView
                val scope = arg as CoroutineScope
                var frame = RotationFrame.FIRST
                // Redraws the current frame every second while the coroutine is active.
                while (scope.coroutineContext.isActive) {
                    val holder: SurfaceHolder = view.holder
                    // A canvas is locked only while the surface is valid. When it is not, drawing
                    // is skipped but the frame still advances.
                    val canvas: Canvas? = if (holder.surface.isValid) holder.lockCanvas() else null
                    if (canvas != null) {
                        try {
                            try {
                                // -1 is opaque white as an ARGB int, so each frame is drawn over a
                                // cleared white background.
                                canvas.drawColor(-1)
                                // A cached bitmap for the frame is preferred; only a cache miss
                                // renders a new one at the canvas size.
                                val bitmap = view.bitmapCache[frame] as Bitmap?
                                    ?: SecureRotatingBitmapView.renderFrame(view, canvas.width, canvas.height, frame)
                                canvas.drawBitmap(bitmap, 0.0f, 0.0f, view.paint)
                            } catch (e: Exception) {
                                // A drawing failure cancels the view's drawJob with the exception
                                // as the cause. If that job is the one running this loop, isActive
                                // turns false and the loop ends.
                                view.drawJob?.cancel("Cancelling job", e)
                            }
                        } finally {
                            // The canvas is posted only while the view still reports its surface
                            // as available and valid. Posting errors are logged and swallowed.
                            if (view.surfaceAvailable && view.holder.surface.isValid) {
                                try {
                                    view.holder.unlockCanvasAndPost(canvas)
                                } catch (e: Exception) {
                                    logError("UI", "IllegalArgumentException when unlocking canvas and posting")
                                }
                            }
                        }
                    }
                    frame = frame.next.resolve()
                    // The one-second delay sets the redraw period and is also where cancellation
                    // is observed between frames.
                    delay(1000L)
                }
                Unit
            }
            // Case 14. It collects the change stream read from the observed state and forwards it
            // to the receiver target within the invoke scope.
            14 -> {
                val scope = arg as CoroutineScope
                val changes = observeChanges(StateReader(capturedArg as ObservedState, 4))
                changes.collect(ChangeCollector(18, receiver as ChangeTarget, scope))
                Unit
            }
            // Case 15. With EmptyCoroutineContext the flow is collected directly into the producer
            // scope; any other context is switched to first.
            15 -> {
                val flow = receiver as Flow<Any?>
                val context = capturedArg as CoroutineContext
                val scope = arg as ValueProducerScope
                if (context == EmptyCoroutineContext) {
                    flow.collect(ValueCollector(scope, 2))
                } else {
                    withContext(context, CollectInContextTask(flow, scope, null, 1))
                }
                Unit
            }
            // Case 16. join returns once the job finishes, whether normally or by cancellation,
            // and only then does the block run.
            16 -> {
                val scope = arg as CoroutineScope
                (capturedArg as Job).join()
                (receiver as suspend CoroutineScope.() -> Any?).invoke(scope)
                Unit
            }
            // Case 17. beforeHook runs inside the try, so afterHook runs even when beforeHook or
            // perform throws.
            17 -> {
                val session = savedArg as HookedSession
                try {
                    session.beforeHook?.run()
                    (receiver as SessionAction).perform(session)
                } finally {
                    session.afterHook?.run()
                }
                Unit
            }
            // Case 18. Gesture detection reports start and end through callbacks that each get
            // both the handler and the target.
            18 -> {
                val handler = capturedArg as GestureHandler
                val input = savedArg as GestureInput
                val target = receiver as GestureTarget
                detectGestures(input, GestureStartCallback(handler, target), GestureEndCallback(handler, target))
                Unit
            }
            // Case 19. It runs a journey search with fixed origin and destination names on top of
            // a default request.
            19 -> {
                val activity = receiver as MainSearchActivity
                val viewModel = capturedArg as SearchViewModel
                val showError = viewModel.showErrorState
                val isSearching = viewModel.isSearching
                isSearching.value = true
                showError.value = false
                val request: JourneySearchRequest = defaultJourneySearchRequest()
                request.origin.name = "8600617"
                request.destination.name = "8600626"
                request.context = viewModel.searchContext
                val result = viewModel.journeyRepo.searchForOneTimeJourneys(request)
                val middlewareError: MiddlewareError? = result.middlewareError
                if (middlewareError != null) {
                    // Upgrade-required errors open their own screen. Other errors publish the
                    // message, and the error state shows only when there is no current result.
                    if (middlewareError.isUpgradeRequiredStatus) {
                        showUpgradeRequired(activity, middlewareError)
                    } else {
                        viewModel.errorMessage.value = middlewareError.message
                        showError.value = viewModel.currentResult() == null
                    }
                } else {
                    val data = result.data as JourneysResult?
                    if (data != null) {
                        viewModel.journeysResult.value = data
                        // searchRequests must not be empty, because first() throws
                        // NoSuchElementException on an empty list.
                        val lastRequest: JourneySearchRequest = viewModel.searchRequests.first()
                        // Names come from the first trip's origin and the last trip's destination
                        // of the first journey. Either one becomes null when the data is missing.
                        lastRequest.origin.name =
                            data.journeys.firstOrNull()?.trips?.firstOrNull()?.origin?.location?.name
                        lastRequest.destination.name =
                            data.journeys.firstOrNull()?.trips?.lastOrNull()?.destination?.location?.name
                        val departure = data.journeys.firstOrNull()?.trips?.firstOrNull()?.origin?.schedule?.departure
                        // The start date is replaced only when a departure time is present.
                        if (departure != null) {
                            lastRequest.startDate = departure
                        }
                        viewModel.showResults(activity, false)
                        viewModel.updateSearchMode(false)
                        // The refresh job is stored on the view model after the results are shown.
                        viewModel.refreshJob = viewModel.viewModelScope.launch(block = RefreshTask(viewModel, null, 0))
                    }
                }
                // Reached on both the error and the success path, as long as nothing above throws.
                isSearching.value = false
                Unit
            }
            // Case 20. It flips the favourite flag in memory, saves the search and then reloads
            // the whole saved list, so the UI reflects the stored state.
            20 -> {
                val viewModel = receiver as SearchViewModel
                val database: AppDatabase = viewModel.appDatabase
                val search = savedArg as JourneySearchWithRelations
                val record: JourneySearchRecord = search.journeySearchRecord
                record.isFavorite = !record.isFavorite
                database.updateSavedJourneySearchDeferred(search)
                viewModel.savedSearches.value = database.getSavedJourneySearchesDeffered()
                Unit
            }
            // Case 21. It emits a loading state first and then exactly one success or failure
            // state.
            21 -> {
                val viewModel = savedArg as CommuteViewModel
                val collector = capturedArg as FlowCollector<Any?>
                collector.emit(CommuteActivationLoading)
                val result = viewModel.orderRepo.activateCommute20(receiver as String)
                val data = result.data as Delivery?
                val state = if (data != null) {
                    // A returned delivery is also written to the delivery repository before
                    // success is emitted.
                    viewModel.deliveryRepo.updateDeliveryByDeliveryId(data)
                    CommuteActivationSuccess(data)
                } else {
                    // The failure state carries whatever middlewareError the result holds, which
                    // may be null.
                    CommuteActivationFailure(result.middlewareError)
                }
                collector.emit(state)
                Unit
            }
            // Case 22. It runs case 21 on Dispatchers.IO; the constructor places the collector,
            // view model and id where case 21 reads them.
            22 -> {
                val collector = arg as FlowCollector<Any?>
                withContext(
                    Dispatchers.IO,
                    AppSuspendWorker(collector, capturedArg as CommuteViewModel, receiver as String, null, 21),
                )
                Unit
            }
            // Case 23. It scrolls only while the auto-scroll flag in receiver is true.
            23 -> {
                if ((receiver as MutableState<Boolean>).value) {
                    val listState = savedArg as ListScrollState
                    val sections = capturedArg as List<SectionItem>
                    // Every section but the last takes at least one row.
                    var extraRows = 0
                    sections.forEachIndexed { index, section ->
                        if (sections.size - 1 != index) {
                            val entries = section.entries
                            var size = entries?.size ?: 0
                            if (size < 1) {
                                size = 1
                            }
                            extraRows += size
                        }
                    }
                    listState.scrollToItem(sections.size + extraRows - 1)
                }
                Unit
            }
            // Case 24. It does the same favourite toggle, save and reload as case 20, for the
            // saved-searches view model.
            24 -> {
                val viewModel = receiver as SavedSearchesViewModel
                val search = savedArg as JourneySearchWithRelations
                val record: JourneySearchRecord = search.journeySearchRecord
                record.isFavorite = !record.isFavorite
                val database: AppDatabase = viewModel.appDatabase
                database.updateSavedJourneySearchDeferred(search)
                viewModel.savedSearches.value = viewModel.appDatabase.getSavedJourneySearchesDeffered()
                Unit
            }
            // Case 25. It emits the transfer result as a single value.
            25 -> {
                val collector = arg as FlowCollector<Any?>
                collector.emit((receiver as TicketTransferViewModel).orderRepo.transferTickets())
                Unit
            }
            // Cases 26 to 28 delegate to the private methods above.
            26 -> writeFileAndComputeChecksum()
            27 -> syncTableTriggers(arg as TransactionConnection)
            28 -> sendReceipt()
            else -> {
                // Any other index loads refund offers for the receiver id. Success publishes the
                // offers; failure publishes the error.
                val viewModel = capturedArg as RefundOffersViewModel
                val isLoading = viewModel.isLoading
                isLoading.value = true
                val result = viewModel.offerRepo.getRefundOffers(receiver as String)
                val data = result.data as RefundOfferCollectionResponse?
                if (data != null) {
                    viewModel.refundOffers.value = data.refundOffers
                    // isLoading is reset on success and on failure. On failure the error
                    // is set.
                    isLoading.value = false
                } else {
                    viewModel.error.value = result.middlewareError
                    isLoading.value = false
                }
                Unit
            }
        }
    }
}
