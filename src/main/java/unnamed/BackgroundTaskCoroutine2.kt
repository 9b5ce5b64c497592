/*
 * Bundles several suspending background tasks into one class, choosing one by a case index fixed
 * at construction and running it through run. Each constructor packs its arguments into generic
 * slots and sets the case; run casts those slots back to the types that case expects and calls the
 * matching private method. The tasks remove saved journeys along with their server subscriptions,
 * host map content until cancelled, run an action under a priority-based exclusive slot, refresh a
 * payment's charge state, and forward animator-scale changes seen by a content observer. The scope
 * passed to run is read only by cases 2, 3, 4 and the default case.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.maps.MapView
import dk.valviza.nda.core.payment.compose.NewPaymentActivity
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.order.ChargeState
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation

/**
 * Slot use differs by case: only the observer case reads tempValue, and only the map case reads
 * receiver; tempRef is read by both.
 */
class BackgroundTaskCoroutine2 private constructor(
    private val caseIndex: Int,
    private val tempValue: Any?,
    private val tempRef: Any?,
    private val firstArg: Any?,
    private val receiver: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) {

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverChannel,
        channel: ChangeChannel,
        context: Context
    ) : this(7, resolver, uri, observer, null, channel, context)

    constructor(
        view: MapView,
        mapState: MapState,
        markerState: MapMarkerState,
        callback: MapCallback,
        content: Function2<*, *, *>
    ) : this(1, null, view, mapState, markerState, callback, content)

    /**
     * Fills only firstArg, secondArg and thirdArg, which are the only slots that cases 0 and 2 to
     * 6 read in run.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, null, null, first, null, second, third)

    constructor(journeys: List<JourneyRecord>, repo: SubscriptionsRepo, database: AppDatabase) :
        this(0, null, null, database, null, journeys, repo)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: Any?): Any? {
        // Any index outside 0 to 6 falls through to the observer loop. A slot holding the wrong
        // type fails at its cast.
        return when (caseIndex) {
            0 -> deleteJourneysWithSubscriptions(secondArg as List<JourneyRecord>, thirdArg as SubscriptionsRepo, firstArg as AppDatabase)
            1 -> loadMapView(tempRef as MapView, firstArg as MapState, receiver as MapMarkerState, secondArg as MapCallback, thirdArg as Function2<*, *, *>)
            2 -> runMutationRecord(scope as CoroutineScope, firstArg as DispatchType, secondArg as BackgroundJob, thirdArg as ClickCallback)
            3 -> runMutationRecord3(scope as CoroutineScope, firstArg as DispatchType, secondArg as BackgroundJob3, thirdArg as ClickCallback)
            4 -> runMutationRecord4(scope as CoroutineScope, firstArg as DispatchType, secondArg as BackgroundJob4, thirdArg as ClickCallback)
            5 -> refreshChargeState(firstArg as CheckoutState, secondArg as ActionLambda, thirdArg as NewPaymentActivity)
            6 -> refreshChargeStateOrder(firstArg as PaymentViewModel, secondArg as ActionLambda, thirdArg as NewPaymentActivity)
            else -> registerObserverLoop(scope as CoroutineScope2, tempValue as ContentResolver, tempRef as Uri, firstArg as ContentObserverChannel, secondArg as ChangeChannel, thirdArg as Context)
        }
    }

    private suspend fun deleteJourneysWithSubscriptions(
        journeys: List<JourneyRecord>,
        repo: SubscriptionsRepo,
        database: AppDatabase
    ) {
        // Journeys are handled one after another, each waiting for its server call. An exception
        // thrown by the repo stops the loop and leaves the remaining journeys untouched.
        for (record in journeys) {
            val subscriptionId = record.subscriptionId
            if (subscriptionId != null) {
                // Only the error part of the response is read; a response without a middleware
                // error counts as a successful delete.
                val middlewareError = repo.deleteTrafficInfoSubscription(subscriptionId).middlewareError
                if (middlewareError != null) {
                    // A missing subscription on the server still removes the local journey
                    if (middlewareError.status!! == 404) {
                        // Any status other than 404 leaves the record in the database.
                        database.deleteSavedMyJourney(record.id)
                    }
                } else {
                    database.deleteSavedMyJourney(record.id)
                }
            } else {
                // A journey with no subscription id is removed locally without any server call.
                database.deleteSavedMyJourney(record.id)
            }
        }
    }

    private suspend fun loadMapView(
        view: MapView,
        mapState: MapState,
        markerState: MapMarkerState,
        callback: MapCallback,
        content: Function2<*, *, *>
    ): Nothing {
        // Suspends until the callback given to getMapAsync resumes the continuation with the ready
        // map handle.
        val handle = suspendCoroutine<MapHandle> { continuation ->
            view.getMapAsync(MapReadyCallback(continuation))
        }
        val adapter = MapAdapter(handle, view, mapState)
        val composition = MapComposition(markerState, adapter)
        try {
            // The function never returns normally, as its Nothing type states. awaitCancellation
            // keeps the composition alive until the coroutine is cancelled.
            composition.setContent(ComposableBlock(MapContentLambda(6, callback, content), 704030801, true))
            awaitCancellation()
        } catch (e: Throwable) {
            composition.dispose()
            throw e
        }
    }

    private suspend fun runMutationRecord(
        scope: CoroutineScope,
        priority: DispatchType,
        worker: BackgroundJob,
        action: ClickCallback
    ): Any? {
        // The entry pairs the priority with the caller's Job so that a later caller can cancel
        // this one. The scope must contain a Job, or the !! throws.
        val entry = ServicePair(priority, scope.coroutineContext[Job]!!)
        val current = worker.current
        // Replace the running entry unless it has a higher priority, cancelling the replaced one
        loop@ while (true) {
            val previous = current.get()
            // Rejection needs a strictly lower priority. With equal priorities the newcomer wins
            // and the running job is cancelled.
            if (previous != null && entry.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries the swap only while the slot still holds the value just checked. If another
            // caller changed it, the outer loop reads it again and repeats the priority check
            // against the new holder.
            do {
                if (current.compareAndSet(previous, entry)) {
                    if (previous != null) {
                        previous.job.cancel(null)
                    }
                    break@loop
                }
            } while (current.get() === previous)
        }
        val lock = worker.lock
        // The slot is claimed before the lock is taken. A newcomer that cancelled the previous
        // holder therefore waits here until that holder's finally blocks release the lock.
        lock.lock()
        try {
            try {
                return action.execute()
            } finally {
                // Clears the slot only if it still holds this entry, so a newer entry that
                // replaced it is kept. The loop repeats only while the swap fails yet the slot
                // still holds this entry.
                val reference = worker.current
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
            }
        } finally {
            // Unlocking sits in the outer finally. The slot is cleared first, and the lock is
            // released even if the action throws.
            lock.unlock(null)
        }
    }

    /**
     * Uses the same claim, lock and release sequence as runMutationRecord, with ResultPair entries
     * held in a BackgroundJob3 slot.
     */
    private suspend fun runMutationRecord3(
        scope: CoroutineScope,
        priority: DispatchType,
        worker: BackgroundJob3,
        action: ClickCallback
    ): Any? {
        val entry = ResultPair(priority, scope.coroutineContext[Job]!!)
        val current = worker.current
        // Replace the running entry unless it has a higher priority, cancelling the replaced one
        loop@ while (true) {
            val previous = current.get()
            if (previous != null && entry.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            do {
                if (current.compareAndSet(previous, entry)) {
                    if (previous != null) {
                        previous.job.cancel(null)
                    }
                    break@loop
                }
            } while (current.get() === previous)
        }
        val lock = worker.lock
        lock.lock()
        try {
            try {
                return action.execute()
            } finally {
                val reference = worker.current
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
            }
        } finally {
            lock.unlock(null)
        }
    }

    private suspend fun runMutationRecord4(
        scope: CoroutineScope,
        priority: DispatchType,
        worker: BackgroundJob4,
        action: ClickCallback
    ): Any? {
        val entry = FileHandle(priority, scope.coroutineContext[Job]!!)
        // The claim is made through BackgroundJob4.claim before the lock is taken. The lock and
        // release steps below match runMutationRecord.
        BackgroundJob4.claim(worker, entry)
        val lock = worker.lock
        lock.lock()
        try {
            try {
                return action.execute()
            } finally {
                val reference = worker.current
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
            }
        } finally {
            lock.unlock(null)
        }
    }

    private suspend fun refreshChargeState(
        state: CheckoutState,
        action: ActionLambda,
        context: NewPaymentActivity
    ) {
        // Does nothing unless a charge is awaited and an order draft exists.
        if (!state.awaitingCharge) {
            return
        }
        val draft = state.orderDraft ?: return
        // Loading is shown before the suspending charge-state request.
        state.loading.updateState(null, true)
        val result = state.orderRepo.getChargeState(draft.orderId)
        // Checked again after the request returns. If the flag was cleared while the call was in
        // flight, the result is dropped and loading stays shown. Clearing the flag next means a
        // concurrent refresh drops its own result.
        if (state.awaitingCharge) {
            state.awaitingCharge = false
            val middlewareError = result.middlewareError
            // A middleware error shows its dialog, but the data branch below still runs.
            if (middlewareError != null) {
                val message = ErrorMessage(middlewareError.title ?: "", middlewareError.message ?: "")
                state.errorDialog.updateState(null, message)
            }
            val data = result.data
            if (data != null) {
                // Only AUTHORIZED completes the payment. The handle is stored before
                // completePayment runs, and loading is not reset on this path.
                if (data.state == ChargeState.AUTHORIZED) {
                    state.chargeHandle = data.handle
                    state.completePayment(action)
                } else {
                    val title = context.getString(2131951754)
                    val text = context.getString(2131951811)
                    state.errorDialog.updateState(null, ErrorMessage(title, text))
                    state.loading.updateState(null, false)
                }
            } else {
                // Without data, loading is only hidden; any error dialog set above stays.
                state.loading.updateState(null, false)
            }
        }
    }

    /**
     * Same refresh logic as refreshChargeState, applied to a PaymentViewModel.
     */
    private suspend fun refreshChargeStateOrder(
        state: PaymentViewModel,
        action: ActionLambda,
        context: NewPaymentActivity
    ) {
        if (!state.awaitingCharge) {
            return
        }
        val draft = state.orderDraft ?: return
        state.loading.updateState(null, true)
        val result = state.orderRepo.getChargeState(draft.orderId)
        if (state.awaitingCharge) {
            state.awaitingCharge = false
            val middlewareError = result.middlewareError
            if (middlewareError != null) {
                val message = ErrorMessage(middlewareError.title ?: "", middlewareError.message ?: "")
                state.errorDialog.updateState(null, message)
            }
            val data = result.data
            if (data != null) {
                if (data.state == ChargeState.AUTHORIZED) {
                    state.chargeHandle = data.handle
                    state.completePayment(action)
                } else {
                    val title = context.getString(2131951754)
                    val text = context.getString(2131951811)
                    state.errorDialog.updateState(null, ErrorMessage(title, text))
                    state.loading.updateState(null, false)
                }
            } else {
                state.loading.updateState(null, false)
            }
        }
    }

    private suspend fun registerObserverLoop(
        scope: CoroutineScope2,
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverChannel,
        channel: ChangeChannel,
        context: Context
    ) {
        // Registered before iterating so that change notifications reach the channel. Passing
        // false limits this to the exact uri, not its descendants.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = ChangeChannelIterator(channel)
            // Emit the current animator duration scale on every change notification
            while (iterator.hasNext()) {
                // The received element is discarded; each notification only triggers a fresh read.
                iterator.next()
                val scaleHolder = AnimationScaleHolder.state
                // Reads the global animator duration scale, falling back to 1.0 when the setting
                // is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                scope.send(scale)
            }
        } finally {
            // Runs when the channel ends, on cancellation, or on any failure, so the observer
            // never stays registered after the loop exits.
            resolver.unregisterContentObserver(observer)
        }
    }
}
