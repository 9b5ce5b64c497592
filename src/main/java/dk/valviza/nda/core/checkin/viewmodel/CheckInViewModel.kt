/*
 * Drives a swipe check-in/check-out flow, keeping its state in Compose state holders that the UI
 * reads and in LiveData results that report each server call. initCheckInData stores the transport
 * search, category and check-in location, works out the passenger type from the profile birthday,
 * picks or asks for a transport and starts the session timeout. fetchPaymentMethods picks a
 * payment method, and then checkIn, checkInChange and checkOut call SwipeRepo and save the
 * returned delivery in the database in a transaction. initDelivery must come first, since all
 * three calls parse the delivery's checkInId as a UUID. setCurrentLocation feeds the expiring
 * current location used by check-out, transport change and the speed check.
 */
package dk.valviza.nda.core.checkin.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine
import dk.valviza.nda.core.checkin.trackingservice.TrackingWorker
import dk.valviza.nda.core.extension.sha256 as toSha256Hash
import dk.valviza.nda.core.extension.order.key
import dk.valviza.nda.core.extension.order.mapToPaymentChoice
import dk.valviza.nda.core.extension.order.toCheckInDelivery
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SwipeRepo
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.CheckInChangeResponse
import dk.valviza.nda.repo.model.order.CheckInEndResponse
import dk.valviza.nda.repo.model.order.CheckInStartResponse
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem
import dk.valviza.nda.repo.model.order.ProductSummary
import dk.valviza.nda.repo.model.order.TransportCategory
import dk.valviza.nda.repo.model.order.TransportOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneOffset
import java.util.UUID

/**
 * Check-in flow screen's view model. Check in settings are contained here and kept across flow activity instances creation/destruction.
 * Holds the selected transport details for check-in.
 * Perform check-in, check-out and change transport type operations.
 * Check data validity and encapsulates other necessary checks.
 * Handles UI dialogs visibility.
 * Disable the swipe behavior temporarily when needed.
 */
class CheckInViewModel : ViewModel() {

    /**
     * When true, an expired session timeout re-arms itself after 5 s instead of showing the
     * timeout dialog.
     */
    private var _isActivityLaunched = false
    private val swipeRepo: SwipeRepo = RepoManager.getInstance().swipeRepo
    private val orderRepo = RepoManager.getInstance().orderRepo
    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private val database: AppDatabase = RepoManager.getInstance().database
    /**
     * True while a check-in, change or check-out request is running; cleared by
     * updateCheckInDelivery on success or directly on failure.
     */
    private val _initializing = mutableStateOf(false)
    /**
     * Each result holder receives null when the call's preconditions fail and no request is sent,
     * otherwise the repo result whether or not it carries data.
     */
    private val _checkInState = MutableLiveData<MiddlewareResult<*>?>()
    private val _checkOutState = MutableLiveData<MiddlewareResult<*>?>()
    private val _changeTransportState = MutableLiveData<MiddlewareResult<*>?>()
    /**
     * Only the session timer's expiry sets this to true, when no offered transport matches and no
     * other condition re-arms the timer.
     */
    private val _sessionTimeoutDialog = mutableStateOf(false)
    private val _errorTitle = mutableStateOf<String?>(null)
    private val _errorMessage = mutableStateOf<String?>(null)
    private val _passengerTypeDialog = mutableStateOf(false)
    private val _missingPaymentMethodDialog = mutableStateOf(false)
    private val _delivery = mutableStateOf<CheckInDelivery?>(null)
    private val _productSummary = mutableStateOf<ProductSummary?>(null)
    private val _passengerType = mutableStateOf<PassengerRequest.Type?>(null)
    private val _transportSearchId = mutableStateOf<UUID?>(null)
    private val _category = mutableStateOf<TransportCategory?>(null)
    /**
     * Position sent with check-in; set by initCheckInData and refreshed when validateTransports
     * finds the selected transport again.
     */
    private val _checkinLocation = mutableStateOf<LocationFix?>(null)
    /**
     * Latest location from setCurrentLocation; nulled by the location timeout, which blocks
     * checkOut and lets the speed check pass.
     */
    private val _currentLocation = mutableStateOf<LocationFix?>(null)
    private val _selectedTransport = mutableStateOf<TransportOption?>(null)
    /**
     * True only when the last payment listing returned no data; read through
     * getRetryFetchPayments.
     */
    private val _paymentsFetchError = mutableStateOf(false)
    /**
     * Null until fetched, then the enabled methods or an empty list after a failed fetch.
     */
    private val _paymentMethods = mutableStateOf<List<PaymentMethodItem>?>(null)
    private val _selectedPaymentMethod = mutableStateOf<PaymentMethodItem?>(null)
    /**
     * Set true after a failed or rejected check-in/out; it is exposed as MutableState so the UI
     * can clear it.
     */
    private val _resetSwipe = mutableStateOf(false)
    private val _enableSwipe = mutableStateOf(true)
    /**
     * At most one session timer is tracked; it is cancelled before re-arming and after a
     * successful check-in.
     */
    private var sessionTimeoutTimer: Job? = null
    /**
     * These three flags are handed out as MutableState, so the UI can also write them directly,
     * bypassing the show* guards.
     */
    private val _showTransportSelector = mutableStateOf(false)
    private val _showTransportTypeSelector = mutableStateOf(false)
    private val _showPaymentMethodSelector = mutableStateOf(false)

