/*
 * Suspending helpers for several receivers: loading payment methods and preselecting one,
 * finishing a swipe animation, running a table transaction followed by WAL checkpoint and vacuum,
 * animating expand state, publishing a pending request, and paging trip searches.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.repo.model.search.TripScroll
import dk.valviza.nda.repo.model.search.TripSearchContext
import dk.valviza.nda.repo.model.search.TripSearchFlags
import kotlinx.coroutines.launch

// Loads the payment methods; when not completed, preselects the first enabled method without an invoice method
internal suspend fun CheckInPaymentViewModel.loadPaymentMethods(
    applicationContext: Context,
    isCompleted: Boolean,
) {
    val response = checkInRepo.listPaymentMethods()
    response.data?.businessInfo?.let {
        businessInfo.value = it
        isDirty.value = true
    }
    response.data?.paymentMethods?.let {
        if (isCompleted) {
            preparePaymentMethods(it)
            paymentMethods.value = it
            restorePreferredPaymentMethod(applicationContext)
        } else {
            // The sorted copy only decides the preselection: the first enabled method without an
            // invoice method in comparator order wins. paymentMethods keeps the original order.
            val suitableMethods = it.sortedWith(paymentMethodComparator(paymentContext.value))
            suitableMethods.firstOrNull { method ->
                method.enabled && method.invoicePaymentMethod == null
            }?.let { initialMethod ->
                selectedPaymentMethod.value = initialMethod
            }
            preparePaymentMethods(it)
            paymentMethods.value = it
        }
        isRefreshing.value = false
    } ?: run {
        paymentMethods.value = listOf()
        isRefreshing.value = false
    }
}

private suspend fun SwipeSession.finishWithAnimation(
    finishTo: SwipeTarget,
    animationSpec: AnimationSpec<Float>,
    animateFromStart: Boolean,
) {
    val animatable = anchoredDragTargetAnimatable

    try {
        if (animateFromStart) {
            // Snapping to 0 restarts the progress from the beginning; otherwise the animation
            // continues from its current value.
            animatable.snapTo(0f)
        }

        animatable.animateTo(1f, animationSpec, block = SwipeSessionBlock(finishTo, this, 0))
    } finally {
        // finally finishes the session as not cancelled even if the animation throws or the
        // coroutine is cancelled.
        finish(isCancelled = false)
    }
}

// Runs the table block in an immediate transaction, then checkpoints the WAL and vacuums when no transaction is open
private suspend fun InvalidationTrackerSpy.refreshInvalidation(
    database: TrackedDatabase,
    tables: Array<String>,
    shouldObserve: Boolean
) {
    if (!inTransaction()) {
        database.invalidationTracker.sync()
    }

    withTransaction(TransactionType.IMMEDIATE, TableTransactionBlock(shouldObserve, tables, null))

    // Inside an outer transaction the checkpoint, VACUUM and refresh are skipped, since SQLite
    // does not allow VACUUM within a transaction.
    if (inTransaction()) {
        return
    }
    execSql("PRAGMA wal_checkpoint(FULL)")
    execSql("VACUUM")

    val spy = database.invalidationTracker
    spy.refresher.refresh(spy.onRefreshScheduled, spy.onRefreshCompleted)
}

// Animates to 1 when expanded, otherwise to 0, then notifies the listener
internal suspend fun Animatable<Float, AnimationVector1D>.animateState(
    expanded: Boolean,
    animationSpec: AnimationSpec<Float>,
    onAnimationEnd: AnimationListener,
) {
    val target = if (expanded) 1f else 0f
    animateTo(target, animationSpec)
    onAnimationEnd.onEnd()
}

// Wraps the pending request in a pause or stop event, passes it to the handler and clears it
internal suspend fun RequestHandler?.publishLoadingState(
    handlerRef: RequestHolder,
    loading: Boolean,
) {
    handlerRef.value?.let { event ->
        val newEvent = when {
            loading -> PauseEvent(event)
            else -> StopEvent(event)
        }
        this?.runRequest(newEvent)
        // Clearing the holder means each pending request is published once; with a null handler it
        // is dropped without being run.
        handlerRef.value = null
    }
}

// Loads the next or previous trips for the given search context and stores the returned context
internal suspend fun BookingFulfillmentViewModel.searchTrips(
    searchContext: String,
    isNext: Boolean
) {
    bookingState.value = if (isNext) BookingState(23) else BookingState(27)
    prepareSearch()
    val offerSearchInput = TripScroll(
        TripSearchContext(searchContext),
        3,
        TripSearchFlags(true, false, false, false)
    )
    val response = when {
        isNext -> tripRepo.searchNextTrips(offerSearchInput)
        else -> tripRepo.searchPreviousTrips(offerSearchInput)
    }

    val data = response.data
    if (data != null) {
        when {
            // Forward results store their context in lastTripId and backward results in
            // lastOfferId, so the two directions keep separate contexts.
            isNext -> lastTripId = data.searchContext
            else -> lastOfferId = data.searchContext
        }

        offersCache.addAll(data.trips)
        val trips = data.trips
        // Trips are applied in a new viewModelScope coroutine, so the final booking state is set
        // without waiting for applyTrips.
        viewModelScope.launch {
            applyTrips(trips)
        }
    } else {
        errorState.setState(response.middlewareError)
    }

    // Reached on both the data and error paths, but not if the repository call throws.
    bookingState.value = BookingState(31)
}
