/*
 * Runs six separate suspendable tasks behind one lambda type, picked by caseId. They are:
 * collecting one of several flows into a shared channel, scrolling a CommuterStore to a month,
 * saving each delivery of a fulfilled booking, driving a frame animation loop, issuing a
 * shop-offer purchase call, and emitting an outcome for a shop offer based on login and app
 * status. invoke always clones the lambda through create and then calls invokeSuspend on the copy.
 * The untyped slots first, second, index, captured and label hold each variant's inputs and,
 * across suspensions, its saved locals.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthState
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.model.bonus.OfferType
import dk.valviza.nda.repo.model.bonus.PurchaseShopOffersRequest
import dk.valviza.nda.repo.model.offer.BookingDelivery
import dk.valviza.nda.repo.model.offer.BookingSummary
import dk.valviza.nda.repo.model.offer.FulfillmentResponse
import dk.valviza.nda.repo.model.offer.Purchaser
import java.util.concurrent.atomic.AtomicInteger

class PurchaseFlowContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Variant selector, fixed at construction; create turns every value above 4 into variant 5.
     */
    val caseId: Int
    /**
     * Variants 0 and 1 keep inputs in first and second, variants 2 and 5 reuse them to save the
     * response and iterator or the model and collector across a suspension, variant 3 keeps the
     * animation kind and job, and variant 4 keeps the repository and offer id.
     */
    var first: Any? = null
    var second: Any? = null
    /**
     * index is an input for variants 0, 1, 3 and 4, but it is the resume point for variants 2 and
     * 5.
     */
    var index = 0
    val captured: Any?
    var label = 0

    /**
     * Builds variant 4: count goes into label and amount into index, and create passes them back
     * in the same order, so the purchase request sees them unchanged.
     */
    constructor(repo: BonusRepoImpl, offerId: String, count: Int, amount: Int, type: OfferType, completion: Continuation<*>?) : super(2, completion) {
        caseId = 4
        first = repo
        second = offerId
        label = count
        index = amount
        captured = type
    }

    constructor(kind: AnimationKind, job: CoroutineJob, iterations: Int, animation: FrameAnimation, completion: Continuation<*>?) : super(2, completion) {
        caseId = 3
        first = kind
        second = job
        index = iterations
        captured = animation
    }

    constructor(firstArg: Any?, number: Int, secondArg: Any?, capturedArg: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        first = firstArg
        index = number
        second = secondArg
        captured = capturedArg
    }

    /**
     * Used by variants 2 and 5, which need only one captured value; the other slots start empty or
     * zero.
     */
    constructor(capturedArg: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        captured = capturedArg
    }

    /**
     * value is used only by variant 5, which keeps it as its collector in second; every other
     * variant ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val data: Continuation<*> = when (caseId) {
            0 -> PurchaseFlowContinuation(first as Array<Flow<*>>, index, second as AtomicInteger, captured as CallbackHolder, completion, 0)
            1 -> PurchaseFlowContinuation(first as CommuterStore, index, second as CalendarConfig, captured as ShopCategory, completion, 1)
            2 -> PurchaseFlowContinuation(captured as FulfillmentResponse, completion, 2)
            3 -> PurchaseFlowContinuation(first as AnimationKind, second as CoroutineJob, index, captured as FrameAnimation, completion)
            4 -> PurchaseFlowContinuation(first as BonusRepoImpl, second as String, label, index, captured as OfferType, completion)
            else -> {
                val copy = PurchaseFlowContinuation(captured as ShopOfferModel, completion, 5)
                copy.second = value
                copy
            }
        }
        return data
    }

    /**
     * Variant 5 expects a CoroutineScope2 as its receiver and the others a CoroutineScope; the
     * wrong type makes the cast throw.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (caseId) {
            0, 1, 2, 3, 4 -> (create(scope as CoroutineScope, completion as Continuation<*>?) as PurchaseFlowContinuation).invokeSuspend(unit)
            else -> (create(scope as CoroutineScope2, completion as Continuation<*>?) as PurchaseFlowContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = resumed
        var saved = 0
        val unit: Any = Unit
        when (caseId) {
            0 -> {
                val remaining = second as AtomicInteger
                val channel = captured as CallbackHolder
                // Label 1 means the collection has ended. A failure still decrements the shared
                // counter before it is rethrown, so the channel is closed even when a collector
                // fails.
                if (label != 0) {
                    if (label != 1) {
                        Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Coroutines.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        if (remaining.decrementAndGet() == 0) channel.close(null)
                        throw e
                    }
                } else {
                    Coroutines.throwOnFailure(outcome)
                    // Collects flows[index] into a DelayedEmitter tagged with the same position,
                    // so copies with different indexes that share one counter and one
                    // CallbackHolder can each feed their flow into the same channel.
                    try {
                        val flows = first as Array<Flow<*>>
                        val position = index
                        val flow = flows[position]
                        val emitter = DelayedEmitter<Any>(channel, position)
                        label = 1
                        if (flow.collect(emitter, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        if (remaining.decrementAndGet() == 0) channel.close(null)
                        throw e
                    }
                }
                // the last finished collector closes the channel
                if (remaining.decrementAndGet() == 0) channel.close(null)
                return unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(outcome)
                } else {
                    Coroutines.throwOnFailure(outcome)
                    val store = first as CommuterStore
                    // month position counted from the first year of the calendar
                    val monthIndex = (index - (second as CalendarConfig).startYear) * 12 + (captured as ShopCategory).month - 1
                    // Months count from 0 at the start of startYear. For example, an index two
                    // years past startYear with month 3 gives 2 * 12 + 3 - 1 = 26.
                    label = 1
                    if (CommuterStore.scrollToMonth(store, monthIndex, this) === suspended) return suspended
                }
                return unit
            }
            2 -> {
                var response = captured as FulfillmentResponse
                val iterator: Iterator<*>
                // index is the resume point here: 1 means a delivery save was interrupted, so the
                // iterator and response are restored from second and first.
                if (index != 0) {
                    if (index != 1) {
                        Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = label
                    iterator = second as Iterator<*>
                    response = first as FulfillmentResponse
                    Coroutines.throwOnFailure(outcome)
                } else {
                    Coroutines.throwOnFailure(outcome)
                    // A booking with no deliveries list ends the task at once with Unit.
                    val deliveries: Iterable<*> = response.booking.deliveries ?: return unit
                    iterator = deliveries.iterator()
                }
                while (iterator.hasNext()) {
                    val delivery = iterator.next() as BookingDelivery
                    val purchaser: Purchaser = response.booking.purchaser
                    val bookingSummary: BookingSummary = response.bookingSummary
                    // Response, iterator and label are stored before each save, so a resumed run
                    // goes on with the next delivery instead of starting over.
                    first = response
                    second = iterator
                    label = saved
                    index = 1
                    val application: NdaApplication = NdaApplication.instance
                    // Each delivery is saved together with the booking's purchaser and the
                    // fulfillment's booking summary.
                    PriceFormatter.app().bookingRepo().saveBookingDelivery(delivery, purchaser, bookingSummary)
                    if (unit === suspended) return suspended
                }
                return unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(outcome)
                    // Resuming with label 1 delivers the previous frame step's Boolean; false ends
                    // the loop without running another frame.
                    if (!(outcome as Boolean)) return unit
                } else {
                    Coroutines.throwOnFailure(outcome)
                }
                var frameResult: Any?
                do {
                    val kind = first as AnimationKind
                    // Only AnimationKind.ONE with an inactive job uses the finite iteration count
                    // in index. An active job or any other kind gives Int.MAX_VALUE, which selects
                    // withInfiniteFrame instead of the frame clock.
                    val iterations = when (kind) {
                        AnimationKind.ONE -> if ((second as CoroutineJob).isActive()) Int.MAX_VALUE else index
                        else -> Int.MAX_VALUE
                    }
                    val animation = captured as FrameAnimation
                    label = 1
                    frameResult = if (iterations == Int.MAX_VALUE) {
                        FrameHelpers.withInfiniteFrame(Runnable2(iterations, 0, animation), this)
                    } else {
                        val frame = Runnable2(iterations, 1, animation)
                        // The finite case waits on the frame clock taken from this coroutine's
                        // context.
                        ComposeHelpers2.frameClock(context).withFrame(frame, this)
                    }
                    if (frameResult === suspended) return suspended
                } while (frameResult as Boolean)
                return unit
            }
            4 -> {
                // This variant has no resume state of its own: it returns whatever repo.call gives
                // for a TravelCall built from a fresh client and the purchase request.
                Coroutines.throwOnFailure(outcome)
                val repo = first as BonusRepoImpl
                val serviceContext = ServiceContext(repo.newClient(true))
                val request = PurchaseShopOffersRequest(second as String, label, index, captured as OfferType)
                return repo.call(TravelCall(serviceContext, request, repo, 2))
            }
            else -> {
                val collector: CoroutineScope2
                val step = index
                val savedLabel: Int
                val model: ShopOfferModel
                // index is the resume point: 1, 3 and 4 follow a final emit and simply finish,
                // while 2 follows the offer load and restores the collector and model from the
                // saved slots.
                if (step != 0) {
                    if (step == 1) {
                        Coroutines.throwOnFailure(outcome)
                        return unit
                    }
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Coroutines.throwOnFailure(outcome)
                        return unit
                    }
                    savedLabel = label
                    collector = second as CoroutineScope2
                    model = first as ShopOfferModel
                    Coroutines.throwOnFailure(outcome)
                } else {
                    Coroutines.throwOnFailure(outcome)
                    collector = second as CoroutineScope2
                    // A user who is not logged in gets only Unit2, and no offer is loaded.
                    if (AuthStateManager.authStore.state.value is AuthState.NotLoggedIn) {
                        second = null
                        index = 1
                        if (collector.emit(Unit2, this) === suspended) return suspended
                        return unit
                    }
                    val remote = RemoteHelper.provider.get()
                    model = captured as ShopOfferModel
                    val offerId = model.offerId
                    // The collector and model are saved in second and first so that they survive a
                    // suspension inside load.
                    second = collector
                    first = model
                    label = 0
                    index = 2
                    outcome = remote.load(offerId, this)
                    if (outcome === suspended) return suspended
                    savedLabel = 0
                }
                val offer = outcome as LoadedOffer?
                if (offer != null) {
                    // The slots are cleared before the final emit because nothing after it reads
                    // them.
                    second = null
                    first = null
                    label = savedLabel
                    index = 3
                    // The app status decides what is emitted: StateA emits Unit3, StateB or StateC
                    // emit Unit4, and StateD looks at its settings.
                    val kind = AppStateHolder.instance.stateStore().statusHolder.status.value
                    val data: Any? = when {
                        kind == StateA -> collector.emit(Unit3, this)
                        kind == StateB || kind == StateC -> collector.emit(Unit4, this)
                        kind is StateD -> {
                            val settings = kind.settings
                            // For StateD, unavailable settings emit a Notice. Available but
                            // ungranted settings emit Notice2 only for an OfferTypeItem and a
                            // Notice otherwise. Granted settings emit Notice2 with the loaded
                            // offer, and a null granted counts as not granted.
                            when {
                                !settings.isAvailable() -> {
                                    collector.emit(Notice(2131953217, 2131953216), this)
                                }
                                !(settings.granted ?: false) -> {
                                    if (offer is OfferTypeItem) {
                                        collector.emit(Notice2(offer), this)
                                    } else {
                                        collector.emit(Notice(2131953215, 2131953214), this)
                                    }
                                }
                                else -> collector.emit(Notice2(offer), this)
                            }
                        }
                        else -> {
                            CoroutineScope3.noWhenBranchMatched()
                            return null
                        }
                    }
                    if (data === suspended) return suspended
                } else {
                    // A missing offer emits Unit3, the same outcome as StateA.
                    second = null
                    first = null
                    label = savedLabel
                    index = 4
                    if (collector.emit(Unit3, this) === suspended) return suspended
                }
                return unit
            }
        }
    }
}
