/*
 * Lets the user edit a journey search (origin, destination, date and time, passengers, transport
 * filter), runs the search through JourneySearchViewModel and shows the results in a list with
 * previous and next pagination. Every edit changes journeySearchRequest in place and pushes it
 * back through setJourneySearchRequest. journeySearchRequestObserver then adopts it, refreshes the
 * fields and, when a search is possible and no date picker is forced, calls searchJourneys.
 * Results come back through journeyListObserver, which fills the list, updates or creates saved
 * searches and logs the search. The owning Activity must implement UnifiedSearchCallbacks, and the
 * arguments read in onCreate must hold the search and flow types.
 */
package dk.valviza.nda.core.search.journeysearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.JourneyAdapter
import dk.valviza.nda.core.adapter.VerticalSpaceItemDecoration
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentSearchJourneyConstraintBinding
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.dialog.SearchFilterDialog
import dk.valviza.nda.core.dialog.SearchFilterListener
import dk.valviza.nda.core.dialog.passengertype.PassengerTypeDialog
import dk.valviza.nda.core.extension.journey.*
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.core.unifiedsearch.UnifiedSearchCallbacks
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.PassengerOptions
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.utils.PurchaseFlowExpirationTimer
import dk.valviza.nda.core.viewmodel.SavedJourneyViewModel
import dk.valviza.nda.core.widget.SearchFieldWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest.PaginationType
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.journey.SingleSearchPaginationState
import dk.valviza.nda.repo.model.order.Passenger
import dk.valviza.nda.utils.DisplayUtils
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Implements the adapter, dialog, search field and swipe refresh listener interfaces, so each of
 * those widgets calls straight back into this fragment, which then routes the change through the
 * view model.
 */
