/*
 * Provides the journey search form where the user picks origin, destination, travel dates and
 * passengers, then hands the search to the hosting activity. The form state lives in requests:
 * index 0 is the outbound journey, and in multi-search flows index 1 holds the return date, with
 * OffsetDateTime.MIN meaning no return date has been picked yet. Location results, saved-search
 * picks, the date dialog and the passenger dialog all write into these requests and then call
 * updateUI. updateUI redraws the fields and copies request 0 into
 * NdaApplication.instance.journeySearchInput, and onResume reads that shared value back, so the
 * form is restored when the user returns to the screen.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentMainSearchBinding
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.dialog.passengertype.PassengerTypeDialog
import dk.valviza.nda.core.extension.toJourneySearchRequest
import dk.valviza.nda.core.extension.journey.getTotalPassengerCount
import dk.valviza.nda.core.extension.journey.getArrivalOrDepartureText
import dk.valviza.nda.core.extension.journey.isJourneySearchPossible
import dk.valviza.nda.core.extension.journey.setDefaultPassenger
import dk.valviza.nda.core.extension.journey.swapOriginDestination
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.core.unifiedsearch.UnifiedSearchCallbacks
import dk.valviza.nda.core.utils.PassengerOptions
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.widget.SearchFieldWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.location.Location

import java.time.OffsetDateTime

/**
 * The constructor value of flowType only seeds the arguments bundle; onCreate reads it back from
 * the arguments, so a fragment re-created through the no-argument path still gets the stored flow
 * type.
 */