    // indicates if swipe should behave normally
    fun getEnableSwipe(): Boolean {
        return _enableSwipe.value
    }

    // indicates whether CI/CO is in progress
    fun getInitializing(): Boolean {
        return _initializing.value
    }

    // indicates if the missing payment method dialog is visible
    fun getMissingPaymentMethodDialog(): Boolean {
        return _missingPaymentMethodDialog.value
    }

    // accessor for the current selected transport type
    fun getCategory(): TransportCategory? {
        return _category.value
    }

    fun setCategory(category: TransportCategory) {
        _category.value = category
    }

    // accessor for the current check-in/check-out delivery
    fun getDelivery(): CheckInDelivery? {
        return _delivery.value
    }

    // accessor for the latest result from check-in action
    fun getCheckInState(): LiveData<MiddlewareResult<*>?> = _checkInState

    // accessor for the latest result from check-out action
    fun getCheckOutState(): LiveData<MiddlewareResult<*>?> = _checkOutState

    // indicates whether the session timeout dialog is visible
    fun getSessionTimeoutDialog(): Boolean {
        return _sessionTimeoutDialog.value
    }

    fun getCheckinLocationFix(): LocationFix? {
        return _checkinLocation.value
    }

    fun getCurrentLocationFix(): LocationFix? {
        return _currentLocation.value
    }

    // accessor for the detected passenger type
    fun getPassengerType(): String {
        // Uses a count of 1 for the localized name; returns "-" when no type was detected, e.g.
        // the profile has no birthday.
        val passengerType = _passengerType.value?.let {
            PassengerLocalizationMapper.getLocalizedPassengerName(it, 1)
        } ?: "-"
        return passengerType
    }

    fun getProductSummary(): ProductSummary? {
        return _productSummary.value
    }

    fun getTransportSearchId(): UUID? {
        return _transportSearchId.value
    }

    fun getErrorTitle(): String? {
        return _errorTitle.value
    }

    fun getErrorMessage(): String? {
        return _errorMessage.value
    }

    // indicates if the missing passenger type dialog is visible
    fun getPassengerTypeDialog(): Boolean {
        return _passengerTypeDialog.value
    }

    // indicates if the transport selection dialog is visible
    fun getShowTransportSelector(): MutableState<Boolean> {
        return _showTransportSelector
    }

    // indicates if the transport types type selection dialog is visible
    fun getShowTransportTypeSelector(): MutableState<Boolean> {
        return _showTransportTypeSelector
    }

    // indicates if the payment method selection dialog is visible
    fun getShowPaymentMethodSelector(): MutableState<Boolean> {
        return _showPaymentMethodSelector
    }

    // accessor for the current selected transport option
    fun getSelectedTransport(): TransportOption? {
        return _selectedTransport.value
    }

    /**
     * Mirrors the payments fetch error flag so the UI can offer a retry.
     */
    fun getRetryFetchPayments(): Boolean {
        return _paymentsFetchError.value
    }

