/*
 * Runs one of many unrelated background jobs as a single suspend lambda, picking the job by the
 * integer taskId fixed at construction. The constructors store a receiver and an argument. create
 * copies the lambda for each new invocation. invokeSuspend then switches on taskId and casts those
 * two fields to whatever types that branch needs. Some tasks take their per-call parameter through
 * receiver, which create fills from the invocation value, while others keep both objects from
 * construction. A branch either returns its own result early or reaches the shared return of Unit.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.textclassifier.TextClassifier
import com.google.firebase.analytics.FirebaseAnalytics
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.SyncDeliveriesRequest
import dk.valviza.nda.repo.model.profile.Discount
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import java.time.OffsetDateTime
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance runs exactly one branch of invokeSuspend, and every branch casts receiver and
 * argument unchecked, so pairing a taskId with the wrong objects fails with a ClassCastException
 * only when that branch runs.
 */
class SuspendTaskLambda2 : SuspendLambda {
    val taskId: Int
    var receiver: Any? = null
    /**
     * Stays 0 unless the task 18 constructor sets it, and only the task 18 branch reads it.
     */
    var label: Int = 0
    val argument: Any?

    // Task 18 keeps its sync count in label
    constructor(repo: OrderSyncRepo, count: Int, since: OffsetDateTime, completion: TaskContinuation?) : super(2, completion) {
        taskId = 18
        receiver = repo
        label = count
        argument = since
    }

    /**
     * Leaves receiver null, so tasks built this way either ignore receiver or get it assigned by
     * create.
     */
    constructor(argument: Any?, completion: TaskContinuation?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.argument = argument
    }

