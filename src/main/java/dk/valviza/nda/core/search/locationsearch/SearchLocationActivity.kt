/*
 * Lets the user pick a place for one field of a calling screen and returns it as the activity
 * result. onCreate reads the caller's extras, gives each of the three lists its own
 * LocationAdapter, and observes the view model's search results, favourites and recent places.
 * Typed text goes from onInput to the view model, and its answer comes back through
 * onSearchResult. A tap on a listed place goes through onLocationClick, and the current position
 * goes through onCurrentPositionClick and onLocationUpdate. Both paths end in finishWithResult. A
 * result is marked as a favourite only if the favourites had already arrived in locations before
 * that result.
 */
package dk.valviza.nda.core.search.locationsearch

import android.Manifest
import android.content.Intent
import android.location.Location as AndroidLocation
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.LocationAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.DbMapper
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.search.GeoCoordinate
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.repo.model.search.LocationType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.InputFieldListener
import unnamed.SearchLocationBinding

/**
 * Caps how many recent places onCreate loads for the recent list.
 */
const val MAX_LOCATION_COUNT: Int = 10

/**
 * The location search that the search screens open for one of their fields (INPUT_FIELD_CHOSEN):
 * places found by text, the favourite and recent places, or the device's position. The pick comes
 * back under LOCATION with the result code the caller gave (RECEIVED_RESULT_CODE) and the field.
 */
