/*
 * Runs a journey search form for a single trip or, in the return-ticket flow, an outward trip plus
 * a home trip, kept in the list requests. Index 0 holds origin, destination, passengers and the
 * outward date, and index 1 adds the home date and its departing flag. Location search results,
 * the date and passenger dialogs, swap, reset and a picked saved search all change these requests
 * and then call updateUI. updateUI redraws the fields from the first request and copies it into
 * NdaApplication.instance.journeySearchInput, and onResume reads that back so edits survive
 * leaving the screen. The host Activity must implement UnifiedSearchCallbacks; it receives the
 * requests when search is pressed, after which the first request and the shared input are reset.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSavedJourneyBinding
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.dialog.passengertype.PassengerTypeDialog
import dk.valviza.nda.core.extension.toJourneySearchRequest
import dk.valviza.nda.core.extension.journey.getArrivalOrDepartureText
import dk.valviza.nda.core.extension.journey.initialize
import dk.valviza.nda.core.extension.journey.isJourneySearchPossible
import dk.valviza.nda.core.extension.journey.swapOriginDestination
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.core.unifiedsearch.UnifiedSearchCallbacks
import dk.valviza.nda.core.utils.PassengerOptions
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.widget.SearchFieldWidget
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.location.Location
import org.threeten.bp.OffsetDateTime
import java.util.Locale

/**
 * returnTicketFlow picks the two-request mode; it is copied into isReturnTicketFlow and read by
 * the title, onCreate and both date pickers.
 */
