/*
 * A full-screen dialog lets the user pick a location for one journey input field from four
 * sources: a text search, saved favorites, recent locations, or the device's last known position.
 * The chosen place is handed to a LocationSearchCallback as a Location, and then the dialog
 * closes. onCreate reads the fragment arguments and gets the view model. onViewCreated sets up the
 * input widget, subscribes to the view model's LiveData streams and builds three RecyclerViews
 * whose adapters all report clicks back to this fragment. Typed text goes to
 * viewModel.searchLocation, and the results come back through searchLocationWithFavoriteResult,
 * where they are checked against the cached favorite list before being shown.
 */
package dk.valviza.nda.core.search.locationsearch

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.LocationAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.DialogSearchLocationBinding
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Decorators
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.widget.InputFieldWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.utils.DisplayUtils

/**
 * Serves as the click listener for all three location lists and as the listener for the search
 * input widget, so every pick goes through onLocationClick.
 */
class LocationSearchDialogFragment : BaseDialogFragment(), LocationAdapter.OnLocationClickListener, InputFieldWidget.InputFieldListener {
    private val ui: DialogSearchLocationBinding by viewBinding(DialogSearchLocationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment reads its style when it builds the dialog, so setStyle has to run here in
        // onCreate, before onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.SearchFullscreenDialog)

        // When no arguments are passed, the fields keep their defaults: null for the chosen field
        // and request, false for both flags.
        arguments?.let {
            inputFieldChosen = it.getString("INPUT_FIELD_CHOSEN")
            locationRequest = it.getParcelable(LOCATION)
            flowStart = it.getBoolean("FLOW_START")
            isCurrentLocationSet = it.getBoolean("CURRENT_POS_SET")
        }
        // Scoping the provider to this fragment keeps one SearchLocationViewModel for the life of
        // the fragment, across configuration changes.
        viewModel = ViewModelProvider(this).get(SearchLocationViewModel::class.java)
        // When the host is not a LocationAwareActivity this stays null, so the current-position
        // row stays hidden and setLocationAsCurrentLocation does nothing.
        if (activity is LocationAwareActivity) {
            locationAwareActivity = activity as LocationAwareActivity
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_search_location, container, false)
    }

    /**
     * Compared against "DESTINATION_INPUT_FIELD" in onViewCreated; null or any other value is
     * treated as the origin field.
     */
    private var inputFieldChosen: String? = null // Determines which InputField was clicked: from or to
    private var locationCallback: LocationSearchCallback? = null
    private var isCurrentLocationSet = false // Determine if current location is set
    private var flowStart: Boolean = false
    private var locationRequest: LocationRequest? = null // Location object passed as fragment argument
    private var locationAwareActivity: LocationAwareActivity? = null
    /**
     * These adapters are assigned in onViewCreated, after the observers are registered. That order
     * works because LiveData delivers values only once the view lifecycle is started.
     */
    private lateinit var recentLocationsAdapter: LocationAdapter
    private lateinit var recentLocationsLayoutManager: RecyclerView.LayoutManager
    private lateinit var searchedLocationAdapter: LocationAdapter
    private lateinit var searchedLocationLayoutManager: RecyclerView.LayoutManager
    private lateinit var favoriteLocationsAdapter: LocationAdapter
    private lateinit var favoriteLocationsLayoutManager: RecyclerView.LayoutManager
    /**
     * A cache of the latest favorites, used to mark search results. Results that arrived before a
     * favorites update are not re-marked when it comes in.
     */
    private var favoriteLocations: List<PersistedLocationRecord> = emptyList()

    private lateinit var viewModel: SearchLocationViewModel

    /**
     * A search starts only from two characters: "a" shows the info page again, while "ab" starts a
     * search and shows the results list.
     */
    override fun onInput(text: String) {
        if (text.isNotEmpty() && text.length > 1) {
            if (::viewModel.isInitialized) {
                ui.locationSearchInputWidget?.startProgressBar()
                viewModel.searchLocation(text)
                ui.searchLocationInfoPage.visibility = View.INVISIBLE
                ui.searchedLocationsRecyclerView.visibility = View.VISIBLE
            }
        } else {
            ui.searchedLocationsRecyclerView.visibility = View.INVISIBLE
            ui.searchLocationInfoPage.visibility = View.VISIBLE
        }
    }

    override fun onInputClear() {
        ui.searchedLocationsRecyclerView.visibility = View.INVISIBLE
        ui.searchLocationInfoPage.visibility = View.VISIBLE
    }