internal class SearchJourneyFragment: BaseFragment(), JourneyAdapter.OnJourneyClickListener,
    DateTimePickerDialog.OnDateTimeSelectedListener, SearchFilterListener, SwipeRefreshLayout.OnRefreshListener,
    PassengerTypeDialog.PassengerDialogListener, SearchFieldWidget.SearchFieldClickListener {

    companion object {
        /**
         * Matched against result.resultCode in activityResultLauncher, so the launched activities
         * must return exactly these codes; SEARCH_LOCATION_RESULT_CODE is also handed to the
         * location search through the "RECEIVED_RESULT_CODE" extra.
         */
        const val SEARCH_LOCATION_RESULT_CODE = 1234
        const val CUSTOMIZE_SEARCH_RESULT_CODE = 4321
        const val FLOW_START_BACK_PRESSED_RESULT_CODE = 8765
        const val LOCATION = "LOCATION"
        const val JOURNEY_OBJECT = "JOURNEY_OBJECT"
        const val JOURNEY_RETURN_OBJECT = "JOURNEY_RETURN_OBJECT"
        /**
         * Values for forceDatePicker, where 0 means not forced: FORCE_DATE_PICKER opens a
         * non-cancelable picker at once, and FORCE_DATE_PICKER_ALERT shows an alert first whose
         * action opens it.
         */
        const val FORCE_DATE_PICKER = 1
        const val FORCE_DATE_PICKER_ALERT = 2
        const val JOURNEY_SEARCH_MIN_DATE = "JOURNEY_SEARCH_MIN_DATE"
        const val INPUT_FIELD_CHOSEN = "INPUT_FIELD_CHOSEN"
        const val ORIGIN_INPUT_FIELD = "ORIGIN_INPUT_FIELD"
        const val DESTINATION_INPUT_FIELD = "DESTINATION_INPUT_FIELD"
        const val JOURNEY_SEARCH_REQUEST = "JOURNEY_SEARCH_REQUEST"
        const val CURRENT_POS_SET = "CURRENT_POS_SET"
        const val FLOW_START = "FLOW_START"
    }

    private val ui by viewBinding(FragmentSearchJourneyConstraintBinding::bind)
    private var unifiedSearchCallback : UnifiedSearchCallbacks? = null
    private lateinit var journeyAdapter: JourneyAdapter
    /**
     * Working request, created by the factory in onCreate and replaced on every view model
     * emission; handlers mutate it and then push it back so the observer runs.
     */
    private lateinit var journeySearchRequest: JourneySearchRequest
    /**
     * Last filter choice; it is passed into SearchFilterDialog so the next dialog opens with it
     * preselected.
     */
    private var selectedTransports: List<JourneySearchRequest.Transports>? = null
    private lateinit var searchType: SearchType
    private lateinit var flowType: FlowType
    private lateinit var journeyLayoutManager: RecyclerView.LayoutManager
    /**
     * Request from the "JOURNEY_SEARCH" argument; it seeds single, outward and homeward searches
     * and feeds the static overview on homeward searches.
     */
    private var receivedJourneySearchRequest: JourneySearchRequest? = null
    /**
     * Holds 0, FORCE_DATE_PICKER or FORCE_DATE_PICKER_ALERT; startDateTimeDialog resets it to 0,
     * so a forced picker appears only once per setting.
     */
    private var forceDatePicker = 0
    /**
     * Origin and destination as returned in the last non-empty result; they are passed to
     * saveJourneySearch and their coordinates are logged.
     */
    private var journeysOrigin: Location? = null
    private var journeysDestination: Location? = null
    /**
     * Lower bound for the picker and for start dates; when null, "now" is used as the default and
     * no clamping happens.
     */
    private var journeySearchMinDate: OffsetDateTime? = null
    private lateinit var journeySearchViewModel: JourneySearchViewModel
    private lateinit var savedJourneyViewModel: SavedJourneyViewModel
    /**
     * Tells journeyPaginationObserver which end of the list the new page belongs to; while it is
     * null, pagination responses are not added to the adapter.
     */
    private var lastPressedPaginationType: PaginationType? = null

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. Result codes other than the three below
     * are ignored.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when(result.resultCode) {
            SEARCH_LOCATION_RESULT_CODE -> {
                result.data?.extras?.let { returnedExtras ->
                    val error = if (Build.VERSION.SDK_INT > 33) {
                        returnedExtras.getParcelable(LOCATION, dk.valviza.nda.repo.model.location.Location::class.java)
                    } else {
                        @Suppress("deprecation")
                        returnedExtras.getParcelable<Parcelable>(LOCATION) as? dk.valviza.nda.repo.model.location.Location
                    }
                    val inputFieldChosen = returnedExtras.getString(INPUT_FIELD_CHOSEN)
                    // If no location came back, the request stays as it was but is still
                    // re-emitted further down.
                    error?.let { token ->
                        val locationName = if (token.name == "CURRENT_LOCATION_SELECTED") null else token.name
                        val locationRequest = LocationRequest(token.id, locationName, token.latitude, token.longitude)
                        // A missing field key changes nothing; any key other than
                        // ORIGIN_INPUT_FIELD is treated as the destination.
                        when (inputFieldChosen) {
                            null -> Unit
                            ORIGIN_INPUT_FIELD -> {
                                journeySearchRequest.origin = locationRequest
                            }
                            else -> { // DESTINATION_INPUT_FIELD
                                journeySearchRequest.destination = locationRequest
                            }
                        }
                    }
                    // Re-emitting through the view model runs journeySearchRequestObserver, which
                    // refreshes the fields and may start a search.
                    journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
                }
            }
            CUSTOMIZE_SEARCH_RESULT_CODE -> {
                result.data?.extras?.let { returnedExtras ->
                    val searchRequest = returnedExtras.getParcelable<JourneySearchRequest>(JOURNEY_SEARCH_REQUEST)
                    searchRequest?.let {
                        journeySearchViewModel.setJourneySearchRequest(it)
                    }
                }
            }
            // This code comes back from a location search started with FLOW_START set to true in
            // onCreate, and it closes the whole activity.
            FLOW_START_BACK_PRESSED_RESULT_CODE -> activity?.finish()
        }
    }

    /**
     * Every result first resets the purchase flow expiration time when the activity supports it.
     * Errors switch to the no-results page and then show a forced upgrade dialog, nothing, or a
     * generic error dialog.
     */
    private val journeyListObserver = Observer<MiddlewareResult<JourneysResult>> { journeyResult ->
        (activity as? PurchaseFlowExpirationTimer)?.resetPurchaseFlowExpirationTime()
        when {
            journeyResult.middlewareError != null -> {
                showNoResultsPage()
                journeyResult.middlewareError?.let { middlewareError ->
                    when {
                        middlewareError.isUpgradeRequiredStatus() -> {
                            Dialogs.showForcedUpgrade(context, middlewareError)
                        }
                        // For this code the user sees only the no-results page.
                        middlewareError.code == "JS_MISSING_JOURNEY_INFO" -> {
                            // No error dialog for this code
                        }
                        else -> Dialogs.showError(context, middlewareError)
                    }
                }
            }
            journeyResult.data != null -> {
                // Data of any other type is ignored and the spinner stays visible.
                val journeysResult = journeyResult.data as? JourneysResult
                journeysResult?.let {
                    if (it.journeys.isEmpty()) {
                        showNoResultsPage()
                    } else {
                        journeysOrigin = it.origin
                        journeysDestination = it.destination
                        // A field that still shows the current-location title gets the request's
                        // location, which now carries the coordinates from searchJourneys, and the
                        // name the server resolved.
                        if (ui.searchFieldOrigin.location.getLocationFieldText() == getString(R.string.js_output_currentlocation_title)) {
                            ui.searchFieldOrigin.location = journeySearchRequest.origin
                            ui.searchFieldOrigin.setInput(it.origin.name ?: "")
                        }
                        if (ui.searchFieldDestination.location.getLocationFieldText() == getString(R.string.js_output_currentlocation_title)) {
                            ui.searchFieldDestination.location = journeySearchRequest.destination
                            ui.searchFieldDestination.setInput(it.destination.name ?: "")
                        }

                        // Saved searches are matched on the origin and destination names returned
                        // by the server. Each match gets a new timestamp and is written back. A
                        // new saved search is created only when nothing matched and the search is
                        // not homeward.
                        var updateExistingSavedJourneyRecords = false
                        //update the existing saved journey records
                        for (savedJourneySearch in savedJourneys) {
                            if (it.origin!!.name == savedJourneySearch.journeySearchRecord.origin && it.destination.name == savedJourneySearch.journeySearchRecord.destination) {
                                updateExistingSavedJourneyRecords = true
                                savedJourneySearch.journeySearchRecord.timestamp = Instant.now()
                                RepoManager.getInstance().databaseRepo.updateSavedJourneySearch(savedJourneySearch)
                            }
                        }
                        if (!updateExistingSavedJourneyRecords) {
                            if (searchType != SearchType.JOURNEY_SEARCH_HOME) {
                                journeySearchViewModel.saveJourneySearch(journeySearchRequest, journeysOrigin, journeysDestination, 10)
                            }
                        }
                        // searchJourneys clears the adapter before each search, so these journeys
                        // are added to an emptied list.
                        journeyAdapter.addJourneyList(it.journeys)
                        // Replaced with the result's state, which getNextJourneys and
                        // getPrevJourneys then hand to paginate.
                        paginationState = it.searchPaginationState

                        hideIndeterminateProgressBar()

                        // Logged values: names as shown in the fields, coordinates from the
                        // server-resolved locations, the start date in epoch seconds, the count
                        // for each passenger type, whether TRAIN is among the transports, and the
                        // login state.
                        val logOriginNameToLog = ui.searchFieldOrigin.location.getLocationFieldText()
                        val logOriginLatToLog = journeysOrigin?.latitude
                        val logOriginLongToLog = journeysOrigin?.longitude

                        val logDestinationNameToLog = ui.searchFieldDestination.location.getLocationFieldText()
                        val logDestinationLatToLog = journeysDestination?.latitude
                        val logDestinationLongToLog = journeysDestination?.longitude
                        val logDateTimeToLog = journeySearchRequest.startDate.toEpochSecond()
                        val logDepartureToLog = journeySearchRequest.departing
                        val logAdultCountToLog = journeySearchRequest.getCountOfPassengerType(Passenger.PassengerType.ADULT)
                        val logAdultPlusCountToLog = journeySearchRequest.getCountOfPassengerType(Passenger.PassengerType.ADULT_OVER_65)
                        val logChildPlusCountToLog = journeySearchRequest.getCountOfPassengerType(Passenger.PassengerType.ACCOMPANYING_CHILD)
                        val logChildExtraCountToLog = journeySearchRequest.getCountOfPassengerType(Passenger.PassengerType.CHILD)
                        val logYoungCountToLog = journeySearchRequest.getCountOfPassengerType(Passenger.PassengerType.YOUNG)
                        val logTransportsToLog = journeySearchRequest.hasTransportationType(JourneySearchRequest.Transports.TRAIN)
                        val logLoggedInToLog = AuthStateManager.isAuthorized

                        Logger.logJourneySearch(
                            logOriginNameToLog,
                            logOriginLatToLog,
                            logOriginLongToLog,
                            logDestinationNameToLog,
                            logDestinationLatToLog,
                            logDestinationLongToLog,
                            logDateTimeToLog,
                            logDepartureToLog,
                            logAdultCountToLog,
                            logAdultPlusCountToLog,
                            logChildPlusCountToLog,
                            logChildExtraCountToLog,
                            logYoungCountToLog,
                            logTransportsToLog,
                            logLoggedInToLog
                        )
                    }
                }
            }
        }
    }

    /**
     * Single path through which request changes take effect. Example: a swap mutates the request
     * and calls setJourneySearchRequest; this observer then shows the swapped fields, updates the
     * texts and searches again.
     */
    private val journeySearchRequestObserver = Observer<JourneySearchRequest> {
        journeySearchRequest = it
        ui.searchFieldOrigin.location = journeySearchRequest.origin
        ui.searchFieldDestination.location = journeySearchRequest.destination
        setPassengerText()
        setTimePickerText()

        // Because of the short-circuit, shouldForceDatePicker, which may open dialogs, runs only
        // when isJourneySearchPossible is true. When it returns true, the search is skipped until
        // a date is picked.
        if (journeySearchRequest.isJourneySearchPossible() && !shouldForceDatePicker()) {
            searchJourneys()
        }
    }

    /**
     * Keyed per search and empty until the first result or pagination response arrives.
     */
    private var paginationState: Map<String, SingleSearchPaginationState> = mutableMapOf()
    /**
     * Snapshot from savedJourneyObserver; until its first emission it is empty, so no existing
     * saved search can match.
     */
    private var savedJourneys = listOf<JourneySearchWithRelations>()
    /**
     * A response with an empty state keeps the previous state, so later paging still has a state
     * to send.
     */
    private val journeyPaginationObserver = Observer<JourneySearchPaginationResponse> { response ->
        if (response.searchPaginationState.isNotEmpty()) {
            paginationState = response.searchPaginationState
        }
        lastPressedPaginationType?.let { journeyAdapter.addPaginationResult(it, response.journeys) }
        hidePaginationLoading()
    }
    private val savedJourneyObserver = Observer<List<JourneySearchWithRelations>> {
        savedJourneys = it
    }

    /**
     * The type is recorded before paginate so the observer knows where to insert. Both buttons
     * stay disabled until journeyPaginationObserver calls hidePaginationLoading.
     */
    private fun getNextJourneys() {
        val paginationType = PaginationType.NEXT
        lastPressedPaginationType = paginationType
        journeySearchViewModel.paginate(paginationType, paginationState)
        showPaginationLoading()
    }

    private fun getPrevJourneys() {
        val paginationType = PaginationType.PREVIOUS
        lastPressedPaginationType = paginationType
        journeySearchViewModel.paginate(paginationType, paginationState)
        showPaginationLoading()
    }

    private fun hideIndeterminateProgressBar() {
        Logger.logDebug("UI", "SearchJourneyFragment: Hiding indeterminate progress/spinner")
        ui.searchJourneyProgressBar.visibility = View.INVISIBLE
        ui.searchJourneyNoResults.visibility = View.INVISIBLE
        ui.recyclerviewAndPagination.visibility = View.VISIBLE
    }

    private fun hidePaginationLoading() {
        ui.paginationLoader.visibility = View.GONE
        ui.paginationNext.isEnabled = true
        ui.paginationPrev.isEnabled = true
    }

    /**
     * True when either end has coordinates but no name, which is the form searchJourneys gives to
     * the current position. It is sent to the location search as CURRENT_POS_SET.
     */
    private fun isCurrentLocationAlreadySet(): Boolean {
        if(journeySearchRequest.origin.latitude != null && journeySearchRequest.origin.longitude != null && journeySearchRequest.origin.name.isNullOrEmpty()) {
            return true
        }
        if(journeySearchRequest.destination.latitude != null && journeySearchRequest.destination.longitude != null && journeySearchRequest.destination.name.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Clears the list, shows the spinner and sets the request context to null before each fresh
     * search. Only when the activity is a LocationAwareActivity with a last known location are
     * nameless ends filled. Example: origin name null and last known latitude 55.67 gives
     * origin.latitude "55.67".
     */
    private fun searchJourneys() {
        journeyAdapter.removeJourneysList()
        showIndeterminateProgressBar()
        journeySearchRequest.context = null
        if (activity is LocationAwareActivity) {
            val locationAwareActivity = activity as LocationAwareActivity
            if (locationAwareActivity.hasLastKnownLocation()) {
                // A location without a name is the user's current position
                if (journeySearchRequest.origin.name == null) {
                    journeySearchRequest.origin.latitude = locationAwareActivity.getLastKnownLocation().latitude.toString()
                    journeySearchRequest.origin.longitude = locationAwareActivity.getLastKnownLocation().longitude.toString()
                }
                if (journeySearchRequest.destination.name == null) {
                    journeySearchRequest.destination.latitude = locationAwareActivity.getLastKnownLocation().latitude.toString()
                    journeySearchRequest.destination.longitude = locationAwareActivity.getLastKnownLocation().longitude.toString()
                }
            }
        }
        journeySearchViewModel.searchJourney(journeySearchRequest)
    }

    /**
     * With more than one passenger type having a positive count, the text is the total plus the
     * generic passengers title. Otherwise the single type's localized name is used, falling back
     * to ADULT. Example: 2 adults and 1 child gives "3 " plus the title; 2 adults only gives "2 "
     * plus the ADULT name for 2.
     */
    private fun setPassengerText() {
        val passengerCount = journeySearchRequest.getTotalPassengerCount()
        val passengerText = if ((journeySearchRequest.passengers?.filter { it.count > 0 }?.size ?: 0) > 1) {
            passengerCount.toString() + " " + requireContext().getString(R.string.pr_output_passengers_title)
        } else {
            val type = journeySearchRequest.passengers?.first(predicate = { it.count > 0 })
            passengerCount.toString() + " " + PassengerLocalizationMapper.getLocalizedPassengerName(type?.type ?: PassengerRequest.Type.ADULT, passengerCount)
        }
        ui.passengerText.text = passengerText
    }

    /**
     * Multi-search flows show a homeward or outward title, plus " | " and the arrival title when
     * the request is not departing; single flows use the request's own text. OffsetDateTime.MIN
     * marks "no date chosen" and clears the picker display.
     */
    private fun setTimePickerText() {
        if (flowType.isMultiSearch()) {
            val titleId = if (searchType == SearchType.JOURNEY_SEARCH_HOME) {
                R.string.js_output_datepicker_home_title
            } else {
                R.string.js_output_datepicker_out_title
            }
            val departureText = if (journeySearchRequest.departing) {
                ""
            } else {
                " | " + getString(R.string.js_output_arrival_title)
            }
            ui.datePickerContainer.setDescription(getString(titleId) + departureText)
        } else {
            ui.datePickerContainer.setDescription(journeySearchRequest.getArrivalOrDepartureText())
        }
        if (journeySearchRequest.startDate == OffsetDateTime.MIN) {
            ui.datePickerContainer.unselect()
        } else {
            ui.datePickerContainer.setDate(journeySearchRequest.startDate)
        }
    }

    /**
     * Resets the start to the minimum date, or now when there is none, and switches to departing;
     * the observer then searches again.
     */
    private fun setTimeToNow() {
        journeySearchRequest.startDate = journeySearchMinDate ?: OffsetDateTime.now()
        journeySearchRequest.departing = true
        journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
    }

    /**
     * Returnerer true hvis et datePicker-Dialog forceres frem.
     */
    private fun shouldForceDatePicker(): Boolean {

        // Only homeward searches can force the picker. Both forcing values return true, so the
        // caller skips the search. With FORCE_DATE_PICKER_ALERT and no context, no alert is shown,
        // but the method still returns true.
        if (searchType == SearchType.JOURNEY_SEARCH_HOME) {
            if (forceDatePicker == FORCE_DATE_PICKER) {
                startDateTimeDialog(false)
                return true
            } else if (forceDatePicker == FORCE_DATE_PICKER_ALERT) {
                context?.let {
                    Dialogs.showAlert(it, R.string.js_output_journeysearch_return_new_date_title, R.string.js_output_journeysearch_return_new_date_desc) {
                        startDateTimeDialog(false)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Spinner, results and no-results page are switched as a set, so exactly one of the three is
     * visible after each of these helpers.
     */
    private fun showIndeterminateProgressBar() {
        Logger.logDebug("UI", "SearchJourneyFragment: Showing indeterminate progress/spinner")
        ui.recyclerviewAndPagination.visibility = View.INVISIBLE
        ui.searchJourneyNoResults.visibility = View.INVISIBLE
        ui.searchJourneyProgressBar.visibility = View.VISIBLE
    }

    private fun showNoResultsPage() {
        Logger.logDebug("UI", "Showing no results page in journey search")
        ui.searchJourneyProgressBar.visibility = View.INVISIBLE
        ui.recyclerviewAndPagination.visibility = View.INVISIBLE
        ui.searchJourneyNoResults.visibility = View.VISIBLE
    }

    private fun showPaginationLoading() {
        ui.paginationLoader.visibility = View.VISIBLE
        ui.paginationNext.isEnabled = false
        ui.paginationPrev.isEnabled = false
    }

    /**
     * Delegates to the owning activity; after onDetach the callback is null and the call does
     * nothing.
     */
    private fun showProductSelectionPage(journey: Journey) {
        unifiedSearchCallback?.showProductSelectionPage(journey, journeySearchRequest, searchType)
    }

    /**
     * The filter dialog opens only when both fields show non-empty text other than the
     * current-location title; otherwise the tap does nothing. The dialog reports back through
     * onTransportTypeFilterChange.
     */
    private fun startCustomizeSearch() {
        val noLocationSetText = getString(R.string.js_output_currentlocation_title)
        val originActual = ui.searchFieldOrigin.location.getLocationFieldText()
        val destinationActual = ui.searchFieldDestination.location.getLocationFieldText()

        if (!TextUtils.isEmpty(originActual) && originActual != noLocationSetText && !TextUtils.isEmpty(destinationActual) && destinationActual != noLocationSetText) {
            val store = PersistedPreferencesStore(requireContext())
            val transportationTypes = store.getTransportationTypes(requireContext())
            val filterDialog = SearchFilterDialog(transportationTypes, selectedTransports, this)
            filterDialog.showDialog(requireActivity())
            Logger.logScreenView(requireActivity(), Logger.Screen.JOURNEY_SEARCH_FILTER)
        }
    }

    /**
     * forceDatePicker is cleared first so the next observer emission does not force the picker
     * again. When the start date is MIN, the dialog defaults to the minimum date or now.
     */
    private fun startDateTimeDialog(cancelable: Boolean = true) {
        forceDatePicker = 0
        val defaultDate = if (journeySearchRequest.startDate == OffsetDateTime.MIN) {
            journeySearchMinDate ?: OffsetDateTime.now()
        } else {
            journeySearchRequest.startDate
        }
        val dateTimeDialog = DateTimePickerDialog.newInstance(defaultDate, journeySearchMinDate, journeySearchRequest.departing,false)
        dateTimeDialog.setOnDateTimeSelectedListener(this)
        dateTimeDialog.isCancelable = cancelable
        dateTimeDialog.show(parentFragmentManager, "dateTimeDialog")
    }

    /**
     * The result returns to activityResultLauncher, which uses INPUT_FIELD_CHOSEN to decide which
     * end of the request to update.
     */
    private fun startLocationSearch(inputFieldChosen: String, origin: LocationRequest, flowStart: Boolean = false) {
        val intent = Intent(activity, SearchLocationActivity::class.java)
        intent.putExtra(INPUT_FIELD_CHOSEN, inputFieldChosen)
        intent.putExtra("RECEIVED_RESULT_CODE", SEARCH_LOCATION_RESULT_CODE)
        intent.putExtra(LOCATION, origin)
        intent.putExtra(CURRENT_POS_SET, isCurrentLocationAlreadySet())
        intent.putExtra(FLOW_START, flowStart)
        activityResultLauncher.launch(intent)
    }

    /**
     * Builds fresh options and copies counts from the request by matching type; types not in the
     * request keep the quantities PassengerOptions gives them. The choice returns through
     * onPassengersChosen.
     */
    private fun startPassengerTypeDialog() {
        val passengerTypeOptions = PassengerOptions().asList()
        journeySearchRequest.passengers?.forEach { passenger ->
            passengerTypeOptions.forEach {
                if (it.type == passenger.type) {
                    it.quantity = passenger.count
                }
            }
        }
        with(PassengerTypeDialog.newInstance(passengerTypeOptions.toTypedArray())) {
            setPassengerDialogListener(this@SearchJourneyFragment)
            show(requireActivity().supportFragmentManager, "passengerTypeDialog")
        }
    }

    /**
     * Swaps in place and re-emits, so the observer refreshes the fields and searches again.
     */
    private fun swapOriginDestination() {
        journeySearchRequest.swapOriginDestination()
        journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
    }

    // Ensure the owning Activity implements UnifiedsearchCallbacks, used for signalling Activity
    // when actions in Fragment has happened (result)
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // These checks run on every attach, and the callback is cleared again in onDetach.
        if (context !is Activity) {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }
        if (context !is UnifiedSearchCallbacks) {
            throw RuntimeException("Owning Activity must implement UnifiedSearchCallbacks")
        }

        unifiedSearchCallback = context
    }

    /**
     * The arguments must hold "SEARCH_TYPE_KEY" and "FLOW_TYPE_KEY"; without them the lateinit
     * properties stay unset and later reads throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            receivedJourneySearchRequest = bundle.getParcelable("JOURNEY_SEARCH")
            searchType = bundle.getSerializable("SEARCH_TYPE_KEY") as SearchType
            flowType = bundle.getSerializable("FLOW_TYPE_KEY") as FlowType
            journeySearchMinDate = bundle.getSerializable(JOURNEY_SEARCH_MIN_DATE) as OffsetDateTime?
        }

        // Default request; it stays in use until a request set below reaches the observer.
        journeySearchRequest = JourneySearchRequestFactory.create()
        savedJourneyViewModel = ViewModelProvider(this)[SavedJourneyViewModel::class.java]
        savedJourneyViewModel.getSavedJourneysList().observe(this, savedJourneyObserver)
        journeySearchViewModel = ViewModelProvider(this)[JourneySearchViewModel::class.java]
        // The observers use the fragment as owner, so LiveData delivers the requests set later in
        // onCreate only once the fragment is started, after onViewCreated has bound the views.
        journeySearchViewModel.journeySearchRequest.observe(this, journeySearchRequestObserver)
        journeySearchViewModel.journeyList.observe(this, journeyListObserver)
        journeySearchViewModel.paginationJourneys.observe(this, journeyPaginationObserver)
        journeySearchViewModel.setFlowType(flowType)

        journeyAdapter = JourneyAdapter(this)
        // Commuter seat flows tell the adapter to show seats only.
        journeyAdapter.setSeatsOnly(flowType.isCommuterSeat())

        // A saved request takes precedence over the arguments; the !! relies on
        // onSaveInstanceState always storing one.
        if (savedInstanceState != null) {
            //Restore the fragment's state here
            val request = savedInstanceState.getParcelable<JourneySearchRequest>(JOURNEY_SEARCH_REQUEST)!!
            journeySearchViewModel.setJourneySearchRequest(request)
        } else {
            when (searchType) {
                SearchType.JOURNEY_SEARCH_SINGLE, SearchType.JOURNEY_SEARCH_OUT -> {
                    // Single and outward searches require a received request; checkNotNull throws
                    // IllegalStateException when it is missing.
                    journeySearchViewModel.setJourneySearchRequest(checkNotNull(receivedJourneySearchRequest))
                }
                // Example with a minimum date: a start of MIN sets FORCE_DATE_PICKER, and a start
                // one hour before the minimum becomes MIN with FORCE_DATE_PICKER_ALERT. Without a
                // received request nothing is emitted.
                SearchType.JOURNEY_SEARCH_HOME -> {
                    receivedJourneySearchRequest?.let {
                        journeySearchMinDate?.let { minDate ->
                            if (it.startDate == OffsetDateTime.MIN) {
                                forceDatePicker = FORCE_DATE_PICKER
                            } else if (it.startDate < minDate) {
                                it.startDate = OffsetDateTime.MIN
                                forceDatePicker = FORCE_DATE_PICKER_ALERT
                            }
                        }
                        journeySearchViewModel.setJourneySearchRequest(it)
                    }
                }
                else -> {
                    // Other search types start from the factory request and open the destination
                    // search at once with flowStart true, so backing out of it finishes the
                    // activity.
                    journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
                    startLocationSearch(DESTINATION_INPUT_FIELD, LocationRequest(), true)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_journey_constraint, container, false)
    }

    /**
     * A choice before the minimum date is clamped to it and sets the alert flag. On homeward
     * searches the observer then shows the alert and the picker again instead of searching; other
     * search types search with the clamped date.
     */
    override fun onDateTimeSelected(dateTime: OffsetDateTime, departing: Boolean) {
        journeySearchRequest.startDate = dateTime
        journeySearchRequest.departing = departing
        journeySearchMinDate?.let { minDate ->
            if (journeySearchRequest.startDate < minDate) {
                journeySearchRequest.startDate = minDate
                forceDatePicker = FORCE_DATE_PICKER_ALERT
            }
        }
        journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
    }

    override fun onDetach() {
        super.onDetach()
        unifiedSearchCallback = null
    }

    override fun onDismiss() {
        // no-op
    }

    /**
     * Only journeys with a cheapest value open product selection; others ignore the tap.
     */
    override fun onJourneyClick(journey: Journey) {
        journey.cheapest?.let {
            // In case of a touch event on Pris button:
            Logger.logEventAction(Logger.Screen.JOURNEY_SEARCH_RESULTS, Logger.Source.TICKET_BUTTON, Logger.ActionType.TAP)
            showProductSelectionPage(journey)
        }
    }

    override fun onJourneyDetailClick(journey: Journey) {
        // In case of a touch event on journey list item (info or past line):
        Logger.logEventAction(Logger.Screen.JOURNEY_SEARCH_RESULTS, Logger.Source.JOURNEY_DETAIL, Logger.ActionType.TAP)
        unifiedSearchCallback?.showJourneyDetailPage(journey, journeySearchRequest, searchType)
    }

    /**
     * Only options with a positive quantity are kept. Example: ADULT 2, CHILD 0 and YOUNG 1 give
     * two PassengerRequest entries.
     */
    override fun onPassengersChosen(options: Array<PassengerTypeOption>) {
        val selectedPassengers = ArrayList<PassengerRequest>()

        for (option in options) {
            if (option.quantity > 0) {
                selectedPassengers.add(PassengerRequest(option.type, option.quantity))
            }
        }

        journeySearchRequest.passengers = selectedPassengers
        journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
    }

    /**
     * The swipe indicator is stopped at once, because searchJourneys shows the fragment's own
     * spinner while loading.
     */
    override fun onRefresh() {
        searchJourneys()
        ui.swipeRefreshLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.JOURNEY_SEARCH_RESULTS)
    }

    // Manually saves the journeySearchRequest to the provided Bundle:
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, where it takes precedence over the arguments.
        outState.putParcelable(JOURNEY_SEARCH_REQUEST, journeySearchRequest)
    }

    override fun onSearchFieldClick(location: LocationRequest, view: View) {
        // Clicks from views other than the two search fields are ignored.
        when (view.id) {
            ui.searchFieldOrigin.id -> startLocationSearch(ORIGIN_INPUT_FIELD, location)
            ui.searchFieldDestination.id -> startLocationSearch(DESTINATION_INPUT_FIELD, location)
        }
    }

    /**
     * The selection is always remembered for the next dialog, but the request is re-emitted only
     * when the list differs, so an unchanged filter starts no new search.
     */
    override fun onTransportTypeFilterChange(selectedTransports: List<JourneySearchRequest.Transports>) {
        this.selectedTransports = selectedTransports
        if (journeySearchRequest.transports != selectedTransports) {
            journeySearchRequest.transports = selectedTransports
            journeySearchViewModel.setJourneySearchRequest(journeySearchRequest)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.searchFieldOrigin.searchFieldClickListener = this@SearchJourneyFragment
        ui.searchFieldDestination.searchFieldClickListener = this@SearchJourneyFragment
        ui.searchFieldOrigin.setLabel(resources.getString(R.string.ge_output_from_title))
        ui.searchFieldDestination.setLabel(resources.getString(R.string.ge_output_to_title))

        ui.passengerContainer.setOnClickListener { startPassengerTypeDialog() }

        // Commuter seat flows hide passenger selection.
        if (flowType.isCommuterSeat()) {
            ui.passengerContainer.visibility = View.GONE
        }

        ui.datePickerContainer.also {
            it.hideReset(flowType.isMultiSearch())
            it.dateContainer.setOnClickListener {
                startDateTimeDialog(true)
            }
            it.resetContainer.setOnClickListener {
                setTimeToNow()
            }
        }

        ui.swapButton.setOnClickListener { swapOriginDestination() }
        ui.appbar.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        ui.paginationPrev.setOnClickListener { getPrevJourneys() }
        ui.paginationNext.setOnClickListener { getNextJourneys() }
        ui.swipeRefreshLayout.also {
            it.setOnRefreshListener(this)
            // The same 128 dp, converted to pixels, is used as both the slingshot distance and the
            // trigger distance.
            it.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorBrandPrimary))
            it.setSlingshotDistance(
                DisplayUtils.convertDpToPx(128f, requireContext())
            )
            it.setDistanceToTriggerSync(
                DisplayUtils.convertDpToPx(128f, requireContext())
            )
        }

        if (flowType.isMultiSearch()) {
            if (searchType == SearchType.JOURNEY_SEARCH_HOME) {
                ui.appbar.title.text = getString(R.string.js_output_journeysearch_return_homeward_title)
            } else {
                ui.appbar.title.text = getString(R.string.js_output_journeysearch_return_outward_title)
            }
        } else {
            ui.appbar.title.text = getString(R.string.js_output_journeysearch_single_title)
        }

        // Filled directly here; each later observer emission overwrites these fields.
        ui.searchFieldOrigin.location = journeySearchRequest.origin
        ui.searchFieldDestination.location = journeySearchRequest.destination

        setPassengerText()
        setTimePickerText()

        journeyLayoutManager = LinearLayoutManager(context)
        ui.searchJourneyRecyclerView.also {
            it.layoutManager = journeyLayoutManager
            it.adapter = journeyAdapter
            it.addItemDecoration(VerticalSpaceItemDecoration(24))
            it.setHasFixedSize(true)
        }

        // Homeward searches show a read-only overview of the received request and hide editing.
        // Close asks for confirmation and then starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP;
        // in all other cases the close button becomes the filter button.
        if (searchType == SearchType.JOURNEY_SEARCH_HOME) {
            ui.staticJourneyOverview.visibility = View.VISIBLE
            ui.staticJourneyOverview.setup(receivedJourneySearchRequest)
            ui.searchFieldOrigin.visibility = View.GONE
            ui.searchFieldDestination.visibility = View.GONE
            ui.swapButton.visibility = View.GONE
            ui.passengerContainer.visibility = View.GONE
            ui.appbar.btnClose.setOnClickListener {
                Dialogs.showConfirmAbort(requireActivity()) {
                    val returnIntent = Intent(requireContext(), MainActivity::class.java)
                    returnIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(returnIntent)
                }
            }
        }
        else {
            ui.appbar.btnClose.also {
                it.contentDescription = getString(R.string.js_output_filter_title)
                it.setImageResource(R.drawable.ic_filter)
                it.setOnClickListener { startCustomizeSearch() }
            }
        }
    }

}