class MainSearchFragment(
        private var flowType: FlowType = FlowType.FLOW_TYPE_SINGLE
) : BaseFragment(), PassengerTypeDialog.PassengerDialogListener,
        DateTimePickerDialog.OnDateTimeSelectedListener,
        SearchFieldWidget.SearchFieldClickListener {

    init {
        // Kept in the arguments, which the system hands back when it re-creates the fragment.
        arguments = Bundle().apply { putString("FLOW_TYPE", flowType.name) }
    }

    private val ui by viewBinding(FragmentMainSearchBinding::bind)

    private var mainActivityCallback: UnifiedSearchCallbacks? = null
    private var locationAwareActivity: LocationAwareActivity? = null

    /**
     * Filled in onCreate before any view exists: one request always, and a second one only for
     * multi-search flows, so code that touches index 1 must first check flowType.isMultiSearch().
     */
    private val requests = mutableListOf<JourneySearchRequest>()
    /**
     * Index into requests of the date field whose dialog is open. startDateTimeDialog sets it and
     * onDateTimeSelected reads it, so the dialog result goes to the outbound or the return
     * request.
     */
    private var dateFieldIndex: Int = 0

    /**
     * A request endpoint with coordinates but a null or empty name stands for the device's current
     * location; this flag tells the location search whether origin or destination already uses it.
     * With no request it is false.
     */
    private val isCurrentLocationAlreadySet get() = requests.firstOrNull()?.let { request ->
        (request.origin.latitude != null && request.origin.longitude != null && request.origin.name.isNullOrEmpty())
                || (request.destination.latitude != null && request.destination.longitude != null && request.destination.name.isNullOrEmpty())
    } ?: false

    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result ->
            // Result code handed to SearchLocationActivity in startLocationSearch
            if (result.resultCode == 1234) {
                val intent = result.data

                val bundle = intent?.extras ?: return@registerForActivityResult
                // The typed getParcelable overload is used only when SDK_INT is strictly above
                // TIRAMISU; on every other level the untyped call is cast with as?, so a value of
                // another type gives null instead of an exception.
                val locationBundle = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("LOCATION", Location::class.java)
                else bundle.getParcelable<Parcelable>("LOCATION") as? Location

                val inputFieldChosen = bundle.getString("INPUT_FIELD_CHOSEN")

                locationBundle?.let {
                    // The marker name CURRENT_LOCATION_SELECTED becomes a null name, which the
                    // rest of the fragment (updateUI, startSearchJourneyActivity) reads as "use
                    // the current location".
                    val locationAdd = LocationRequest(
                        it.id,
                        if (it.name == "CURRENT_LOCATION_SELECTED") null else it.name,
                        it.latitude,
                        it.longitude
                    )
                    // A result without a field tag is dropped; any tag other than
                    // ORIGIN_INPUT_FIELD is treated as the destination.
                    if (inputFieldChosen != null) {
                        if (inputFieldChosen == "ORIGIN_INPUT_FIELD") {
                            requests.firstOrNull()?.origin = locationAdd
                        } else {
                            requests.firstOrNull()?.destination = locationAdd
                        }
                    }
                }

                // Runs even when no location came back, so the UI and the shared
                // journeySearchInput stay in sync with requests.
                updateUI()
            }
        }

    /**
     * Only origin and destination are taken from the saved search; dates and passengers already on
     * the form are kept.
     */
    private val selectedSavedJourneySearchObserver = Observer<JourneySearchWithRelations> { relations ->
        val journeySearchInput = relations.toJourneySearchRequest()
        requests.firstOrNull()?.origin = journeySearchInput.origin
        requests.firstOrNull()?.destination = journeySearchInput.destination
        updateUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both checks fail fast at attach time, so later code can rely on mainActivityCallback
        // being set while the fragment is attached.
        if (context !is Activity) throw RuntimeException("Only an Activity can have this Fragment attached")
        if (context !is UnifiedSearchCallbacks) throw RuntimeException("Owning Activity must implement UnifiedSearchCallbacks")
        mainActivityCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FlowType.valueOf throws if the stored name does not match a constant, so the string
        // written in init must stay a valid enum name.
        arguments?.getString("FLOW_TYPE")?.let { flowType = FlowType.valueOf(it) }
        requests.add(JourneySearchRequestFactory.create())
        if (flowType.isMultiSearch()) {
            val journeySearchRequest = JourneySearchRequestFactory.create()
            // MIN marks the return date as unset; setTimePickerText shows it as unselected and
            // startDateTimeDialog replaces it with the outbound date when the dialog opens.
            journeySearchRequest.startDate = OffsetDateTime.MIN
            requests.add(journeySearchRequest)
        }
        // Optional capability: without a LocationAwareActivity host, the current-location prefill
        // and coordinate filling are skipped.
        if (activity is LocationAwareActivity) {
            locationAwareActivity = activity as LocationAwareActivity
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_search, container, false)
    }

    override fun onDateTimeSelected(dateTime: OffsetDateTime, departing: Boolean) {
        // The index comes from startDateTimeDialog. The departing flag tells whether the chosen
        // time is a departure or an arrival time.
        requests[dateFieldIndex]?.apply {
            startDate = dateTime
            this.departing = departing
        }

        updateUI()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivityCallback = null
    }

    override fun onDismiss() {
    }

    /**
     * Options with zero quantity are left out. The same list instance is then given to every
     * request, so outbound and return share one passenger selection.
     */
    override fun onPassengersChosen(options: Array<PassengerTypeOption>) {
        val passengerList = mutableListOf<PassengerRequest>()
        for (option in options) {
            if (option.quantity > 0) {
                passengerList.add(PassengerRequest(option.type, option.quantity))
            }
        }

        for (request in requests) {
            request ?: continue
            request.passengers = passengerList
        }

        updateUI()
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.FIND_JOURNEY)
        // A missing shared input counts as zero passengers.
        val passengerCount = NdaApplication.instance.journeySearchInput?.getTotalPassengerCount() ?: 0

        // The shared input replaces request 0 only if its passenger count is within the
        // remote-config maximum; otherwise the fragment keeps its own request.
        if (NdaApplication.instance.journeySearchInput != null && passengerCount <= NdaApplication.instance.remoteConfigManager.maxAmountPassengers) {
            requests[0] = NdaApplication.instance.journeySearchInput!!
        }

        // A stored date that is already in the past is moved forward to now. For example, a search
        // saved for 09:00 and resumed at 10:30 starts at 10:30.
        requests.firstOrNull()?.apply {
            if (startDate < OffsetDateTime.now()) startDate = OffsetDateTime.now()
        }

        ui.savedJourneySearchScroll.scrollTo(0, 0)
        updateUI()
    }

    override fun onSearchFieldClick(location: LocationRequest, view: View) {
        // Clicks are routed by view id, and the field tag sent to the location search is the one
        // the result callback later checks.
        when (view.id) {
            ui.searchFieldOrigin.id -> {
                startLocationSearch("ORIGIN_INPUT_FIELD", location)
            }
            ui.searchFieldDestination.id -> {
                startLocationSearch("DESTINATION_INPUT_FIELD", location)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.savedJourneySearch.getSelectedSavedJourneySearch()
            .observe(viewLifecycleOwner, selectedSavedJourneySearchObserver)
        ui.searchFieldOrigin.setSearchFieldClickListener(this)
        ui.searchFieldDestination.setSearchFieldClickListener(this)

        ui.searchFieldOrigin.label = resources.getString(R.string.ge_output_from_title)
        ui.searchFieldDestination.label = resources.getString(R.string.ge_output_to_title)
        ui.swapButton.setOnClickListener { swapOriginDestination() }

        ui.passengerContainer.setOnClickListener {
            startPassengerTypeDialog()
        }
        // The commuter-seat flow hides passenger selection and puts the default passenger on
        // request 0, so the user cannot change it.
        if (flowType.isCommuterSeat()) {
            ui.passengerContainer.isVisible = false
            requests.firstOrNull()?.setDefaultPassenger()
        }

        ui.datePickerContainerOut.apply datePickerOut@{
            // The reset action is hidden in multi-search; otherwise it sets the outbound date back
            // to now.
            hideReset(flowType.isMultiSearch())

            dateContainer.setOnClickListener {
                startDateTimeDialog(requests.firstOrNull())
            }

            resetContainer.setOnClickListener {
                requests.firstOrNull()?.startDate = OffsetDateTime.now()
                updateUI()
            }
        }

        ui.datePickerContainerHome.apply datePickerHome@{
            // The return date picker is shown only for multi-search. Its dialog opens with the
            // outbound date as the earliest choice, so a return cannot be picked before departure.
            if (flowType.isMultiSearch()) {
                isVisible = true
                hideReset(true)

                dateContainer.setOnClickListener {
                    startDateTimeDialog(requests.lastOrNull(), requests.firstOrNull()?.startDate)
                }
            }
        }

        ui.searchButton.setOnClickListener {
            startSearchJourneyActivity()
        }

        // Runs after the view is set up, so the location is written into a request that updateUI
        // will later draw.
        prefillOriginAsCurrentLocation()
    }

    private fun prefillOriginAsCurrentLocation() {
        // If there is permission to access location set current location as origin
        locationAwareActivity?.apply act@ {
            if (this.hasLocationPermission() && this.hasLastKnownLocation()) {
                requests.firstOrNull()?.apply req@{

                    // Only an origin with a null or empty name is overwritten, so an origin the
                    // user picked is never replaced. The shared journeySearchInput gets the same
                    // origin object only if its own origin is also unnamed.
                    if (origin.name.isNullOrEmpty()) {
                        this.origin.name = null
                        this.origin.latitude = this@act.lastKnownLocation.latitude.toString()
                        this.origin.longitude = this@act.lastKnownLocation.longitude.toString()
                        NdaApplication.instance.journeySearchInput?.apply {
                            if (origin.name.isNullOrEmpty()) {
                                this.origin = this@req.origin
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setPassengerText(request: JourneySearchRequest) {
        val passengerCount = request.getTotalPassengerCount()
        // Counts passenger types with a positive count, not people. Two adults give "2" plus the
        // localized adult name; two adults and one child give "3" plus the generic passengers
        // title.
        val passengerLabel = if ((request.passengers?.count { e -> e.count > 0 } ?: 0) > 1) {
            "$passengerCount ${requireContext().getString(R.string.pr_output_passengers_title)}"
        } else {
            // A null list, or one with no positive count, falls back to ADULT.
            val firstPassenger = request.passengers?.firstOrNull { e -> e.count > 0 }?.type
                ?: PassengerRequest.Type.ADULT
            "$passengerCount ${PassengerLocalizationMapper.getLocalizedPassengerName(
                    firstPassenger,
                    passengerCount
            )}"
        }

        ui.passengerText.text = passengerLabel
    }

    private fun setTimePickerText() {
        requests.firstOrNull()?.run {
            // In multi-search the outbound label is a fixed title, with the arrival title added
            // when the time is an arrival time. Single flows use the request's own
            // arrival/departure text.
            ui.datePickerContainerOut.setDescription(if (flowType.isMultiSearch()) {
                getString(R.string.js_output_datepicker_out_title) + if (departing) "" else " | ${getString(
                        R.string.js_output_arrival_title
                )}"
            } else {
                getArrivalOrDepartureText()
            })
            ui.datePickerContainerOut.setDate(startDate)
        }

        if (flowType.isMultiSearch()) {
            requests.lastOrNull()?.run {
                ui.datePickerContainerHome.setDescription(getString(R.string.js_output_datepicker_home_title) + if (departing) "" else " | ${getString(
                        R.string.js_output_arrival_title
                )}")
                // A return date that is still MIN leaves the field unselected.
                if (startDate == OffsetDateTime.MIN) {
                    ui.datePickerContainerHome.unselect()
                } else {
                    ui.datePickerContainerHome.setDate(startDate)

                    // A return date earlier than the outbound date is cleared back to MIN and
                    // unselected. For example, outbound on the 12th and return on the 10th resets
                    // the return date. Because this runs inside updateUI, moving the outbound date
                    // later can drop an earlier return date.
                    if (requests.firstOrNull()?.startDate?.isAfter(startDate) == true) {
                        ui.datePickerContainerHome.unselect()
                        startDate = OffsetDateTime.MIN
                    }
                }
            }
        }
    }

    private fun startDateTimeDialog(request: JourneySearchRequest?, minDate: OffsetDateTime? = OffsetDateTime.now()) {
        request?.apply {
            // indexOf finds the request by equality, and the result tells onDateTimeSelected which
            // request to update.
            this@MainSearchFragment.dateFieldIndex = requests.indexOf(this)
            var safeStartDate = if (this.startDate == OffsetDateTime.MIN) {
                OffsetDateTime.now()
            } else {
                this.startDate
            }

            // For the return request the dialog opens no earlier than the outbound date: MIN
            // becomes the outbound date, and a return on the 10th with outbound on the 12th opens
            // on the 12th.
            if (dateFieldIndex == 1) {
                safeStartDate = if (this.startDate == OffsetDateTime.MIN) {
                    requests.firstOrNull()?.startDate
                } else {
                    if (this.startDate.isBefore(requests.firstOrNull()?.startDate)) {
                        requests.firstOrNull()?.startDate
                    } else {
                        this.startDate
                    }
                }
            }

            // fromDate defaults to now, so the outbound dialog cannot go into the past; the return
            // dialog passes the outbound date instead.
            val dialog = DateTimePickerDialog.newInstance(
                    selectedDateTime = safeStartDate!!,
                    fromDate = minDate,
                    departing = this.departing,
                    fromAndToDateBinding = false)
            dialog.setOnDateTimeSelectedListener(this@MainSearchFragment)
            parentFragmentManager?.run {
                dialog.show(this, "dateTimeDialog")
            }
        }
    }

    /**
     * The extras carry the field tag, the expected result code 1234 checked in the launcher
     * callback, the current value, and whether the current location is already used elsewhere.
     */
    private fun startLocationSearch(inputField: String, location: LocationRequest?, flowStart: Boolean = false) {
        val searchIntent = Intent(activity, SearchLocationActivity::class.java)
        searchIntent.apply {
            this.putExtra("INPUT_FIELD_CHOSEN", inputField)
            this.putExtra("RECEIVED_RESULT_CODE", 1234)
            this.putExtra("LOCATION", location)
            this.putExtra("CURRENT_POS_SET", isCurrentLocationAlreadySet)
            this.putExtra("FLOW_START", flowStart)
        }
        activityResultLauncher.launch(searchIntent)
    }

    private fun startPassengerTypeDialog() {
        // A fresh option list is built and given the quantities from request 0, so the dialog
        // opens with the present selection.
        requests.firstOrNull()?.let { request ->
            val passengerOptions = PassengerOptions().asList()
            request.passengers?.let{
                for (searchPassenger in it) {
                    for (passengerOption in passengerOptions) {
                        if (passengerOption.type == searchPassenger.type) {
                            passengerOption.quantity = searchPassenger.count
                        }
                    }
                }
            }
            val dialog = PassengerTypeDialog.newInstance(passengerOptions.toTypedArray())
            dialog.setPassengerDialogListener(this)
            dialog.show(requireActivity().supportFragmentManager, "passengerTypeDialog")
        }
    }

    private fun startSearchJourneyActivity() {
        // Before the handoff, every endpoint with a null name gets the last known coordinates.
        // This happens only when the host has a last known location.
        locationAwareActivity?.apply act@ {
            if (this.hasLastKnownLocation()) {
                requests.firstOrNull()?.apply {
                    if (origin?.name == null) {
                        origin?.latitude = this@act.lastKnownLocation.latitude.toString()
                        origin?.longitude = this@act.lastKnownLocation.longitude.toString()
                    }
                    if (destination?.name == null) {
                        destination?.latitude = this@act.lastKnownLocation.latitude.toString()
                        destination?.longitude = this@act.lastKnownLocation.longitude.toString()
                    }
                }
            }
        }

        // The live requests list is passed. Right after this, request 0 is replaced with a new
        // object and the return date is reset to MIN, and the shared input is cleared, so the form
        // starts fresh when the user comes back.
        mainActivityCallback?.startSearchJourneyActivity(requests, flowType)

        requests[0] = JourneySearchRequestFactory.create()
        if (flowType.isMultiSearch()) {
            requests[1]?.startDate = OffsetDateTime.MIN
        }
        NdaApplication.instance.journeySearchInput = null
        prefillOriginAsCurrentLocation()
    }

    private fun swapOriginDestination() {
        requests.firstOrNull()?.let { request ->
            request.swapOriginDestination()
        }

        updateUI()
    }

    private fun updateUI() {
        requests.firstOrNull()?.let { request ->
            ui.searchFieldOrigin.setLocation(request.origin)
            ui.searchFieldDestination.setLocation(request.destination)
            setPassengerText(request)
            setTimePickerText()

            // True only when the button moves from GONE to visible in this update; that is when
            // the spoken announcement also names the search button.
            val startSearchButtonVisibleInitially = ui.searchButton.visibility == View.GONE &&
                    request.isJourneySearchPossible()

            ui.searchButton.isVisible = request.isJourneySearchPossible()
            // Null names are read as the current-location title, and the date and passenger texts
            // are taken from the views just updated, so this must run after setPassengerText and
            // setTimePickerText.
            ui.searchButton.contentDescription =
                    getString(R.string.js_action_start_searching_button_title) + ". " +
                            (if (request.origin.name == null) getString(R.string.js_output_currentlocation_title) else request.origin.name) + " " +
                            getString(R.string.ge_output_destination_title) + " " +
                            (if (request.destination.name == null) getString(R.string.js_output_currentlocation_title) else request.destination.name) + ". " +
                            ui.datePickerContainerOut.description.text + " " +
                            ui.datePickerContainerOut.dateString.text + " . " +
                            ui.passengerText.text

            var screenReaderAnnouncement: String =
                    "${getString(R.string.ge_output_selected_desc)}. " +
                            "${if (request.origin.name == null) getString(
                                R.string.js_output_currentlocation_title
                            ) else request.origin.name} " +
                            "${getString(R.string.ge_output_destination_title)} " +
                            "${request.destination.name}. "

            if (startSearchButtonVisibleInitially) {
                screenReaderAnnouncement += "${getString(R.string.ac_output_bottom_button_announce_title)} ${getString(
                    R.string.js_action_start_searching_button_title
                )}"
            }

            // Nothing is announced until a destination has a non-empty name.
            if (request.destination.name.isNullOrEmpty().not()) {
                ui.searchButton.announceForAccessibility(screenReaderAnnouncement)
            }

            // Keeps the shared input pointing at request 0, which onResume uses to restore the
            // form.
            NdaApplication.instance.journeySearchInput = request
        }
    }

    /**
     * Commuter-seat and multi-search have their own titles; every other flow type uses the
     * single-journey title.
     */
    override val title: String
        get() = when (flowType) {
            FlowType.FLOW_TYPE_COMMUTERSEAT -> getString(R.string.js_output_searchfindcommuterseat_title)
            FlowType.FLOW_TYPE_MULTI -> getString(R.string.js_output_searchfindreturnjourney_title)
            else -> getString(R.string.js_output_searchfindsinglejourney_title)
        }

    override val isAppBarShown: Boolean?
        get() = true
}
