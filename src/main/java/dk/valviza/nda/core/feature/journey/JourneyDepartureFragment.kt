/*
 * Shows a departure-assist screen for one delivery's ticket: a list of journeys that the view
 * model polls, and a display-only map that highlights the ticket's zones. onCreate reads the
 * Delivery from the arguments and builds the view model factory. onViewCreated collects the
 * ticket's zone codes, starts a one-shot database load, and wires up the list, observers and
 * buttons. When zone data arrives, a 300 ms post creates the MapView and requests the map;
 * onMapReady then draws polygons, highlights the ticket zones and installs camera listeners that
 * keep zone label markers current. Lifecycle callbacks reach the MapView only while mapViewCreated
 * is set, and journey polling runs between onResume and onPause.
 */
package dk.valviza.nda.core.feature.journey

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.appbar.AppBarLayout

import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.databinding.FragmentJourneyDepartureBinding
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.observeOnce
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper
import dk.valviza.nda.core.feature.journey.widget.AppBarStateChangeListener
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.persistency.GisZoneWithCoordinates
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon

/**
 * Receives the map through OnMapReadyCallback and journey taps through the adapter listener, so
 * this instance is handed to both getMapAsync and JourneyDepartureAdapter.
 */
class JourneyDepartureFragment : BaseFragment(), OnMapReadyCallback, JourneyDepartureAdapter.OnItemClickListener {
    private val ui: FragmentJourneyDepartureBinding by viewBinding(FragmentJourneyDepartureBinding::bind)
    /**
     * Assigned in onCreate; it must be set before viewModel is first read, because the viewModels
     * delegate calls this factory lambda on first access.
     */
    private lateinit var viewModelFactory: JourneyDepartureViewModel.Factory
    private val viewModel: JourneyDepartureViewModel by viewModels { viewModelFactory }
    /**
     * Declared with the general adapter type, so updateJourneys has to cast it to
     * JourneyDepartureAdapter to call setJourneys.
     */
    private lateinit var journeyDepartureAdapter: RecyclerView.Adapter<JourneyDepartureAdapter.ViewHolder>
    /**
     * Requires the fragment to be built by newInstance; without arguments this stays uninitialised
     * and onCreate throws when building the factory.
     */
    private lateinit var delivery: Delivery
    /**
     * Kept because the MapView is created later, asynchronously, in startLoadingGoogleMap, which
     * passes this bundle to it.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Set of zone codes to be displayed on the map, based on the ticket zones
     */
    private var zoneCodes: Set<String> = emptySet()
        set

    /**
     * Zone polygons drawn on the map, keyed by zone id
     */
    private val zonePolygons = ArrayMap<String, Polygon>()

    /**
     * Zone label markers currently shown on the map, keyed by zone id
     */
    private val markerReferences = ArrayMap<String, Marker>()

    /**
     * List of zone data fetched from the database
     */
    private var zoneData: List<GisZoneWithCoordinates>? = null

    /**
     * Old zoom level of the map
     */
    private var oldZoomLevel: Float = 0.0f

    /**
     * Old position of the map
     */
    private var oldPosition: LatLng? = null

    /**
     * Flag to indicate if the initial developer animation on the map is completed
     */
    private var initialDeveloperAnimationCompleted: Boolean = false