class SearchLocationActivity : LocationAwareActivity(), LocationAdapter.OnLocationClickListener, InputFieldListener,
    LocationAwareActivity.LocationUpdateListener {

    lateinit var ui: SearchLocationBinding
    lateinit var view: View
    val viewModel: SearchLocationViewModel by viewModels()
    /**
     * Looked up from the RepoManager singleton on each access rather than stored.
     */
    val database get() = RepoManager.getInstance().database

    /**
     * Stays NO_RESULT_CODE (0) when the caller passes no code, and that value equals
     * Activity.RESULT_CANCELED.
     */
    @JvmField
    var receivedResultCode = NO_RESULT_CODE
    /**
     * Null when the caller passes no field, and it is then sent back as null.
     */
    private var inputFieldChosen: String? = null

    /** The favourite places, to mark the search results that are favourites. */
    var locations: List<PersistedLocationRecord> = emptyList()
    lateinit var searchedLocationAdapter: LocationAdapter
    lateinit var favoriteLocationsAdapter: LocationAdapter
    lateinit var recentLocationsAdapter: LocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = SearchLocationBinding.inflate(layoutInflater)
        view = ui.root
        setContentView(view)
        inputFieldChosen = intent.getStringExtra("INPUT_FIELD_CHOSEN")
        receivedResultCode = intent.getIntExtra("RECEIVED_RESULT_CODE", NO_RESULT_CODE)
        // Must run before getRecentLocations below, because the view model picks the recent-places
        // query at call time from this flag.
        viewModel.setIsOresundsTicket(intent.getBooleanExtra("IS_ORESUNDS_TICKET", false))

        // Every adapter takes this activity as its click listener, so a tap in any of the three
        // lists reaches onLocationClick.
        searchedLocationAdapter = list(ui.resultsRecyclerView)
        favoriteLocationsAdapter = list(ui.favoriteLocationsRecyclerView)
        recentLocationsAdapter = list(ui.recentLocationsRecyclerView)
        // getSearchLocationWithFavoriteResult builds a new chain on each call, so it is called
        // only once here.
        viewModel.getSearchLocationWithFavoriteResult().observe(this) { onSearchResult(it) }
        viewModel.getFavoriteLocations().observe(this) {
            // Kept so that later search results can be marked as favourites.
            locations = it ?: emptyList()
            favoriteLocationsAdapter.setLocations(locations)
        }
        // A null list from the database is shown as empty.
        viewModel.getRecentLocations(MAX_LOCATION_COUNT).observe(this) { recentLocationsAdapter.setLocations(it ?: emptyList()) }

        // The current position is offered unless the other field already holds it.
        ui.currentPositionItem.visibility = if (intent.getBooleanExtra("CURRENT_POS_SET", false)) View.GONE else View.VISIBLE
        ui.currentPositionItem.setOnClickListener { onCurrentPositionClick() }
        ui.cancelButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        ui.inputField.setInputFieldListener(this)
        // A name in this request prefills the search text, and that text then comes back through
        // onInput.
        val location = intent.getParcelableExtra<LocationRequest>("LOCATION")
        // isNullOrEmpty covers a missing request as well as a null or empty name, so the !! below
        // only runs when both are present.
        if (location?.name.isNullOrEmpty()) {
            ui.inputField.setHintText(getString(
                if (inputFieldChosen == "DESTINATION_INPUT_FIELD") R.string.js_input_destination_title else R.string.js_input_origin_title))
        } else {
            ui.inputField.setSearchText(location!!.name!!)
        }
    }

    /**
     * Gives the RecyclerView a vertical LinearLayoutManager and a new adapter, and returns that
     * adapter so it can be filled later.
     */
    private fun list(recyclerView: RecyclerView): LocationAdapter {
        val adapter = LocationAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        return adapter
    }

    /** Two characters or more search; less shows the favourite and recent places again. */
    override fun onInput(text: String) {
        // "K" hides the results and shows the favourites and recents again, while "Kø" starts a
        // search. Hidden results stay in the adapter until the next answer replaces them.
        if (text.length <= 1) {
            ui.resultsRecyclerView.visibility = View.INVISIBLE
            ui.contentScrollView.visibility = View.VISIBLE
        } else {
            // The progress indicator shown here is hidden again in onSearchResult when any answer
            // arrives, error or not.
            ui.inputField.showProgress()
            viewModel.searchLocation(text)
            ui.contentScrollView.visibility = View.INVISIBLE
            ui.resultsRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun onSearchResult(result: MiddlewareResult<List<PersistedLocationRecord>>) {
        ui.inputField.hideProgress()
        val error = result.middlewareError
        if (error != null) {
            // On an error the current list is left as it was. An upgrade-required status gets the
            // forced-upgrade dialog, and any other error gets the plain error dialog.
            if (error.isUpgradeRequiredStatus()) Dialogs.showForcedUpgrade(this, error) else Dialogs.showError(this, error)
            return
        }
        // Missing data counts as an empty list, so the code below still announces a count of zero.
        val found = result.data ?: emptyList()
        // Matching is by id; a result is never set back to no favourite.
        for (location in found) {
            if (locations.any { it.id == location.id }) location.favorite = true
        }
        searchedLocationAdapter.setLocations(found)
        // The number of results, zero too, is read out to accessibility services.
        val manager = getSystemService(AccessibilityManager::class.java)
        if (manager != null && manager.isEnabled) {
            // Before API 30 the event comes from the obtain pool. From API 30 the public
            // constructor is used and the type is set on the next line.
            val event = if (Build.VERSION.SDK_INT < 30) AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT) else AccessibilityEvent()
            if (Build.VERSION.SDK_INT >= 30) event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(getString(R.string.search_result_size, found.size.toString()))
            event.className = "android.content.Context"
            event.packageName = packageName
            manager.sendAccessibilityEvent(event)
        }
    }

    /** A picked place moves to the front of the recent places and comes back as a search Location. */
    override fun onLocationClick(location: PersistedLocationRecord) {
        // Runs in GlobalScope, not tied to this activity, so the reordering can go on after
        // finish() below.
        GlobalScope.launch { database.updatePersistedLocationsOrder(location.id) }
        // A stop is recognised by the STOP enum name or by either of the two literal type strings.
        val isStop = location.type == LocationType.STOP.toString() || location.type == "Station" || location.type == "Stoppested"
        // Falls back to the id when stopId is null. A non-numeric value gives null, so "8600626"
        // becomes 8600626 and "abc" becomes null.
        val stopId = if (isStop) (location.stopId ?: location.id).toIntOrNull() else null
        val latitude = location.latitude
        val longitude = location.longitude
        // A coordinate is sent only when both latitude and longitude are stored.
        val coordinate = if (latitude != null && longitude != null) GeoCoordinate(latitude, longitude) else null
        // A type that DbMapper cannot map is treated as STOP.
        val type = DbMapper.mapToLocationType(location.type) ?: LocationType.STOP
        val transports = DbMapper.mapToMeansOfTransportationGroupList(location.transports) ?: emptyList()
        val picked = Location(location.name, type, ArrayList(transports), ArrayList(), location.id, stopId, null, coordinate)
        Logger.logLocationSearch(location.hashCode(), location.type, location.name, latitude, longitude, AuthStateManager.isAuthorized)
        finishWithResult(receivedResultCode, Intent().putExtra("LOCATION", picked))
    }

    /** The device's last position comes back at once; without one, a message; without permission, the request. */
    private fun onCurrentPositionClick() {
        // Both fine and coarse permission are requested under code 3456, and this tap returns
        // without a position.
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 3456)
            return
        }
        // With a last known position the screen finishes at once through onLocationUpdate.
        if (hasLastKnownLocation()) {
            onLocationUpdate(getLastKnownLocation())
            return
        }
        // Registers this activity so that a later fix arrives in onLocationUpdate and closes the
        // screen. The snackbar explains the wait.
        addLocationUpdateListener(this)
        val snackbar = Snackbar.make(view, getString(R.string.search_location_no_position), Snackbar.LENGTH_LONG)
        snackbar.setTextColor(getColor(R.color.colorBodyTertiary))
        snackbar.view.setBackgroundResource(R.drawable.background_snackbar_rounded_corner)
        snackbar.show()
    }

    override fun onLocationUpdate(location: AndroidLocation?) {
        // A null fix is ignored and the screen stays open.
        if (location == null) return
        // The name is the fixed marker "CURRENT_LOCATION_SELECTED" with type GEO_COORDINATE, and
        // only the coordinate carries the position.
        val current = Location("CURRENT_LOCATION_SELECTED", LocationType.GEO_COORDINATE, ArrayList(), ArrayList(),
            geoCoordinate = GeoCoordinate(location.latitude, location.longitude))
        finishWithResult(receivedResultCode, Intent().putExtra("LOCATION", current))
    }

    /** The caller tells its fields apart by the field it opened the search for. */
    fun finishWithResult(resultCode: Int, intent: Intent) {
        // Overwrites any INPUT_FIELD_CHOSEN already on the given intent.
        intent.putExtra("INPUT_FIELD_CHOSEN", inputFieldChosen)
        setResult(resultCode, intent)
        finish()
    }

    companion object {
        const val NO_RESULT_CODE = 0
    }
}
