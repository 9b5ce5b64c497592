/*
 * Drives a check-in screen as a state machine. Prerequisite events decide which blocking state to
 * show, and once all are met, scan and GPS or beacon fix events lead to a backend lookup of
 * transport types whose outcome becomes a UI state. Incoming fixes are kept in stateHolder slots,
 * and evaluateLocationFix re-checks them on each change. Delayed TimeoutTask runs live in three
 * timer slots that scheduleTimer replaces, so starting a timer cancels the pending one in the same
 * slot. Every UI change goes through setUiState into uiStateFlow, which starts at IdleState, and
 * response handlers re-enter handleEvent with derived events instead of setting state directly.
 */
package unnamed

import android.os.SystemClock
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.checkin.CheckInTransportResponse
import dk.valviza.nda.repo.model.profile.ConsentType
import java.time.OffsetDateTime

class CheckInTransportPresenter : BaseViewModel() {
    /**
     * General timer slot shared by the error, result and awaiting-location timers, so starting any
     * of them cancels whichever of the others is pending.
     */
    var timeoutJob: ResultCallback? = null
    /**
     * Slot for the GPS fix timer, restarted on each GpsFixEvent and also cancelled by
     * handlePreEvent when prerequisites are missing.
     */
    var gpsFixJob: ResultCallback? = null
    /**
     * Slot for the beacon fix timer, restarted on each BeaconFixEvent; of the bulk cancels, only
     * clearState stops it.
     */
    var beaconFixJob: ResultCallback? = null
    val profileRepo = RepoManager.instance.profileRepo
    val uiStateFlow = ObservableState<CheckInUiState>().apply { initialize(IdleState) }
    /**
     * Holds the latest start, GPS fix and beacon fix events; evaluateLocationFix reads these slots
     * and clears them once a fetch is dispatched.
     */
    val stateHolder = EventSlots(26, false)
    /**
     * Prerequisite events read by handlePreEvent and scheduleTimer; a timer job is launched only
     * while hasAllPreRequirements is true.
     */
    val events = PreRequirementEvents()

    /**
     * When isAge18OrOlder is true, ConsentGranted is returned without a network call. Otherwise
     * the account user is fetched: a middleware error yields FETCH_FAILED, while null data, no
     * consents or no granted CHECK_IN consent all yield NOT_GRANTED.
     */
    suspend fun hasCheckInConsent(): ConsentState {
        SessionGuard.check()
        return if (NdaApplication.isAge18OrOlder()) {
            ConsentGranted
        } else {
            val response = profileRepo.getAccountUser()
            if (response.middlewareError != null) {
                ConsentMissing.FETCH_FAILED
            } else {
                response.data?.consents?.firstOrNull {
                    it.type == ConsentType.CHECK_IN && it.granted
                }?.let {
                    ConsentGranted
                } ?: ConsentMissing.NOT_GRANTED
            }
        }
    }

