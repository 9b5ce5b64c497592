/*
 * Holds the whole state of a ticket purchase flow as Compose state: the search requests, their
 * results, the user's selections, the order draft and the texts shown on screen. initData must run
 * first, because it creates the outbound request (plus a return request in multi-search flows),
 * fills the location, passenger and date texts, loads saved searches and registers observers on
 * the activity. Methods that update texts emit _uiChanges; its observer rebuilds the spoken submit
 * description until results exist, and after that it reruns the search. searchJourneys stores
 * results, records recent searches and starts a session timeout. The two selection states then
 * feed addSeatsReservation and createOrder, which either keeps a draft for payment or completes a
 * free order at once.
 */
package dk.valviza.nda.core.search.viewmodel

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTime
import dk.valviza.nda.core.extension.journey.isSeatRequiredIclynPlus
import dk.valviza.nda.core.extension.journey.getArrivalOrDepartureText
import dk.valviza.nda.core.extension.journey.getCountOfPassengerType
import dk.valviza.nda.core.extension.journey.getTotalPassengerCount
import dk.valviza.nda.core.extension.journey.hasTransportationType
import dk.valviza.nda.core.extension.journey.isJourneySearchPossible
import dk.valviza.nda.core.extension.journey.setDefaultPassenger
import dk.valviza.nda.core.extension.journey.swapOriginDestination
import dk.valviza.nda.core.extension.journey.getLocationFieldText
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest
import dk.valviza.nda.repo.model.order.Passenger

