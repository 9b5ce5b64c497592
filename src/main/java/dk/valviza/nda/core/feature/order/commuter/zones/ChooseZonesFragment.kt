package dk.valviza.nda.core.feature.order.commuter.zones

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentOrderCommuterChooseZonesBinding
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.extension.observeOnce
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.gotToButtonTitleRes
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.persistency.GisZoneWithCoordinates
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import java.util.ArrayList
import androidx.navigation.NavDirections
import dk.valviza.nda.repo.model.journey.LocationRequest

class ChooseZonesFragment : SubflowBaseFragment(R.layout.fragment_order_commuter_choose_zones),
    OnMapReadyCallback {

    private val ui by viewBinding(FragmentOrderCommuterChooseZonesBinding::bind)
    private val sharedViewModel by activityViewModels<CommuterFlowViewModel>()
    private val viewModel by viewModels<ChooseZonesViewModel>()

    private var zoneData: List<GisZoneWithCoordinates>? = null

    private val zonePolygons = ArrayMap<String, Polygon>()
    private val markerReferences = ArrayMap<String, Marker>()

    private val selectedZoneItemObserver = Observer<ChooseZonesAdapter.ZoneItem> {
        viewModel.selectJourney(it.journey)
    }

    private lateinit var chooseZonesAdapter: RecyclerView.Adapter<*>

    private var initialDeveloperAnimationCompleted = false

    private var oldPosition: LatLng? = null
    private var oldZoomLevel = 0.0f

    private var savedInstanceState: Bundle? = null

    /**
     * Whether the map view of the current fragment view has been created.
     */
    private var mapCreated = false

    private fun loadZoneData(context: Context, zoneCodes: Set<String>) {
        val gisDatabase = GisZoneDatabase.getInstance(context)
        viewModel.getGisData(gisDatabase, zoneCodes).observeOnce(viewLifecycleOwner, ::onGisZoneDataReady)
    }

    private fun navigateTo(flowStep: CommuterFlowStep) {
        // Set up the destination first
        val direction = directions(flowStep) ?: return
        // Only when we know we can navigate, set the shared viewmodel flow step
        sharedViewModel.setNextStep(flowStep)
        // Now navigate
        navigatePush(direction)
    }

    private fun onGisZoneDataReady(zones: List<GisZoneWithCoordinates>) {
        // Zone data arrives asynchronously and may return after the fragment has left its
        // activity; this stops it from touching views that no longer exist.
        if (isDetached) return
        // Store the data for later use in onMapReady()
        zoneData = zones

        // We allow a delay to make sure that the UI is fully drawn so we don't get flickers when
        // starting the map right after the ui has "loaded"
        ui.map.postDelayed({
            // The map is only created once zone data is stored, so onMapReady always sees zoneData
            // set when loading runs through this path.
            startLoadingGoogleMap()
        }, STANDARD_DURATION)
    }

    @VisibleForTesting
    internal fun onStateChanged(state: ChooseZonesViewModel.State?) {
        // Set up Button: Submit
        val journey = state?.journey ?: return
        updateZoneSelectionOnMap(journey.zoneIds)
        ui.btnSubmit.text = state.nextFlowStep?.gotToButtonTitleRes?.let(::getString)
        ui.btnSubmit.visibility = View.VISIBLE
        ui.compareDescription.visibility = View.GONE
    }


    private fun scrollToNextZoneItem() {
        val layoutManager = ui.zoneSelection.layoutManager
        if (layoutManager !is LinearLayoutManager) return

        val lastItemPosition = layoutManager.findLastVisibleItemPosition()

        val nextPosition = lastItemPosition + 1

        // The last visible item is already the final one, so there is nothing further to scroll
        // to.
        if(nextPosition == layoutManager.itemCount) return

        ui.zoneSelection.smoothScrollToPosition(nextPosition)
    }

    private fun scrollToPreviousZoneItem() {
        val layoutManager = ui.zoneSelection.layoutManager
        if (layoutManager !is LinearLayoutManager) return

        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The first visible item is already at index 0, so there is nothing earlier to scroll to.
        if(firstItemPosition == 0) return
        ui.zoneSelection.smoothScrollToPosition(firstItemPosition - 1)
    }

    private fun setupMap(
        context: Context,
        map: GoogleMap
    ) {
        try {
            // Customize the styling of the base map using a JSON object defined
            // in a seperate file.
            val success =
                MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle)
            // If loading the style throws, the error is printed and the map keeps its default
            // style; zoom limits and controls are still applied below.
            map.setMapStyle(success)
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }

        // Restrict zoom buttons to zoom ranges between these values
        map.setMaxZoomPreference(MAP_ZOOM_LEVEL_MAX)
        map.setMinZoomPreference(MAP_ZOOM_LEVEL_MIN)

        // Set what controls and UI are shown
        map.uiSettings.apply {
            isZoomControlsEnabled = true
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
        }
    }

    private fun startLoadingGoogleMap() {

        // The delayed post can run after the view is destroyed; in that case the map must not be
        // created.
        if (this.view == null) return
        // Initialise the GoogleMap by reusing the layout info for the already existing MapView
        ui.map.safeOnCreate(savedInstanceState)
        mapCreated = true

        // Request the GoogleMap asynchronously
        ui.map.getMapAsync(this)
    }

    private fun submitSelection() {
        viewModel.state.value?.nextFlowStep?.let {
            navigateTo(it)
        }
    }

    private fun updateZoneNumbers(googleMap: GoogleMap) {

        val cameraPosition = googleMap.cameraPosition.zoom

        // Drop or don't show any labels below 8F
        if (cameraPosition < MAP_ZOOM_LEVEL_LABEL_THRESHOLD) {
            (0 until markerReferences.size).forEach {
                markerReferences[markerReferences.keyAt(it)]?.remove()
            }

            System.gc()
            // The map is cleared only after each marker has been removed, so no marker is left on
            // the map without a reference.
            markerReferences.clear()

            return
        }

        // This is the paint instance we re-use to write the text onto the labels
        val paint = ZoneMapHelper.createTextPaint(resources)

        // Find bounds we should create labels for
        val bounds = googleMap.projection.visibleRegion.latLngBounds

        // Non-null here because this runs from the camera-idle listener, which is set in
        // onMapReady after the data has loaded.
        zoneData!!.forEach {
            val zone = it.gisZone

            val position = LatLng(zone.centerLatitude, zone.centerLongitude)

            val existingMarker = markerReferences[zone.zoneId]

            // Only zones whose centre lies in the visible region get a label, so the marker count
            // follows the screen rather than the whole zone list.
            if (bounds.contains(position)) {
                // Add marker if it does not exist
                if (existingMarker == null) {
                    googleMap.addMarker(
                        MarkerOptions().apply {
                            position(position)
                            icon(
                                ZoneMapHelper.createTextBitmap(
                                    paint,
                                    zone.shortName
                                )
                            )
                            title(zone.name)
                            visible(true)
                        }
                    ).let { marker ->
                        markerReferences.put(zone.zoneId, marker)
                    }
                }
            } else {
                // Remove marker if it's outside of the current screen bounds, and keep the list
                // size in sync so it can GC properly
                if (existingMarker != null) {
                    // The reference is dropped together with the marker so the map stays in step
                    // with markerReferences.
                    markerReferences.remove(zone.zoneId)
                    existingMarker.remove()
                }
            }
        }
    }

    private fun updateZoneSelectionOnMap(zonesIds: Set<String>) {

        zonePolygons.forEach { (zoneId, polygon) ->
            if (zonesIds.contains(zoneId)) {
                // Selected zones are filled with the quaternary colour at alpha 50 out of 255,
                // about 20 percent opacity; all other zones become transparent.
                polygon.fillColor =
                    androidx.core.graphics.ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(requireContext(), R.color.colorGraphicQuarternary),
                        50
                    )
            } else {
                polygon.fillColor = ContextCompat.getColor(requireContext(), R.color.transparent)
            }
        }
    }

    @SuppressLint("TimberExceptionLogging")
    override fun onMapReady(googleMap: GoogleMap) {

        // Guards
        val context = context ?: return
        val flowState = viewModel.getFlowState() ?: return

        // If onMapReady runs before the data arrives, no polygons are drawn and the camera falls
        // back to the origin or Denmark.
        val zones = zoneData ?: emptyList()
        val routeOrigin = flowState.search.origin.toLatLng()
        val routeDestination = flowState.search.destination.toLatLng()

        setupMap(context, googleMap)

        val origin = routeOrigin
        if (origin != null) {
            ZoneMapHelper.moveMapToOrigin(googleMap, origin)
        } else {
            ZoneMapHelper.moveMapToDenmark(googleMap)
        }

        zones.forEach {

            // Draw polygon
            val polygon =
                ZoneMapHelper.createPolygonOptions(context, it, false)

            val polyLineFromMap = googleMap.addPolygon(polygon)

            // Polygons are keyed by zone id so selection changes can recolour them without
            // redrawing.
            zonePolygons[it.gisZone.zoneId] = polyLineFromMap
        }

        // Resize map to fit polygons
        googleMap.setOnMapLoadedCallback {
            ZoneMapHelper.moveMapToPolygons(
                context,
                googleMap,
                ArrayList(zonePolygons.values)
            )
        }

        // Pins are added only when both ends of the route resolve; one end on its own draws no
        // pin.
        if (routeOrigin != null && routeDestination != null) {
            // only when these LatLng objects are not null, the markers will be added to the map
            ZoneMapHelper.addPinToMap(resources, googleMap, routeOrigin)
            ZoneMapHelper.addPinToMap(resources, googleMap, routeDestination)
        }

        // A selection made before the map was ready is applied now that the polygons exist.
        viewModel.state.value?.journey?.let {
            updateZoneSelectionOnMap(it.zoneIds)
        }

        googleMap.setOnCameraMoveStartedListener { reason ->
            when (reason) {
                // OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
                3 -> {
                    Logger.logDebug(
                        "UI",
                        "The app moved the camera (NOT a tracked analytics event)"
                    )
                    // Gesture logging only starts after the app's first camera move, so the
                    // initial positioning is never counted as a user action.
                    initialDeveloperAnimationCompleted = true
                }

                // OnCameraMoveStartedListener.REASON_API_ANIMATION
                2 -> {
                    Logger.logEventMapInteraction(
                        Logger.Screen.COMMUTER_CARD_MAP,
                        Logger.ActionType.TAP,
                        viewModel.zoneItems.size
                    )
                    Logger.logDebug(
                        "UI",
                        "The user clicked on a zone label marker (tracked analytics event)"
                    )
                }
            }
        }

        googleMap.setOnCameraIdleListener {
            updateZoneNumbers(googleMap)

            // Log map interactions
            val newCameraPosition = googleMap.cameraPosition
            val newPosition = newCameraPosition.target
            val newZoomLevel = newCameraPosition.zoom

            if (initialDeveloperAnimationCompleted) {
                // zoomLevel is added so we know that map move is because user gestured with map and
                // not when the app moves the position the user clicked on a zone label marker
                if (oldZoomLevel != 0f) {
                    // if zoomLevel is the same: map was moved
                    if (newZoomLevel == oldZoomLevel) {
                        Logger.logDebug(
                            "UI",
                            "The user gestured on the map, moving to position $newPosition (tracked analytics event)"
                        )
                        Logger.logEventMapInteraction(
                            Logger.Screen.COMMUTER_CARD_MAP,
                            Logger.ActionType.PAN,
                            viewModel.zoneItems.size
                        )
                    }
                    // if zoomLevel is not the same: map was zoomed
                    else if (newZoomLevel > oldZoomLevel) {
                        Logger.logDebug(
                            "UI",
                            "The user gestured on the map, zooming in to level $newZoomLevel (tracked analytics event)"
                        )
                        Logger.logEventMapInteraction(
                            Logger.Screen.COMMUTER_CARD_MAP,
                            Logger.ActionType.ZOOM_IN,
                            viewModel.zoneItems.size
                        )
                    } else {
                        Logger.logDebug(
                            "UI",
                            "The user gestured on the map, zooming out to level $newZoomLevel (tracked analytics event)"
                        )
                        Logger.logEventMapInteraction(
                            Logger.Screen.COMMUTER_CARD_MAP,
                            Logger.ActionType.ZOOM_OUT,
                            viewModel.zoneItems.size
                        )
                    }
                }
                // The baseline moves on only after the initial animation, so earlier idles do not
                // affect how later gestures are classified.
                oldPosition = newPosition
                oldZoomLevel = newZoomLevel
            }
        }
        // Necessary to render the map within the fragment
        ui.map.safeOnResume()
    }

    /********** LIFE CYCLE *********************************************************************/

    override fun onResume() {
        super.onResume()

        Logger.logScreenView(requireActivity(), Logger.Screen.COMMUTER_CARD_MAP)
        if (mapCreated) ui.map.safeOnResume()
    }

    override fun onPause() {
        if (mapCreated) ui.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        if (mapCreated) {
            ui.map.onDestroy()
            mapCreated = false
        }
        markerReferences.clear()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (view != null) ui.map.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState

        // Wipe the journey in the shared viewmodel
        sharedViewModel.clearJourney()

        viewModel.loadInitialSharedState(sharedViewModel.step)

        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)

        setupActionBar(ui.appbar, R.string.tc_output_commutercardselect_title)

        // Wire up view event handlers
        ui.btnSubmit.setOnClickListener { submitSelection() }

        // Setup the summary widget
        ui.summaryWidget.setupCommuterCard(sharedViewModel.step)

        // Steps
        // 1. Load data from GIS database (async)..
        // 2. Wait for map load
        /// 2.1 If zone data have been loaded but map not yet loaded: Store data and wait for map load to finish => Stage 1 done.
        /// 2.2. when onMapReady() is called, we check if zone data has been loaded: If data present then we can draw the polygons and finish - Stage 2 done.
        // Launch stage 1 of 2.
        loadZoneData(view.context, viewModel.allZoneCodes)

        chooseZonesAdapter = ChooseZonesAdapter(viewModel.zoneItems)

        ui.zoneSelection.apply {
            adapter = chooseZonesAdapter
        }

        (chooseZonesAdapter as ChooseZonesAdapter).selectedZoneItem.observe(viewLifecycleOwner, selectedZoneItemObserver)

        ui.leftChevron.setOnClickListener {
            scrollToPreviousZoneItem()
        }

        ui.rightChevron.setOnClickListener {
            scrollToNextZoneItem()
        }

        ui.zoneSelection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // Get the first and last visible items
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                    val itemCount = layoutManager.itemCount

                    // Update the visibility of the chevrons
                    ui.leftChevron.visibility =
                        if (firstItemPosition == 0) View.GONE else View.VISIBLE
                    ui.rightChevron.visibility =
                        if (lastItemPosition == itemCount - 1) View.GONE else View.VISIBLE
                }
            }
        })

        // When there is only one zone item it is selected at once; otherwise the item that matches
        // the current journey, if any, is selected.
        if (viewModel.zoneItems.size == 1) {
            (chooseZonesAdapter as ChooseZonesAdapter).setPosition(0)
        } else {
            // The early return ends onViewCreated, so nothing should be added below this block.
            val journey = viewModel.state.value?.journey ?: return
            viewModel.zoneItems.forEachIndexed { index, zoneItem ->
                if (zoneItem.journey == journey) {
                    (chooseZonesAdapter as ChooseZonesAdapter).setPosition(index)
                    // Returns from onViewCreated after the first match, so when journeys repeat
                    // only the first one is selected.
                    return
                }
            }
        }
    }

    companion object {
        private const val MAP_ZOOM_LEVEL_LABEL_THRESHOLD = 8.0f
        /**
         * The zoom buttons are limited to 6.0–11.435159, while labels only appear at 8.0 and
         * above.
         */
        private const val MAP_ZOOM_LEVEL_MAX = 11.435159f
        private const val MAP_ZOOM_LEVEL_MIN = 6.0f
        /**
         * The delay in milliseconds before the map is created, allowing the layout to finish
         * drawing first.
         */
        private const val STANDARD_DURATION = 300L
    }
}

// Steps before the zone choice have no onward navigation from this screen
internal fun directions(state: CommuterFlowStep): NavDirections? = when (state) {
    is CommuterFlowStep.Search,
    is CommuterFlowStep.ChooseCategory,
    is CommuterFlowStep.ChooseJourney -> null
    is CommuterFlowStep.ChooseServiceLevel -> ChooseZonesFragmentDirections.navigateToChooseSupplement()
    is CommuterFlowStep.ChooseUpgrade -> ChooseZonesFragmentDirections.navigateToChooseMetro()
    is CommuterFlowStep.Confirm -> ChooseZonesFragmentDirections.navigateToConfirm()
}

/**
 * Coordinates arrive as strings, e.g. "55.67" and "12.56" become LatLng(55.67, 12.56).
 */
internal fun LocationRequest.toLatLng(): LatLng? {
    // Either coordinate missing or not parseable as a Double yields null rather than a partial
    // location.
    val latitude = latitude?.toDoubleOrNull() ?: return null
    val longitude = longitude?.toDoubleOrNull() ?: return null
    return LatLng(latitude, longitude)
}
