/*
 * Runs the check-in widget as an event-driven state machine that turns prerequisite signals, GPS
 * fixes and transport lookups into one CheckinUiState posted through LiveData. Prerequisite
 * setters store values in preEvents and re-run handlePreEvent, which either starts the active flow
 * or picks a blocking screen by priority. The active flow keeps a fix and an awaiting flag in
 * events. When both are set and the delivery is recent, it fetches transport types and maps the
 * response to a result, empty or error state. Coroutine timers in two slots expire fixes and retry
 * or refresh, and they re-check prerequisites before firing.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.order.Transport
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TIMEOUT_RETRY_ON_ERROR_SECS = 5

/**
 * Read from remote config once, when this file's top-level properties are initialised, so later
 * config changes are not picked up in the same process. It serves both as the maximum fix age in
 * isGpsNew and as the wait before the GPS timeouts fire.
 */
internal val TIMEOUT_GPS_FIX_SECS = NdaApplication.instance.remoteConfigManager.getLong("SWIPE_CI_POSITIONFIX_MAX_AGE_SECONDS")

/**
 * Seconds a shown result stays before the flow requests transport types again; also read once at
 * initialisation.
 */
internal val TIMEOUT_RETRY_ON_RESULT_SECS =
    NdaApplication.instance.remoteConfigManager.getLong("SWIPE_CI_TRANSPORT_RESULT_MAX_AGE_SECONDS")

class CheckinWidgetViewModel : ViewModel() {

    // One slot is shared by the awaiting-GPS, error-retry and result-refresh timers, so starting
    // any of them cancels whichever one is pending.
    private var timer: Job? = null
    // A separate slot for the timer that discards a stored fix once it is too old, so it can run
    // alongside the main timer.
    private var gpsTimer: Job? = null

    // Starts hidden, matching the initial value the widget observes with.
    private val _uiState = MutableLiveData<CheckinUiState>().apply { value = CheckinUiState.HideCheckin }
    val uiState: LiveData<CheckinUiState> get() = _uiState

    private val preEvents = CheckinPreEvents()
    private val events = CheckinEvents()

    // Completion callback of the fetch coroutine. The response is dropped if a prerequisite was
    // lost while the request ran, because handlePreEvent has then already reset the flow through
    // clearActiveFlow.
    private fun handleResponseEvent(
        result: MiddlewareResult<CheckInTransportResponse>,
        fix: LocationFix
    ) {
        Logger.logInfo(
            "BUSINESS",
            "${this::class.java.simpleName} handleResponseEvent"
        )
        if (preEvents.hasAllPreRequirements()) {
            handleEvent(CheckinEvent.ResponseEvent(result, fix))
        }
    }