    constructor(receiver: Any?, argument: Any?, completion: TaskContinuation?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * A new instance per call keeps invocations from sharing receiver or label. Task 18 is rebuilt
     * through its typed constructor so the count in label survives the copy. Every other id not
     * listed copies receiver and argument unchanged.
     */
    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation = when (taskId) {
        // These tasks get their parameter through receiver
        4, 6, 10, 13, 17, 19, 20, 21 -> SuspendTaskLambda2(argument, completion, taskId).also { it.receiver = value }
        // These two tasks read only argument, so the invocation value is dropped and receiver
        // stays null.
        15, 28 -> SuspendTaskLambda2(argument, completion, taskId)
        18 -> SuspendTaskLambda2(receiver as OrderSyncRepo, label, argument as OffsetDateTime, completion)
        else -> SuspendTaskLambda2(receiver, argument, completion, taskId)
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        when (taskId) {
            0 -> {
                (this.receiver as LocationOrderUpdater).database.updatePersistedLocationsOrder(this.argument as String)
            }
            1 -> {
                // Waits 10000 ms before reading permission and adapter state, so the prompt
                // reflects the state ten seconds later.
                Delays.delay(10000L)
                val activity = this.receiver as Activity
                val locationEnabled = (activity as BluetoothStatusActivity).hasLocationPermission() && activity.hasBluetoothPermission()
                val bluetoothAdapter = activity.bluetoothManager?.adapter
                val bluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled
                // Outcomes: permissions granted and Bluetooth off sets ENABLE; permissions missing
                // and the prompt not skipped sets ALLOW. Any other case sets nothing, for example
                // permissions missing but skip returning true.
                if (locationEnabled || BluetoothStatusActivity.shouldSkipPermissionPrompt()) {
                    if (locationEnabled && !bluetoothEnabled) {
                        (this.argument as MutableValue).setValue(BluetoothPrompt.ENABLE)
                    }
                } else {
                    (this.argument as MutableValue).setValue(BluetoothPrompt.ALLOW)
                }
            }
            2 -> {
                // The job may be null. When present, it is joined first, so the IO work below
                // starts only after that job finishes.
                if (this.receiver as BackgroundJob? != null) {
                    (this.receiver as BackgroundJob).join()
                }
                CoroutineSupport.withContext(AppDispatchers.io, BackgroundTaskLambda(this.argument, null, 1))
            }
            3 -> {
                (this.receiver as UriOpener).handler.openUri(this.argument as Uri)
            }
            4 -> {
                val request = this.argument as UpdateRequest
                val repository = request.repository as RepositoryImpl
                // The call runs on the repository's own dispatcher with secondaryText passed
                // before primaryText. The collector then receives true only when the result
                // carries no middleware error.
                val response = CoroutineSupport.withContext(repository.dispatcher, RepositoryCallLambda(repository, request.secondaryText, request.primaryText, null, 2)) as MiddlewareResult<*>
                (this.receiver as ValueCollector).emit(response.middlewareError == null)
            }
            5 -> {
                (this.receiver as SharedValueFlow).collect(CollectorLambda(11, this.argument))
                // Returns null rather than Unit once collection ends.
                return null
            }
            6 -> {
                val scope = this.receiver as TaskScope
                val handler = this.argument as DragGestureHandler
                try {
                    // Loops until the scope is cancelled, handling one drag event per pass. Slop
                    // (6) and minimum distance (1) are converted to pixels with the current
                    // density on every event.
                    while (CoroutineContexts.isActive(scope.context())) {
                        val event = EventChannel.receive(handler.events) as DragEvent
                        val slop = handler.density.toPx(6.0f)
                        val minDistance = handler.density.toPx(1.0f)
                        DragGestureHandler.handleDrag(handler, handler.scrollController, event, slop, minDistance)
                    }
                } finally {
                    // Runs even when cancellation throws out of receive, so no drag stays recorded
                    // after the loop stops.
                    handler.currentDrag = null
                }
            }
            7 -> {
                // Waits one second before sending the event with code 7 to the channel.
                Delays.delay(1000L)
                AppServices.getInstance()
                (this.argument as ProducerChannel).trySend(ChannelEvent(7))
            }
            // Reads the store through the delegate using the receiver's context, then collects its
            // data through a mapping collector that forwards to the argument.
            8 -> {
                (SettingsStore.dataStoreDelegate.getValue(StoreKeys.properties[0], (this.receiver as SettingsStore).context) as PreferencesStore).data.collect(MappingCollector(CollectorLambda(12, this.argument), 16))
            }
            9 -> {
                (this.receiver as ScrollableNode).scrollController.scroll(ScrollPriority.UserInput, this.argument as TwoArgFunction)
            }
            10 -> {
                // The helper job runs in the receiver scope only while load is in progress. The
                // finally block cancels it whether load returns or throws.
                val job = CoroutineSupport.launch(this.receiver as TaskScope, null, null, LaunchedTaskLambda(2, null, 3), 3)
                try {
                    return (this.argument as ResultSource).load()
                } finally {
                    job.cancel(null)
                }
            }
            // Looks up the "PARKZONE" discount and sets its link, or null when the result has no
            // data.
            11 -> {
                ((this.receiver as ProfileRepo).getDiscount("PARKZONE") as MiddlewareResult<Discount>).data.let {
                    (this.argument as MutableValue).setValue(it?.link)
                }
            }
            12 -> {
                // Passes argument to the receiver function and returns that function's result
                // unchanged.
                return (this.receiver as suspend (Any?) -> Any?).invoke(this.argument)
            }
            13 -> {
                val model = this.argument as PaymentMethodsModel
                // The loading flag is set before the fetch and cleared after it. The list is
                // cleared and refilled only when data is non-null; otherwise the error flag is set
                // and the old list stays.
                model.loadingState.updateState(null, true)
                model.orderRepo.getSavedPaymentMethods().data.let {
                    it?.let { paymentMethods ->
                        model.paymentMethods.clear()
                        model.paymentMethods.addAll(paymentMethods)
                    } ?: model.errorState.updateState(null, true)
                }
                model.loadingState.updateState(null, false)
            }
            14 -> {
                // A null classifier returns null without calling the block.
                if (this.receiver as TextClassifier? != null) {
                    return (this.argument as suspend (TextClassifier) -> Any?).invoke(this.receiver as TextClassifier)
                }
                return null
            }
            15 -> {
                val model = this.argument as ListModel
                val state = model.uiState
                // A null list becomes FailedState, while any non-null list, even an empty one,
                // becomes LoadedState.
                val list = model.loader.load() as List<*>?
                state.updateState(null, if (list != null) LoadedState(list) else FailedState())
            }
            16 -> {
                val journey1 = this.argument as Journey
                val repo = this.receiver as JourneySubscriptionService
                // Creates the traffic subscription and logs whether it succeeded. The stored
                // subscription id is updated only when both the subscription data and an existing
                // journey record for the journey's context are present.
                val result = repo.subscriptionsRepo.createTrafficInfoSubscription(JourneySubscriptionService.createSubscriptionRequest(journey1)) as MiddlewareResult<TrafficInfoSubscription>
                val isSuccessful = result.middlewareError == null
                Logger.log(2, "BUSINESS", "Successfully subscribed to journey: $isSuccessful")
                val data = result.data
                val existingRecord = repo.database.journeyRecordDao().getFromContextStringBlocking(journey1.context)?.journeyRecord
                data?.let { trafficInfoSubscription ->
                    val subscriptionId = trafficInfoSubscription.id.toString()
                    existingRecord?.let { journeyRecord ->
                        Logger.log(2, "BUSINESS", "Updating journeyrecord with subscriptionid $subscriptionId")
                        journeyRecord.setSubscriptionId(subscriptionId)
                        repo.database.updateJourneyRecord(journeyRecord)
                    }
                }
            }
            17 -> {
                val holder = this.argument as ValueHolder
                val channel = this.receiver as ProducerChannel
                // The listener is registered on the holder's executor. awaitClose then suspends
                // until the channel closes and runs the unregister lambda with the same listener.
                val listener = ChannelListener(channel)
                (holder.fourth as ListenerRegistry).register(holder.second as ExecutorService, listener)
                ChannelSupport.awaitClose(channel, UnregisterLambda(19, holder, listener))
            }
            18 -> {
                val repo = this.receiver as OrderSyncRepo
                val client = repo.newClient()
                // The request carries the count from label and the since time from argument.
                // Whatever repo.call returns becomes this task's result.
                val suspend = RepoCallLambda(ServiceEndpoint("https://api.prod.example/order", Objects.requireNonNull(client)), SyncDeliveriesRequest(this.label, this.argument as OffsetDateTime), repo, 17)
                return repo.call(suspend)
            }
            19 -> {
                (this.receiver as JSONObject).toString()
                var configsJson: JSONObject?
                var sessionEnabled: Boolean? = null
                var sessionTimeOut: Int? = null
                var sampleRate: Double? = null
                var cacheExpirationInSeconds: Int? = null
                // Reads the nested "app_quality" object. Each key is optional, and an absent key
                // leaves its value null. sampling_rate accepts any Number and converts it to a
                // double, while the timeout and cache duration are cast to Int.
                if ((this.receiver as JSONObject).has("app_quality")) {
                    configsJson = (this.receiver as JSONObject).get("app_quality") as JSONObject
                    try {
                        if (configsJson!!.has("sessions_enabled")) {
                            sessionEnabled = configsJson.get("sessions_enabled") as Boolean?
                        }
                        if (configsJson.has("sampling_rate")) {
                            sampleRate = (configsJson.get("sampling_rate") as Number?)?.toDouble()
                        }
                        if (configsJson.has("session_timeout_seconds")) {
                            sessionTimeOut = configsJson.get("session_timeout_seconds") as Int?
                        }
                        if (configsJson.has("cache_duration")) {
                            cacheExpirationInSeconds = configsJson.get("cache_duration") as Int?
                        }
                    } catch (e: JSONException) {
                        // A JSONException is logged and parsing stops, keeping whatever values
                        // were read before the failing key.
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val settings = this.argument as RemoteSettingsSource
                // A missing cache_duration falls back to the default. The current time in
                // milliseconds is stored with the config.
                val config = SessionConfigs(sessionEnabled, sampleRate, sessionTimeOut, cacheExpirationInSeconds ?: RemoteSettingsSource.defaultCacheDuration, TimeProvider.current().millis)
                settings.settingsCache.update(config)
            }
            // Collects state changes with a collector bound to both the host and the receiver
            // scope.
            20 -> {
                (this.argument as ScreenHost).stateHolder.changes().collect(ScopedCollector(17, this.argument as ScreenHost, this.receiver as TaskScope))
            }
            21 -> {
                // The block runs only inside a context carrying a TransactionElement. Otherwise
                // error throws IllegalStateException with the message shown.
                if ((this.receiver as TaskScope).context().get(TransactionElement.Key) != null) {
                    return (this.argument as TransactionBlock).execute()
                } else {
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
            }
            22 -> {
                // reversed gives a sign of -1, otherwise 1. Offsets.scale combines that sign with
                // the request's delta before it is dispatched to the scroll controller.
                val amount = if ((this.receiver as ScrollRequest).reversed) -1.0f else 1.0f
                val creditAmount = Offsets.scale(amount, (this.receiver as ScrollRequest).delta)
                ((this.argument as ScrollNode).scrollController).dispatchScroll(creditAmount, false)
            }
            23 -> {
                (this.receiver as SearchLocationActivity).database.updatePersistedLocationsOrder((this.argument as PersistedLocationRecord).id)
            }
            // Collects the view model's events and hands each one to a collector built from
            // argument.
            24 -> {
                (this.receiver as ScreenController).viewModel.events.collect(ValueCollectorLambda(this.argument, 2))
            }
            25 -> {
                (this.argument as OfferState).let {
                    (this.receiver as OfferViewModel).let { vm ->
                        try {
                            // If the store update throws any Exception and fallback is allowed,
                            // the offer id is resolved from the raw offer and the offer copy is
                            // saved as current. Tracking is then launched in the tracker's own
                            // scope and the offer is applied with the FALLBACK source. If fallback
                            // is not allowed, the exception ends here.
                            vm.store.updateData(StoreUpdateLambda(vm, null, 1))
                        } catch (exception: Exception) {
                            exception.message
                            if (vm.canUseFallback(it)) {
                                val parsedOfferId = vm.resolver.resolve(it.rawOffer)
                                vm.currentOffer = OfferState.copy(it, parsedOfferId, null, null, 4)
                                val tracker = vm.tracker
                                CoroutineSupport.launch(Scopes.scopeOf(tracker.context), null, null, TrackOfferLambda(tracker, parsedOfferId, null), 3)
                                OfferViewModel.applyOffer(vm, parsedOfferId.id, OfferSource.FALLBACK)
                            }
                        }
                        Unit
                    }
                }
            }
            26 -> {
                (this.receiver as FeedViewModel).state.collect(CollectorLambda(14, this.argument))
                // Returns null rather than Unit once collection ends.
                return null
            }
            27 -> {
                (this.receiver as BenefitsViewModel).let { viewModel ->
                    (this.argument as Benefit).let { redeemableOffer ->
                        val redemption = viewModel.benefitsRepo.redeem(redeemableOffer) as Redemption?
                        if (redemption != null && redeemableOffer is OfferBenefit) {
                            // Logged only when redemption succeeded and the benefit is an
                            // OfferBenefit. The offer id is passed through StringLimits.limit with
                            // 100.
                            Bundle().apply {
                                putString("offer_id", StringLimits.limit(100, redeemableOffer.offerId.toString()))
                                (AnalyticsHolder.instance.get() as FirebaseAnalytics).logEvent("profile_benefit_activated", this)
                            }
                        }
                        // A successful redemption is shown with the flag false. A null redemption
                        // shows the original benefit with the flag true.
                        viewModel.uiState.updateState(null, redemption?.let { BenefitUiState(it, viewModel.detailsFor(redemption), false) } ?: BenefitUiState(redeemableOffer, viewModel.detailsFor(redeemableOffer), true))
                        Unit
                    }
                }
            }
            28 -> {
                val holder = this.argument as ValueHolder
                val counter = (holder.fourth as CounterHolder).value as AtomicInteger
                // A counter of zero or less throws IllegalStateException before any value is
                // received.
                check(counter.get() > 0)
                // Each pass checks cancellation, receives one value, runs the action on it, then
                // decrements the counter. A counter of 3 therefore handles exactly three values
                // and stops.
                while (true) {
                    CoroutineContexts.ensureActive((holder.first as TaskScope).context())
                    val action = holder.second as suspend (Any?) -> Any?
                    val value = EventChannel.receive(holder.third as EventChannel)
                    action(value)
                    if (counter.decrementAndGet() == 0) {
                        break
                    }
                }
            }
            else -> {
                // Handles every taskId not listed above: after one second, it sets the receiver's
                // current time into the argument.
                Delays.delay(1000L)
                (this.argument as MutableValue).setValue((this.receiver as TimeSource).now() as OffsetDateTime)
            }
        }
        // Branches that do not return early finish here with Unit.
        return Unit
    }
}
