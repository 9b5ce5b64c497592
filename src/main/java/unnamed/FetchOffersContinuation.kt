/*
 * Loads offers for one trip and records them in the owner's trip store, as a suspendable lambda
 * that runs one of three variants picked by caseId. invoke clones the lambda through create for a
 * fresh run, then calls invokeSuspend. invokeSuspend builds an OfferRequest from the trip, the
 * owner's request filter and its search items, and calls the offer repository. When the result
 * arrives, either directly or on resume, it appends a TripOffer keyed by the trip id. label
 * records where a suspended run must pick up again.
 */
package unnamed

import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OfferRepo
import dk.valviza.nda.repo.model.offer.OfferRequest
import dk.valviza.nda.repo.model.offer.OfferResponse
import dk.valviza.nda.repo.model.offer.OfferSearchCriteria
import dk.valviza.nda.repo.model.search.Trip
import java.util.UUID

class FetchOffersContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the repository call, 1 after a commuter-seat call in variants 0 and 1
     * or after the plain call in variant 2, and 2 after a plain offer call in variants 0 and 1.
     */
    var label = 0
    /**
     * Selects the variant: 0 replaces the stored entry for the trip, 1 appends without removing
     * anything, and any other value appends and skips the commuter check.
     */
    val caseId: Int
    val trip: Trip
    val owner: BookingFulfillmentViewModel

    /**
     * Builds variant 0; the second constructor takes caseId explicitly, and create uses it for 1
     * and maps every other value to 2.
     */
    constructor(owner: BookingFulfillmentViewModel, trip: Trip, completion: Continuation<*>?) : super(2, completion) {
        caseId = 0
        this.owner = owner
        this.trip = trip
    }

    constructor(trip: Trip, owner: BookingFulfillmentViewModel, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.trip = trip
        this.owner = owner
    }

    /**
     * value is ignored; the copy keeps owner and trip and takes the new completion, so every run
     * has its own label starting at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        when (caseId) {
            0 -> FetchOffersContinuation(owner, trip, completion)
            1 -> FetchOffersContinuation(trip, owner, completion, 1)
            else -> FetchOffersContinuation(trip, owner, completion, 2)
        }

    /**
     * scope must be a CoroutineScope or the cast throws; the fresh copy receives Unit as its first
     * resumed value.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return (create(scope as CoroutineScope, completion as Continuation<*>?) as FetchOffersContinuation).invokeSuspend(unit)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = resumed
        val result: MiddlewareResult<*>
        when (caseId) {
            0 -> {
                // On resume, labels 1 and 2 are handled the same way: the delivered outcome is
                // checked with throwOnFailure and then taken as the MiddlewareResult.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Any other label is one invokeSuspend never sets, so it is reported
                            // as an illegal state.
                            Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Coroutines.throwOnFailure(outcome)
                        result = outcome as MiddlewareResult<*>
                    } else {
                        Coroutines.throwOnFailure(outcome)
                        result = outcome as MiddlewareResult<*>
                    }
                } else {
                    Coroutines.throwOnFailure(outcome)
                    // drop the offers stored earlier for this trip before loading them again
                    val store = owner.tripStore
                    val uuid: UUID = trip.id
                    val previous = BundleUtils.findByTripId(uuid, store)
                    ArrayHelper.asMutableCollection(store).remove(previous)
                    val apiTrip = PropertyAccessor.toOfferTrip(trip)
                    val requestState = owner._requestState
                    // The request state's filter must be a SubscriptionFilter, or the cast throws
                    // before any request is sent.
                    val filter = requestState.filter as SubscriptionFilter
                    val list = BookingFulfillmentViewModel.searchItems(owner)
                    val criteria = OfferSearchCriteria(null, null, list, 3, null)
                    val request = OfferRequest(apiTrip, filter, criteria)
                    // The owner's group filter picks the endpoint: commuter groups get seat offers
                    // and all others get regular offers.
                    val commuter: Boolean = ComposeRouteBuilder.isCommuter(owner.groupFilter)
                    val repo: OfferRepo = owner.offerRepo
                    if (!commuter) {
                        // label is set before the call so that a suspended call resumes into the
                        // matching branch above.
                        label = 2
                        outcome = repo.getOffers(request, this)
                        // If the repository suspends, this lambda is its continuation, and
                        // invokeSuspend is re-entered later with the result.
                        if (outcome === suspended) return suspended
                        result = outcome as MiddlewareResult<*>
                    } else {
                        label = 1
                        outcome = repo.getCommuterSeatOffers(request, this)
                        if (outcome === suspended) return suspended
                        result = outcome as MiddlewareResult<*>
                    }
                }
                val store = owner.tripStore
                val id: UUID = trip.id
                // A null data value is still stored, so the trip gets an entry even when the
                // response carries no data.
                val data = result.data as OfferResponse?
                store.add(TripOffer(id, data))
                // Variant 0 returns Unit, while variants 1 and 2 return whatever store.add
                // returns.
                return Unit
            }
            // Sends the same request as variant 0, but earlier entries for the trip are left in
            // the store.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Coroutines.throwOnFailure(outcome)
                        result = outcome as MiddlewareResult<*>
                    } else {
                        Coroutines.throwOnFailure(outcome)
                        result = outcome as MiddlewareResult<*>
                    }
                } else {
                    Coroutines.throwOnFailure(outcome)
                    val apiTrip = PropertyAccessor.toOfferTrip(trip)
                    val requestState = owner._requestState
                    val filter = requestState.filter as SubscriptionFilter
                    val list = BookingFulfillmentViewModel.searchItems(owner)
                    val criteria = OfferSearchCriteria(null, null, list, 3, null)
                    val request = OfferRequest(apiTrip, filter, criteria)
                    val commuter: Boolean = ComposeRouteBuilder.isCommuter(owner.groupFilter)
                    val repo: OfferRepo = owner.offerRepo
                    if (!commuter) {
                        label = 2
                        outcome = repo.getOffers(request, this)
                        if (outcome === suspended) return suspended
                        result = outcome as MiddlewareResult<*>
                    } else {
                        label = 1
                        outcome = repo.getCommuterSeatOffers(request, this)
                        if (outcome === suspended) return suspended
                        result = outcome as MiddlewareResult<*>
                    }
                }
                val store = owner.tripStore
                val id: UUID = trip.id
                val data = result.data as OfferResponse?
                return store.add(TripOffer(id, data))
            }
            else -> {
                // Runs for every caseId other than 0 and 1. It skips the group-filter check and
                // always calls getOffers, so only labels 0 and 1 are valid here.
                if (label != 0) {
                    if (label != 1) {
                        Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(outcome)
                } else {
                    Coroutines.throwOnFailure(outcome)
                    val apiTrip = PropertyAccessor.toOfferTrip(trip)
                    val requestState = owner._requestState
                    val filter = requestState.filter as SubscriptionFilter
                    val list = BookingFulfillmentViewModel.searchItems(owner)
                    val criteria = OfferSearchCriteria(null, null, list, 3, null)
                    val request = OfferRequest(apiTrip, filter, criteria)
                    val repo: OfferRepo = owner.offerRepo
                    label = 1
                    outcome = repo.getOffers(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached either straight after a call that did not suspend or on resume with
                // label 1; in both cases outcome holds the result.
                val res = outcome as MiddlewareResult<*>
                val store = owner.tripStore
                val id: UUID = trip.id
                val data = res.data as OfferResponse?
                return store.add(TripOffer(id, data))
            }
        }
    }
}
