/*
 * Three suspend functions push loaded or edited state into shared holders. refreshCounter waits
 * for a count from the manager and stores it on the counter. It then runs the dismiss callback
 * inside the scope's context and can post the result as an event. showPauseStatus turns the
 * current pause state into a string resource, shows it, and clears the ticket's pending flag.
 * updateTrafficInfo builds a new subscription from the view model's toggles and from the trip or
 * the existing subscription, then sends it to the repository and publishes the returned data and
 * error.
 */
package unnamed

import android.content.Context
import dk.valviza.nda.repo.model.search.Trip
import dk.valviza.nda.repo.model.subscription.MonitorFlag
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoSubscriptionRequest
import java.time.OffsetDateTime

//Coroutine 1
suspend fun refreshCounter(counter: Counter2, manager: ServiceManager, owner: Any?, notify: Boolean, scope: CoroutineScopeWrapper) {
    // The count is stored before the scope check, so it is kept even when the function then fails
    // on a closed scope.
    counter.state = manager.countLoader().await()
    if (scope.closed.get()) {
        // error throws IllegalStateException, so neither the callback nor the event runs once the
        // scope is closed.
        error("This scope has already been closed.")
    }
    Closeables.withContext(scope.context) {
        if (owner != null) {
            trafficInfoDismissCallback(owner)
        }
    }
    if (notify) {
        val otherManager = manager.events
        // A null owner gives a hash of 0, because Kotlin's hashCode on a nullable receiver returns
        // 0 for null.
        otherManager.post(IndexedValue2(owner.hashCode(), counter.state, owner))
    }
}

//Coroutine 2
suspend fun showPauseStatus(context: Context, state: MutableState2, navigation: NavigationState, ticket: TrafficInfoDetailViewModel, notify: Boolean) {
    // Returning here means nothing is shown and the pending flag is left as it was.
    if (!notify) return

    // NONE maps to null, and the elvis return then skips both the message and the flag clearing.
    val text = when (state.getValue()) {
        TicketPauseState.NONE -> null
        TicketPauseState.CHECKING -> context.getString(2131953134)
        TicketPauseState.PAUSED -> context.getString(2131953133)
        TicketPauseState.PAUSED_DB -> context.getString(2131953131)
        TicketPauseState.PAUSED_API -> context.getString(2131953132)
    } ?: return

    navigation.showMessage(text)

    // The message has been shown, so clear the pending flag
    val flag = ticket.messagePending
    while (!flag.compareAndSet(flag.getValue() == true, false)) { }
}

//Coroutine 3
suspend fun updateTrafficInfo(trip: Trip?, subscription: ServiceSubscription, holder: TrafficInfoDetailViewModel, notify: Boolean, owner: String?, argument: List<*>) {
    // saveStarted is set and saveSucceeded is reset before the request is built, so observers see
    // a save in progress.
    while (!holder.saveStarted.compareAndSet(holder.saveStarted.getValue() == true, true)) { }
    while (!holder.saveSucceeded.compareAndSet(holder.saveSucceeded.getValue() == true, false)) { }

    // Only an exact true adds a flag, so toggles that are off or null leave the list empty.
    val flags = ArrayList<MonitorFlag>()
    if (holder.urgentChangesEnabled.getValue() == true) flags.add(MonitorFlag.URGENT_CHANGES)
    if (holder.tripRemindersEnabled.getValue() == true) flags.add(MonitorFlag.TRIP_REMINDERS)

    // With notify set, only the begin date survives and owner fills the last field.
    val days = if (trip == null) subscription.getServiceDays() else {
        if (notify) {
            ServiceDays(subscription.getServiceDays().getBeginDate(), null, null, owner)
        } else {
            // Span the trip from the first departure to the last arrival
            val firstStop = trip.getTripLegs()?.firstOrNull()?.getStops()?.firstOrNull()
            // Missing legs or stops fall back to MAX for the start and MIN for the end, so a trip
            // with no legs gives a span from MAX to MIN.
            val achievedTime = firstStop?.getDepartureTimeInfo()?.getPlannedTime() ?: OffsetDateTime.MAX
            val lastStop = trip.getTripLegs()?.lastOrNull()?.getStops()?.lastOrNull()
            val fromTime = lastStop?.getArrivalTimeInfo()?.getPlannedTime() ?: OffsetDateTime.MIN
            ServiceDays(achievedTime, fromTime, "1", null)
        }
    }

    // When a trip is given, its reconstruction context is used instead of the stored one.
    val reconCtx = trip?.getReconstructionContext() ?: subscription.getReconCtx()
    val newSubscription = ServiceSubscription(reconCtx, days, subscription.getHysteresis(), flags, subscription.getLanguage(), subscription.getConnectionInfos())

    val request = UpdateTrafficInfoSubscriptionRequest(newSubscription, argument)
    val result = holder.subscriptionsRepo.updateTrafficInfoSubscription(holder.subscriptionId, request)

    // The subscription state, the success flag and lastEditTime change only when the result holds
    // data.
    result.getData()?.also {
        while (!holder.subscriptionState.compareAndSet(holder.subscriptionState.getValue(), it)) { }
        while (!holder.saveSucceeded.compareAndSet(holder.saveSucceeded.getValue(), true)) { }
        holder.lastEditTime = OffsetDateTime.MIN
    }

    // The error state is replaced on every call, whether or not data came back.
    while (!holder.errorState.compareAndSet(holder.errorState.getValue(), result.getMiddlewareError())) { }
}
