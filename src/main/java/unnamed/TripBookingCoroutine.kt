/*
 * A single suspend function object runs one of thirteen blocks, chosen by the integer `kind` fixed
 * at construction: check-out submission, commuter journey search, data migrations, waiting for a
 * device location, mutex-guarded mutation, content queries, gesture handling, seat reservation,
 * and booking creation, seat fetching and booking update. Each constructor places its arguments
 * into the six untyped slots at fixed positions, and `invoke` casts them back. The slot layout a
 * constructor writes must therefore match the branch its `kind` selects, or the first cast fails
 * with a ClassCastException. Most view-model branches raise a loading or progress value, call a
 * repository, then either publish the data and run a caller callback or publish the middleware
 * error.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.MutationInterruptedException

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthState
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.extension.toPreferenceKey
import dk.valviza.nda.repo.model.checkin.ActivityChange
import dk.valviza.nda.repo.model.checkin.Actor
import dk.valviza.nda.repo.model.checkin.Notification
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.journey.CompartmentSeats
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.journey.SeatSelectionResponse
import dk.valviza.nda.repo.model.journey.SelectCompartmentSeats
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest
import dk.valviza.nda.repo.model.offer.AncillarySelection
import dk.valviza.nda.repo.model.offer.BookingSummary
import dk.valviza.nda.repo.model.offer.BookingUpdateRequest
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.offer.Offer
import dk.valviza.nda.repo.model.offer.OfferSelection
import dk.valviza.nda.repo.model.offer.ReservationSelection
import dk.valviza.nda.repo.model.offer.SeatsRequest

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Suspend blocks for check-out, journey search, seat and booking flows; `kind` selects the block
// and the captured values are kept in the six slots below.
class TripBookingCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 1 and stores the service first, the position second and the UUID text third, with
     * the three maps filling the remaining slots; the UUID text is parsed only when the block
     * runs.
     */
    constructor(
        service: CheckInTrackingService,
        position: Position,
        uuid: String,
        positions: Map<*, *>,
        activityChanges: Map<*, *>,
        notifications: Map<*, *>
    ) : this(1, service, position, uuid, positions, activityChanges, notifications)

    /**
     * The second slot stays null, and the view model, context and collector target go first, third
     * and fourth; this matches kinds 6 and 7, which reset the fifth state to false and set the
     * sixth to true.
     */
    constructor(
        viewModel: px9,
        context: Context,
        doneState: ls5,
        loadingState: ls5,
        target: zb5,
        kind: Int
    ) : this(kind, viewModel, null, context, target, doneState, loadingState)

    /**
     * Only the fourth to sixth slots are filled, which is the layout that kinds 2, 4, 10 and 11
     * read: the view model fourth, then two branch-specific values.
     */
    constructor(viewModel: px9, argument: Any?, extra: Any?, kind: Int) :
        this(kind, null, null, null, viewModel, argument, extra)

    /**
     * Always kind 0; the channel sits in the third slot and the animatable and two states follow
     * it in the slots the launched job receives.
     */
    constructor(channel: hy0, animatable: zn, firstState: ls5, secondState: ls5) :
        this(0, null, null, channel, animatable, firstState, secondState)

    /**
     * Only the fifth and sixth slots are set; kind 3 reads them as the migration list and the
     * clean-up list, and kind 5 reads them as the mutator mutex and the block to run.
     */
    constructor(argument: Any?, extra: Any?, kind: Int) :
        this(kind, null, null, null, null, argument, extra)

    /**
     * The second slot stays null and the callback goes last; kinds 8, 9 and the fall-through
     * booking update read this layout.
     */
    constructor(target: Any?, argument: Any?, other: Any?, extra: Any?, callback: Function<*>, kind: Int) :
        this(kind, target, null, argument, other, extra, callback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Any kind outside 0 to 11 falls through to the booking update branch at the end.
        when (kind) {
            0 -> {
                // Launch one job per received value, skipping to the newest value already queued
                val scope = input as us1
                val channel = third as hy0
                val iterator = channel.iterator()
                while (iterator.b()) {
                    val received = iterator.c()
                    val latest = xy0.a(channel.g())
                    // When no newer value is waiting, the value just taken from the iterator is
                    // used.
                    val value = latest ?: received
                    xv.T(scope, null, null, ek(value, fourth as zn, fifth as ls5, sixth as ls5, null, 1), 3)
                }
                // Unit is returned only once the iteration loop ends.
                return Unit
            }
            1 -> {
                val check = (first as CheckInTrackingService).checkInRepo
                // UUID.fromString throws IllegalArgumentException on malformed text, so the
                // check-out is not attempted in that case.
                val uuid = UUID.fromString(third as String)
                val actor = Actor.API_CONSUMER_DSB_APP

                // Only the map values are sent; keys are dropped and the list order follows each
                // map's iteration order.
                val listPositions = ArrayList((fourth as Map<*, Position>).map { it.value })
                val localList = ArrayList((fifth as Map<*, ActivityChange>).map { it.value })
                val localList3 = ArrayList((sixth as Map<*, Notification>).map { it.value })

                // The check-out time is taken from AppClock and expressed in UTC, whatever the
                // device zone is.
                val now = OffsetDateTime.ofInstant(AppClock.now(), ZoneOffset.UTC)

                val state = AppInstance.get().checkInComponent().tracker.state as TrackerState
                // True only when the tracker's atomic reference currently holds a non-null value;
                // the cast requires the tracker state to be a TrackerState.
                val hasReference = (state.reference as AtomicReference<*>).get() != null

                // The repository's check-out result is returned unchanged as this block's result.
                return check.checkOut(
                    second as Position,
                    uuid,
                    actor,
                    listPositions,
                    localList,
                    localList3,
                    now,
                    hasReference
                )
            }
            2 -> {
                val viewModel = fourth as CommuterSearchViewModel
                val isLoading = viewModel.isLoading
                // The loading flag is set before any work and cleared at the end on both the error
                // and the success path.
                isLoading.value = true

                // A logged-in user who has not reached 16 by today's date is searched as
                // CHILD_12_15; every other logged-in user, and every logged-out user, is searched
                // as ADULT.
                val journeyType = if (AuthState.session.isLoggedIn()) {
                    AppInstance.get()
                    val date = LocalDate.now()
                    if (!NdaApplication.hasReachedAge(16L, date)) {
                        PassengerRequest.Type.CHILD_12_15
                    } else {
                        PassengerRequest.Type.ADULT
                    }
                } else {
                    PassengerRequest.Type.ADULT
                }

                // The search always has exactly one passenger of the chosen type.
                val passengerRequests = arrayListOf(PassengerRequest(journeyType, 1))
                val request = JourneySearchRequest(
                    viewModel.origin.value,
                    viewModel.destination.value,
                    viewModel.startTime.value,
                    true,
                    viewModel.endTime.value,
                    passengerRequests
                )

                // Logs the type actually placed in the request.
                val passengerType = request.passengers?.firstOrNull()?.type
                if (passengerType != null) {
                    AppLog.log(2, "BUSINESS", "Using $passengerType for commuter card search")
                }

                val journeyRepo = viewModel.journeyRepo
                // The Oresund area uses its own search endpoint; every other area uses the
                // commuter search.
                val result = if (viewModel.area != CommuterArea.ORESUND) {
                    journeyRepo.searchForCommuterJourneys(request)
                } else {
                    journeyRepo.searchForOresundJourneys(request)
                }

                val error = result.middlewareError
                // An error takes precedence over any data. Upgrade-required errors open the
                // upgrade prompt, and other errors set only the message, so the callback is
                // skipped on both.
                if (error != null) {
                    val context = fifth as Context
                    if (error.isUpgradeRequiredStatus) {
                        UiHelpers.showUpgradeRequired(context, error)
                    } else {
                        viewModel.errorMessage.value = error.message
                    }
                } else {
                    val onSearched = sixth as Function0<*>
                    val selectedCategory = viewModel.selectedProductCategory
                    viewModel.searchResult.value = result.data
                    // While a product category is selected, saved searches are left untouched.
                    if (selectedCategory.value != null) {
                        // Keep the selected product category in step with the first journey found
                        val journeys = result.data?.journeys
                        val firstJourney = if (journeys != null) Journeys.primary(journeys) else null
                        if (firstJourney != null) {
                            val matched = firstJourney.productCategories.firstOrNull {
                                it.code == selectedCategory.value?.code
                            }
                            if (matched != null) {
                                // The selection is replaced by the matching instance from the new
                                // result, so it refers to fresh data; when no category code
                                // matches, the old selection stays.
                                selectedCategory.value = matched
                            }
                        }
                    } else {
                        val data = result.data
                        // Saved searches are maintained only for non-Oresund searches that
                        // returned data.
                        if (data != null && viewModel.area != CommuterArea.ORESUND) {
                            // Refresh matching saved searches, or store the search when none matches
                            var foundMatch = false
                            // Every saved record whose origin and destination names both match is
                            // refreshed, not just the first, and the match is by name only.
                            for (record in viewModel.savedSearches.value) {
                                val originMatch = data.origin.name == record.journeySearchRecord.origin
                                val destMatch = data.destination.name == record.journeySearchRecord.destination
                                if (originMatch && destMatch) {
                                    record.journeySearchRecord.timestamp = Instant.now()
                                    viewModel.savedSearchRepo.updateSavedJourneySearch(record)
                                    foundMatch = true
                                }
                            }
                            // The request takes the names returned by the search before it is
                            // stored, so a new saved record uses those names rather than the
                            // user's input.
                            request.origin.name = data.origin.name
                            request.destination.name = data.destination.name
                            if (!foundMatch) {
                                xv.j0(i62.u, ViewModelTask(viewModel, request, null, 22))
                            }
                        }
                    }
                    // The callback runs after a successful search, whichever branch above was
                    // taken.
                    onSearched.invoke()
                }

                isLoading.value = false
                return Unit
            }
            3 -> {
                // Run each migration that applies and remember its clean-up step
                var data = input
                // The clean-up list belongs to the caller and is only appended to here.
                val cleanUps = sixth as ArrayList<Any?>
                for (migration in fifth as List<t08>) {
                    // The migrations are applied in list order, and each check and step sees the
                    // output of the previous migration that applied. With none applicable, the
                    // input is returned unchanged.
                    if (migration.a(data)) {
                        // The clean-up entry is recorded before the migration step runs.
                        cleanUps.add(e9(migration, null, 1))
                        data = migration.b(w08(migration.e.value, migration.f), data)
                    }
                }
                return data
            }
            4 -> {
                val vm = fourth as LocationInputViewModel
                val inputField = fifth as String
                val originStatusField = vm.locationStatus
                // Any field name other than "ORIGIN_INPUT_FIELD" is treated as the destination
                // field.
                val status = if (inputField == "ORIGIN_INPUT_FIELD") {
                    OriginStatus.AWAITING_ORIGIN
                } else {
                    OriginStatus.AWAITING_DESTINATION
                }
                // The awaiting status is published before the lookup, and every exit path below
                // resets it to NOT_AWAITING.
                originStatusField.value = status

                // Without an activity, or with one that is not a BaseFragmentActivity, the status
                // is reset and no location is applied.
                val activity = ContextUtils.findActivity(sixth as Context)
                if (activity == null) {
                    vm.locationStatus.value = OriginStatus.NOT_AWAITING
                    return Unit
                }

                val baseActivity = activity as? BaseFragmentActivity
                if (baseActivity == null) {
                    vm.locationStatus.value = OriginStatus.NOT_AWAITING
                    return Unit
                }

                if (LocationHolder.hasLocation()) {
                    // The non-null assertion relies on hasLocation() being true only when
                    // lastLocation is set.
                    val loc = LocationHolder.lastLocation!!
                    vm.applyLocation(loc, inputField)
                    vm.locationStatus.value = OriginStatus.NOT_AWAITING
                    return Unit
                }

                // Give the location a few seconds to arrive before giving up
                yx1.F(5000L)

                // The location is checked only once after the wait; when it is still missing,
                // nothing is applied and only the status is reset.
                if (LocationHolder.hasLocation()) {
                    val loc2 = LocationHolder.lastLocation!!
                    vm.applyLocation(loc2, inputField)
                }
                vm.locationStatus.value = OriginStatus.NOT_AWAITING
                return Unit
            }
            5 -> {
                // Take over the mutex from any running mutation, then run the block under the lock
                val mutatorMutex = fifth as xs5
                // The new mutator is built from the Job in the scope's context; the non-null
                // assertion throws if the context has no Job.
                val mutator = us5((input as us1).y().K(UiHelpers.jobKey)!! as ua4)
                val currentMutator = mutatorMutex.a
                while (true) {
                    val current = currentMutator.get()
                    if (current != null) {
                        val other = ss5.Default
                        if (other.compareTo(ss5.Default) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    // The compare-and-set loop retries until this mutator replaces whatever value
                    // was read, so a concurrent change in between forces another read.
                    if (currentMutator.compareAndSet(current, mutator)) {
                        if (current != null) {
                            current.a.a(MutationInterruptedException())
                        }
                        break
                    }
                }

                // The lock is taken only after this mutator is installed as the current one.
                val mutex = mutatorMutex.b
                mutex.a()
                try {
                    try {
                        // The inner finally clears the slot only if it still holds this mutator,
                        // so a newer mutator that took over is not removed. The outer finally then
                        // releases the lock, even when the block throws.
                        return (sixth as suspend () -> Any?)()
                    } finally {
                        currentMutator.compareAndSet(mutator, null)
                    }
                } finally {
                    mutex.d(null)
                }
            }
            6 -> {
                val viewModel = first as ContentQueryViewModel
                val loadingState = sixth as ls5
                (fifth as ls5).value = false
                loadingState.value = true
                val context = third as Context
                val uri = "content://" + context.packageName
                // Kinds 6 and 7 differ only in the view model type, the last argument of
                // ContentQueryBlock (0 here, 1 there) and the collector's tag.
                val flow = wy1(6, ContentQueryBlock(viewModel, context, uri, null, 0))
                // The block returns Unit as soon as the collecting call returns; the loading state
                // is passed to the collector rather than cleared here.
                flow.a(ContentResultCollector(input as us1, fourth as zb5, viewModel, loadingState, 6))
                return Unit
            }
            7 -> {
                val viewModel = first as ContentLoadViewModel
                val loadingState = sixth as ls5
                (fifth as ls5).value = false
                loadingState.value = true
                val context = third as Context
                val uri = "content://" + context.packageName
                val flow = wy1(6, ContentQueryBlock(viewModel, context, uri, null, 1))
                flow.a(ContentResultCollector(input as us1, fourth as zb5, viewModel, loadingState, 7))
                return Unit
            }
            8 -> {
                val pointerScope = first as dl6
                val pressScope = jr6(pointerScope)
                // The scope, the press scope and the four callback slots are handed to the gesture
                // block, which runs against the pointer scope.
                val gestureBlock = cm8(
                    input as us1,
                    pressScope,
                    third as Function1<*, *>,
                    fourth as Function1<*, *>,
                    fifth as Function3<*, *, *, *>,
                    sixth as Function1<*, *>,
                    null
                )
                zv.G(pointerScope, gestureBlock)
                return Unit
            }
            9 -> {
                val p0 = first as SeatSelectionViewModel
                val p1 = third as SeatSelectionResponse
                val p2 = fourth as List<*>

                val loadingField = p0.isLoading
                loadingField.value = true

                val repo = p0.journeyRepo
                // The reservation is addressed by the response's search result id and marketing
                // product id.
                val reservationLineId = p1.searchResultId
                val marketingLineId = p1.marketingProductId

                val seatSelections = ArrayList<SelectCompartmentSeats>()
                // The fourth slot is a list parallel to seatSelections; entry idx holds the seat
                // numbers requested for selection idx, so it needs at least as many entries.
                p1.seatSelections.forEachIndexed { idx, selection ->
                    // For each seat selection, find the alternative that holds all requested seats
                    val matchingAlt = selection.alternativeSeats.firstOrNull { alt ->
                        alt.seats.map { it.number ?: -1 }.toSet().containsAll(p2[idx] as Collection<Int>)
                    }

                    // A selection with no alternative holding every requested seat is left out of
                    // the request.
                    if (matchingAlt != null) {
                        val compartmentId = matchingAlt.compartmentId
                        val selectedList = matchingAlt.seats.filter { seat ->
                            (p2[idx] as Iterable<Int?>).contains(seat.number)
                        }
                        val compartmentSeats = CompartmentSeats(compartmentId, ArrayList(selectedList))
                        seatSelections.add(SelectCompartmentSeats(selection.lineId.toString(), compartmentSeats))
                    }
                }

                val request = UpdateSeatSelectionRequest(seatSelections)
                val result = repo.addSelectedSeatReservation(
                    reservationLineId,
                    marketingLineId,
                    request
                )

                val data = result.data
                // On success the response is stored and the callback runs; otherwise the error
                // message is shown and the callback is skipped.
                if (data != null) {
                    (fifth as SeatSelectionState).updateResponse = data
                    (sixth as Function0<*>).invoke()
                } else {
                    val err = result.middlewareError
                    p0.showError(err?.message)
                }

                loadingField.value = false
                return Unit
            }
            10 -> {
                val scope = input as us1
                val vm = fourth as BookingViewModel
                val errorField = vm.error
                vm.progress.value = ProgressState(30)

                val tripId = vm.selectedTrip.value?.id

                val offer = fifth as Offer
                val reqStateData = vm._requestState.passengers

                val selectedTrain = vm.reservationPart.value
                val trainCount = vm.reservationCount.value
                val selectedBus = vm.extraReservationPart.value
                val busCount = vm.extraReservationCount.value
                val hasReservation = vm.ancillarySelected.value

                // Reservations for the selected part
                val trainReservations = if (selectedTrain != null) {
                    // Example: a count of 2 for part "R1" yields two selections of "R1"; with no
                    // part selected, the count is ignored.
                    List(trainCount) { ReservationSelection(selectedTrain.id) }
                } else {
                    null
                }

                // Reservations for every offer part sharing the product code of the second selected part
                val busReservations = if (selectedBus != null) {
                    val list = ArrayList<ReservationSelection>()
                    // With no product code for the selected part, the list ends up empty rather
                    // than null.
                    val group = OfferProducts.productFor(offer, selectedBus)?.productCode
                    val matching = if (group != null) {
                        offer.reservationOfferParts?.filter {
                            OfferProducts.productFor(offer, it)?.productCode == group
                        } ?: emptyList()
                    } else {
                        emptyList()
                    }
                    for (res in matching) {
                        // Example: a count of 2 across 3 parts with the same product code yields 6
                        // selections.
                        list.addAll(List(busCount) { ReservationSelection(res.id) })
                    }
                    list
                } else {
                    null
                }

                // Reservations bundled with the admission, one per passenger with a traveler type
                val reservations = offer.admissionOfferParts?.firstOrNull()?.reservations
                val seatReservations = if (reservations != null) {
                    // Only passengers with a traveler type are counted. Example: 3 such passengers
                    // and 2 reservation refs yield 6 selections.
                    val passengerCount = reqStateData.count { it.travelerType != null }
                    val list = ArrayList<ReservationSelection>()
                    for (group in reservations) {
                        for (ref in group.reservationGroup.reservationRefs) {
                            list.addAll(List(passengerCount) { ReservationSelection(ref.id) })
                        }
                    }
                    list
                } else {
                    null
                }

                // The result is null only when all three sources are null; otherwise they are
                // concatenated in the order selected part, same-product parts, admission
                // reservations.
                val allReservations = if (trainReservations == null && busReservations == null && seatReservations == null) {
                    null
                } else {
                    val list = ArrayList<ReservationSelection>()
                    if (trainReservations != null) {
                        list.addAll(trainReservations)
                    }
                    if (busReservations != null) {
                        list.addAll(busReservations)
                    }
                    if (seatReservations != null) {
                        list.addAll(seatReservations)
                    }
                    list
                }

                val ancillarySelections = if (hasReservation) {
                    val ancillaryId = offer.ancillaryOfferParts?.firstOrNull()?.id ?: ""
                    // The ancillary covers all of the offer's passenger references.
                    arrayListOf(AncillarySelection(ancillaryId, offer.passengerRefs))
                } else {
                    null
                }

                // The selection id is the offer id with "_ANDROID" appended, for example "O1"
                // becomes "O1_ANDROID".
                val offerSelection = OfferSelection(
                    offer,
                    offer.passengerRefs,
                    offer.offerId + "_ANDROID",
                    allReservations,
                    ancillarySelections
                )

                val passengerSpecs = vm._requestState.passengers

                // A trip is attached only when the selected trip has an id and a trip offer with
                // that id exists.
                val tripParam = if (tripId != null) {
                    TripOffers.findByTripId(tripId, vm.tripOffers)?.offerResponse?.trip
                } else {
                    null
                }

                val request = CreateBookingRequest(offerSelection, passengerSpecs, tripParam)
                // Create the booking and load the payment methods at the same time
                val bookingCall = xv.x(scope, RepositoryTask(vm, request, null, 20))
                val paymentCall = xv.x(scope, BookingTask(vm, null, 0))

                val bookingResult = bookingCall.t()
                val paymentResult = paymentCall.e()

                val booking = bookingResult.data
                // The booking result is checked first; the payment methods matter only when the
                // booking succeeded.
                if (booking != null) {
                    vm.booking.value = booking
                    val methods = paymentResult.data
                    if (methods != null) {
                        vm.paymentMethods.value = methods
                        val items = methods.paymentMethods
                        val preferences = AppInstance.get()
                            .getSharedPreferences("dk.valviza.nda.PREFERENCE_FILE_KEY", 0)
                        val preferred = preferences.getString("PREF_KEY_PREFERRED_PAYMENT_METHOD", null)
                        val preferredField = vm.preferredPaymentMethod
                        // Only the available methods are searched, and the filter's flag is the
                        // opposite of isRestrictedPayment. A method qualifies when it is enabled
                        // and its name, converted to a preference key, equals the stored
                        // preference.
                        val found = PaymentMethodFilter.filterAvailable(items, !vm.isRestrictedPayment)
                            .firstOrNull { item ->
                                PaymentMethodNames.nameOf(item)?.toPreferenceKey() == preferred && item.enabled
                            }
                        // Set to null when no method qualifies, replacing any earlier preferred
                        // method.
                        preferredField.value = found
                        (sixth as Function0<*>).invoke()
                    } else {
                        errorField.value = paymentResult.middlewareError
                    }
                } else {
                    errorField.value = bookingResult.middlewareError
                }
                return Unit
            }
            11 -> {
                val summary = fifth as BookingSummary
                val vm = fourth as BookingViewModel
                vm.progress.value = ProgressState(30)

                val trip = summary.trip
                val tripLegSummaries = summary.tripLegSummaries
                val callback = sixth as Function0<*>
                // When either the trip or the leg summaries are missing, the block returns without
                // requesting seats or running the callback.
                if (trip == null || tripLegSummaries == null) {
                    return Unit
                }

                val seatsRequest = SeatsRequest(trip, tripLegSummaries)
                val seatsResponse = vm.offerRepo.getSeats(seatsRequest)
                val hasData = seatsResponse.data

                // Seat data is published and the callback runs; on failure the error is stored and
                // the view model's seat error handling runs instead.
                if (hasData != null) {
                    vm.seatSelection.value = hasData
                    callback.invoke()
                } else {
                    vm.error.value = seatsResponse.middlewareError
                    vm.handleSeatsError()
                }
                return Unit
            }
            else -> {
                val vm = first as BookingViewModel
                vm.progress.value = ProgressState(30)

                // The update request carries the third and fourth slots unchanged; the booking id
                // comes from the created booking in the fifth slot.
                val updateRequest = BookingUpdateRequest(third as List<Nothing>, fourth as ArrayList<Nothing>)
                val bookingId = (fifth as CreateBookingResponse).booking.id.toString()
                val updateResult = vm.offerRepo.updateBooking(bookingId, updateRequest)
                val responseData = updateResult.data

                // On success the updated booking replaces the stored one and the callback runs;
                // otherwise only the error is published.
                if (responseData != null) {
                    vm.booking.value = responseData
                    (sixth as Function0<*>).invoke()
                } else {
                    vm.error.value = updateResult.middlewareError
                }
                return Unit
            }
        }
    }
}