    /**
     * The Location built here carries only latitude and longitude, turned into strings, with no
     * id, name or type. The callback runs before the dialog closes.
     */
    private fun setLocationAsCurrentLocation() {
        if (locationAwareActivity?.hasLastKnownLocation() == true) {
            var location = Location()
            locationAwareActivity?.let {
                location.setLatitude(it.lastKnownLocation.getLatitude().toString())
                location.setLongitude(it.lastKnownLocation.getLongitude().toString())
                locationCallback?.onLocationFound(location)
                dismiss()
            }
        }
    }

    /**
     * Called for a click in any of the three lists. It copies the record into a Location; a null
     * record id stays null through ?.toString(). It then notifies the callback, dismisses the
     * dialog and logs the pick together with the current authorization state.
     */
    override fun onLocationClick(location: PersistedLocationRecord) {

        var loc: Location = Location()
        loc.setId(location.id?.toString())
        loc.setLatitude(location.latitude.toString())
        loc.setLongitude(location.longitude.toString())
        loc.setName(location.name)
        loc.setType(location.type)

        locationCallback?.onLocationFound(loc)
        dismiss()
        Logger.logLocationSearch(location.id, location.type, location.name, location.latitude, location.longitude, AuthStateManager.isAuthorized())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Current Location view
        if (locationAwareActivity?.hasLastKnownLocation() == true) {
            // The current-position row is shown only when the activity already has a last known
            // location when the view is created.
            ui.locationCurrentPositionItem.visibility = View.VISIBLE
            ui.locationCurrentPositionItem.setOnClickListener { setLocationAsCurrentLocation() }
        }

        ui.locationSearchInputWidget.setInputFieldListener(this)
        // If user has not yet picked location, set the hint text as From : To
        if (locationRequest?.name.isNullOrEmpty()) {
            if (inputFieldChosen == "DESTINATION_INPUT_FIELD") {
                ui.locationSearchInputWidget.setHintText(getString(R.string.js_input_destination_title))
                ui.locationSearchInputWidget.setContentDescription(getString(R.string.js_input_destination_desc))
            } else {
                ui.locationSearchInputWidget.setHintText(getString(R.string.js_input_origin_title))
                ui.locationSearchInputWidget.setContentDescription(getString(R.string.js_input_origin_desc))
            }
        } else { // Otherwise, set the name of already picked location & search
            ui.locationSearchInputWidget.prefillSearchText(locationRequest?.name)
        }

        //Subscribe to search place result
        viewModel.searchLocationWithFavoriteResult.observe(viewLifecycleOwner) { result ->
            ui.locationSearchInputWidget?.stopProgressBar()
            // On a middleware error the adapter is left as it is, so the earlier results stay on
            // screen. The progress bar above is stopped whether or not there is an error.
            val middlewareError = result.middlewareError
            if (middlewareError != null) {
                if (middlewareError.isUpgradeRequiredStatus()) {
                    Dialogs.showForcedUpgrade(context, middlewareError)
                } else {
                    Dialogs.showError(context, middlewareError)
                }
            } else {
                // When the data is null it is treated as an empty list, which clears the results.
                val locations = result.data ?: emptyList()

                // A result counts as a favorite when its id equals a favorite's id, or when its
                // hashCode() equals that id.
                if (locations.isNotEmpty() && favoriteLocations.isNotEmpty()) {
                    // Mark search results that are already favorites
                    locations.forEach { location ->
                        favoriteLocations.forEach { fLocation ->
                            if (location.id == fLocation.id || location.hashCode() == fLocation.id) {
                                location.setFavorite(true)
                            }
                        }
                    }
                }
                searchedLocationAdapter.setLocations(locations)
            }
        }

        //Subscribe to favorite locations
        viewModel.favoriteLocations.observe(viewLifecycleOwner) { locations ->
            if (locations != null) {
                // A null favorites value becomes an empty list, so the favorites list is cleared
                // and no search result gets marked.
                favoriteLocations = locations
            } else {
                favoriteLocations = emptyList()
            }
            favoriteLocationsAdapter.setLocations(favoriteLocations)
        }

        //Subscribe to recent locations query
        viewModel.getRecentLocations(10).observe(viewLifecycleOwner
        ) { t ->
            recentLocationsAdapter.setLocations(t ?: emptyList())
        }

        //Properly initialize recycler view components (searchedLocationsRecyclerView, favoriteLocationsRecyclerView recentLocationsRecyclerView)
        //Setup searched locations recycler view
        searchedLocationLayoutManager = LinearLayoutManager(context)
        // Passing this makes a click in the searched list reach onLocationClick, the same as in
        // the other two lists.
        searchedLocationAdapter = LocationAdapter(this)
        val searchedLocationsRecyclerView = ui.searchedLocationsRecyclerView
        searchedLocationsRecyclerView.layoutManager = searchedLocationLayoutManager
        searchedLocationsRecyclerView.adapter = searchedLocationAdapter
        // Adds a 16dp horizontal margin, converted to pixels for the list's own context.
        searchedLocationsRecyclerView.addItemDecoration(Decorators.getDecoratorWithHorizontalMargin(
                searchedLocationsRecyclerView.context,
                DisplayUtils.convertDpToPx(16f, searchedLocationsRecyclerView.context)
        ))
        // Tells the RecyclerView that changes to the adapter's content do not change the list's
        // own size, so it can skip re-layout on updates.
        searchedLocationsRecyclerView.setHasFixedSize(true)
        // Touching the list hides the keyboard. Returning false leaves the event unconsumed, so
        // scrolling and item clicks still work.
        searchedLocationsRecyclerView.setOnTouchListener { view1: View?, motionEvent: MotionEvent? ->
            hideKeyboard()
            false
        }


        //Setup favorite locations recycler view
        favoriteLocationsLayoutManager = LinearLayoutManager(context)
        // Same setup as the searched list: shared click listener, margin and touch handling.
        favoriteLocationsAdapter = LocationAdapter(this)
        val favoriteLocationsRecyclerView = ui.favoriteLocationsRecyclerView
        favoriteLocationsRecyclerView.layoutManager = favoriteLocationsLayoutManager
        favoriteLocationsRecyclerView.adapter = favoriteLocationsAdapter
        favoriteLocationsRecyclerView.addItemDecoration(Decorators.getDecoratorWithHorizontalMargin(
                favoriteLocationsRecyclerView.context,
                DisplayUtils.convertDpToPx(16f, favoriteLocationsRecyclerView.context)
        ))
        favoriteLocationsRecyclerView.setHasFixedSize(true)
        favoriteLocationsRecyclerView.setOnTouchListener { view1: View?, motionEvent: MotionEvent? ->
            hideKeyboard()
            false
        }

        //Setup recent locations recycler view
        recentLocationsLayoutManager = LinearLayoutManager(context)
        // Same setup as the searched list, used for the recent locations.
        recentLocationsAdapter = LocationAdapter(this)
        val recentLocationsRecyclerView = ui.recentLocationsRecyclerView
        recentLocationsRecyclerView.layoutManager = recentLocationsLayoutManager
        recentLocationsRecyclerView.adapter = recentLocationsAdapter
        recentLocationsRecyclerView.addItemDecoration(Decorators.getDecoratorWithHorizontalMargin(
                recentLocationsRecyclerView.context,
                DisplayUtils.convertDpToPx(16f, recentLocationsRecyclerView.context)
        ))
        recentLocationsRecyclerView.setHasFixedSize(true)
        recentLocationsRecyclerView.setOnTouchListener { view1: View?, motionEvent: MotionEvent? ->
            hideKeyboard()
            false
        }

        //Cancel closes the dialog
        ui.cancelTextView.setOnClickListener { this.dismiss() }
    }

    /**
     * Set the callback that receives the location picked in this dialog.
     *
     * @param locationCallback called when a location is picked, before the dialog closes
     */
    fun setLocationSearchCallback(locationCallback: LocationSearchCallback) {
        // The callback is kept only in this field and not in the arguments. If the system
        // recreates the dialog, a pick just closes it until the callback is set again.
        this.locationCallback = locationCallback
    }

    /**
     * Hides the keyboard using the window token of the activity's currently focused view, and does
     * nothing when no view has focus.
     */
    private fun hideKeyboard() {
        val view = activity?.currentFocus
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Callback for returning the selected result from the location search
     */
    interface LocationSearchCallback {
        /**
         * @param locationRequest the location the user picked
         */
        fun onLocationFound(locationRequest: Location?)
    }

    companion object {
        /**
         * The argument key under which onCreate reads the parcelable LocationRequest; the other
         * argument keys are written as string literals.
         */
        const val LOCATION = "LOCATION"
    }


}