    /**
     * Accepts null so empty timer slots can be passed; the cancelled job stays in its field until
     * scheduleTimer overwrites it.
     */
    fun cancelTimer(job: Cancellable?) {
        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " cancelPreviousTimer", "BUSINESS")
        job?.cancel(null)
    }

    fun isGpsFresh(locationFix: LocationFix?): Boolean {
        // A null fix or location gives 0 ms, so the age becomes the whole elapsed-realtime uptime,
        // and the fix counts as fresh only while uptime is below the timeout.
        val gpsElapsedMillis = (locationFix?.location?.elapsedRealtimeNanos ?: 0L) / 1000000L
        val systemElapsedMillis = SystemClock.elapsedRealtime()
        val gpsAgeOffsetMillis = systemElapsedMillis - gpsElapsedMillis
        // Integer division truncates: a fix at 95,000 ms with now at 100,999 ms gives 5,999 ms,
        // i.e. 5 s, which is fresh for any timeout above 5 s.
        val isGpsNew = gpsAgeOffsetMillis / 1000L < SwipeCiConfig.locationTimeoutSeconds
        AppLog.log(
            4, "BUSINESS",
            (CheckInTransportPresenter::class.java.simpleName + " isGpsNew\n                |gpsElapsedMillis       = " + gpsElapsedMillis
                    + "\n                |systemElapsedMillis    = " + systemElapsedMillis
                    + "\n                |gpsAgeOffsetMillis     = " + gpsAgeOffsetMillis + "\n                |isGpsNew               = "
                    + isGpsNew + "\n            ").trimMargin()
        )
        return isGpsNew
    }

    /**
     * Bit 1 unset marks a GPS fix timer, bit 2 unset a beacon fix timer; with both bits set the
     * general timeout timer is used.
     */
    fun scheduleTimer(
        timeoutInMillis: Long,
        timeoutTask: TimeoutAction,
        timerType: Int
    ) {
        // Callers pass 2 for GPS, 1 for beacon and 3 for the general slot; GPS is tested first, so
        // 0 also lands in the GPS slot.
        val isGpsTypeTimer = (timerType and 1) == 0
        val isBeaconTypeTimer = (timerType and 2) == 0

        // The slot is cancelled even when prerequisites are missing and nothing replaces it, which
        // leaves that timer stopped.
        cancelTimer(
            if (isGpsTypeTimer) gpsFixJob else if (isBeaconTypeTimer) beaconFixJob else timeoutJob
        )

        if (events.hasAllPreRequirements()) {
            // DelayedTimeoutBlock receives the delay and the task, and the job runs in this
            // presenter's scope.
            val job = CoroutineLauncher2.launch(
                ScopeProvider.of(this), null, null,
                DelayedTimeoutBlock(timeoutInMillis, this, timeoutTask, null), 3
            )

            // A GPS-type timer and a beacon timer each return before reaching timeoutJob.
            if (isGpsTypeTimer) {
                gpsFixJob = job
                return
            }

            if (isBeaconTypeTimer) {
                beaconFixJob = job
                return
            }
            timeoutJob = job
        }
    }

    /**
     * Cancels all three timers, drops the feature, onboarding, permission and new-ticket
     * prerequisites and every stored fix, then returns to IdleState; the account, consent and
     * activeTicket prerequisites are kept.
     */
    fun clearState() {
        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " clearState", "BUSINESS")
        cancelTimer(timeoutJob)
        cancelTimer(gpsFixJob)
        cancelTimer(beaconFixJob)

        events.feature = null
        events.onboarding = null
        events.permission = null
        events.newTicket = null
        stateHolder.startEvent = null
        stateHolder.gpsFixEvent = null
        stateHolder.beaconFixEvent = null
        setUiState(state = IdleState)
    }

    fun handleEvent(event: ComposeHelpers) {
        AppLog.log(4, "BUSINESS", CheckInTransportPresenter::class.java.simpleName + " handleEvent: " + event)

        when (event) {
            is StartCheckInEvent -> {
                // A start while a transport result is on screen keeps that result visible instead
                // of switching back to loading.
                if (uiStateFlow.current() !is TransportResultState) {
                    setUiState(state = LoadingState(LoadingStep.PREPARING))
                }

                // startEvent is set to ScanStartedEvent in both branches, so evaluateLocationFix
                // treats an explicit start and a scan start alike.
                stateHolder.startEvent = ScanStartedEvent
                evaluateLocationFix()
            }
            is ScanStartedEvent -> {
                stateHolder.startEvent = ScanStartedEvent
                evaluateLocationFix()
            }
            is GpsFixEvent -> {
                stateHolder.gpsFixEvent = event
                // Because the GPS timer restarts with every fix, it only expires once
                // locationTimeoutSeconds pass with no further GpsFixEvent.
                startGpsFixTimer()
                evaluateLocationFix()
            }
            is BeaconFixEvent -> {
                stateHolder.beaconFixEvent = event
                startBeaconFixTimer()
                evaluateLocationFix()
            }
            is GpsFixLostEvent -> stateHolder.gpsFixEvent = null
            is BeaconFixLostEvent -> stateHolder.beaconFixEvent = null
            is ScanFailedEvent -> {
                // Scan failure shows its state and arms the 5 s error timer in the general slot.
                setUiState(state = ScanFailedState)
                startErrorTimeoutTimer()
            }
            is FetchByLocationEvent -> {
                val locationFix = event.locationFix
                val delivery = event.ticket

                // The step advances only from a loading state; a refresh while a result is shown
                // leaves the screen unchanged.
                if (uiStateFlow.current() is LoadingState) {
                    setUiState(state = LoadingState(LoadingStep.FETCHING_TRANSPORT_TYPES))
                }

                // The fetch runs asynchronously in this presenter's scope, and handleEvent returns
                // at once.
                CoroutineLauncher2.launch(
                    ScopeProvider.of(this), null, null,
                    FetchTransportTypesAction(locationFix, delivery, this, null), 3
                )
            }
            is FetchByBeaconEvent -> {
                CoroutineLauncher2.launch(
                    ScopeProvider.of(this), null, null,
                    FetchNearestStopAction(event.beaconFix, event.ticket, this, null), 3
                )
            }
            is LocationTransportResponseEvent -> {
                AppLog.log(
                    4, "BUSINESS",
                    CheckInTransportPresenter::class.java.simpleName + " handleResponseEvent. hasValidResult=" + hasFreshLocation()
                )
                val result = event.result
                val error = result.middlewareError

                // Network error
                if (error != null) {
                    AppLog.log(
                        4, "BUSINESS",
                        CheckInTransportPresenter::class.java.simpleName + " Network problem trying to get transport types !"
                    )
                    // Errors are shown only when no fresh GPS-based result is displayed, so a
                    // still-valid result is not replaced. A 502 maps to BadGatewayEvent, and any
                    // other status maps to TransportErrorEvent with the message or "Error".
                    if (!hasFreshLocation() && error.status == 502) {
                        handleEvent(event = BadGatewayEvent)
                    } else if (!hasFreshLocation()) {
                        handleEvent(event = TransportErrorEvent(error.message ?: "Error"))
                    }
                    return
                }

                // Has result
                val data = result.data as CheckInTransportResponse?
                if (!data?.categories.isNullOrEmpty()) {
                    AppLog.log(
                        4, "BUSINESS",
                        CheckInTransportPresenter::class.java.simpleName + " Nearest stops returned from backend!"
                    )
                    // categories was just checked as non-empty, so data is non-null here;
                    // re-dispatching lets LocationTransportResultEvent alone set the state and the
                    // result timer.
                    val response = result.data as CheckInTransportResponse
                    handleEvent(event = LocationTransportResultEvent(response, event.locationFix))
                    return
                }

                // Missing data
                AppLog.log(
                    4, "BUSINESS",
                    CheckInTransportPresenter::class.java.simpleName + " No transport types returned from backend!"
                )
                // A null or empty category list is likewise reported only when no fresh result is
                // shown.
                if (!hasFreshLocation()) {
                    handleEvent(event = NoTransportTypesEvent)
                }
            }
            is BeaconTransportResponseEvent -> {
                // Same handling as the location response, except that a successful response is
                // wrapped in BeaconTransportResultEvent.
                AppLog.log(
                    4, "BUSINESS",
                    CheckInTransportPresenter::class.java.simpleName + " handleResponseEvent. hasValidResult=" + hasFreshLocation()
                )
                val result = event.result
                val error = result.middlewareError

                // Network error
                if (error != null) {
                    AppLog.log(
                        4, "BUSINESS",
                        CheckInTransportPresenter::class.java.simpleName + " Network problem trying to get transport types !"
                    )
                    if (!hasFreshLocation() && error.status == 502) {
                        handleEvent(event = BadGatewayEvent)
                    } else if (!hasFreshLocation()) {
                        handleEvent(event = TransportErrorEvent(error.message ?: "Error"))
                    }
                    return
                }

                // Has result
                val data = result.data as CheckInTransportResponse?
                if (!data?.categories.isNullOrEmpty()) {
                    AppLog.log(
                        4, "BUSINESS",
                        CheckInTransportPresenter::class.java.simpleName + " Nearest stops returned from backend!"
                    )
                    val response = result.data as CheckInTransportResponse
                    handleEvent(event = BeaconTransportResultEvent(response, event.beaconFix))
                    return
                }

                // Missing data
                AppLog.log(
                    4, "BUSINESS",
                    CheckInTransportPresenter::class.java.simpleName + " No transport types returned from backend!"
                )
                if (!hasFreshLocation()) {
                    handleEvent(event = NoTransportTypesEvent)
                }
            }
            is LocationTransportResultEvent -> {
                val response = event.response
                val locationFix = event.locationFix
                // The state records the GPS fix, which hasFreshLocation later checks to decide
                // whether errors may replace this result.
                setUiState(state = TransportResultState(response, locationFix, null))
                // The result timer uses the general slot, replacing any awaiting-location or error
                // timer.
                startResultTimer()
            }
            is BeaconTransportResultEvent -> {
                val response = event.response
                val beaconFix = event.beaconFix
                // A beacon result stores no locationFix, so hasFreshLocation falls back to
                // isGpsFresh(null) for it.
                setUiState(state = TransportResultState(response, null, beaconFix))
                startResultTimer()
            }
            is NoTransportTypesEvent -> {
                setUiState(state = NoTransportTypesState)
                startErrorTimeoutTimer()
            }
            is TransportErrorEvent -> {
                setUiState(state = TransportErrorState(event.message))
                startErrorTimeoutTimer()
            }
            is BadGatewayEvent -> {
                setUiState(state = BadGatewayState)
                startErrorTimeoutTimer()
            }
        }
    }

    /**
     * Maps prerequisite events to a UI state by priority. When all are met, check-in starts;
     * otherwise the account, new ticket and active ticket are tested, then feature-gated
     * restrictions, consent, permissions and onboarding, and the first match wins.
     */
    fun handlePreEvent(event: PreEvent) {
        AppLog.log(4, "BUSINESS", CheckInTransportPresenter::class.java.simpleName + " handlePreEvent: " + event)
        val simpleName = CheckInTransportPresenter::class.java.simpleName
        val hasAllPreRequirements = events.hasAllPreRequirements()
        val hasFeatureEnabled = (events.feature as FeaturePreEvent?)?.value == true
        val hasReadyDelivery = events.hasReadyDelivery()
        val hasOnboardingShown = (events.onboarding as OnboardingPreEvent?)?.value == true
        val hasPermissions = (events.permission as PermissionPreEvent?)?.value == true
        // The log text is built from the same flags, and trimIndent strips the embedded
        // indentation.
        val builder = StringBuilder("\n            ")
        builder.append(simpleName)
        builder.append(" handlePrerequirementEvent.\n            events.hasAllPreRequirements() = ")
        builder.append(hasAllPreRequirements)
        builder.append("\n            hasFeatureEnabled = ")
        LogHelper.appendFlags(builder, hasFeatureEnabled, "\n            hasReadyDelivery = ", hasReadyDelivery, "\n            hasOnboardingShown = ")
        AppLog.log(
            4, "BUSINESS",
            builder.append(hasOnboardingShown).append("\n            hasPermissions = ").append(hasPermissions).append("\n        ")
                .toString().trimIndent()
        )

        if (events.hasAllPreRequirements()) {
            LogHelper.logFor(4, CheckInTransportPresenter::class.java, " hasAllPreRequirements", "BUSINESS")
            handleEvent(event = StartCheckInEvent)
            return
        }

        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " doesn't have all PreRequirements", "BUSINESS")
        // Check-in is halted and startEvent is cleared, so later fixes only reach
        // startGpsFixTimer, which launches nothing while prerequisites are missing.
        cancelTimer(timeoutJob)
        cancelTimer(gpsFixJob)
        stateHolder.startEvent = null

        // A consent event that has not arrived counts as NOT_LOADED, a ConsentMissing value, so an
        // enabled feature with no restriction then shows ConsentMissingState(NOT_LOADED).
        val consentEvent = events.consent as ConsentPreEvent?
        val consentState = if (consentEvent != null) consentEvent.state else ConsentMissing.NOT_LOADED

        // Only an explicit false account value blocks; a missing account event falls through to
        // the later checks.
        val account = events.account as AccountPreEvent?
        if (account != null && !account.value) {
            // With this feature flag off, a missing account just shows IdleState.
            if (FeatureFlag.isEnabled("FEATURE_SWIPE_ENABLED")) {
                setUiState(state = AccountRequiredState)
                return
            }
            setUiState(state = IdleState)
            return
        }

        val newTicket = (events.newTicket as NewTicketPreEvent?)?.ticket
        if (newTicket != null) {
            // A new ticket wins over any active ticket: a pending one shows TicketPendingState,
            // and any other status shows its problems.
            if (newTicket.status == TicketStatus.PENDING) {
                setUiState(state = TicketPendingState)
                return
            }
            setUiState(state = NewTicketState(newTicket.problems()))
            return
        }

        val activeTicketEvent = events.activeTicket as ActiveTicketPreEvent?
        if (activeTicketEvent != null) {
            val activeTicket = activeTicketEvent.ticket
            // A null ticket, or a status outside this list, falls through to the feature checks.
            val hasKnownStatus = if (activeTicket == null) {
                false
            } else {
                listOf(
                    TicketStatus.INITIALIZED,
                    TicketStatus.PENDING,
                    TicketStatus.EXPIRED,
                    TicketStatus.PROCESSING_CHECK_OUT,
                    TicketStatus.PROCESSING_CHECK_OUT_ERROR,
                    TicketStatus.PROCESSING_FORCED_CHECK_OUT
                ).contains(activeTicket.status)
            }

            if (hasKnownStatus) {
                // Neither value can be null here, because hasKnownStatus is false for a null
                // ticket.
                val ticket = (events.activeTicket as ActiveTicketPreEvent?)!!.ticket!!
                // Branches on the enum's ordinal position, so reordering TicketStatus entries
                // changes which state each status maps to; any ordinal not handled here logs a
                // warning and shows IdleState.
                when (ticket.status.ordinal) {
                    2 -> setUiState(state = TicketProblemsState(ticket.problems()))
                    3 -> setUiState(state = TicketInProgressState)
                    4 -> setUiState(state = TicketErrorState)
                    6, 7, 8 -> setUiState(state = TicketClosedState())
                    else -> {
                        AppLog.log(
                            5, "STATE",
                            CheckInTransportPresenter::class.java.simpleName + " Unknown state in pre event. Delivery status: " + ticket.status
                        )
                        setUiState(state = IdleState)
                    }
                }
                return
            }
        }

        // The remaining checks apply only when the feature prerequisite is true; a false or
        // missing one ends in IdleState.
        val feature = events.feature as FeaturePreEvent?
        if (feature != null && feature.value) {
            val deviceRestriction = events.deviceRestriction as DeviceRestrictionPreEvent?
            if (deviceRestriction != null && deviceRestriction.value) {
                setUiState(state = DeviceRestrictedState)
                return
            }
            val serviceRestriction = events.serviceRestriction as ServiceRestrictionPreEvent?
            if (serviceRestriction != null && serviceRestriction.value) {
                setUiState(state = ServiceRestrictedState)
                return
            }
            if (consentState is ConsentMissing) {
                setUiState(state = ConsentMissingState(consentState))
                return
            }
            // Once onboarding has been shown, only an explicit false permission blocks; otherwise
            // no state fits, which is logged before showing IdleState.
            val onboarding = events.onboarding as OnboardingPreEvent?
            if (onboarding != null && onboarding.value) {
                val permission = events.permission as PermissionPreEvent?
                if (permission != null && !permission.value) {
                    setUiState(state = PermissionsMissingState)
                    return
                }
                val status = (events.activeTicket as ActiveTicketPreEvent?)?.ticket?.status
                val permissionGranted = (events.permission as PermissionPreEvent?)?.value
                AppLog.log(
                    5, "STATE",
                    CheckInTransportPresenter::class.java.simpleName + " Unknown state in pre event. Delivery status: " + status + ". Has permissions: " + permissionGranted
                )
                setUiState(state = IdleState)
                return
            }
            // Haven't seen onboarding yet
            setUiState(state = OnboardingRequiredState)
            return
        }
        setUiState(state = IdleState)
    }

    /**
     * True only for a TransportResultState whose locationFix passes isGpsFresh; the response
     * handlers use this to keep such a result on screen instead of an error.
     */
    fun hasFreshLocation(): Boolean {
        val state = uiStateFlow.current()
        return state is TransportResultState && isGpsFresh(state.locationFix)
    }

    fun startErrorTimeoutTimer() {
        AppLog.log(4, "BUSINESS", CheckInTransportPresenter::class.java.simpleName + " startErrorTimeoutTimer")
        // Type 3 selects the general slot, and each timer passes its own TimeoutTask code: 0 here,
        // 1 for GPS, 4 for beacon, 3 for result and 2 for awaiting location.
        scheduleTimer(5000L, TimeoutTask(this, 0), 3)
    }

    fun startGpsFixTimer() {
        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " startGpsFixTimeoutTimer", "BUSINESS")
        // Type 2 has bit 1 clear, which selects gpsFixJob; a 30 s locationTimeoutSeconds gives a
        // 30,000 ms delay.
        scheduleTimer(SwipeCiConfig.locationTimeoutSeconds * 1000L, TimeoutTask(this, 1), 2)
    }

    private fun startBeaconFixTimer() {
        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " startBeaconFixTimeoutTimer", "BUSINESS")
        // Type 1 has bit 2 clear and bit 1 set, which selects beaconFixJob.
        scheduleTimer(SwipeCiConfig.locationTimeoutSeconds * 1000L, TimeoutTask(this, 4), 1)
    }

    fun startResultTimer() {
        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " startResultTimeoutTimer", "BUSINESS")
        scheduleTimer(SwipeCiConfig.resultTimeoutSeconds * 1000L, TimeoutTask(this, 3), 3)
    }

    fun setUiState(state: CheckInUiState) {
        AppLog.log(4, "BUSINESS", CheckInTransportPresenter::class.java.simpleName + " updateUiState: " + state)
        uiStateFlow.update(state)
    }

    /**
     * Without a start event, only the GPS timer is restarted. With a stored GPS or beacon fix, a
     * fetch is dispatched only if the active ticket's timestamp is at most 300 s old; a null
     * timestamp becomes OffsetDateTime.MIN and never qualifies. If no ticket qualifies, nothing
     * happens and the fix stays stored for the next evaluation, and with no fix at all the
     * awaiting-location timer starts.
     */
    fun evaluateLocationFix() {
        val current = stateHolder

        if (current.startEvent == null) {
            startGpsFixTimer()
            return
        }

        val hasGpsFix = (current.gpsFixEvent as GpsFixEvent?)?.locationFix
        val hasBeacon = (current.beaconFixEvent as BeaconFixEvent?)?.beaconFix

        if (hasGpsFix != null || hasBeacon != null) {
            val activeTicket = events.activeTicket as ActiveTicketPreEvent?
            activeTicket?.ticket?.let { delivery ->
                val timestamp = delivery.timestamp ?: OffsetDateTime.MIN
                // Only tickets updated within the last five minutes are used
                if (timestamp >= OffsetDateTime.now().minusSeconds(300L)) {
                    cancelTimer(timeoutJob)
                    // The slots are cleared before dispatching, so another fetch needs a new start
                    // event and a new fix.
                    current.gpsFixEvent = null
                    current.beaconFixEvent = null
                    current.startEvent = null

                    // A beacon fix takes precedence when both are stored; hasGpsFix is non-null in
                    // the else branch because at least one fix exists.
                    if (hasBeacon != null) {
                        handleEvent(event = FetchByBeaconEvent(hasBeacon, delivery))
                    } else {
                        handleEvent(event = FetchByLocationEvent(hasGpsFix!!, delivery))
                    }
                }
            }
        } else {
            startAwaitingLocationTimer()
        }
    }

    /**
     * Uses the general slot, so it replaces any pending error or result timer; the loading step
     * changes only when a loading state is already shown.
     */
    private fun startAwaitingLocationTimer() {
        LogHelper.logFor(4, CheckInTransportPresenter::class.java, " startAwaitingLocationFixTimeoutTimer", "BUSINESS")
        scheduleTimer(SwipeCiConfig.locationTimeoutSeconds * 1000L, TimeoutTask(this, 2), 3)

        if (uiStateFlow.current() is LoadingState) {
            setUiState(state = LoadingState(LoadingStep.AWAITING_LOCATION))
        }
    }
}