    // accessor for the current payment methods
    fun getPaymentMethods(): List<PaymentMethodItem>? {
        return _paymentMethods.value
    }

    // accessor for the transport change result
    fun getChangeTransportState(): LiveData<MiddlewareResult<*>?> = _changeTransportState

    // accessor for the current selected payment method
    fun getSelectedPaymentMethod(): PaymentMethodItem? {
        return _selectedPaymentMethod.value
    }

    // select the payment method that user prefers: this method handles the user's saved choice if any or simply provide the first one
    private fun findPreferredPaymentMethod(
        paymentMethods: List<PaymentMethodItem>,
        context: Context
    ): PaymentMethodItem {
        // The store holds a SHA-256 hash of the preferred method's key, so each candidate key is
        // hashed and compared; items with a null key never match. Falls back to the first item, so
        // the list must not be empty or first() throws; fetchPaymentMethods only calls this with a
        // non-empty list.
        val persistedPreferencesStore = PersistedPreferencesStore(context)
        val preferredPaymentMethodHashKey = persistedPreferencesStore.getSwipePreferredPaymentMethod()

        return paymentMethods.firstOrNull { methodItem ->
            methodItem.key?.toSha256Hash() == preferredPaymentMethodHashKey
        } ?: paymentMethods.first()
    }

    /**
     * A category with no option list carries a single transportOption that is selected directly;
     * one option is selected too; two or more open the selector and leave the current selection
     * unchanged.
     */
    private fun handleCategory(category: TransportCategory) {
        when(category.transportOptions.size) {
            0 -> _selectedTransport.value = category.transportOption
            1 -> _selectedTransport.value = category.transportOptions[0]
            else -> _showTransportSelector.value = true
        }
    }

    /**
     * Each call launches its own re-enable coroutine without cancelling earlier ones. For example,
     * calls at 0 ms and 3000 ms, both for 5000 ms, re-enable swipe at 5000 ms, when the first
     * delay ends.
     */
    private fun disableSwipe(millis: Long) {
        _enableSwipe.value = false
        viewModelScope.launch {
            delay(millis)
            _enableSwipe.value = true
        }
    }

    /**
     * Age is counted in whole completed years via Period, so someone one day short of their 25th
     * birthday has 24 years and maps to YOUNG. Every age under 18 maps to CHILD_12_15, and a
     * missing profile or birthday leaves the type null.
     */
    private fun initPassengerType() {
        val birthday = AuthStateManager.userProfile?.birthday
        val detectedPassengerType = birthday?.let {
            val now = LocalDate.now()
            val age = Period.between(it, now)
            val years = age.years
            when {
                years >= 65 -> PassengerRequest.Type.ADULT_OVER_65
                years >= 25 -> PassengerRequest.Type.ADULT
                years >= 18 -> PassengerRequest.Type.YOUNG
                else -> PassengerRequest.Type.CHILD_12_15
            }
        }

        _passengerType.value = detectedPassengerType
    }

    fun setTransportSearch(transportSearchId: UUID) {
        _transportSearchId.value = transportSearchId
    }

    /**
     * Read only when the session timer expires, to postpone the timeout dialog.
     */
    fun setActivityLaunched(isActivityLaunched: Boolean) {
        _isActivityLaunched = isActivityLaunched
    }

    fun setMissingPaymentMethodDialog(value: Boolean) {
        _missingPaymentMethodDialog.value = value
    }

    fun setPassengerTypeDialog(value: Boolean) {
        _passengerTypeDialog.value = value
    }

    /**
     * The title defaults to null, so passing only a message also clears any earlier title.
     */
    fun setErrorMessage(title: String? = null, message: String?) {
        _errorTitle.value = title
        _errorMessage.value = message
    }

    fun resetSwipe() {
        _resetSwipe.value = true
    }

    fun getResetSwipe(): MutableState<Boolean> {
        return _resetSwipe
    }

    /**
     * Every new location restarts the expiry timer, so the location stays usable only while
     * updates arrive more often than SWIPE_CO_POSITIONFIX_MAX_AGE_SECONDS.
     */
    fun setCurrentLocation(location: LocationFix) {
        _currentLocation.value = location
        startLocationTimeoutTimer()
    }

