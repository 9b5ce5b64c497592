/*
 * Shows a pager of stations near the user, with their traffic and favorites, once the user has
 * opted in through a persisted preference. Location fixes arrive from the hosting
 * LocationAwareActivity through onLocationUpdate, are throttled to one per minute, and go to
 * StationsNearbyViewModel. Its LiveData for nearby locations, traffic and favorites feed
 * StationsNearbyAdapter through the observers below. Connectivity and location-provider listeners
 * are registered in onResume and removed in onPause, and they re-run the permission and location
 * checks. The loading, list, opt-in and info-box views are switched only through the show*
 * helpers, and the adapter they rely on is created in onViewCreated.
 */
package dk.valviza.nda.core.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location as AndroidLocation
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TrafficDataLoadStatus
import dk.valviza.nda.core.adapter.StationsNearbyAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentStationsNearbyBinding
import dk.valviza.nda.core.extension.isLocationEnabled
import dk.valviza.nda.core.extension.reObserve
import dk.valviza.nda.core.utils.PersistedPreferences
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.viewmodel.StationsNearbyViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import dk.valviza.nda.utils.NetworkUtils


class StationsNearbySubFragment : Fragment(), LocationAwareActivity.LocationUpdateListener {

    /**
     * Resolved through the viewBinding delegate against the layout inflated in onCreateView.
     */
    private val ui: FragmentStationsNearbyBinding by viewBinding(FragmentStationsNearbyBinding::bind)
    private lateinit var stationsNearbyViewModel: StationsNearbyViewModel
    private lateinit var stationsNearbyAdapter: StationsNearbyAdapter
    /**
     * Holds the pending no-GPS timeout posted by startTimerForFailedGPS. A real location fix
     * clears it, and so does onDestroyView.
     */
    private val gpsHandler = Handler()
    /**
     * Elapsed-realtime timestamp of the last accepted location update. It starts at 0, so the
     * first update passes the throttle once the device has been up longer than
     * LOCATION_UPDATE_INTERVAL_MS.
     */
    private var currentIntervalOffsetMS: Long = 0
    /**
     * One minute: the minimum spacing between location updates that onLocationUpdate acts on.
     */
    private val LOCATION_UPDATE_INTERVAL_MS = 60000L
    private lateinit var preferences: PersistedPreferencesStore

    /**
     * Results are ignored unless the user opted in. A null list shows the failed-stations error,
     * an empty list shows the no-stations error, and anything else hides loading and goes to the
     * adapter.
     */
    private val locationsNearUserObserver = Observer<List<Location>?> { sortedByProximity ->
        if (preferences.getStationBoardOptIn()) {
            if (sortedByProximity == null) {
                showError(R.string.jo_output_failed_stations_text_header_title,
                    R.string.jo_output_failed_stations_text_title)
            } else if (sortedByProximity.isEmpty()) {
                showError(R.string.jo_output_no_stations_text_header_title, R.string.jo_output_no_stations_text_title)
            } else {
                showLoading(false)
                stationsNearbyAdapter.setLocationData(sortedByProximity)
            }
        }
    }

    /**
     * Hands the whole map to the adapter; each entry carries a load status and a Traffic that may
     * still be null.
     */
    private val trafficForStationsObserver = Observer<Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>> { idToTraffic ->
        stationsNearbyAdapter.setTrafficData(idToTraffic)
    }

    private val favoriteLocationsObserver = Observer<List<PersistedLocationRecord>> { list ->
        stationsNearbyAdapter.setFavorites(list)
    }