    // Public entry for location updates. A fix at least TIMEOUT_GPS_FIX_SECS old is ignored, so it
    // never reaches the request path.
    fun handleGpsFixEvent(locationFix: LocationFix) {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} handleGpsFixEvent.locationState=$locationFix")
        if (isGpsNew(locationFix)) {
            handleEvent(CheckinEvent.GpsFixEvent(locationFix))
        }
    }

    // Stores the newest fix, replacing any earlier one, then checks whether a request can be made.
    private fun handleGpsFixEvent(event: CheckinEvent.GpsFixEvent) {
        events.gpsFixEvent = event
        validateReadyToCall()
    }

    private fun handleResponseEvent(event: CheckinEvent.ResponseEvent) {

        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} handleResponseEvent. hasValidResult=$hasValidResult")

        val response = event.response

        val middlewareError = response.middlewareError
        if (middlewareError != null) {
            Logger.logInfo("BUSINESS", "${this::class.java.simpleName} Network problem trying to get transport types !")

            val statusCode = middlewareError.status
            // While a fresh result is on screen, errors are not shown and only a retry is
            // scheduled. Otherwise the status chooses between the IO and the backend error screen.
            when {
                !hasValidResult && statusCode != null && statusCode == IO_ERROR_CODE -> handleEvent(CheckinEvent.IoErrorEvent)
                // A missing message falls back to the literal "Error".
                !hasValidResult -> handleEvent(CheckinEvent.BackendErrorEvent(middlewareError.message ?: "Error"))
                else -> startErrorTimeoutTimer()
            }
        } else {
            // True when data or categories is null, as well as when the list is empty.
            if (response.data?.categories?.isEmpty() != false) {
                Logger.logInfo("BUSINESS", "${this::class.java.simpleName} No transport types returned from backend!")
                // Follows the same rule as errors: a fresh result stays up and a retry is
                // scheduled instead of showing the empty screen.
                if (!hasValidResult) handleEvent(CheckinEvent.EmptyResultEvent) else startErrorTimeoutTimer()
            } else {
                Logger.logInfo("BUSINESS", "${this::class.java.simpleName} Nearest stops returned from backend!")
                // data is non-null here because the check above passed. The fix travels with the
                // result for later freshness checks.
                handleEvent(CheckinEvent.ResultEvent(response.data!!, event.location))
            }
        }
    }

    // Cancels both timers and resets the prerequisites and flow markers, but keeps the stored
    // delivery and login value. Because an equal delivery is ignored on re-send, the stored one
    // stays in effect; the widget stays hidden until prerequisite events arrive again.
    fun clearState() {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} clearState")

        cancelPreviousTimer(timer)
        cancelPreviousTimer(gpsTimer)

        events.allRequirementsMetEvent = null
        preEvents.featureEnabledEvent = null
        preEvents.onboardedEvent = null
        preEvents.permissionEvent = null
        events.awaitingGpsFixEvent = null
        events.gpsFixEvent = null

        updateUiState(CheckinUiState.HideCheckin)
    }

    // An equal delivery is ignored, so repeated emissions of the same data neither re-run the
    // prerequisite evaluation nor restart timers.
    fun handleDeliveryEvent(delivery: CheckInDelivery) {

        val previousDelivery = preEvents.deliveryEvent?.delivery

        if (previousDelivery != delivery) {
            val event = CheckinPreEvent.DeliveryEvent(delivery)
            preEvents.deliveryEvent = event
            handlePreEvent(event)
        }
    }

    fun handleFeatureEnabledEvent(enabled: Boolean) {

        // The feature counts as enabled only if login was already reported as true. A login not
        // yet reported (null) disables it, so login must be reported first.
        val hasFeatureEnabled = enabled && preEvents.isLoggedIn?.value == true
        val event = CheckinPreEvent.FeatureEnabledEvent(hasFeatureEnabled)
        preEvents.featureEnabledEvent = event

        handlePreEvent(event)
    }

    // Only stores the value without re-evaluating, so a login change takes effect on the next
    // prerequisite event.
    fun handleIsLoggedInEvent(value: Boolean) {
        preEvents.isLoggedIn = CheckinPreEvent.IsLoggedInEvent(value)
    }

    fun handleOnboardingShownEvent(onboarded: Boolean) {
        val event = CheckinPreEvent.OnboardedEvent(onboarded)
        preEvents.onboardedEvent = event

        handlePreEvent(event)
    }

    fun handlePermissionEvent(hasPermissions: Boolean) {
        val event = CheckinPreEvent.PermissionEvent(hasPermissions)
        preEvents.permissionEvent = event

        handlePreEvent(event)
    }

    // The default is read at call time, so a call without an argument cancels the current main
    // timer.
    private fun cancelPreviousTimer(timer: Job? = this.timer) {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} cancelPreviousTimer")
        timer?.cancel()
    }

    // Stops the active flow without changing the screen. The stored fix survives, so a restarted
    // flow can use it while it is still there.
    private fun clearActiveFlow() {
        cancelPreviousTimer()
        cancelPreviousTimer(gpsTimer)
        events.allRequirementsMetEvent = null
        events.awaitingGpsFixEvent = null
    }

    private fun fetchTransportTypes(
        fix: LocationFix,
        delivery: CheckInDelivery,
    ) {
        // Launched in viewModelScope, which is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result =
                RepoManager.getInstance().swipeRepo.fetchTransportTypes(
                    fix.toPosition(),
                    UUID.fromString(delivery.checkInId),
                    OffsetDateTime.ofInstant(NdaApplication.getInstance().appDateTime.getNow(), ZoneOffset.UTC),
                )
            handleResponseEvent(result, fix)
        }
    }

    // Uses the first transport of the delivery, or an empty Transport when there is none. A
    // matching installation id marks the check-in as made on this device.
    private fun getCheckedInUiState(deliveryEvent: CheckinPreEvent.DeliveryEvent): CheckinUiState {
        val transport = deliveryEvent.delivery.transports?.firstOrNull() ?: Transport()
        return if (deliveryEvent.delivery.installationId == NdaApplication.getInstance().installationId)
            CheckinUiState.ShowCheckedInOnSameDevice(transport)
        else
            CheckinUiState.ShowCheckedInOnOtherDevice(transport)
    }

    private fun handleEvent(event: CheckinEvent) {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} handleEvent: $event")

        when (event) {
            is CheckinEvent.AllRequirementsMetEvent -> {
                // A result already on screen stays visible during a refresh instead of switching
                // to loading. This reads the last delivered value, because postValue applies
                // updates later.
                if (uiState.value !is CheckinUiState.ShowResult)
                    updateUiState(CheckinUiState.ShowLoading)
                handleIsAwaitingGpsFixEvent()
            }
            is CheckinEvent.AwaitingGpsFixEvent -> {
                handleIsAwaitingGpsFixEvent()
            }
            is CheckinEvent.GpsFixEvent -> {
                handleGpsFixEvent(event)
            }
            is CheckinEvent.GpsFixTimeoutEvent -> {
                // Dropping the stored fix makes the next request wait for a newer one.
                events.gpsFixEvent = null
                events.gpsFixTimeoutEvent = null
            }
            is CheckinEvent.AwaitingGpsFixTimeoutEvent -> {
                // No fix arrived in time, so the GPS error is shown and the flow retries after the
                // error delay by re-entering the awaiting step.
                events.awaitingGpsFixTimeoutEvent = null
                updateUiState(CheckinUiState.ShowErrorGpsFix)
                startErrorTimeoutTimer()
            }
            is CheckinEvent.ReadyToCallTransportEvent -> {
                events.readyToCallTransportEvent = null
                fetchTransportTypes(event.location, event.checkinDelivery)
            }
            is CheckinEvent.ResponseEvent -> {
                events.responseEvent = null
                handleResponseEvent(event)
            }
            is CheckinEvent.ResultEvent -> {
                updateUiState(CheckinUiState.ShowResult(event.transportResponse, event.location))
                startResultTimeoutTimer()
            }
            is CheckinEvent.EmptyResultEvent -> {
                updateUiState(CheckinUiState.ShowEmptyResult)
                startErrorTimeoutTimer()
            }
            is CheckinEvent.BackendErrorEvent -> {
                updateUiState(CheckinUiState.ShowErrorBackend(event.error))
                startErrorTimeoutTimer()
            }
            is CheckinEvent.IoErrorEvent -> {
                updateUiState(CheckinUiState.ShowErrorIO)
                startErrorTimeoutTimer()
            }
        }
    }

    private fun handleGpsFixTimeoutEvent() {
        if (preEvents.hasAllPreRequirements()) {
            handleEvent(CheckinEvent.GpsFixTimeoutEvent)
        }
    }

    // Marks the flow as waiting for a fix. A request goes out only when this marker and a stored
    // fix are both set.
    private fun handleIsAwaitingGpsFixEvent() {
        events.awaitingGpsFixEvent = CheckinEvent.AwaitingGpsFixEvent
        validateReadyToCall()
    }

    private fun handlePreEvent(event: CheckinPreEvent) {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} handlePreEvent: $event")

        Logger.logInfo(
            "BUSINESS",
            """
            ${this::class.java.simpleName} handlePrerequirementEvent.
            events.hasAllPreRequirements() = ${preEvents.hasAllPreRequirements()}
            hasFeatureEnabled = ${preEvents.hasFeatureEnabled()}
            hasReadyDelivery = ${preEvents.hasReadyDelivery()}
            hasOnboardingShown = ${preEvents.hasOnboardingShown()}
            hasPermissions = ${preEvents.hasPermissions()}
        """.trimIndent()
        )

        // When every prerequisite is met, the active flow starts. Otherwise the flow is stopped
        // and the first matching rule below picks the screen.
        when {
            preEvents.hasAllPreRequirements() -> {
                Logger.logInfo("BUSINESS", "${this::class.java.simpleName} hasAllPreRequirements")
                handleEvent(CheckinEvent.AllRequirementsMetEvent)
            }

            else -> {
                Logger.logInfo("BUSINESS", "${this::class.java.simpleName} doesn't have all PreRequirements")
                clearActiveFlow()

                when {
                    // Priority order: logged out, then an existing check-in by its status, feature
                    // disabled, under age, onboarding not shown, then permissions.
                    preEvents.isLoggedIn?.value == false -> updateUiState(CheckinUiState.HideCheckin)
                    preEvents.hasCheckedInDelivery() -> {
                        val deliveryEvent = preEvents.deliveryEvent!!
                        return when (deliveryEvent.delivery.status) {
                            CheckInDelivery.Status.INITIALIZED -> {
                                updateUiState(getCheckedInUiState(deliveryEvent))
                            }
                            CheckInDelivery.Status.PENDING -> {
                                updateUiState(CheckinUiState.ShowPaymentMissing)
                            }
                            CheckInDelivery.Status.EXPIRED -> {
                                updateUiState(CheckinUiState.ShowExpired)
                            }
                            CheckInDelivery.Status.PROCESSING_CHECK_OUT,
                            CheckInDelivery.Status.PROCESSING_CHECK_OUT_ERROR,
                            CheckInDelivery.Status.PROCESSING_FORCED_CHECK_OUT -> {
                                updateUiState(CheckinUiState.ShowBackendProcessing(R.string.js_output_beginpurchase_transport_processing_title))
                            }
                            else -> {
                                Logger.logWarning(
                                    "STATE",
                                    "${this::class.java.simpleName} Unknown state in pre event. Delivery status: ${deliveryEvent.delivery.status}"
                                )
                                updateUiState(CheckinUiState.HideCheckin)
                            }
                        }
                    }

                    !preEvents.hasFeatureEnabled() -> updateUiState(CheckinUiState.HideCheckin)
                    !NdaApplication.isAge18OrOlder() -> {
                        updateUiState(CheckinUiState.ShowAgeBlocking)
                    }

                    !preEvents.hasOnboardingShown() -> {
                        updateUiState(CheckinUiState.ShowOnboard)
                    }

                    // Only an explicit false shows the permission screen. A permission not yet
                    // reported falls through to the hidden default.
                    preEvents.permissionEvent?.hasPermissions == false -> {
                        updateUiState(CheckinUiState.ShowMissingPermissions)
                    }

                    else -> {
                        Logger.logWarning(
                            "STATE",
                            "${this::class.java.simpleName} Unknown state in pre event. Delivery status: ${preEvents.deliveryEvent?.delivery?.status}. Has permissions: ${preEvents.permissionEvent?.hasPermissions}"
                        )
                        updateUiState(CheckinUiState.HideCheckin)
                    }
                }
            }
        }
    }

    // True only while a result is shown whose fix is still younger than TIMEOUT_GPS_FIX_SECS. With
    // no result on screen it is false, even if a fresh fix is stored.
    private val hasValidResult: Boolean get() = uiState.value is CheckinUiState.ShowResult && isGpsNew((uiState.value as CheckinUiState.ShowResult).locationFix)

    // A session counts as outdated once it was received more than five minutes ago
    private fun isCheckinSessionOutdated(checkinDelivery: CheckInDelivery): Boolean {
        val now = OffsetDateTime.now()
        val delta = now.minusSeconds(TimeUnit.MILLISECONDS.toSeconds(5 * 60 * 1000))
        // A missing receivedDate is treated as OffsetDateTime.MIN, so it always counts as
        // outdated.
        return (checkinDelivery.receivedDate ?: OffsetDateTime.MIN) < delta
    }

    private fun isGpsNew(locationFix: LocationFix?): Boolean {

        val currentTimeElapsedMillis = SystemClock.elapsedRealtime()
        // A null fix or location counts as taken at elapsed time 0, so its age is the whole time
        // since boot.
        val gpsTimeElapsedMillis = TimeUnit.NANOSECONDS.toMillis(locationFix?.location?.elapsedRealtimeNanos ?: 0)
        val gpsAgeOffsetMillis = currentTimeElapsedMillis - gpsTimeElapsedMillis

        // Example: now is 1,000,000 ms and the fix is at 990,000,000,000 ns, which is 990,000 ms.
        // The age is 10,000 ms, or 10 s, so the fix is new if the limit is above 10. toSeconds
        // truncates, so 29,999 ms counts as 29 s.
        val isGpsNew = TimeUnit.MILLISECONDS.toSeconds(gpsAgeOffsetMillis) < TIMEOUT_GPS_FIX_SECS

        Logger.logInfo(
            "BUSINESS",
            """${this::class.java.simpleName} isGpsNew
                |gpsElapsedMillis       = ${gpsTimeElapsedMillis}
                |systemElapsedMillis    = $currentTimeElapsedMillis
                |gpsAgeOffsetMillis     = $gpsAgeOffsetMillis
                |isGpsNew               = $isGpsNew
            """.trimMargin()
        )

        return isGpsNew
    }

    private fun startAwaitingGpsFixTimeoutTimer() {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startAwaitingGpsFixTimeoutTimer")
        // Bounds the wait for a fix. It uses the main slot, so a pending error or refresh timer is
        // replaced.
        startTimer(delayMillis = TIMEOUT_GPS_FIX_SECS * 1000L) {
            Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startAwaitingGpsFixTimeoutTimer timeout")
            handleEvent(CheckinEvent.AwaitingGpsFixTimeoutEvent)
        }
    }

    private fun startErrorTimeoutTimer() {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startErrorTimeoutTimer")
        // Retries after 5 seconds by re-entering the awaiting step, which either requests with a
        // stored fix or waits again.
        startTimer(delayMillis = 5_000) {
            Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startErrorTimeoutTimer timeout")
            handleEvent(CheckinEvent.AwaitingGpsFixEvent)
        }
    }

    private fun startGpsFixTimeoutTimer() {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startGpsFixTimeoutTimer")
        // Uses the GPS slot, so expiring the fix does not cancel the main wait or refresh timer.
        startTimer(gps = true, delayMillis = TIMEOUT_GPS_FIX_SECS * 1000L) {
            Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startGpsFixTimeoutTimer timeout")
            handleGpsFixTimeoutEvent()
        }
    }

    private fun startResultTimeoutTimer() {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startResultTimeoutTimer")
        // Refreshes a shown result by re-entering the awaiting step. The result stays visible
        // meanwhile, because that step does not post a loading state.
        startTimer(delayMillis = TIMEOUT_RETRY_ON_RESULT_SECS * 1000L) {
            Logger.logInfo("BUSINESS", "${this::class.java.simpleName} startResultTimeoutTimer timeout")
            handleEvent(CheckinEvent.AwaitingGpsFixEvent)
        }
    }

    private fun startTimer(gps: Boolean = false, delayMillis: Long, onTimeout: () -> Unit) {
        // The slot is cleared even when no new timer starts because a prerequisite is missing.
        cancelPreviousTimer(if (gps) gpsTimer else timer)
        if (preEvents.hasAllPreRequirements()) {
            val job = viewModelScope.launch {
                delay(delayMillis)
                // Prerequisites are checked again after the delay, since they may have been lost
                // while waiting; if so, nothing runs.
                if (preEvents.hasAllPreRequirements()) onTimeout()
            }
            if (gps)
                gpsTimer = job
            else
                timer = job
        }
    }

    private fun updateUiState(state: CheckinUiState) {
        Logger.logInfo("BUSINESS", "${this::class.java.simpleName} updateUiState: $state")
        // postValue hands the value to the main thread later. If several states are posted before
        // that runs, only the last reaches observers, and uiState.value keeps the old state until
        // then.
        _uiState.postValue(state)
    }

    // Three cases: with no fix, it waits with a timeout. With a fix but no awaiting marker, it
    // only starts the fix-expiry timer. With both present, it makes the request.
    private fun validateReadyToCall() {
        val gpsFix = events.gpsFixEvent?.location
        if (gpsFix == null) {
            startAwaitingGpsFixTimeoutTimer()
        } else if (events.awaitingGpsFixEvent == null) {
            startGpsFixTimeoutTimer()
        } else {
            // Without a delivery the check stops here and nothing is requested.
            val delivery = preEvents.deliveryEvent?.delivery ?: return

            // An outdated session stops the flow. The wait timer is cancelled and no request or
            // retry is scheduled, so the screen stays as it was until another event arrives.
            if (isCheckinSessionOutdated(delivery)) {
                cancelPreviousTimer()
                return
            }

            cancelPreviousTimer()
            // Both markers are cleared before the request, so each fix and awaiting step together
            // yield at most one request.
            events.gpsFixEvent = null
            events.awaitingGpsFixEvent = null
            handleEvent(CheckinEvent.ReadyToCallTransportEvent(gpsFix, delivery))
        }
    }

    companion object {
        /**
         * A response error with this status shows the IO error screen instead of the backend one,
         * but only when no fresh result is shown.
         */
        private const val IO_ERROR_CODE = 502
    }
}