    /**
     * Must be called before checkIn, checkInChange or checkOut, which all need this delivery's
     * checkInId.
     */
    fun initDelivery(delivery: CheckInDelivery) {
        _delivery.value = delivery
    }

    // store the check-in data and start the session timeout timer
    fun initCheckInData(
        transportSearchId: UUID,
        category: TransportCategory,
        location: LocationFix
    ) {
        // The timeout is read in seconds from remote config and scaled to milliseconds, so a value
        // of 120 arms a 120000 ms timer.
        updateCheckInData(transportSearchId, category, location)
        initPassengerType()
        handleCategory(category)
        startSessionTimeoutTimer(NdaApplication.getInstance().remoteConfigManager.getLong("SWIPE_CI_SESSION_TIMEOUT_SECONDS") * 1000L)
    }

    // update the delivery object and optionally its status
    private fun updateCheckInDelivery(delivery: CheckInDelivery, status: CheckInDelivery.Status? = null) {
        // A non-null status is written into the passed delivery object itself before it is
        // published.
        status?.let {
            delivery.status = it
        }
        _delivery.value = delivery
        // Every successful server call ends the in-progress state here.
        _initializing.value = false
    }

    private fun updateCheckInData(
        transportSearchId: UUID,
        category: TransportCategory,
        checkinLocationFix: LocationFix
    ) {
        _transportSearchId.value = transportSearchId
        _category.value = category
        _checkinLocation.value = checkinLocationFix
    }

    fun performCheckoutValidation() : Boolean {
        val delivery = getDelivery()
        // at this point the transport list can't be empty
        val transportType = delivery?.transports?.last()?.icon ?: ""
        val currentLimitKmH = NdaApplication.getInstance().remoteConfigManager.getCheckoutSpeedLimit(transportType)
        // Android reports speed in m/s; multiplying by 3600 and dividing by 1000 gives km/h,
        // truncated by toInt, so 10 m/s becomes 36 km/h.
        val currentSpeedKmH = getCurrentLocationFix()?.location?.let { location ->
            (location.speed * 60f * 60f / 1000f).toInt()
        }
        // Check-out is allowed with no current location or when the speed does not exceed the
        // transport's limit; a limit of 20 km/h against 36 km/h blocks it and logs the event.
        val isSpeedEnoughForCO = currentSpeedKmH == null || currentLimitKmH >= currentSpeedKmH
        if(!isSpeedEnoughForCO) {
            // The logged speed is null when the location carries no speed, giving an action value
            // of SPEED_null.
            val currentSpeedMS = getCurrentLocationFix()?.location?.let {
                if(it.hasSpeed()) {
                    it.speed
                } else {
                    null
                }
            }
            Logger.logEventAction(
                Logger.Screen.SWIPE_ACTIVE_CHECKIN,
                Logger.Source.SWIPE_CHECKOUT_PREVENTED,
                Logger.ActionType.SYSTEM,
                "SPEED_$currentSpeedMS",
                "TRANSPORT_${transportType.uppercase()}"
            )
        }

        return isSpeedEnoughForCO
    }

    fun selectTransport(transport: TransportOption) {
        _selectedTransport.value = transport
    }

    fun selectPaymentMethod(method: PaymentMethodItem) {
        _selectedPaymentMethod.value = method
    }