import java.time.Instant
import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketFlowViewModel : ViewModel() {

    /**
     * Holds the single running countdown from the latest successful search. searchJourneys cancels
     * the previous one before starting a new one, so only the newest search can set
     * sessionExpired.
     */
    private var sessionTimeoutTimer: Job? = null

    /* Repos and Managers */
    internal val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo
    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    /* UI Data */
    private val _confirmedDeliveries = mutableStateOf<List<Delivery>?>(null)
    private val _initJourneySearch = mutableStateOf(false)
    private val _initializing = mutableStateOf(false)
    /**
     * The value is always true; only the emission matters, because LiveData notifies its observer
     * on every set or post even when the value does not change.
     */
    private val _uiChanges = MutableLiveData(true)
    private val _updatableJourney = MutableLiveData<JourneySearchWithRelations>()
    /**
     * Each saved search posted to updatableJourney is passed to updateFavorite; initData binds
     * this observer to the activity's lifecycle.
     */
    private val _updatableJourneyObserver =
        Observer<JourneySearchWithRelations> { updateFavorite(it) }

    private val _title = mutableStateOf("")
    private val _errorMessage = mutableStateOf<String?>(null)
    internal val _sessionExpired = mutableStateOf(false)
    private val _searchError = mutableStateOf<String?>(null)
    private val _iclSeatError = mutableStateOf(false)
    private val _seatSnackbar = mutableStateOf(false)
    private val _flowType = mutableStateOf(FlowType.FLOW_TYPE_SINGLE)
    /**
     * Index 0 is the outbound search and, in multi-search flows, index 1 is the return search.
     * This is a plain list rather than state, and its elements are changed in place, so editing
     * them alone triggers no recomposition.
     */
    private val _requests = arrayListOf<JourneySearchRequest>()
    private val _originName = mutableStateOf("")
    private val _destinationName = mutableStateOf("")
    private val _psgText = mutableStateOf("")
    private val _dateLabel = mutableStateOf("")
    private val _dateText = mutableStateOf("")
    private val _dateLabelHome = mutableStateOf("")
    private val _dateTextHome = mutableStateOf("")
    internal val _savedJourneys = mutableStateOf<List<JourneySearchWithRelations>>(emptyList())
    private val _submitDesc = mutableStateOf("")
    private val _submit = mutableStateOf(false)
    private val _journeysResult = mutableStateOf<JourneysResult?>(null)
    private val _journeysReturnResult = mutableStateOf<JourneysResult?>(null)
    /**
     * selectionState belongs to the outbound leg and selectionStateReturn to the return leg;
     * createOrder builds one order line from each.
     */
    val selectionState = TicketFlowSelectionState()
    val selectionStateReturn = TicketFlowSelectionState()
    private val _orderDraft = mutableStateOf<OrderDraft?>(null)

    fun updateSubmitDescription(description: String) {
        _submitDesc.value = description
    }

    private fun updateSubmitDescription(context: Context) {
        // Needs initData to have added a request first; otherwise first() throws
        // NoSuchElementException.
        val searchRequest = requests.first()
        updateSubmitDescription(
            context.getString(R.string.js_action_start_searching_button_title) + ". " +
                    (if (searchRequest.origin.name == null) context.getString(R.string.js_output_currentlocation_title)
                    else searchRequest.origin.name) + " " +
                            context.getString(R.string.ge_output_destination_title) + " " +
                            searchRequest.destination.name + ". " +
                            dateLabel + " " +
                            dateText + " . " +
                            passengerText
        )
    }

    private fun prefillOriginAsCurrentLocation(activity: LocationAwareActivity) {
        // Runs only when the location permission and a cached fix are both present; otherwise the
        // origin stays as the factory built it.
        if (activity.hasLocationPermission() && activity.hasLastKnownLocation()) {
            val tmpRequest = requests.first()
            // An origin that already has a name is kept.
            if (tmpRequest.origin.name.isNullOrEmpty()) {
                tmpRequest.origin.let {
                    // A null name with coordinates as strings is the shape that
                    // isCurrentLocationAlreadySet and updateSubmitDescription read as "current
                    // location".
                    it.name = null
                    it.latitude = activity.getLastKnownLocation().latitude.toString()
                    it.longitude = activity.getLastKnownLocation().longitude.toString()

                    val input = NdaApplication.getInstance().journeySearchInput
                    // The app-wide search input takes the same origin only when it has no origin
                    // name of its own.
                    if (input?.origin?.name.isNullOrEmpty()) {
                        input?.origin = tmpRequest.origin
                    }
                }
            }
        }
    }

    private suspend fun saveRecentSearch(
        request: JourneySearchRequest,
        result: JourneysResult
    ) {

        // Matching uses the names returned by the middleware, not the typed ones. Every matching
        // saved record gets a fresh timestamp, and any match stops a new record from being saved.
        var found = false
        savedJourneys.forEach {
            if ((result.origin.name == it.journeySearchRecord.origin &&
                        result.destination.name == it.journeySearchRecord.destination)
            ) {
                // Found duplicate. Refresh date of search.
                it.journeySearchRecord.timestamp = Instant.now()
                databaseRepo.updateSavedJourneySearch(it)
                found = true
            }
        }

        // Update origin and destination with what the middleware returns
        request.origin.name = result.origin.name
        request.destination.name = result.destination.name

        if (!found) {
            withContext(Dispatchers.IO) {
                databaseRepo.saveJourneySearch(request, 10)
            }
        }
    }

    /**
     * toggles whether the saved journey is favorite.
     * The db is updated whenever this is called.
     */
    private fun updateFavorite(journeySearchWithRelations: JourneySearchWithRelations) {
        // Flips the flag on the record itself, writes it, then reloads the full list so
        // savedJourneys includes the change.
        viewModelScope.launch(Dispatchers.IO) {
            val savedJourney = journeySearchWithRelations.journeySearchRecord
            savedJourney.isFavorite = !journeySearchWithRelations.journeySearchRecord.isFavorite
            databaseRepo.updateSavedJourneySearchDeferred(journeySearchWithRelations)
            _savedJourneys.value = databaseRepo.getSavedJourneySearchesDeffered()
        }
    }

    fun addSeatsReservation(
        state: TicketFlowSelectionState,
        onSuccess:()->Unit
    ){
        // The selection state decides whether a reservation is needed; a null request means none,
        // and onSuccess then runs at once with no network call.
        val request = state.getSeatsReservationRequest(
            passengerCount = requests.first().getTotalPassengerCount()
        )

        if(request != null){
            viewModelScope.launch {
                _initializing.value = true
                journeyRepo.addSeatReservation(request).apply {
                    data?.let {
                        // The reservation is stored on the same selection state, where createOrder
                        // reads its ids before the product's.
                        state.seatReservation = it
                        onSuccess.invoke()
                    } ?: run {
                        // On failure only the error message is set, and onSuccess is not called.
                        this@TicketFlowViewModel.errorMessage = middlewareError?.message
                    }

                    _initializing.value = false
                }
            }
        }else{
            onSuccess.invoke()
        }
    }

    fun clearIclSeatError() {
        _iclSeatError.value = false
    }

    fun clearSearchError() {
        _searchError.value = null
    }

    fun createOrder(onSuccess: () -> Unit) {
        viewModelScope.launch {
            _initializing.value = true

            val products: MutableList<OrderDraftRequest> = mutableListOf()
            // Outbound line: each id comes from the seat reservation if present, else from the
            // chosen product, else an empty string.
            products.add(
                OrderDraftRequest(
                    searchResultId = selectionState.seatReservation?.searchResultId ?: selectionState.product?.searchResultId ?: "",
                    marketingProductId = selectionState.seatReservation?.marketingProductId ?: selectionState.product?.marketingProductId ?: "",
                    immediatelyActivated = selectionState.immediatelyActivated
                )
            )
            // A return line is added only when a return product was picked, and that line is never
            // activated immediately.
            if (selectionStateReturn.product != null) {
                products.add(
                    OrderDraftRequest(
                        searchResultId = selectionStateReturn.seatReservation?.searchResultId
                            ?: selectionStateReturn.product?.searchResultId ?: "",
                        marketingProductId = selectionStateReturn.seatReservation?.marketingProductId
                            ?: selectionStateReturn.product?.marketingProductId ?: "",
                        immediatelyActivated = false
                    )
                )
            }
            val request = OrderDraftMultiJourneyRequest(
                orderDraftRequests = products
            )
            orderRepo.createOrderDraft(request).also {
                it.data?.apply {
                    // A paid draft is kept for payment and onSuccess fires. A free draft is
                    // completed at once and its deliveries are stored instead; onSuccess is not
                    // called on that path.
                    if (!freeTransaction) {
                        _orderDraft.value = this
                        onSuccess()
                    } else {
                        // The free transaction reuses the draft's order id and its amount
                        // converted to Long.
                        val freeTransactionRequest = FreeTransactionRequest(
                            orderId = orderId,
                            amount = amount.toLong()
                        )
                        orderRepo.completeOrder(freeTransactionRequest).apply {
                            data?.let {
                                _confirmedDeliveries.value = it
                            } ?: run {
                                errorMessage = middlewareError?.message
                            }
                        }
                    }
                } ?: run {
                    // Reached when the draft call returned no data.
                    errorMessage = it.middlewareError?.message
                }
            }
            // Runs after the repo calls above return, on the success, free and error paths alike.
            _initializing.value = false
        }
    }

    /**
     * Read from ConsentRepo on each access, not cached here.
     */
    val bonusConsent: Boolean get() {
        return ConsentRepo.getInstance().getBonusConsentState()
    }

    fun getConfirmedDeliveries(): List<Delivery>? {
        return _confirmedDeliveries.value
    }

    val dateLabel: String
        get() = _dateLabel.value

    val dateLabelHome: String get() {
        return _dateLabelHome.value
    }

    val dateText: String
        get() = _dateText.value

    val dateTextHome: String get() {
        return _dateTextHome.value
    }

    val destinationName: String get() {
        return _destinationName.value
    }

    /**
     * Setter used by coroutines in this class to show middleware errors.
     */
    var errorMessage: String?
        get() = _errorMessage.value
        set(value) {
            _errorMessage.value = value
        }

    val flowType: FlowType
        get() = _flowType.value

    val iclSeatError: Boolean get() {
        return _iclSeatError.value
    }

    val initJourneySearch: Boolean get() {
        return _initJourneySearch.value
    }

    val initializing: Boolean get() {
        return _initializing.value
    }

    val journeysResult: JourneysResult?
        get() = _journeysResult.value

    val journeysReturnResult: JourneysResult? get() = _journeysReturnResult.value

    fun getMarketingConsent(): Boolean {
        return ConsentRepo.getInstance().getMarketingConsentState()
    }

    fun getOrderDraft(): OrderDraft? {
        return _orderDraft.value
    }

    val originName: String get() {
        return _originName.value
    }

    val passengerText: String
        get() = _psgText.value

    /**
     * Read-only view of _requests, but its elements stay mutable and are changed in place by many
     * methods here.
     */
    val requests: List<JourneySearchRequest>
        get() = _requests

    val savedJourneys: List<JourneySearchWithRelations>
        get() = _savedJourneys.value

    val searchError: String? get() {
        return _searchError.value
    }

    val seatSnackbar: Boolean get() {
        return _seatSnackbar.value
    }

    val sessionExpired: Boolean get() {
        return _sessionExpired.value
    }

    val submit: Boolean get() {
        return _submit.value
    }

    val title: String get() = _title.value

    /**
     * Exposed as mutable so callers can post a saved search whose favorite flag should flip.
     */
    val updatableJourney: MutableLiveData<JourneySearchWithRelations>
        get() = _updatableJourney

    fun setConfirmedDeliveries(deliveries: List<Delivery>) {
        _confirmedDeliveries.value = deliveries
    }

    /**
     * initialize viewmodel data with the information known at an early stage
     * @param activity context used to obtain data
     * @param flowType
     * the type of flow this viewmodel is attached to
     */
    fun initData(activity: LocationAwareActivity, flowType: FlowType) {
        _flowType.value = flowType

        // After this request 0 always exists, and request 1 exists only in multi-search flows.
        _requests.add(JourneySearchRequestFactory.create())

        if (flowType.isMultiSearch()) {
            _requests.add(JourneySearchRequestFactory.create().apply {
                // OffsetDateTime.MIN means no return date has been chosen yet; updateDateText
                // shows the choose prompt for it.
                this.startDate = OffsetDateTime.MIN
            })
        }

        // Order matters: these read the requests added above. Each text updater emits _uiChanges
        // before the observer exists, so once the activity is started LiveData delivers only the
        // latest value, once.
        prefillOriginAsCurrentLocation(activity)
        updatePsgText(activity)
        updateDateText(activity)
        updateRecentSearches()

        // Before any results exist, this rebuilds the spoken submit description. Once results
        // exist, every UI change reruns the search, as a return search when two requests exist and
        // an outbound product is chosen.
        _uiChanges.observe(activity) {
            if (journeysResult == null) {
                updateSubmitDescription(activity)
            } else {
                val hasReturn = requests.size == 2 && selectionState.product != null
                searchJourneys(activity, hasReturn)
            }
        }
        updatableJourney.observe(activity, _updatableJourneyObserver)

        if (flowType.isCommuterSeat()) {
            requests.first().setDefaultPassenger()
        }
    }

    /**
     * True when either end has coordinates but an empty name, which is the shape
     * prefillOriginAsCurrentLocation gives a current-location origin.
     */
    fun isCurrentLocationAlreadySet(): Boolean {
        requests.first().apply {
            if ((origin.latitude != null && origin.longitude != null && origin.name.isNullOrEmpty())
                || (destination.latitude != null && destination.longitude != null && destination.name.isNullOrEmpty())
            ) {
                return true
            }
        }
        return false
    }

    fun paginateJourneysResult(
        currentResult: JourneysResult,
        type: JourneySearchPaginationRequest.PaginationType,
        isReturnSearch: Boolean = false
    ) {
        viewModelScope.launch {
            _initJourneySearch.value = true

            // Sends a copy of the current pagination map, so later changes to currentResult do not
            // alter the request.
            val request = JourneySearchPaginationRequest(
                paginationType = type,
                searchPaginationState = currentResult.searchPaginationState.toMutableMap()
            )

            journeyRepo.getMoreOneTimeJourneys(request).apply {
                // An error takes precedence; the lists are merged only when the middleware
                // reported none.
                this.middlewareError?.let { errorMessage = it.message } ?: data?.let {

                    // keep the new pagination state
                    currentResult.searchPaginationState = it.searchPaginationState

                    // merge old list with new list
                    val finalList = arrayListOf<Journey>()
                    val oldList = currentResult.journeys
                    val newList = it.journeys

                    when (type) {
                        // Example: old [A,B] and new [Y,Z] give [Y,Z,A,B] for PREVIOUS and
                        // [A,B,Y,Z] for NEXT.
                        JourneySearchPaginationRequest.PaginationType.PREVIOUS -> {
                            // we have to put new first
                            finalList.addAll(newList)
                            finalList.addAll(oldList)
                        }

                        JourneySearchPaginationRequest.PaginationType.NEXT -> {
                            finalList.addAll(oldList)
                            finalList.addAll(newList)
                        }

                        else -> {
                            // no operation is needed
                        }
                    }

                    // apply as a new result: the same object, changed in place, is no state change
                    val pagedResult = currentResult.copy(journeys = finalList)

                    // trigger state change to cause recomposition
                    if (isReturnSearch) {
                        _journeysReturnResult.value = pagedResult
                    } else {
                        _journeysResult.value = pagedResult
                    }
                }
            }
            // Cleared on both the error and the data paths.
            _initJourneySearch.value = false
        }
    }

    fun searchJourneys(context: Context, isReturnSearch: Boolean = false) {
        if (isReturnSearch) {
            // when returning, origin and destination are reversed and passengers and transports are copied
            requests.last().origin = requests.first().destination
            requests.last().destination = requests.first().origin
            requests.last().passengers = requests.first().passengers
            requests.last().transports = requests.first().transports
        }
        viewModelScope.launch {
            _initJourneySearch.value = true
            // Submit is disabled while the search runs.
            _submit.value = false

            // make sure the right request is found
            val request = if (isReturnSearch) requests.last() else requests.first()

            // Commuter seat flows use a separate search call.
            val searchResult = if (!flowType.isCommuterSeat()) {
                journeyRepo.searchForOneTimeJourneys(request)
            } else {
                journeyRepo.searchForOneTimeCommuterSeats(request)
            }

            // An upgrade-required error opens the forced-upgrade dialog. Any other error sets
            // searchError and re-enables submit only if no earlier outbound result exists.
            searchResult.middlewareError?.apply {
                if (isUpgradeRequiredStatus()) {
                    Dialogs.showForcedUpgrade(context, this)
                } else {
                    _searchError.value = message
                    _submit.value = journeysResult == null
                }
                _initJourneySearch.value = false
                return@launch
            }

            val result = searchResult.data
            // With no error and no data, loading just stops; nothing is stored, timed or logged.
            if (result == null) {
                _initJourneySearch.value = false
                return@launch
            }

            // Only outbound searches go to recent searches. saveRecentSearch also gives the
            // request the middleware's names, which updateLocationText then shows.
            if (isReturnSearch) {
                _journeysReturnResult.value = result
            } else {
                _journeysResult.value = result
                saveRecentSearch(request, result)
            }

            // Update location info
            updateLocationText(false)

            // Implement timeout
            sessionTimeoutTimer?.cancel()
            // The remote-config seconds are multiplied by 1000 because delay takes milliseconds;
            // for example, 600 s becomes 600000 ms. After that time sessionExpired turns true,
            // unless a newer search cancels this job.
            sessionTimeoutTimer = viewModelScope.launch {
                delay(NdaApplication.getInstance().remoteConfigManager.getPurchaseFlowExpirationTimeSeconds() * 1000)
                _sessionExpired.value = true
            }

            // Log the search
            Logger.logJourneySearch(
                request.origin.name,
                result.origin.latitude,
                result.origin.longitude,
                request.destination.name,
                result.destination.latitude,
                result.destination.longitude,
                request.startDate.toEpochSecond(),
                request.departing,
                request.getCountOfPassengerType(Passenger.PassengerType.ADULT),
                request.getCountOfPassengerType(Passenger.PassengerType.ADULT_OVER_65),
                request.getCountOfPassengerType(Passenger.PassengerType.ACCOMPANYING_CHILD),
                request.getCountOfPassengerType(Passenger.PassengerType.CHILD),
                request.getCountOfPassengerType(Passenger.PassengerType.YOUNG),
                request.hasTransportationType(JourneySearchRequest.Transports.TRAIN),
                AuthStateManager.isAuthorized
            )

            _initJourneySearch.value = false
        }
    }

    /**
     * sets the title. each part of the ui can access this with the getter [getTitle]
     */
    fun setTitle(title: String) {
        _title.value = title
    }

    fun swapOriginDestination() {
        // Swaps the outbound request only. updateLocationText then posts _uiChanges, which reruns
        // the search if results exist.
        requests.first().swapOriginDestination()
        updateLocationText()
    }

    /**
     * sets date labels and date texts based on search values
     */
    fun updateDateText(context: Context) {
        requests.first().apply {

            // Multi-search shows the outbound title, with the arrival title appended when
            // searching by arrival; single flows use the request's own arrival or departure text.
            _dateLabel.value = if (flowType.isMultiSearch()) {
                context.getString(R.string.js_output_datepicker_out_title) +
                        if (!departing) " | " + context.getString(R.string.js_output_arrival_title) else ""
            } else {
                getArrivalOrDepartureText()
            }

            _dateText.value = startDate.formatAsDayMonthAbbreviatedYearAndTime(context)

            if (flowType.isMultiSearch()) {
                requests.last().apply {
                    _dateLabelHome.value =
                        context.getString(R.string.js_output_datepicker_home_title) +
                                if (!departing) " | " + context.getString(R.string.js_output_arrival_title) else ""
                    // MIN means no return date has been chosen yet.
                    if (startDate == OffsetDateTime.MIN) {
                        _dateTextHome.value =
                            context.getString(R.string.js_output_datepicker_choose_title)
                    } else {
                        _dateTextHome.value =
                            startDate.formatAsDayMonthAbbreviatedYearAndTime(context)
                        // make sure start is always before end
                        if (requests.first().startDate.isAfter(startDate)) {
                            // Example: outbound on one day at 12:00 and return the same day at
                            // 10:00; the return resets to MIN, and its label drops any arrival
                            // suffix.
                            _dateLabelHome.value = context.getString(R.string.js_output_datepicker_home_title)
                            _dateTextHome.value = context.getString(R.string.js_output_datepicker_choose_title)
                            startDate = OffsetDateTime.MIN
                        }
                    }
                }
            }
        }
        // Tells the initData observer to refresh the submit description or rerun the search.
        _uiChanges.value = true
    }

    fun updateJourneyWithSeatData(state: TicketFlowSelectionState) {
        // Does nothing when no journey is selected.
        state.journey?.let { journey ->
            viewModelScope.launch {
                _initializing.value = true
                _seatSnackbar.value = false

                var searchResultId = ""
                // Takes the searchResultId of the first product that is not sold out, scanning
                // categories in order and skipping the rest once one is found. If every product is
                // sold out, an empty string is sent.
                journey.productCategories.forEach { productCategory ->
                    if (searchResultId.isNotEmpty()) {
                        return@forEach
                    } else {
                        productCategory.products
                            .filter { product -> !product.soldOut }
                            .firstOrNull()?.let {
                                searchResultId = it.searchResultId
                            }
                    }
                }

                journeyRepo.updateJourneyWithSeatCount(
                    journey = journey,
                    searchResultId = searchResultId
                ).also {
                    // On success the state's journey is replaced by the one with seat data. On
                    // failure, a journey where isSeatRequiredIclynPlus holds sets iclSeatError;
                    // any other journey only shows the seat snackbar.
                    it.data?.let {
                        state.journey = it
                    } ?: kotlin.run {
                        if (journey.isSeatRequiredIclynPlus) {
                            _iclSeatError.value = true
                        } else {
                            _seatSnackbar.value = true
                        }
                    }
                }

                // Reset after both paths, once the seat call has returned.
                _initializing.value = false
            }
        }
    }

    fun updateLocationText(notifyUi: Boolean = true) {
        val request = requests.firstOrNull()
        request?.let {
            _originName.value = it.origin.getLocationFieldText()
            _destinationName.value = it.destination.getLocationFieldText()
        }
        // Uses postValue, unlike the other updaters. searchJourneys passes false here to avoid
        // rerunning its own search.
        if (notifyUi) _uiChanges.postValue(true)
    }

    /**
     * updates text for passengers with user selection
     */
    fun updatePsgText(context: Context) {
        requests.first().apply {
            // Example: 2 adults and 1 child give a total of 3 across 2 active types, shown as "3"
            // plus the passengers title. 2 adults alone give 1 active type, shown as "2" plus the
            // localized adult name for a count of 2.
            val totalCount = passengers?.sumOf { it.count } ?: 0
            val activePsgCount = passengers?.filter { it.count > 0 }?.size ?: 0


            _psgText.value = if (activePsgCount > 1) {
                // multiple passengers with different selection
                "$totalCount ${context.getString(R.string.pr_output_passengers_title)}"
            } else {
                // single type passenger with different values. only show the type and count
                "$totalCount ${
                    PassengerLocalizationMapper.getLocalizedPassengerName(
                        passengers?.first { it.count > 0 }?.type ?: PassengerRequest.Type.ADULT,
                        totalCount
                    )
                }"
            }

        }
        _uiChanges.value = true
    }

    /**
     * Replaces the whole list with what the database currently holds.
     */
    fun updateRecentSearches() {
        viewModelScope.launch {
            _savedJourneys.value = databaseRepo.getSavedJourneySearchesDeffered()
        }
    }

    /**
     * trigger to update journey submit if the conditions are met.
     */
    fun updateSubmit() {
        // Submit is enabled only when the outbound request has enough to search and no results are
        // shown yet; once results exist, UI changes rerun the search instead.
        val rule1 = requests.first().isJourneySearchPossible()
        val rule2 = journeysResult == null
        _submit.value = rule1 && rule2
    }
}
