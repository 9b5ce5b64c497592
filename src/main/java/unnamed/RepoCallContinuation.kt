/*
 * Runs one of thirty suspend bodies behind a single two-argument suspend-lambda type, chosen by an
 * integer selector fixed at construction. Selectors 0–26 hold a repository in target and a request
 * in argument. Their body builds an API object from the repository's newClient, wraps it with the
 * request in a helper lambda, and returns what the repository's call gives for it. Selectors 27–29
 * take their target from the first value passed to invoke: 27 runs a block and blocks the thread
 * for its result, 28 checks stored preference keys, and 29 launches two collectors on a scope.
 * invoke always goes through create first, so each start runs on a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import dk.valviza.nda.repo.RemoteConsentRepo2
import dk.valviza.nda.repo.RemoteRepo
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeBasicCreateRequest
import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.DepartureAssistRequest
import dk.valviza.nda.repo.model.journey.JourneyContextRequest
import dk.valviza.nda.repo.model.journey.TravelInfoContextRequest
import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.ClaimRequest
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.SeatsRequest
import dk.valviza.nda.repo.model.offer.SyncDeliveriesRequest
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import dk.valviza.nda.repo.model.order.MobilePaymentRequest
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.PaymentError
import dk.valviza.nda.repo.model.order.QueryDeliveriesRequest
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.search.TripReconstruct
import dk.valviza.nda.repo.model.search.TripSearchRequest
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesRequest
import java.time.OffsetDateTime
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Suspend lambda shared by several call sites; [selector] picks the body that runs.
class RepoCallContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Any value outside 0–28 takes the
     * else branch, which create rebuilds as selector 29.
     */
    @JvmField
    val selector: Int

    /**
     * For selectors 0–26 this is the repository set by the first constructor. For 27–29 it stays
     * null on the prototype, and create fills it from the value given to invoke: a scope, or
     * preferences for 28.
     */
    @JvmField
    var target: Any? = null

    /**
     * Input that each branch casts to the type its selector expects: a request object for most
     * repository branches, a timestamp for 23, a block for 27, a key set for 28 and an observed
     * state for 29.
     */
    @JvmField
    val argument: Any?

    constructor(repo: RemoteRepo, argument: Any?, completion: Continuation<*>?, selector: Int) :
        super(2, completion as Continuation<Any?>?) {
        // Repository variant. The arity 2 passed to super matches Function2, and target keeps the
        // repository that invokeSuspend later casts back to the type the selector implies.
        this.selector = selector
        this.target = repo
        this.argument = argument
    }

    /**
     * Variant for selectors 27–29. target is left null here because create sets it right after
     * construction.
     */
    constructor(argument: Any?, completion: Continuation<*>?, selector: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.selector = selector
        this.argument = argument
    }

    /**
     * Builds a fresh instance with the same selector and argument. For 0–26 value is ignored and
     * the repository is copied from this. For 27–29 value becomes the new target. If target or
     * argument does not match the selector, the cast throws ClassCastException, for example
     * selector 3 with a JourneyContextRequest argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val selector = this.selector
        val argument = this.argument
        when (selector) {
            0 -> return RepoCallContinuation(target as CompensationRepo, argument as TravelTimeGuaranteeBasicCreateRequest, completion, 0)
            1 -> return RepoCallContinuation(target as RemoteConsentRepo2, argument as Consent, completion, 1)
            2 -> return RepoCallContinuation(target as DeliveryRepo, argument as QueryDeliveriesRequest, completion, 2)
            3 -> return RepoCallContinuation(target as JourneyRepo, argument as AddSeatsRequest, completion, 3)
            4 -> return RepoCallContinuation(target as JourneyRepo, argument as JourneyContextRequest, completion, 4)
            5 -> return RepoCallContinuation(target as JourneyRepo, argument as DepartureAssistRequest, completion, 5)
            6 -> return RepoCallContinuation(target as JourneyRepo, argument as TravelInfoContextRequest, completion, 6)
            7 -> return RepoCallContinuation(target as OfferRepo, argument as ClaimRequest, completion, 7)
            8 -> return RepoCallContinuation(target as OfferRepo, argument as CreateBookingRequest, completion, 8)
            9 -> return RepoCallContinuation(target as OfferRepo, argument as SeatsRequest, completion, 9)
            10 -> return RepoCallContinuation(target as OfferRepo, argument as BookingSearchRequest, completion, 10)
            11 -> return RepoCallContinuation(target as OfferRepo, argument as SyncDeliveriesRequest, completion, 11)
            12 -> return RepoCallContinuation(target as OrderRepo, argument as FreeTransactionRequest, completion, 12)
            13 -> return RepoCallContinuation(target as OrderRepo, argument as CreditCardPaymentRequest, completion, 13)
            14 -> return RepoCallContinuation(target as OrderRepo, argument as SavedCreditCardPaymentRequest, completion, 14)
            15 -> return RepoCallContinuation(target as OrderRepo, argument as MobilePaymentRequest, completion, 15)
            16 -> return RepoCallContinuation(target as OrderRepo, argument as InvoicePaymentRequest, completion, 16)
            17 -> return RepoCallContinuation(target as OrderRepo, argument as OrderDraftMultiJourneyRequest, completion, 17)
            18 -> return RepoCallContinuation(target as OrderRepo, argument as RenewDraftRequest, completion, 18)
            19 -> return RepoCallContinuation(target as OrderRepo, argument as InitiatePaymentRequest, completion, 19)
            20 -> return RepoCallContinuation(target as OrderRepo, argument as CreateRecurringSessionRequest, completion, 20)
            21 -> return RepoCallContinuation(target as OrderRepo, argument as PaymentError, completion, 21)
            22 -> return RepoCallContinuation(target as OrderRepo, argument as EmailSendingRequest, completion, 22)
            23 -> return RepoCallContinuation(target as NotificationRepo, argument as OffsetDateTime, completion, 23)
            24 -> return RepoCallContinuation(target as NotificationRepo, argument as CreateTrafficInfoSubscriptionRequest, completion, 24)
            25 -> return RepoCallContinuation(target as TripSearchRepo, argument as TripReconstruct, completion, 25)
            26 -> return RepoCallContinuation(target as TripSearchRepo, argument as TripSearchRequest, completion, 26)
            // Here the receiver is value, not this.target, so one prototype can serve different
            // scopes.
            27 -> {
                val continuation = RepoCallContinuation(argument as Function2<*, *, *>, completion, 27)
                continuation.target = value
                return continuation
            }
            28 -> {
                val continuation = RepoCallContinuation(argument as Set<*>, completion, 28)
                continuation.target = value
                return continuation
            }
            else -> {
                // Selector 29 and any unmatched selector land here and are rebuilt as 29, so the
                // argument must be an ObservedState.
                val continuation = RepoCallContinuation(argument as ObservedState, completion, 29)
                continuation.target = value
                return continuation
            }
        }
    }

    /**
     * Entry point as a plain two-argument function. p1 is the receiver: StoredPreferences for 28,
     * a CoroutineScope otherwise, and the cast allows null. p2 is the caller's continuation. The
     * body runs at once on the new instance with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val selector = this.selector
        return when (selector) {
            28 -> (create(p1 as StoredPreferences?, p2 as Continuation<*>) as RepoCallContinuation)
                .invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as RepoCallContinuation)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch first calls throwOnFailure, so a failed resume result is rethrown before any
     * work starts.
     */
    public override fun invokeSuspend(data: Result<Any?>): Any? {
        val selector = this.selector
        val argument = this.argument
        when (selector) {
            // Branches 0–26 share one pattern: build an API object from repo.newClient, then
            // return repo.call for a helper wrapping API, request and repo. Where a base address
            // is passed, Objects.requireNonNull turns a null client into a NullPointerException
            // before the API object is built.
            0 -> {
                data.throwOnFailure()
                val repo = target as CompensationRepo
                val api = CompensationApi(
                    "https://api.rail-app.example/compensation",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as TravelTimeGuaranteeBasicCreateRequest
                return repo.call(ApiRequestLambda(api, request, repo, 12))
            }
            // The consent API takes only the client, with no base address and no null check. The
            // repository comes first in the helper's arguments.
            1 -> {
                data.throwOnFailure()
                val repo = target as RemoteConsentRepo2
                val api = ConsentApi(repo.newClient(true))
                val consent = argument as Consent
                return repo.call(ApiRequestLambda(repo, consent, api, 15))
            }
            // Unlike the other branches, the call's result goes through mapData with a response
            // mapper before it is returned.
            2 -> {
                data.throwOnFailure()
                val repo = target as DeliveryRepo
                val api = DeliveriesApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as QueryDeliveriesRequest
                return repo.call(ApiRequestLambda(api, request, repo, 16)).mapData(ResponseMapperLambda(26))
            }
            // Branches 3–6 share the journey-search base address and differ only in API type,
            // request type and helper.
            3 -> {
                data.throwOnFailure()
                val repo = target as JourneyRepo
                val api = JourneySeatsApi(
                    "https://api.rail-app.example/journey-search",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as AddSeatsRequest
                return repo.call(ApiRequestLambda(api, request, repo, 18))
            }
            4 -> {
                data.throwOnFailure()
                val repo = target as JourneyRepo
                val api = JourneyContextApi(
                    "https://api.rail-app.example/journey-search",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as JourneyContextRequest
                return repo.call(ApiRequestLambda(api, request, repo, 23))
            }
            5 -> {
                data.throwOnFailure()
                val repo = target as JourneyRepo
                val api = DepartureAssistApi(
                    "https://api.rail-app.example/journey-search",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as DepartureAssistRequest
                return repo.call(ApiRequestLambda(api, request, repo, 24))
            }
            // Uses RepoRequestLambda, where branches 3–5 use ApiRequestLambda.
            6 -> {
                data.throwOnFailure()
                val repo = target as JourneyRepo
                val api = TravelInfoApi(
                    "https://api.rail-app.example/journey-search",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as TravelInfoContextRequest
                return repo.call(RepoRequestLambda(api, request, repo, 0))
            }
            // Booking branches 7, 8, 10 and 11 build a BookingApi from the client alone. Branch 9
            // adds the offer base address and the null check.
            7 -> {
                data.throwOnFailure()
                val repo = target as OfferRepo
                val api = BookingApi(repo.newClient(true))
                val request = argument as ClaimRequest
                return repo.call(RepoRequestLambda(repo, api, request, 2))
            }
            8 -> {
                data.throwOnFailure()
                val repo = target as OfferRepo
                val api = BookingApi(repo.newClient(true))
                val request = argument as CreateBookingRequest
                return repo.call(RepoRequestLambda(repo, api, request, 3))
            }
            9 -> {
                data.throwOnFailure()
                val repo = target as OfferRepo
                val api = OfferSeatsApi(
                    "https://api.rail-app.example/offer",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = argument as SeatsRequest
                return repo.call(RepoRequestLambda(repo, api, request, 5))
            }
            10 -> {
                data.throwOnFailure()
                val repo = target as OfferRepo
                val api = BookingApi(repo.newClient(true))
                val request = argument as BookingSearchRequest
                return repo.call(RepoRequestLambda(repo, api, request, 6))
            }
            11 -> {
                data.throwOnFailure()
                val repo = target as OfferRepo
                val api = BookingApi(repo.newClient(true))
                val request = argument as SyncDeliveriesRequest
                return repo.call(RepoRequestLambda(repo, api, request, 7))
            }
            // Order branches 12–22 call newClient() with no argument, while every other repository
            // branch passes true.
            12 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = FreeTransactionApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as FreeTransactionRequest
                return repo.call(RepoRequestLambda(api, request, repo, 9))
            }
            13 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = CreditCardPaymentApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as CreditCardPaymentRequest
                return repo.call(RepoRequestLambda(api, request, repo, 10))
            }
            14 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = SavedCreditCardPaymentApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as SavedCreditCardPaymentRequest
                return repo.call(RepoRequestLambda(api, request, repo, 11))
            }
            15 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = MobilePaymentApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as MobilePaymentRequest
                return repo.call(RepoRequestLambda(api, request, repo, 12))
            }
            16 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = InvoicePaymentApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as InvoicePaymentRequest
                return repo.call(RepoRequestLambda(api, request, repo, 13))
            }
            17 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = OrderDraftApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as OrderDraftMultiJourneyRequest
                return repo.call(RepoRequestLambda(api, request, repo, 14))
            }
            18 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = RenewDraftApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as RenewDraftRequest
                return repo.call(RepoRequestLambda(api, request, repo, 16))
            }
            19 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = InitiatePaymentApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as InitiatePaymentRequest
                return repo.call(RepoRequestLambda(api, request, repo, 20))
            }
            20 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = RecurringSessionApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as CreateRecurringSessionRequest
                return repo.call(RepoRequestLambda(api, request, repo, 21))
            }
            21 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = PaymentErrorApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                // The payment error is passed to the helper in the slot the other order branches
                // use for their request.
                val error = argument as PaymentError
                return repo.call(RepoRequestLambda(api, error, repo, 22))
            }
            22 -> {
                data.throwOnFailure()
                val repo = target as OrderRepo
                val api = EmailSendingApi(
                    "https://api.rail-app.example/order",
                    Objects.requireNonNull(repo.newClient())
                )
                val request = argument as EmailSendingRequest
                return repo.call(RepoRequestLambda(api, request, repo, 23))
            }
            // The caller supplies only a timestamp, and it is wrapped in a SyncAppMessagesRequest
            // here.
            23 -> {
                data.throwOnFailure()
                val repo = target as NotificationRepo
                val api = AppMessagesApi(
                    "https://api.rail-app.example/notification",
                    Objects.requireNonNull(repo.newClient(true))
                )
                val request = SyncAppMessagesRequest(argument as OffsetDateTime)
                return repo.call(RepoRequestLambda(repo, api, request, 28))
            }
            24 -> {
                data.throwOnFailure()
                val repo = target as NotificationRepo
                // Like the booking branches, the traffic-info API is built from the client alone.
                val api = TrafficInfoSubscriptionApi(repo.newClient(true))
                val request = argument as CreateTrafficInfoSubscriptionRequest
                return repo.call(RepoRequestLambda(repo, api, request, 29))
            }
            // Both trip branches build the same kind of TripSearchApi. They differ in the
            // argument, a TripReconstruct for 25 and a TripSearchRequest for 26, and in the
            // helper's trailing number.
            25 -> {
                data.throwOnFailure()
                val repo = target as TripSearchRepo
                val api = TripSearchApi(repo.newClient(true))
                val reconstruct = argument as TripReconstruct
                return repo.call(TripRequestLambda(repo, api, reconstruct, 0))
            }
            26 -> {
                data.throwOnFailure()
                val repo = target as TripSearchRepo
                val api = TripSearchApi(repo.newClient(true))
                val request = argument as TripSearchRequest
                return repo.call(TripRequestLambda(repo, api, request, 1))
            }
            // Runs the block on the scope's own dispatcher and blocks the calling thread until its
            // result is ready. The dispatcher is read from the scope's context, and the cast
            // throws if the interceptor is not a CoroutineDispatcher.
            27 -> {
                data.throwOnFailure()
                val dispatcher = (target as CoroutineScope).coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
                var value: Any? = dispatcher
                // The block's result comes back only through this deferred, which
                // CompleteDeferredLambda receives together with the block.
                val deferred = CompletableDeferred<Any?>()
                val block = CompleteDeferredLambda(deferred, argument as Function2<*, *, *>, null, 10)
                // UNDISPATCHED starts the block on this thread and runs it up to its first
                // suspension. A block that never suspends can therefore complete the deferred
                // before the loop, and control then goes straight to getCompleted.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED, block as suspend CoroutineScope.() -> Unit)
                // Waits for the result, starting the wait again when the thread gets interrupted
                while (!deferred.isCompleted) {
                    try {
                        // runBlocking on the same dispatcher waits through AwaitDeferredLambda,
                        // and its return value becomes the result.
                        value = runBlocking(
                            dispatcher,
                            AwaitDeferredLambda(deferred, null, 10) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                        // If the deferred completed during the interrupted wait, the loop
                        // condition ends the loop and getCompleted supplies the value.
                        continue
                    }
                    return value
                }
                // Reached only when the deferred was already complete at the loop check.
                // getCompleted rethrows if the deferred completed exceptionally.
                value = deferred.getCompleted()
                return value
            }
            // Answers whether any requested key is missing from storage. Stored {a, b} with
            // requested {a, c} gives true, with {a} gives false, and an empty set gives false.
            28 -> {
                data.throwOnFailure()
                // Stored keys become a list of names, so each contains check scans that list.
                val storedKeys = (target as StoredPreferences).asMap().keys.map { it.name }
                val keys = argument as Set<String>
                // !== compares identity, so only the KeySets.ALL object itself returns true at
                // once. An equal copy goes through the per-key check.
                return if (keys !== KeySets.ALL) {
                    keys.any { !storedKeys.contains(it) }
                } else {
                    true
                }
            }
            else -> {
                // Launches two collectors on the same state in the scope. Only the second Job is
                // returned, so the first can be stopped only through the scope.
                data.throwOnFailure()
                val scope = target as CoroutineScope
                val state = argument as ObservedState
                scope.launch(block = StateCollectorLambda(state, null, 2) as suspend CoroutineScope.() -> Unit)
                return scope.launch(block = StateCollectorLambda(state, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