class SavedJourneySearchFragment(returnTicketFlow: Boolean = false) : BaseFragment(),
        PassengerTypeDialog.PassengerDialogListener, DateTimePickerDialog.OnDateTimeSelectedListener, SearchFieldWidget.SearchFieldClickListener {

    private val ui by viewBinding(FragmentSavedJourneyBinding::bind)

    /**
     * The return flow gets the find-return-journey title, and any other case gets the
     * single-journey title.
     */
    override val title: String
        get() = if (isReturnTicketFlow) getString(R.string.js_output_searchfindreturnjourney_title) else getString(R.string.js_output_searchfindsinglejourney_title)

    override val isAppBarShown: Boolean
        get() = true

    /**
     * Index in requests of the request whose date the open DateTimePickerDialog edits.
     * startDateTimeDialog sets it (0 outward, 1 home) and onDateTimeSelected writes back through
     * it.
     */
    private var dateFieldIndex: Int = 0
    /**
     * The data models holding the user input.
     */
    private val requests = mutableListOf<JourneySearchRequest?>()

    /**
     * A [LocationAwareActivity] holding the last known location
     */
    private var locationAwareActivity: LocationAwareActivity? = null

    /**
     * The listener on this Fragment, usually the owning Activity
     */
    private var mainActivityCallback: UnifiedSearchCallbacks? = null
    /**
     * The last pressed input field, used when the location search result arrives.
     */
    private var lastPressedInputField = ""


    /**
     * Applies a saved search picked in the saved-search list: only origin and destination reach
     * the first request, while passengers and dates stay unchanged.
     */
    private val selectedSavedJourneySearchObserver = Observer<JourneySearchWithRelations> {
        with(it.toJourneySearchRequest()) {
            setLocationInputs(this)
        }
    }

    /**
     * ActivityResultLauncher is used to start Activity for results.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == 1234) {
            // Reached only when SearchLocationActivity finishes with 1234, the code
            // startLocationSearch sends as RECEIVED_RESULT_CODE; any other result code, such as a
            // cancel, leaves the requests untouched.
            val intent = activityResult.data
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val location = extras.getParcelable<Location>("LOCATION")
                    // A new LocationRequest is built from the returned Location; if the LOCATION
                    // extra is missing, every field becomes null.
                    val locationRequest = LocationRequest()
                    locationRequest.id =location?.id
                    locationRequest.name = location?.name
                    locationRequest.longitude = location?.longitude
                    locationRequest.latitude = location?.latitude
                    // lastPressedInputField, set in startLocationSearch, chooses which end of the
                    // first request receives the location; any other value drops it, but updateUI
                    // still runs.
                    when (lastPressedInputField) {
                        "ORIGIN_INPUT_FIELD" -> {
                            requests.firstOrNull()?.origin = locationRequest
                        }
                        "DESTINATION_INPUT_FIELD" -> {
                            requests.firstOrNull()?.destination = locationRequest
                        }
                    }
                    updateUI()
                }
            }
        }
    }

    private var isReturnTicketFlow: Boolean = returnTicketFlow

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing here at attach time means mainActivityCallback is set for as long as the
        // fragment is attached; onDetach clears it again.
        if (context !is Activity) {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }

        if (context !is UnifiedSearchCallbacks) {
            throw RuntimeException("Owning Activity must implement UnifiedSearchCallbacks")
        }

        mainActivityCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 0 is the outward request; in the return flow a second request is added whose
        // startDate is cleared, so the home picker stays unselected until a date is chosen.
        requests.add(JourneySearchRequest().initialize())
        if (isReturnTicketFlow) {
            JourneySearchRequest().initialize().apply {
                startDate = null
                requests.add(this)
            }
        }

        // When the host is not a LocationAwareActivity this stays null, and updateCurrentLocation
        // and startSearchJourneyActivity then skip every GPS fallback.
        if (activity is LocationAwareActivity) {
            locationAwareActivity = activity as LocationAwareActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the ui binding is attached to this view afterwards.
        return inflater.inflate(R.layout.fragment_saved_journey, container, false)
    }

    /**
     * Writes the picked date and departing flag into the slot recorded when the dialog opened. The
     * redraw afterwards may clear a home date that now lies before the outward date.
     */
    override fun onDateTimeSelected(dateTime: OffsetDateTime, departing: Boolean) {
        with(requests[dateFieldIndex]) {
            this?.startDate = dateTime
            this?.isDeparting = departing
        }
        updateUI()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivityCallback = null
    }

    /**
     * Only types with a quantity above zero are kept, so choosing zero of everything gives an
     * empty list and the text shows 0 passengers.
     */
    override fun onPassengersChosen(options: Array<PassengerTypeOption>) {
        val passengerRequests = mutableListOf<PassengerRequest>()
        for (option in options) {
            if (option.quantity > 0) {
                val passengerRequest = PassengerRequest()
                passengerRequest.count = option.quantity
                passengerRequest.type = option.type
                passengerRequests.add(passengerRequest)
            }
        }

        // The same list is assigned to every request, so outward and home searches carry equal
        // passengers.
        requests.forEach { request ->
            request?.let { it.passengers = passengerRequests }
        }

        updateUI()
    }

    override fun onResume() {
        super.onResume()
        // Totals the counts of the shared input; for example, 2 adults plus 1 child gives 3, and
        // that input is restored only if 3 does not exceed maxAmountPassengers.
        val savedPassengerInputAmountFromSearch: Int = NdaApplication.instance.journeySearchInput?.let { input -> input.passengers.sumOf { it.count } } ?: 0
        if (NdaApplication.instance.journeySearchInput != null && (savedPassengerInputAmountFromSearch <= NdaApplication.instance.maxAmountPassengers)) {
            // Only index 0 is restored; a home request keeps the date it had in this fragment.
            requests[0] = NdaApplication.instance.journeySearchInput!!
        }

        requests.firstOrNull()?.let {
            // An outward date already in the past is moved to now when the screen returns.
            if (it.startDate < OffsetDateTime.now()) {
                it.startDate = OffsetDateTime.now()
            }
        }
        ui.savedJourneySearchScroll.scrollTo(0, 0)
        // Runs before updateUI so a GPS origin filled in here is drawn and stored in the shared
        // input.
        updateCurrentLocation()
        updateUI()
    }

    override fun onSearchFieldClick(location: LocationRequest, view: View) {
        // The two string tags passed on become lastPressedInputField, which the result callback
        // uses to pick origin or destination; clicks from other views are ignored.
        when (view.id) {
            ui.searchFieldOrigin.id -> {
                startLocationSearch("ORIGIN_INPUT_FIELD", location)
            }
            ui.searchFieldDestination.id -> {
                startLocationSearch("DESTINATION_INPUT_FIELD", location)
            }
        }
    }

    /**
     * Check if the current position is already set as origin or destination.
     */
    private fun isCurrentLocationAlreadySet(): Boolean {
        // A location counts as the current position when it has both coordinates but no name,
        // which is the shape updateCurrentLocation writes. With no request the answer is false.
        val onlyRequestInputted = requests.firstOrNull() ?: return false
        // The GPS should be set.
        when {
            onlyRequestInputted.origin.latitude != null && onlyRequestInputted.origin.longitude != null && onlyRequestInputted.origin.name.isNullOrEmpty() -> {
                // Origin is GPS
                return true
            }
            onlyRequestInputted.destination.latitude != null && onlyRequestInputted.destination.longitude != null && onlyRequestInputted.destination.name.isNullOrEmpty() -> {
                // Destination is GPS
                return true
            }
        }
        return false
    }

    private fun setLocationInputs(journeySearchRequest: JourneySearchRequest) {
        // Only the first request changes, since updateUI draws the locations from it.
        requests.firstOrNull()?.origin = journeySearchRequest.origin
        requests.firstOrNull()?.destination = journeySearchRequest.destination
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the saved-search updates to the view, so they
        // stop when the view is destroyed.
        ui.savedJourneySearch.selectedSavedJourneySearch.observe(viewLifecycleOwner, selectedSavedJourneySearchObserver)
        ui.searchFieldOrigin.setSearchFieldClickListener(this)
        ui.searchFieldDestination.setSearchFieldClickListener(this)
        ui.searchFieldOrigin.setLabel(resources.getString(R.string.ge_output_from_title))
        ui.searchFieldDestination.setLabel(resources.getString(R.string.ge_output_to_title))

        ui.swapButton.setOnClickListener {
            swapOriginDestination()
        }

        ui.passengerContainer.setOnClickListener {
            startPassengerTypeDialog()
        }

        ui.datePickerContainerOut.apply {
            // In the return flow the outward picker hides its reset control.
            hideReset(isReturnTicketFlow)

            dateContainer.setOnClickListener { startDateTimeDialog(requests.firstOrNull()) }
            resetContainer.setOnClickListener {
                // Reset puts the outward date back to now and redraws.
                requests.firstOrNull()?.startDate = OffsetDateTime.now()
                updateUI()
            }
        }
        ui.datePickerContainerHome.apply {
            // The home picker is shown only in the return flow; otherwise it keeps its layout
            // visibility and gets no click handler.
            if (isReturnTicketFlow) {
                visibility = View.VISIBLE
                hideReset(true)

                // The home dialog edits the last request and preselects the outward date instead
                // of now.
                dateContainer.setOnClickListener { startDateTimeDialog(requests.lastOrNull(), requests.firstOrNull()?.startDate) }
            }
        }


        // Handle SearchButton
        ui.searchButton.setOnClickListener {
            startSearchJourneyActivity()
        }
    }

    /**
     * Update the search fields, passengers and dates according to the first request.
     */
    private fun updateUI() {
        // Everything except the home date is drawn from index 0; the home request appears only
        // through setTimePickerText.
        val onlyRequest = requests.firstOrNull()

        if (onlyRequest != null) {
            ui.searchFieldOrigin.setLocation(onlyRequest.origin)
            ui.searchFieldDestination.setLocation(onlyRequest.destination)
            setPassengerText(onlyRequest)
            setTimePickerText()
            // The search button stays hidden until isJourneySearchPossible holds for the first
            // request.
            ui.searchButton.visibility = if (onlyRequest.isJourneySearchPossible) View.VISIBLE else View.GONE
            // Save the current state to the singleton to make sure we persist settings
            NdaApplication.instance.journeySearchInput = onlyRequest
        }
    }

    /**
     * Set the text in the passengerText EdiText.
     */
    private fun setPassengerText(searchRequest: JourneySearchRequest) {
        // Each counted type overwrites the text with the running total and that type's localized
        // name. For example, 2 adults alone shows 2 and the adult name for a count of 2.
        var text: String = "0 " + requireContext().getString(R.string.pr_output_passengers_title).lowercase(Locale.ROOT) // If nothing is found then show 0 passengers
        var passengerCount = 0
        var typesMoreThanZero = 0

        for (passenger in searchRequest.passengers) {
            if (passenger.count > 0) {
                typesMoreThanZero++
                passengerCount += passenger.count
                val passengerTitleResource = PassengerLocalizationMapper.getLocalizedPassengerName(passenger.type, passenger.count)
                val localized = passengerTitleResource.lowercase(Locale.ROOT)

                text = "$passengerCount $localized"
            }
        }

        // If there is more than one passenger type
        if (typesMoreThanZero > 1) {
            // With two or more types, for example 2 adults and 1 child, the total 3 is shown with
            // the generic passengers title instead of a type name.
            val passengerTitle = requireContext().getString(R.string.pr_output_passengers_title).lowercase(Locale.ROOT)
            text = "$passengerCount $passengerTitle"
        }
        ui.passengerText.setText(text)
    }

    /**
     * Set the correct text in the time datepicker
     */
    private fun setTimePickerText() {
        requests.firstOrNull()?.let { journeySearchRequestTemp ->

            with(ui.datePickerContainerOut) {
                // In the return flow the label is the outward title, with " | " and the arrival
                // title added when an arrival time was chosen; otherwise the request's own
                // arrival-or-departure text is used.
                setDescription(if (isReturnTicketFlow) getString(R.string.js_output_datepicker_out_title) + (if (journeySearchRequestTemp.isDeparting) "" else " | ${getString(R.string.js_output_arrival_title)}") else journeySearchRequestTemp.getArrivalOrDepartureText())
                setDate(journeySearchRequestTemp.startDate)
            }
        }
        if (isReturnTicketFlow) {
            requests.lastOrNull()?.let { journeySearchRequestTotal ->
                with(ui.datePickerContainerHome) {
                    // Same label rule for the home picker, built from the home request's
                    // isDeparting.
                    setDescription(getString(R.string.js_output_datepicker_home_title) + if (journeySearchRequestTotal.isDeparting) "" else " | ${getString(R.string.js_output_arrival_title)}")

                    // Because this runs on every updateUI, moving the outward date past the home
                    // date later clears the home date and unselects its picker, so a new home date
                    // must be chosen.
                    journeySearchRequestTotal.startDate?.let {
                        setDate(it)
                        // The home date must not be before the out date
                        if ((requests.firstOrNull()?.startDate?.isAfter(it) == true)) {
                            unselect()
                            journeySearchRequestTotal.startDate = null
                        }
                    } ?: run {
                        // A home date that is null shows as unselected.
                        unselect()
                    }

                }
            }
        }
    }

    /**
     * Start the DateTimePickerDialog fragment.
     * @param journeySearchRequest the request whose date is being edited.
     * @param selectedDate the time preselected in the dialog.
     */
    private fun startDateTimeDialog(journeySearchRequest: JourneySearchRequest?, selectedDate: OffsetDateTime? = OffsetDateTime.now()) {
        // Sort / setup the dates
        journeySearchRequest?.let {
            // Recorded so onDateTimeSelected knows which slot the result belongs to.
            dateFieldIndex = requests.indexOf(it)
            var startDate: OffsetDateTime? = it.startDate ?: OffsetDateTime.now()
            val requestNumber = dateFieldIndex

            // For the home request the first date given to the dialog is never earlier than the
            // outward date. For example, outward 10:00 and home 09:00 gives 10:00, and a missing
            // home date also takes the outward date.
            if (requestNumber == 1) {
                it.startDate?.let { startingDate ->
                    if (startingDate.isBefore(requests.firstOrNull()?.startDate)) startDate = requests.firstOrNull()?.startDate
                } ?: kotlin.run {
                    startDate = requests.firstOrNull()?.startDate
                }

            }
            // The outward dialog preselects now through the default of selectedDate, while the
            // home dialog preselects the outward date.
            val timeDialogFragment = DateTimePickerDialog.newInstance(startDate!!, selectedDate, it.isDeparting, false)
            timeDialogFragment.setOnDateTimeSelectedListener(this)
            val supportFragmentManager = this.parentFragmentManager
            supportFragmentManager.let { fragmentManager ->
                timeDialogFragment.show(fragmentManager, "dateTimeDialog")
            }
        }
    }

    /**
     * Start location search Activity
     */
    private fun startLocationSearch(inputField: String, locationRequest: LocationRequest, flowStart: Boolean = false) {
        // Stored before launching so the result callback knows which field to fill.
        lastPressedInputField = inputField

        val requestLocation = Intent(activity, SearchLocationActivity::class.java)
        requestLocation.putExtra("INPUT_FIELD_CHOSEN", inputField)
        // The search screen is expected to answer with this code, which the result callback
        // checks.
        requestLocation.putExtra("RECEIVED_RESULT_CODE", 1234)
        requestLocation.putExtra("LOCATION", locationRequest)
        // Tells the search screen whether a nameless, coordinate-only location is already in
        // origin or destination.
        requestLocation.putExtra("CURRENT_POS_SET", isCurrentLocationAlreadySet())
        requestLocation.putExtra("FLOW_START", flowStart)
        activityResultLauncher.launch(requestLocation)
    }

    /**
     * Start the passenger type selection dialog.
     */
    private fun startPassengerTypeDialog() {
        requests.firstOrNull()?.let { journeySearchRequest ->

            val options = PassengerOptions().asList()

            // Starts from fresh PassengerOptions and copies the counts of matching types from the
            // first request, so the dialog opens with the current choice. Types absent from the
            // request keep whatever quantity PassengerOptions gives them.
            for (passenger in journeySearchRequest.passengers) {
                for (option in options) {
                    if (option.type == passenger.type) {
                        option.quantity = passenger.count.toInt()
                    }
                }
            }

            val passengerTypeDialogFragment = PassengerTypeDialog.newInstance(options.toTypedArray())
            passengerTypeDialogFragment.setPassengerDialogListener(this)
            passengerTypeDialogFragment.show(
                requireActivity().supportFragmentManager,
                "passengerTypeDialog"
            )
        }
    }

    /**
     * Start the journey search for the current requests.
     */
    private fun startSearchJourneyActivity() {
        // Use the last known location for fields without a named location
        locationAwareActivity?.let { locationAwareActivity ->
            if (locationAwareActivity.hasLastKnownLocation()) {

                // The empty let means run executes only when the name is null, the GPS shape
                // written by updateCurrentLocation. Such a field gets the last known coordinates,
                // while named or empty-named locations are left alone.
                requests.firstOrNull()?.origin?.name?.let {
                } ?: run {
                    requests.firstOrNull()?.origin?.latitude = locationAwareActivity.lastKnownLocation.latitude.toString()
                    requests.firstOrNull()?.origin?.longitude = locationAwareActivity.lastKnownLocation.longitude.toString()
                }
                requests.firstOrNull()?.destination?.name?.let {
                } ?: run {
                    requests.firstOrNull()?.destination?.latitude = locationAwareActivity.lastKnownLocation.latitude.toString()
                    requests.firstOrNull()?.destination?.longitude = locationAwareActivity.lastKnownLocation.longitude.toString()
                }
            }
        }

        // Hands every request to the host. Index 0 is then replaced and the shared input cleared,
        // so the next onResume shows a new form instead of restoring this one.
        mainActivityCallback?.startSearchJourneyActivity(requests)
        requests[0] = JourneySearchRequest().initialize()
        NdaApplication.instance.journeySearchInput = null
    }

    /**
     * Swap the origin and the destination locations.
     */
    private fun swapOriginDestination() {
        // Swapping is done by the request's swapOriginDestination extension, and the redraw makes
        // it visible and saves it.
        requests.firstOrNull()?.let {
            it.swapOriginDestination()
        }
        updateUI()
    }

    /**
     * Updates the current location, called in [onResume]
     */
    private fun updateCurrentLocation() {
        // Acts only when the origin has no name and the destination is named. The origin becomes
        // an empty-named location, and if a last known location exists its name is set to null and
        // the coordinates filled, which isCurrentLocationAlreadySet and startSearchJourneyActivity
        // read as the current position.
        requests.firstOrNull()?.let { request ->

            if (request.origin.name.isNullOrEmpty() && request.destination.name != null) {

                request.origin = LocationRequest().apply { name = "" }
                locationAwareActivity?.let { locationAwareActivity ->
                    if (locationAwareActivity.hasLastKnownLocation()) {
                        request.origin.name = null
                        request.origin.latitude = locationAwareActivity.lastKnownLocation.latitude.toString()
                        request.origin.longitude = locationAwareActivity.lastKnownLocation.longitude.toString()
                    }

                }
            }
        }
    }

    /**
     * Dismissing the dialog leaves the requests as they are; only onPassengersChosen changes
     * passengers.
     */
    override fun onDismiss() {
        // Do nothing
    }
}