    /**
     * Re-evaluates permission and location-service state when location providers are switched on
     * or off, but only for opted-in users.
     */
    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action?.let { s -> Regex("android.location.PROVIDERS_CHANGED").matches(s) } == true) {
                if (preferences.getStationBoardOptIn()) {
                    updateAccordingToPermissions()
                }
            }
        }
    }

    /**
     * On reconnect it re-sends the last known location, but only when nothing is loading and the
     * adapter is still empty. That call still passes through the one-minute throttle in
     * onLocationUpdate, so it can be dropped. On disconnect the error replaces the list only when
     * there is no data to keep showing.
     */
    private val internetStateListener = NetworkUtils.ConnectivityListener { isCurrentlyConnected ->
        if (preferences.getStationBoardOptIn()) {
            if (isCurrentlyConnected) {
                if (!stationsNearbyViewModel.isCurrentlyLoadingLocationData) {
                    if (!stationsNearbyAdapter.hasLocationData()) {
                        val locationActivity = getActivityAsLocationActivity()
                        if (locationActivity != null && locationActivity.hasLastKnownLocation()) {
                            onLocationUpdate(locationActivity.getLastKnownLocation())
                        }
                    }
                }
            } else {
                // Only show error if location data is unavailable
                if (!stationsNearbyAdapter.hasLocationData()) {
                    showError(R.string.ge_output_error_title, R.string.ge_output_internet_disconnected_title)
                }
            }
        }
    }

    /**
     * Shortcut to the included info box, used for both error messages and the missing-location
     * message.
     */
    private val uiBox get() = ui.noPermissionErrorBox

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stations_nearby, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so the loaded data outlives view recreation.
        stationsNearbyViewModel = ViewModelProvider(this).get(StationsNearbyViewModel::class.java)
        // Every callback reads the opt-in flag from this store at call time, so setting it in
        // handleOptIn affects all listeners at once.
        preferences = PersistedPreferencesStore(requireContext())
    }

    override fun onDestroyView() {
        // Cancels the pending no-GPS timeout so it cannot write to views after they are gone. It
        // also stops the activity from delivering further location updates.
        gpsHandler.removeCallbacksAndMessages(null)
        getActivityAsLocationActivity()?.removeLocationUpdateListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the current opt-in state each time the view is created.
        Logger.logEventStationBoardOptIn(preferences.getStationBoardOptIn())

        // Only opted-in users get the location listener here; everyone else gets it later through
        // handleOptIn.
        if (preferences.getStationBoardOptIn()) {
            askPermissionAndAddLocationListener()
        }

        ui.stationsNearbyOptButton.setOnClickListener {
            handleOptIn()
        }

        // All three transport filters start selected on each view creation. The adapter reads them
        // through useTrain, useBus and useMetro, and they are also passed on to station details.
        ui.train.isSelected = true
        ui.train.setOnClickListener {
            toggleSelected(it)
        }

        ui.bus.isSelected = true
        ui.bus.setOnClickListener {
            toggleSelected(it)
        }

        ui.metro.isSelected = true
        ui.metro.setOnClickListener {
            toggleSelected(it)
        }

        // Bridges the adapter to the ViewModel, to activity navigation and to the filter buttons.
        context?.let { ctx ->
            stationsNearbyAdapter = StationsNearbyAdapter(
                ctx,
                object : DashboardStationsAdapterCallback {
                    override fun getCurrentViewPagerPosition(): Int =
                        ui.viewPager.currentItem

                    override fun loadStationInfo(trafficUpdateData: TrafficUpdateData) {
                        // The result arrives asynchronously through trafficForStationUpdates and
                        // trafficForStationsObserver.
                        stationsNearbyViewModel.fetchTrafficInformationForStation(trafficUpdateData)
                    }

                    override fun openDepartureDetails(departure: Departure) {
                        // The fragment may already be detached; in that case it does not navigate.
                        val activity = activity ?: return
                        val stopDetailIntent = GenericActivity.newInstanceForStopDetail(activity, departure, null)
                        startActivity(stopDetailIntent)
                    }

                    override fun openStationDetails(location: Location, traffic: Traffic) {
                        val activity = activity ?: return
                        val stationDetailIntent = GenericActivity.newInstanceForStationDetail(
                            activity,
                            location,
                            traffic,
                            useTrain(),
                            useBus(),
                            useMetro()
                        )
                        startActivity(stationDetailIntent)
                    }

                    override fun removeFavorite(favoritesRecord: PersistedLocationRecord) {
                        stationsNearbyViewModel.deleteFavoritePersistedLocation(favoritesRecord)
                    }

                    override fun setFavorite(location: Location) {
                        stationsNearbyViewModel.saveFavoriteLocation(location)
                        // Safe calls mean a missing id or missing coordinates are logged as null
                        // rather than throwing.
                        Logger.logFavoriteLocation(
                            location.id?.toInt(),
                            location.type,
                            location.name,
                            location.latitude?.toDouble(),
                            location.longitude?.toDouble(),
                            AuthStateManager.isAuthorized,
                            Logger.FavoriteLocationTrigger.DASHBOARD
                        )
                    }

                    override fun useTrain(): Boolean =
                        ui.train.isSelected

                    override fun useBus(): Boolean =
                        ui.bus.isSelected

                    override fun useMetro(): Boolean =
                        ui.metro.isSelected
                }
            )

            with(ui.viewPager) {
                // Disabling clipToPadding with side padding lets neighbouring cards show at the
                // edges, and pageMargin spaces them apart.
                clipToPadding = false
                val sidePadding = resources.getDimensionPixelSize(R.dimen.dashboard_view_pager_horizontal_padding)
                setPadding(sidePadding, 0, sidePadding, 0)
                pageMargin = resources.getDimensionPixelSize(R.dimen.dashboard_view_pager_card_spacing)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Refreshes accessibility state whenever the visible card changes.
                        stationsNearbyAdapter.updateViewsForAccessibility()
                    }
                })
                adapter = stationsNearbyAdapter
            }
        }

        // Attached with this fragment as owner only after the adapter exists, since every observer
        // writes into it.
        stationsNearbyViewModel.favoriteLocations.reObserve(this, favoriteLocationsObserver)
        stationsNearbyViewModel.locationsNearUserSortedWithFavorites.reObserve(this, locationsNearUserObserver)
        stationsNearbyViewModel.trafficForStationUpdates.reObserve(this, trafficForStationsObserver)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registrations in onResume, so both listeners are active only while the
        // fragment is resumed.
        context?.let { NetworkUtils.unregister(it, internetStateListener) }
        activity?.unregisterReceiver(gpsSwitchStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the state before listeners are registered, so the screen reflects current
        // permission and location before any broadcast arrives.
        updateUserLocationIfPossible()
        context?.let { NetworkUtils.register(it, internetStateListener) }
        activity?.let {
            // 2 = receiver is exported
            ContextCompat.registerReceiver(
                it,
                gpsSwitchStateReceiver,
                IntentFilter("android.location.PROVIDERS_CHANGED"),
                2
            )
        }
    }

    private fun getActivityAsLocationActivity(): LocationAwareActivity? =
        activity as? LocationAwareActivity

    /**
     * When opted out, only the opt-in card is shown. Otherwise it updates visibility and pushes
     * the last known location to the ViewModel. If nothing is loading and the adapter is still
     * empty, it falls back to the throttled onLocationUpdate path.
     */
    private fun updateUserLocationIfPossible() {
        if (preferences.getStationBoardOptIn()) {
            updateAccordingToPermissions()
            getActivityAsLocationActivity()?.let {
                if (it.hasLastKnownLocation()) {
                    // A true result means the ViewModel took the new location, so the loading
                    // state is shown.
                    if (stationsNearbyViewModel.updateUserLocationIfDifferent(it.getLastKnownLocation())) {
                        showLoading(true)
                    }
                }
            }
            if (!stationsNearbyViewModel.isCurrentlyLoadingLocationData) {
                if (!stationsNearbyAdapter.hasLocationData()) {
                    getActivityAsLocationActivity()?.let {
                        if (it.hasLastKnownLocation()) {
                            onLocationUpdate(it.getLastKnownLocation())
                        }
                    }
                }
            }
        } else {
            showOptIn()
        }
    }

    override fun onLocationUpdate(location: AndroidLocation?) {
        if (!preferences.getStationBoardOptIn()) {
            return
        }
        // Guards against updates that arrive while the fragment has no view, for example before
        // onViewCreated or after onDestroyView.
        if (isAdded && !isDetached && view != null) {
            // Example: if an update is accepted at 100000 ms, the next one is acted on only after
            // 160000 ms; updates in between are dropped, not queued. The timestamp is taken before
            // the null check, so a null location also uses up the window.
            if (SystemClock.elapsedRealtime() > currentIntervalOffsetMS + LOCATION_UPDATE_INTERVAL_MS) {
                currentIntervalOffsetMS = SystemClock.elapsedRealtime()
                if (location != null) {
                    // A real fix cancels the ten-second no-GPS timeout.
                    gpsHandler.removeCallbacksAndMessages(null)
                    // While offline, the error is shown and the ViewModel is not asked to load.
                    if (NetworkUtils.isDataConnectionAvailable(NdaApplication.instance)) {
                        showLoading(true)
                        stationsNearbyViewModel.updateUserLocation(location)
                    } else
                        showError(R.string.ge_output_error_title, R.string.ge_output_internet_disconnected_title)
                }
            }
        }
    }

    /**
     * setStationBoardOptIn must run before updateUserLocationIfPossible, which reads the flag; in
     * the reverse order the opt-in card would be shown again.
     */
    private fun handleOptIn() {
        Logger.logEventStationBoardOptIn(true)
        askPermissionAndAddLocationListener()
        preferences.setStationBoardOptIn(true)
        ui.stationsNearbyOptIn.visibility = View.GONE
        updateUserLocationIfPossible()
    }

    /**
     * The listener is added even when permission is still missing and the request is only made.
     */
    private fun askPermissionAndAddLocationListener() {
        getActivityAsLocationActivity()?.let {
            if (!it.hasLocationPermission()) {
                it.requestLocationPermissionIfAppropriate()
            }
            it.addLocationUpdateListener(this)
        }
    }

    /**
     * No permission, or location services off, shows the missing-location box. Permission with
     * services on shows the list; if no location is known yet, it also shows loading and starts
     * the timeout.
     */
    private fun updateAccordingToPermissions() {
        if (hasPermission()) {
            if (isLocationEnabled()) {
                if (hasUserLocation()) {
                    ui.stationsNearbyOuter.visibility = View.VISIBLE
                    uiBox.layoutBox.visibility = View.GONE
                } else {
                    ui.stationsNearbyOuter.visibility = View.VISIBLE
                    uiBox.layoutBox.visibility = View.GONE
                    showLoading(true)
                    // Each call posts another delayed callback; a location fix or onDestroyView
                    // removes all of them together.
                    startTimerForFailedGPS()
                }
            } else {
                showLocationDisabledOrMissingBox()
            }
        } else {
            showLocationDisabledOrMissingBox()
        }
    }

    private fun startTimerForFailedGPS() {
        // Fires after 10000 ms without a location fix and replaces the loading indicator with the
        // no-coordinates error.
        gpsHandler.postDelayed({
            showError(R.string.ge_output_error_title, R.string.jo_output_no_location_coordinates_header_title)
        }, 10000)
    }

    private fun showLocationDisabledOrMissingBox() {
        ui.stationsNearbyOuter.visibility = View.GONE
        uiBox.layoutBox.visibility = View.VISIBLE
        uiBox.recyclerviewInfoBoxHeader.text = getString(R.string.jo_output_no_location_header_title)
        uiBox.recyclerviewInfoBoxDescription.text = getString(R.string.jo_output_no_location_text_title)
    }

    private fun isLocationEnabled(): Boolean = requireContext().isLocationEnabled()

    /**
     * Only fine location is checked. With no context, null is compared with PERMISSION_GRANTED, so
     * the result is false.
     */
    private fun hasPermission(): Boolean =
        context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED

    /**
     * True only when the host is a LocationAwareActivity that already holds a last known location.
     */
    private fun hasUserLocation(): Boolean {
        getActivityAsLocationActivity()?.let {
            if (it.hasLastKnownLocation()) {
                return true
            }
        }
        return false
    }

    /**
     * Hides both the list and the info box so that only the opt-in prompt remains.
     */
    private fun showOptIn() {
        ui.stationsNearbyOuter.visibility = View.GONE
        uiBox.layoutBox.visibility = View.GONE
        ui.stationsNearbyOptIn.visibility = View.VISIBLE
    }

    /**
     * Hides loading and the list wrapper and shows the info box; stationsNearbyOuter is left as it
     * is.
     */
    private fun showError(headerRes: Int, descriptionRes: Int) {
        ui.loading.visibility = View.GONE
        ui.stationsNearbyWrapper.visibility = View.GONE
        uiBox.layoutBox.visibility = View.VISIBLE
        uiBox.recyclerviewInfoBoxHeader.text = getString(headerRes)
        uiBox.recyclerviewInfoBoxDescription.text = getString(descriptionRes)
    }

    /**
     * Always hides the info box. With false, the wrapper becomes visible and the loading indicator
     * is hidden.
     */
    private fun showLoading(loading: Boolean) {
        ui.loading.visibility = if (loading) View.VISIBLE else View.GONE
        ui.stationsNearbyWrapper.visibility = if (loading) View.GONE else View.VISIBLE
        uiBox.layoutBox.visibility = View.GONE
    }

    /**
     * Flips the filter and rebinds every page, so the adapter applies the new useTrain, useBus and
     * useMetro values.
     */
    private fun toggleSelected(view: View) {
        view.isSelected = !view.isSelected
        stationsNearbyAdapter.notifyDataSetChanged()
        stationsNearbyAdapter.updateViewsForAccessibility()
    }

    companion object {
        /**
         * Takes no arguments; all state comes from preferences, the ViewModel and the host
         * activity.
         */
        fun newInstance(): StationsNearbySubFragment = StationsNearbySubFragment()
    }
}