    /**
     * On expiry it fetches the transports for the current position. If the selected transport is
     * still offered, the full timeout is re-armed; otherwise a visible missing-payment dialog or a
     * launched activity delays the decision by 5 s. Only when neither applies is the timeout
     * dialog shown.
     */
    private fun startSessionTimeoutTimer(millis: Long) {
        Logger.logInfo("BUSINESS", this::class.java.simpleName + " startCiSessionTimeoutTimer")
        sessionTimeoutTimer?.cancel()
        sessionTimeoutTimer = viewModelScope.launch {
            delay(millis)

            Logger.logInfo("BUSINESS", this::class.java.simpleName + " startCiSessionTimeoutTimer timeout")
            var forceRestart = false
            // With no current location, or one that gives no position, forceRestart stays false
            // and the fallback branches decide.
            getCurrentLocationFix()?.let { location ->
                location.toPosition()?.let { position ->
                    val transportsRepoResult = swipeRepo.fetchTransportTypes(
                        position,
                        UUID.fromString(getDelivery()!!.checkInId),
                        OffsetDateTime.ofInstant(
                            NdaApplication.getInstance().appDateTime.getNow(),
                            ZoneOffset.UTC
                        )
                    )
                    // Null when the repo result carries no data, e.g. a failed request, which also
                    // leaves forceRestart false.
                    val transportResult = transportsRepoResult.data as CheckInTransportResponse?

                    transportResult?.let {
                        forceRestart = validateTransports(it, location)
                    }
                }
            }

            if(forceRestart) {
                startSessionTimeoutTimer(NdaApplication.getInstance().remoteConfigManager.getLong("SWIPE_CI_SESSION_TIMEOUT_SECONDS") * 1000L)
            }
            else if(getMissingPaymentMethodDialog() || _isActivityLaunched) {
                startSessionTimeoutTimer(5000L)
            } else {
                _sessionTimeoutDialog.value = true
            }
        }
    }

