/*
 * Shows one journey in detail: a map with markers for its trips and a bottom sheet that lists the
 * trips, with an optional buy button. onCreate unpacks the arguments. onViewCreated asks the view
 * model to add polylines to the trips, and once that succeeds or fails, setupView fills the
 * widgets and registers a one-shot global layout listener. On the first layout the sheet's peek
 * height is taken from the measured horizontal widget, and only then is the MapView started; its
 * onMapReady styles the map, frames the journey and draws markers. Each time tick from the view
 * model redraws the markers and trip progress.
 */
package dk.valviza.nda.core.feature.journey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentJourneyBinding
import dk.valviza.nda.core.extension.formatAsAmount
import dk.valviza.nda.core.extension.getCompressed
import dk.valviza.nda.core.extension.putCompressed
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.journey.toLatLng
import dk.valviza.nda.core.extension.map.showMyLocationIfPermitted
import dk.valviza.nda.core.feature.common.items.TripItem
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.unifiedsearch.UnifiedSearchCallbacks
import dk.valviza.nda.core.utils.MapSize
import dk.valviza.nda.core.utils.MapUtils
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Trip
import kotlin.math.roundToInt

class JourneyFragment : BaseFragment(), ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    companion object {
        private const val ARG_JOURNEY_OBJECT = "ARG_JOURNEY_OBJECT"
        private const val ARG_JOURNEY_SEARCH_REQUEST = "ARG_JOURNEY_SEARCH_REQUEST"
        private const val ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE"
        private const val ARG_DISABLE_BUY_ELEMENTS = "ARG_DISABLE_BUY_ELEMENTS"