    /**
     * Flag to indicate if the map view has been created for the current fragment view
     */
    private var mapViewCreated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the bundle lacks ARG_DELIVERY, so a missing delivery fails at
            // creation instead of later.
            delivery = it.getParcelable(ARG_DELIVERY)!!
        }
        viewModelFactory = JourneyDepartureViewModel.Factory(delivery)
        this.savedInstanceState = savedInstanceState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_journey_departure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.journeyDetailBackButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        ui.btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // Exactly one back button is visible at either end of the scroll: expanded shows the
        // overlay back button, collapsed shows the title with the toolbar back button, and in
        // between all three are hidden.
        ui.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, verticalOffset: Int) {
                when (state) {
                    State.EXPANDED -> {
                        ui.title.visibility = View.GONE
                        ui.journeyDetailBackButton.visibility = View.VISIBLE
                        ui.btnBack.visibility = View.GONE
                    }
                    State.COLLAPSED -> {
                        ui.title.visibility = View.VISIBLE
                        ui.journeyDetailBackButton.visibility = View.GONE
                        ui.btnBack.visibility = View.VISIBLE
                    }
                    State.BETWEEN -> {
                        ui.title.visibility = View.GONE
                        ui.journeyDetailBackButton.visibility = View.GONE
                        ui.btnBack.visibility = View.GONE
                    }
                    else -> {}
                }

            }
        })

        // Zones with a null code are skipped and repeated codes collapse in the set. If the ticket
        // or its zones are null, no zone load starts, so the map is never created and
        // mapViewCreated stays false.
        delivery.ticket?.zones?.let { zones ->
            zones.forEach { name ->
                name.code?.let {
                    zoneCodes += it
                }
            }
            loadZoneData(view.context, zoneCodes)
        }

        // Starts empty; updateJourneys fills it once the view model emits journeys.
        journeyDepartureAdapter = JourneyDepartureAdapter(emptyList(), this)
        ui.journeyView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        ui.journeyView.adapter = journeyDepartureAdapter
        ui.journeyView.setHasFixedSize(true)

        ui.swapContainer.setOnClickListener {
            swapDirection()
        }
        ui.showTicketButton.setOnClickListener {
            showTicketScreen()
        }

        viewModel.journeys.observe(viewLifecycleOwner) {
            updateJourneys(it)
        }

        viewModel.pollError.observe(viewLifecycleOwner) {
            updateError(it!!)
        }

        // Default to Journey fetcher error instead of generic error
        showJourneyError(false)
        // The message view stays hidden here and only gets this text ready, so a later pollError
        // of true shows the journey-fetch error.
        ui.journeyMessage.root.text = getString(R.string.jo_output_journeyfetcherror_title)

        ui.description.text =
            String.format(
                getString(R.string.da_output_departureassist_description_desc),
                delivery.ticket?.productDescription?.name
            )
        // Shows the origin and destination placeholders until the first non-empty journey list
        // arrives.
        updateDirection(null)
    }

    override fun onJourneyItemClicked(journey: Journey) {
        Logger.logEventAction(Logger.Screen.DEPARTURE_ASSIST, Logger.Source.JOURNEY_DETAIL, Logger.ActionType.TAP)
        startActivity(
            GenericActivity.newInstanceForJourneyCommuterAssistant(
                requireContext(),
                delivery,
                journey
            )
        )
    }

    /**
     * Returns early if the fragment is no longer attached. Polygons are drawn for every loaded
     * zone, but only the ticket's zones get a visible fill.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val context = context ?: return
        val zones = zoneData ?: emptyList()

        setupMap(context, googleMap)

        ZoneMapHelper.moveMapToDenmark(googleMap)

        for (zone in zones) {
            val pOptions = ZoneMapHelper.createPolygonOptions(context, zone, false)
            // Keyed by zone id, and updateZoneSelectionOnMap compares these keys with zoneCodes,
            // so a zone is highlighted only when its id equals a ticket zone code.
            zonePolygons.put(zone.gisZone.zoneId, googleMap.addPolygon(pOptions))
        }

        // Fitting the camera to the polygons waits for the loaded callback, after the initial
        // moveMapToDenmark position.
        googleMap.setOnMapLoadedCallback {
            ZoneMapHelper.moveMapToPolygons(context, googleMap, ArrayList(zonePolygons.values))
        }

        updateZoneSelectionOnMap(zoneCodes)

        // The Google map will do an initialization animation the first time
        // the map is loaded, this will mess with our data saving logic,
        // so we use the following two callbacks to detect and suppress this.
        googleMap.setOnCameraMoveStartedListener { reson ->
            // 3 is the developer animation move reason
            if (reson == 3) {
                initialDeveloperAnimationCompleted = true
            }
        }
        // Runs each time the camera stops, so zone labels are added or removed to match the new
        // zoom and visible area.
        googleMap.setOnCameraIdleListener {
            updateZoneNumbers(googleMap)
            val camera = googleMap.cameraPosition
            val pos = camera.target
            val zoom = camera.zoom
            // Position and zoom are recorded only once the flag is set by a developer-animation
            // move start, so earlier camera states are not saved.
            if (initialDeveloperAnimationCompleted) {
                oldPosition = pos
                oldZoomLevel = zoom
            }
        }

        // The MapView may be created after onResume has already run, so it is resumed here once
        // the map is ready.
        ui.mapview.safeOnResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopJourneyPolling()
        if (mapViewCreated) {
            ui.mapview.onPause()
        }
    }

    /**
     * The MapView is destroyed before super, while the binding is still valid. The flag is reset
     * so that a recreated view goes through creation again.
     */
    override fun onDestroyView() {
        if (mapViewCreated) {
            ui.mapview.onDestroy()
            mapViewCreated = false
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.also {
            Logger.logScreenView(it, Logger.Screen.DEPARTURE_ASSIST)
        }
        // Paired with stopJourneyPolling in onPause, so polling runs only while the screen is
        // resumed.
        viewModel.startJourneyPolling()
        if (mapViewCreated) {
            ui.mapview.safeOnResume()
        }
    }

    /**
     * The liveData builder runs the DAO call in a coroutine and emits its single result list.
     */
    private fun getGisData(db: GisZoneDatabase, zoneCodes: Set<String>) = liveData {
        val gisZones = db.gisZoneDao().getGisZonesWithCoordinatesAsync(zoneCodes)
        emit(gisZones)
    }

    /**
     * observeOnce on viewLifecycleOwner delivers the result at most once, and only while this
     * view's lifecycle is active.
     */
    private fun loadZoneData(context: Context, zoneCodes: Set<String>) {
        val db = GisZoneDatabase.getInstance(context)
        getGisData(db, zoneCodes)
            .observeOnce(viewLifecycleOwner) {
                onGisZoneDataReady(it)
            }
    }

    /**
     * The result is dropped if the fragment is detached. Map creation is then delayed by
     * STANDARD_DURATION (300 ms) through the MapView's handler.
     */
    private fun onGisZoneDataReady(zoneData: List<GisZoneWithCoordinates>) {
        if (isDetached) {
            return
        }
        this.zoneData = zoneData
        ui.mapview.postDelayed({
            startLoadingGoogleMap()
        }, STANDARD_DURATION)
    }

    // Google Maps boilerplate
    private fun setupMap(context: Context, googleMap: GoogleMap) {
        // If the style resource fails to load, the error is printed and the map keeps its default
        // style.
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val uiSettings = googleMap.uiSettings
        uiSettings.setIndoorLevelPickerEnabled(false)
        uiSettings.setMapToolbarEnabled(false)
        // All gestures are turned off, so the map is display-only and its camera moves only from
        // code.
        uiSettings.setAllGesturesEnabled(false)
        uiSettings.setTiltGesturesEnabled(false)
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setMyLocationButtonEnabled(false)
        uiSettings.setCompassEnabled(false)
        uiSettings.setMapToolbarEnabled(false)
        uiSettings.setIndoorLevelPickerEnabled(false)
        uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(false)
        uiSettings.setRotateGesturesEnabled(false)
        uiSettings.setScrollGesturesEnabled(false)
    }

    private fun showJourneyError(show: Boolean) {
        ui.journeyMessage.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * true hides the swap control and the list, shows the placeholder and clears any error. false
     * does the reverse but leaves the error view as it was.
     */
    private fun showLoading(showLoading: Boolean) {
        ui.swapContainer.visibility = if (showLoading) View.GONE else View.VISIBLE
        ui.journeyView.visibility = if (showLoading) View.GONE else View.VISIBLE
        ui.journeyPlaceHolderContainer.visibility = if (showLoading) View.VISIBLE else View.GONE
        if (showLoading) {
            showJourneyError(false)
        }
    }

    private fun showTicketScreen() {
        Logger.logEventAction(Logger.Screen.DEPARTURE_ASSIST, Logger.Source.TICKET_BUTTON, Logger.ActionType.TAP)
        startActivity(
            TicketFullscreenActivity.createIntent(
                requireContext(),
                delivery
            )
        )
    }

    /**
     * Order matters: the MapView must be created before getMapAsync, and setting the flag lets
     * onPause, onResume and onDestroyView forward to it from then on.
     */
    private fun startLoadingGoogleMap() {
        if (view == null) {
            // Let's discard the asynchronous get of the map in case the view
            // is gone because the user has already navigated away from the
            // screen.
            return
        }

        ui.mapview.safeOnCreate(savedInstanceState)
        mapViewCreated = true
        ui.mapview.getMapAsync(this)
    }

    private fun swapDirection() {
        Logger.logEventAction(Logger.Screen.DEPARTURE_ASSIST, Logger.Source.SWAP_DIRECTION, Logger.ActionType.TAP)
        updateDirection(null)
        // Loading is shown before the swap request, so the placeholder covers the list until the
        // reversed journeys arrive.
        showLoading(true)
        viewModel.swapDirection()
    }

    /**
     * Origin comes from the first trip and destination from the last; with trips A→B and B→C the
     * titles read A and C. INVISIBLE keeps each title's space while its placeholder shows.
     */
    private fun updateDirection(journey: Journey?) {
        ui.originTitle.text = journey?.trips?.firstOrNull()?.origin?.location?.name
        ui.originTitle.visibility = if (journey != null) View.VISIBLE else View.INVISIBLE
        ui.originTitlePlaceholder.visibility = if (journey != null) View.GONE else View.VISIBLE
        ui.destinationTitle.text =
            journey?.trips?.lastOrNull()?.destination?.location?.name
        ui.destinationTitle.visibility = if (journey != null) View.VISIBLE else View.INVISIBLE
        ui.destinationTitlePlaceholder.visibility = if (journey != null) View.GONE else View.VISIBLE
    }

    private fun updateError(errorFetchingTrip: Boolean) {
        showJourneyError(errorFetchingTrip)
    }

    /**
     * A null list is ignored and loading stays on. An empty list ends loading but keeps the
     * previous journeys and titles.
     */
    private fun updateJourneys(journeys: List<Journey>?) {
        if (journeys == null) {
            return
        }
        if (journeys.isNotEmpty()) {
            updateDirection(journeys.firstOrNull())
            (journeyDepartureAdapter as JourneyDepartureAdapter).setJourneys(journeys)
        }
        showLoading(false)
    }

    /**
     * Below zoom 8 every label is removed. At or above it, labels are created only for zones whose
     * centre lies inside the visible bounds. For example, a pan that moves a zone centre off
     * screen removes its marker, and panning back creates a new one.
     */
    private fun updateZoneNumbers(googleMap: GoogleMap) {
        val zoom = googleMap.cameraPosition.zoom
        if (zoom < MAP_ZOOM_LEVEL_LABEL_THRESHOLD) {
            // Markers are removed by index first and the map is cleared only after the loop, so
            // removal never shifts the indices being walked.
            for (x in 0 until markerReferences.size) {
                val key = markerReferences.keyAt(x)
                val marker = markerReferences[key]

                marker?.remove()
            }

            System.gc()
            markerReferences.clear()
            return
        }

        val textPaint = ZoneMapHelper.createTextPaint(resources)
        val bounds: LatLngBounds = googleMap.projection.visibleRegion.latLngBounds
        // The map is only requested after onGisZoneDataReady has set zoneData, so it is non-null
        // whenever this idle callback runs.
        val zones = zoneData!!
        for (zoneData in zones) {
            val zone = zoneData.gisZone
            val position = LatLng(zone.centerLatitude, zone.centerLongitude)
            val mi = markerReferences[zone.zoneId]
            if (bounds.contains(position)) {
                if (mi == null) {
                    val opts = MarkerOptions()
                        .position(position)
                        .icon(ZoneMapHelper.createTextBitmap(textPaint, zone.shortName))
                        .title(zone.name)
                        .visible(true)
                    // If addMarker returns null, nothing is stored, and the next idle pass tries
                    // again for that zone.
                    googleMap.addMarker(opts)?.let { marker -> markerReferences[zone.zoneId] = marker }
                }
            } else {
                if (mi != null) {
                    markerReferences.remove(zone.zoneId)
                    mi.remove()
                }
            }
        }
    }

    /**
     * Selected zones get the quaternary colour at alpha 50 out of 255; all other polygons are
     * filled transparent.
     */
    private fun updateZoneSelectionOnMap(zoneCodes: Set<String>) {
        for (k in zonePolygons) {
            if (zoneCodes.contains(k.key)) {
                k.value.setFillColor(
                    androidx.core.graphics.ColorUtils.setAlphaComponent(
                        androidx.core.content.ContextCompat.getColor(
                            requireContext(), R.color.colorGraphicQuarternary
                        ), 50
                    )
                )
            } else {
                k.value.setFillColor(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Minimum camera zoom at which zone labels are shown.
         */
        private const val MAP_ZOOM_LEVEL_LABEL_THRESHOLD = 8.0f
        private const val ARG_DELIVERY = "ARG_DELIVERY"
        /**
         * Delay in milliseconds between the zone data arriving and the MapView being created.
         */
        private const val STANDARD_DURATION: Long = 300
        /**
         * The only shown way to supply the Delivery that onCreate requires.
         */
        fun newInstance(delivery: Delivery) =
            JourneyDepartureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DELIVERY, delivery)
                }
            }
    }
}