    // re-select the current transport if it is still among the fetched transports
    private fun validateTransports(result: CheckInTransportResponse, location: LocationFix): Boolean {
        // Matches by displayOption.fullName, checking a category's single transportOption when its
        // option list is empty and each listed option otherwise. The first match wins and replaces
        // the search id, category and check-in location with the fresh values, so a later checkIn
        // sends the new transportSearchId and position. Returns false when nothing is selected or
        // nothing matches.
        val currentSelectedTransportDisplayName = getSelectedTransport()?.displayOption?.fullName
        if(currentSelectedTransportDisplayName != null) {
            for (category in result.categories) {
                if (category.transportOptions.isEmpty()) {
                    if (currentSelectedTransportDisplayName == category.transportOption.displayOption.fullName) {
                        updateCheckInData(
                            result.transportSearchId,
                            category,
                            location
                        )
                        selectTransport(category.transportOption)

                        return true
                    }
                } else {
                    for (transportOption in category.transportOptions) {
                        if (currentSelectedTransportDisplayName == transportOption.displayOption.fullName) {
                            updateCheckInData(
                                result.transportSearchId,
                                category,
                                location
                            )
                            selectTransport(transportOption)

                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Only enabled methods are kept. An empty enabled list is not treated as an error and keeps
     * any earlier selection, while missing response data gives an empty list and sets the error
     * flag.
     */
    fun fetchPaymentMethods(context: Context) {
        viewModelScope.launch {
            val paymentListRepoResult = swipeRepo.listPaymentMethods()
            val paymentListResult = (paymentListRepoResult.data as ListPaymentMethodsResponse?)

            paymentListResult?.paymentMethods?.filter { it.enabled }?.let { enabledMethods ->
                _paymentMethods.value = enabledMethods
                val preferredPaymentMethod = enabledMethods.takeIf { it.isNotEmpty() }?.let { findPreferredPaymentMethod(it, context) }
                preferredPaymentMethod?.let {
                    selectPaymentMethod(it)
                }
                _paymentsFetchError.value = false
            } ?: run {
                _paymentMethods.value = emptyList()
                _paymentsFetchError.value = true
            }
        }
    }

    /**
     * The timer re-arms on every location update; it fires only after
     * SWIPE_CO_POSITIONFIX_MAX_AGE_SECONDS pass without one.
     */
    private fun startLocationTimeoutTimer() {
        Logger.logInfo("BUSINESS", this::class.java.simpleName + " startLocationTimeoutTimer")
        locationTimeoutTimer?.cancel()
        locationTimeoutTimer = viewModelScope.launch {
            delay(NdaApplication.getInstance().remoteConfigManager.getLong("SWIPE_CO_POSITIONFIX_MAX_AGE_SECONDS") * 1000L)

            Logger.logInfo("BUSINESS", this::class.java.simpleName + " startLocationTimeoutTimer timeout")
            // location has to be flagged as timed out, since it's too old (according to max age)
            _currentLocation.value = null
        }
    }

    private var locationTimeoutTimer: Job? = null

    /**
     * Every precondition must hold, otherwise no request is sent, null is posted and the swipe is
     * reset. The position comes from the check-in location, not the current one.
     */
    fun checkIn() {
        Logger.logInfo("BUSINESS", this::class.java.simpleName + ".checkIn()")

        val position = getCheckinLocationFix()?.toPosition()
        if(position != null && getDelivery() != null && getTransportSearchId() != null && getSelectedTransport() != null && getCheckinLocationFix() != null && getSelectedPaymentMethod() != null) {
            viewModelScope.launch {
                _initializing.value = true
                val checkInResult = swipeRepo.checkIn(
                    position,
                    UUID.fromString(getDelivery()!!.checkInId),
                    getTransportSearchId()!!,
                    getSelectedTransport()!!.nearbyTransportId,
                    getSelectedPaymentMethod()!!.mapToPaymentChoice(),
                    OffsetDateTime.ofInstant(
                        NdaApplication.getInstance().appDateTime.getNow(),
                        ZoneOffset.UTC
                    )
                )

                // Stays false when the response has no data, which clears the in-progress state
                // and resets the swipe. The result is posted last, so observers see the updated
                // delivery first.
                var handled = false
                (checkInResult.data as CheckInStartResponse?).also {
                    it?.let { ciResult ->
                        Logger.logInfo("STATE", this::class.java.simpleName + " saving C/I delivery in DB")
                        // The database write runs on the IO dispatcher in a transaction, and
                        // execution returns to the main context before state is updated.
                        withContext(Dispatchers.IO) {
                            database.runInTransaction {
                                databaseRepo.saveCheckinDeliveryCurrentDevice(ciResult.delivery)
                            }
                        }

                        updateCheckInDelivery(ciResult.delivery.toCheckInDelivery())
                        // Stops the session timer so the timeout dialog cannot appear after a
                        // successful check-in.
                        sessionTimeoutTimer?.cancel()
                        SwipeStateMachine.handleUserAction(SwipeStateMachine.UserActionEnum.CI)
                        // The tracking service is started only when it is not already running, so
                        // repeated check-ins do not start it twice.
                        if (!CheckInTrackingService.isRunning()) {
                            NdaApplication.getInstance().startCheckInService(
                                "ACTION_START_OR_RESUME_SERVICE"
                            )
                        }
                        handled = true
                    }
                }

                if(!handled) {
                    _initializing.value = false
                    _resetSwipe.value = true
                }

                _checkInState.value = checkInResult
            }
        } else {
            _checkInState.value = null
            _resetSwipe.value = true
        }
    }

    /**
     * The new transport is stored before the request and kept even if the call fails. The position
     * comes from the current location and may be null. Swipe is disabled for 5 s after every
     * outcome, and a failure does not reset the swipe here.
     */
    fun checkInChange(selectedTransport: TransportOption) {
        Logger.logInfo("BUSINESS", this::class.java.simpleName + ".checkInChange()")

        val checkInId = getDelivery()?.let { UUID.fromString(it.checkInId) }
        val transportSearchId = getTransportSearchId()

        if(checkInId != null && transportSearchId != null) {
            viewModelScope.launch {
                _initializing.value = true

                // store temporarily the selected transport
                _selectedTransport.value = selectedTransport

                // perform check-in change
                val changeTransportResult = swipeRepo.checkInChange(
                    checkInId,
                    transportSearchId,
                    selectedTransport.nearbyTransportId,
                    OffsetDateTime.ofInstant(NdaApplication.getInstance().appDateTime.getNow(), ZoneOffset.UTC),
                    getCurrentLocationFix()?.toPosition()
                )

                (changeTransportResult.data as CheckInChangeResponse?)?.let { ciChangeResult ->
                    withContext(Dispatchers.IO) {
                        database.runInTransaction {
                            databaseRepo.saveCheckinDeliveryCurrentDevice(ciChangeResult.delivery)
                        }
                    }

                    updateCheckInDelivery(ciChangeResult.delivery.toCheckInDelivery())
                }

                _initializing.value = false
                _changeTransportState.value = changeTransportResult
                disableSwipe(5000L)
            }
        } else {
            // Without a delivery or a transport search id, null is posted and no request is made.
            _changeTransportState.value = null
            return
        }
    }

    /**
     * Needs an unexpired current location and a delivery, otherwise null is posted and the swipe
     * reset. The whole request and database work runs on the IO dispatcher.
     */
    fun checkOut() {
        Logger.logInfo("BUSINESS", this::class.java.simpleName + ".checkOut()")

        // current position for the check-out
        val currentDeliveryLocationFix = getCurrentLocationFix()?.toPosition()

        if(currentDeliveryLocationFix != null && getDelivery() != null) {
            viewModelScope.launch {
                _initializing.value = true

                withContext(Dispatchers.IO) {
                    // The map keys identify the stored records for deletion, and the values are
                    // uploaded with the check-out.
                    val locationRecordsMap = TrackingWorker.mapLocationRecordsToPosition(databaseRepo.getLocationChanges())
                    val activityRecordMap = TrackingWorker.mapActivityRecordsToActivityChanges(databaseRepo.getActivityChanges())

                    // perform check out
                    val checkOutResult = swipeRepo.checkOut(currentDeliveryLocationFix,
                        UUID.fromString(getDelivery()!!.checkInId),
                        locationRecordsMap.map { it.value }.toMutableList(),
                        activityRecordMap.map { it.value }.toMutableList(),
                        OffsetDateTime.ofInstant(
                            NdaApplication.getInstance().appDateTime.getNow(),
                            ZoneOffset.UTC
                        )
                    )

                    var handled = false
                    (checkOutResult.data as CheckInEndResponse?).also {
                        it?.let { coResponse ->
                            Logger.logInfo("STATE", this::class.java.simpleName + " checkOut. Saving C/O delivery in DB")
                            // Saving the delivery and deleting the uploaded records share one
                            // transaction and run only on success, so a failed check-out keeps the
                            // records for the next attempt.
                            database.runInTransaction {
                                databaseRepo.saveCheckinDeliveryCurrentDevice(coResponse.delivery)
                                // delete the uploaded locations and activities from the local db
                                databaseRepo.deleteLocationChanges(locationRecordsMap.keys.toList())
                                databaseRepo.deleteActivityChanges(activityRecordMap.keys.toList())
                            }

                            // keep the order id of the current delivery
                            val currentDeliveryOrderId = getDelivery()?.orderId
                            val savedDelivery = coResponse.delivery.toCheckInDelivery()
                            savedDelivery.orderId = currentDeliveryOrderId
                            updateCheckInDelivery(savedDelivery, CheckInDelivery.Status.FINALIZED)
                            _productSummary.value = coResponse.productSummary
                            handled = true
                        }
                    }

                    if(!handled) {
                        _initializing.value = false
                        _resetSwipe.value = true
                    }

                    // postValue is used because this runs on the IO dispatcher, unlike checkIn,
                    // which sets its result on the main context.
                    _checkOutState.postValue(checkOutResult)
                }
            }
        } else {
            _checkOutState.value = null
            _resetSwipe.value = true
        }
    }

    /**
     * Does nothing when the category has one option or none. If either selector is already open,
     * the transport selector is closed instead of set, so at most one selector opens through this
     * path.
     */
    fun showTransportSelector(value: Boolean) {
        val numberOfTransports = getCategory()?.transportOptions?.size ?: 0
        if(numberOfTransports > 1) {
            if(!_showTransportSelector.value && !_showPaymentMethodSelector.value) {
                _showTransportSelector.value = value
            } else {
                _showTransportSelector.value = false
            }
        }
    }

    fun showTransportTypeSelector(value: Boolean) {
        _showTransportTypeSelector.value = value
    }

    /**
     * Uses the same exclusivity as the transport selector: if either is open, the payment selector
     * is closed rather than set.
     */
    fun showPaymentMethodSelector(value: Boolean) {
        if(!_showTransportSelector.value && !_showPaymentMethodSelector.value) {
            _showPaymentMethodSelector.value = value
        } else {
            _showPaymentMethodSelector.value = false
        }
    }
}