        /**
         * The journey is stored with putCompressed and must be read back with getCompressed; the
         * other arguments use plain Bundle calls and may be null.
         */
        fun newInstance(
            journey: Journey,
            journeySearchRequest: JourneySearchRequest?,
            searchType: SearchType?,
            disableBuyElements: Boolean = false
        ) = JourneyFragment().apply {
            arguments = Bundle().apply {
                putCompressed(ARG_JOURNEY_OBJECT, journey)
                putParcelable(ARG_JOURNEY_SEARCH_REQUEST, journeySearchRequest)
                putSerializable(ARG_SEARCH_TYPE, searchType)
                putBoolean(ARG_DISABLE_BUY_ELEMENTS, disableBuyElements)
            }
        }
    }

    /**
     * markers is handed to MapUtils.setupMarkers on every redraw and is cleared when the view is
     * destroyed.
     */
    private val ui: FragmentJourneyBinding by viewBinding(FragmentJourneyBinding::bind)
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private lateinit var journeyViewModel: JourneyViewModel
    private var customAction: (() -> Unit)? = null
    private var disableBuyElements = false
    private var journey: Journey? = null
    private var journeySearchRequest: JourneySearchRequest? = null
    private var map: GoogleMap? = null
    private var markers = mutableListOf<Marker>()
    /**
     * True only between safeOnCreate and onDestroyView, so MapView lifecycle calls are forwarded
     * only to a created map view.
     */
    private var mapViewCreated = false
    /**
     * Kept because the MapView is created later, in onGlobalLayout, and still needs the state
     * given to onCreate.
     */
    private var savedInstanceState: Bundle? = null
    private var searchType = SearchType.JOURNEY_SEARCH_SINGLE
    /**
     * One observer instance, so each setupView call registers the same object against the view's
     * lifecycle.
     */
    private val timeObserver = Observer<Long> { updateJourneyProgress() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            journey = it.getCompressed(ARG_JOURNEY_OBJECT, Journey.CREATOR)
            journeySearchRequest = it.getParcelable(
                ARG_JOURNEY_SEARCH_REQUEST
            )
            // newInstance accepts a null searchType (GenericActivity passes none): the default
            // single search is kept then.
            searchType = it.getSerializable(ARG_SEARCH_TYPE) as SearchType? ?: searchType
            disableBuyElements = it.getBoolean(ARG_DISABLE_BUY_ELEMENTS)
        }

        // Scoped to this fragment, so the view model and its LiveData survive view recreation
        // while the fragment lives.
        journeyViewModel = ViewModelProvider(this)[JourneyViewModel::class.java]
        this.savedInstanceState = savedInstanceState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_journey, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.journeyDetailBackButton.setOnClickListener {
            this.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Widgets are filled only after the polyline request settles; until then the load
        // container is shown.
        updateTripsWithPolylines(view)
    }

    override fun onDestroyView() {
        // Removes the listener in case the first layout never happened before the view went away.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        if (mapViewCreated) {
            ui.mapview.onDestroy()
            mapViewCreated = false
        }
        // Resetting map lets onMapReady, which ignores calls while map is set, configure the map
        // again for a new view.
        map = null
        markers.clear()

        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        val view = view ?: return
        // Removed at once, so the sheet and map are set up only once per registration.
        view.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val horizontalWidgetHeight: Int = ui.horizontalWidget.height
        // Must run before presentBottomSheet and before any map callback, because it initialises
        // the lateinit bottomSheetBehavior.
        setupBottomSheet(horizontalWidgetHeight)

        renderBottomSheetContent()

        presentBottomSheet()
    }

    override fun onMapReady(map: GoogleMap) {
        // Ignores repeat callbacks once a map has been configured.
        if (this.map != null) return

        val context = context ?: return
        // Without a journey, map stays null, so neither onResume nor time ticks draw anything.
        val journey = journey ?: return

        setupMap(context, map)
        moveMapToJourney(map, journey)
        this.map = map
        // onResume skips the MapView while map is null, so the resume is sent here once the map is
        // ready.
        ui.mapview.safeOnResume()

        drawJourneyOnMap()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { Logger.logScreenView(it, Logger.Screen.JOURNEY_DETAILS) }
        if (map != null) ui.mapview.safeOnResume()
    }

    override fun onPause() {
        if (mapViewCreated) ui.mapview.onPause()
        super.onPause()
    }

    fun setCustomAction(newAction: () -> Unit = {}) {
        customAction = newAction
    }

    private fun drawJourneyOnMap() {
        val context = context ?: return
        val map = map ?: return
        val journey = journey ?: return

        MapUtils.setupMarkers(
            map = map,
            journey = journey,
            markers = markers,
            mapSize = MapSize.LARGE,
            context = context,
            consumeMarkerClicks = false
        )
    }

    /**
     * With width 1080 px and map height 2000 px, the framing padding is 108 px on three sides and
     * 108 + 1000 = 1108 px at the bottom. After the camera move, the padding is set to the sheet's
     * peek height. If createBounds finds fewer than two points, the camera moves to a fixed point
     * at zoom 6.8 instead.
     */
    private fun moveMapToJourney(it: GoogleMap, journey: Journey) {
        val bounds = journey.createBounds()
        bounds?.let { latLngBounds ->
            setJourneyMapPadding(it)
            it.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
            setStandardMapPadding(it)
        } ?: run {
            val latitude = 56.064178
            val longitude = 10.437012
            val zoom = 6.8f
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude),
                    zoom
                )
            )
        }
    }

    private fun navigateToBuyTicketFragment() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Throws if the context does not implement UnifiedSearchCallbacks. This check runs before
        // the null checks below, which then return without navigating.
        val parentCallbacks = context as? UnifiedSearchCallbacks
            ?: throw RuntimeException("Owning Activity must implement UnifiedSearchCallbacks")

        val journey = journey ?: return
        val journeySearchRequest = journeySearchRequest ?: return

        parentCallbacks.showProductSelectionPage(journey, journeySearchRequest, searchType)
    }

    private fun presentBottomSheet() {
        // Opens the sheet halfway if it is still collapsed
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    private fun renderBottomSheetContent() {
        val journey = journey ?: return

        ui.journeyMessageWidget.setData(journey.journeyMessages)
        // Trips for which TripItem.from returns null are dropped from the list.
        ui.verticalWidget.setup(journey.trips.mapNotNull { TripItem.from(it) })
        ui.loadingText.isVisible = false
    }

    /**
     * Uses resources and the MapView height, so the fragment must be attached and laid out.
     */
    private fun setJourneyMapPadding(googleMap: GoogleMap) {
        val padding = (resources.displayMetrics.widthPixels * 0.1).toInt()

        googleMap.setPadding(
            padding,
            padding,
            padding,
            padding + (ui.mapview.height * 0.5f).roundToInt()
        )
    }

    private fun setStandardMapPadding(googleMap: GoogleMap) {
        // bottomSheetBehavior is set in setupBottomSheet, which also starts the map, so it is
        // ready whenever onMapReady leads here.
        googleMap.setPadding(0, 0, 0, bottomSheetBehavior.peekHeight)
    }

    private fun setupBottomSheet(horizontalWidgetHeight: Int) {
        bottomSheetBehavior = BottomSheetBehavior.from(ui.bottomSheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isFitToContents = true
        // The collapsed sheet is exactly as tall as the measured horizontal widget.
        bottomSheetBehavior.peekHeight = horizontalWidgetHeight
        ui.bottomSheet.isVisible = true

        // Started here so the map loads only after the peek height used for its padding is known.
        startLoadingGoogleMap()
    }

    private fun setupFooterSection(journey: Journey) {
        ui.footerContainer.isVisible = true
        ui.stickyBottomButton.apply {
            // With one product category, the label is built from four separate strings around the
            // cheapest amount; otherwise a single formatted string takes the amount.
            val text = if (journey.productCategories.size == 1) {
                "${resources.getString(R.string.ge_action_buy_title)} " +
                    "${resources.getString(R.string.bt_action_buyforshortnoformat_title)} " +
                    "${journey.cheapest?.formatAsAmount()} " +
                    resources.getString(R.string.ge_output_danishkroner_title)
            } else {
                resources.getString(
                    R.string.bt_action_buyfrom_title,
                    journey.cheapest?.formatAsAmount()
                )
            }

            // The same text is used for accessibility.
            this.text = text
            contentDescription = text

            setOnClickListener {
                // With a custom action set, the button is disabled before running it, so repeated
                // taps do not run it again; nothing here re-enables it.
                customAction?.let { action ->
                    isEnabled = false
                    action()
                } ?: run {
                    navigateToBuyTicketFragment()
                }
            }
        }
    }

    private fun setupHorizontalWidget(journey: Journey) {
        ui.horizontalWidget.apply {
            setData(journey, false)
            disableRedPriceButton()
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            isFocusable = true
        }
    }

    private fun setupMap(context: Context, map: GoogleMap) {
        // If the style fails to load, the error is printed and the map keeps its default style.
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
        }

        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        map.showMyLocationIfPermitted(context)
    }

    private fun setupView(view: View) {
        // Hidden on both success and failure of the polyline request.
        ui.loadContainer.root.isVisible = false

        view.viewTreeObserver.addOnGlobalLayoutListener(this)

        journey?.let { journey ->
            setupHorizontalWidget(journey)
            // With buy elements disabled, the footer stays in its layout state and no buy click
            // handler is set.
            if (!disableBuyElements) {
                setupFooterSection(journey)
            }
            renderBottomSheetContent()
        }

        // Observed with viewLifecycleOwner, so the observer is removed with the view.
        journeyViewModel.listenForTimeChanges().observe(viewLifecycleOwner, timeObserver)
    }

    private fun startLoadingGoogleMap() {
        ui.mapview.safeOnCreate(savedInstanceState)
        // Set before getMapAsync so that onPause and onDestroyView forward to the MapView even if
        // the map never becomes ready.
        mapViewCreated = true
        ui.mapview.getMapAsync(this)
    }

    private fun updateJourneyProgress() {
        // Each tick redraws the markers through the shared markers list and refreshes progress in
        // the trip list.
        drawJourneyOnMap()
        ui.verticalWidget.updateProgress()
    }

    private fun updateTripsWithPolylines(view: View) {
        val journey = journey ?: return

        val updateResult = journeyViewModel.updateTripsWithPolylines(journey)

        updateResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                // On failure, setupView still runs, so the journey is shown with the trips it
                // already had.
                AsyncState.Idle, AsyncState.Loading -> ui.loadContainer.root.isVisible = true
                is AsyncState.Failure -> setupView(view)
                is AsyncState.Success -> {
                    // Trips are replaced on the journey itself, so every holder of this Journey
                    // sees the polylines without needing to be handed a new one.
                    journey.trips = result.value

                    setupView(view)
                }
            }
        }
    }
}

/**
 * Gathers every polyline point plus each trip's origin and destination. Returns null for fewer
 * than two points, which leads moveMapToJourney to its fixed fallback. For example, one trip with
 * an empty polyline and two resolvable endpoints gives two points and a valid bounds.
 */
private fun Journey.createBounds(): LatLngBounds? {
    val latLngList = trips.flatMap { trip ->
        trip.getPolylineLatLng() + trip.getOriginDestinationLatLng()
    }

    if (latLngList.size < 2) return null

    return LatLngBounds.Builder().apply {
        latLngList.forEach { latLng ->
            include(latLng)
        }
    }.build()
}

private fun <T, R> Iterable<T>.flatMapIterable(
    transform: (T) -> Iterable<R>,
): List<R> =
    ArrayList<R>().also { flatList ->
        forEach { transformed ->
            flatList.addAll(transform(transformed))
        }
    }

/**
 * Endpoints whose toLatLng gives null are left out, so a trip can add zero, one or two points.
 */
private fun Trip.getOriginDestinationLatLng(): List<LatLng> =
    listOf(origin.toLatLng(), destination.toLatLng()).filterNotNull()

private fun Trip.getPolylineLatLng(): List<LatLng> =
    polyline.map { it.toLatLng() }
