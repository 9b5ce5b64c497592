/*
 * Shows a journey assistant screen with a non-interactive map fitted to the journey, a vertical
 * trip widget, tappable attention messages and a button that opens the delivery's full-screen
 * ticket. Arguments carry a required delivery id and an optional journey context, and onCreate
 * uses them to build the factory for the lazily created view model. The fragment forwards its
 * lifecycle to the MapView and keeps the view model subscribed only while resumed. Journey data
 * hides the loader and redraws the map, widget and messages. Error data shows either a full-screen
 * error text or a single error message, depending on whether a journey has already arrived.
 */
package dk.valviza.nda.core.feature.journey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import com.google.android.material.appbar.AppBarLayout

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.databinding.FragmentJourneyAssistantBinding
import dk.valviza.nda.core.extension.observeOnce
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.map.showMyLocationIfPermitted
import dk.valviza.nda.core.feature.common.items.TripItem
import dk.valviza.nda.core.feature.journey.widget.AppBarStateChangeListener
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.MapSize
import dk.valviza.nda.core.utils.MapUtils
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.core.extension.journey.toLatLng
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.order.Delivery

import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker

class JourneyAssistantFragment : BaseFragment(), OnMapReadyCallback{
    /**
     * This is assigned in onCreate and must be set before viewModel is first read, because the
     * viewModels delegate asks for the factory when it creates the view model.
     */
    private lateinit var viewModelFactory: JourneyAssistantViewModel.Factory

    private val ui by viewBinding(FragmentJourneyAssistantBinding::bind)

    private val viewModel by viewModels<JourneyAssistantViewModel> { viewModelFactory }

    private var map: GoogleMap? = null

    /**
     * The same list is handed to MapUtils.setupMarkers on every redraw.
     */
    private var markers: MutableList<Marker> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            // This throws if the delivery id is missing. The journey context is null when the
            // fragment is built through newInstanceForTicket.
            val deliveryId = getString(ARG_DELIVERY_ID)!!
            val journeyContext = getString(ARG_JOURNEY_CONTEXT)

            viewModelFactory = JourneyAssistantViewModel.Factory(
                deliveryId,
                journeyContext,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.fragment_journey_assistant,
        container,
        false,
    )

    /**
     * This runs once the map requested in loadMapAsync is ready. The MapView is resumed here
     * because onResume skips that step while map is still null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        setupMap(requireContext(), googleMap)
        ui.mapview.safeOnResume()
    }

    override fun onStart() {
        super.onStart()
        ui.mapview.onStart()
    }

    override fun onStop() {
        ui.mapview.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        ui.mapview.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        ui.mapview.onPause()
        // Pairs with subscribe in onResume, so updates are only requested while the screen is in
        // the foreground.
        viewModel.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.JOURNEY_ASSIST)
        viewModel.subscribe()
        if (map != null) {
            ui.mapview.safeOnResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMapAsync()
        setViews()
        observeData()
    }

    private fun addAttentionMessages(attentionMessages: List<JourneyMessage>?) {
        // Earlier messages are cleared first, so each call replaces them; with null, the layout is
        // only cleared.
        ui.attentionMessagesLayout.removeAllViews()
        attentionMessages?.let {
            val inflater = LayoutInflater.from(requireContext())
            attentionMessages.forEach { attentionMessage ->
                val view = inflater.inflate(R.layout.attention_message_item, null) as TextView
                ui.attentionMessagesLayout.addView(view.apply {
                    text = attentionMessage.title
                })
            }
            // A tap anywhere on the layout opens the full message list, passing a copy of the
            // messages as an ArrayList.
            ui.attentionMessagesLayout.setOnClickListener {
                startActivity(
                    AttentionMessageListActivity.newIntent(
                        requireContext(),
                        ArrayList(attentionMessages),
                    )
                )
            }
        }
    }

    private fun drawJourneyOnMap(future: Journey) {
        // This does nothing until onMapReady has stored the map.
        map?.let {
            MapUtils.setupMarkers(
                it,
                future,
                markers,
                requireContext(),
                MapSize.LARGE,
                true,
            )
        }
    }

    private fun loadMapAsync() {
        // The MapView receives onCreate with no saved state before the map is requested, and the
        // result arrives in onMapReady.
        ui.mapview.safeOnCreate(null)
        ui.mapview.getMapAsync(this)
    }

    private fun moveMapToJourney(googleMap: GoogleMap, journey: Journey) {
        // The camera moves only when createBounds returns bounds, which needs at least two
        // coordinates. Padding is set before the move so the bounds are fitted inside the padded
        // area.
        journey.createBounds()?.let { markerBounds ->
            setJourneyMapPadding(googleMap)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(markerBounds, 0))
        }
    }

    private fun observeData() {
        // Only the first delivery value is used. The bottom button appears at that point, and a
        // tap does nothing if that delivery was null.
        viewModel.delivery.observeOnce(viewLifecycleOwner) { delivery ->
            ui.stickyBottomButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    delivery?.let { showTicketScreen(it) }
                }
            }
        }

        // Emissions with a null journey are ignored, which leaves the loader or the earlier
        // content in place.
        viewModel.journeyAssistantData.observe(viewLifecycleOwner) { (journey, delivery) ->
            journey?.let {
                ui.loadContainer.loadingLayoutContainer.visibility = View.GONE
                ui.tvJourneyLoadError.visibility = View.GONE
                // The camera is fitted only if the map is already ready when this journey arrives;
                // the markers follow the same rule in drawJourneyOnMap.
                map?.let { map ->
                    moveMapToJourney(map, it)
                }
                // Trips for which TripItem.from returns null are dropped from the widget.
                ui.verticalWidget.setup(it.trips.mapNotNull { trip ->
                    TripItem.from(trip)
                }, delivery)
                addAttentionMessages(it.journeyMessages)
                updateJourneyProgress(it)
            }
        }

        viewModel.errorData.observe(viewLifecycleOwner) { noDataInUI ->
            if (noDataInUI) {
                // If no journey has been shown yet, the loader is replaced by the error text.
                // Otherwise the journey stays visible and the attention messages are replaced by
                // one message built from the fetch-error string.
                if (viewModel.journeyAssistantData.value == null) {
                    ui.loadContainer.loadingLayoutContainer.visibility = View.GONE
                    ui.tvJourneyLoadError.visibility = View.VISIBLE
                } else {
                    val attentionMessage = JourneyMessage("", getString(R.string.jo_output_journeyfetcherror_title))
                    addAttentionMessages(listOf(attentionMessage))
                }
            }
        }
    }

    private fun setJourneyMapPadding(googleMap: GoogleMap) {
        // Both values are fractions of the screen width. For example, a width of 1080 px gives
        // 1080 * 0.2 = 216 for the first value and (1080 * 0.1 = 108) / 2 = 54 for the second.
        val (top, bottom) = resources.displayMetrics.widthPixels.let { width ->
            val vertical = (width * 0.2).toInt()
            val horizontal = ((width * 0.1).toInt() / 2)
            Pair(vertical, horizontal)
        }
        // setPadding takes left, top, right, bottom. The 20 % value therefore goes to the top and
        // the 5 % value to the other three sides; at 1080 px that is 216 at the top and 54
        // elsewhere.
        googleMap.setPadding(bottom, top, bottom, bottom)
    }

    private fun setViews() {
        ui.loadContainer.loadingLayoutContainer.setBackgroundColor(
            resources.getColor(R.color.colorContainerPrimary, null)
        )
        ui.appBar.addOnOffsetChangedListener(appBarStateChangeListener)
        ui.journeyDetailBackButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        ui.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupMap(context: Context, googleMap: GoogleMap) {
        try {
            // A failure to load or apply the style is printed and ignored, so the remaining map
            // setup still runs.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Every map UI setting is switched off; the indoor picker and the map toolbar are set
        // twice.
        googleMap.uiSettings.apply {
            setIndoorLevelPickerEnabled(false)
            setMapToolbarEnabled(false)
            setAllGesturesEnabled(false)
            setTiltGesturesEnabled(false)
            setZoomControlsEnabled(false)
            setMyLocationButtonEnabled(false)
            setCompassEnabled(false)
            setMapToolbarEnabled(false)
            setIndoorLevelPickerEnabled(false)
            setScrollGesturesEnabledDuringRotateOrZoom(false)
            setRotateGesturesEnabled(false)
            setScrollGesturesEnabled(false)
        }
        googleMap.showMyLocationIfPermitted(context)
    }

    private fun showTicketScreen(delivery: Delivery) {
        Logger.logEventAction(Logger.Screen.JOURNEY_ASSIST, Logger.Source.TICKET_BUTTON, Logger.ActionType.TAP)
        startActivity(TicketFullscreenActivity.createIntent(requireContext(), delivery))
    }

    /**
     * Swaps the visible back button as the app bar moves. Collapsed shows the title and the
     * toolbar back button; expanded shows only the in-content back button; in between, all three
     * are hidden. A null state changes nothing.
     */
    private val appBarStateChangeListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, offset: Int) {
            when (state) {
                AppBarStateChangeListener.State.COLLAPSED -> {
                    ui.title.visibility = View.VISIBLE
                    ui.btnBack.visibility = View.VISIBLE
                    ui.journeyDetailBackButton.visibility = View.GONE
                }
                AppBarStateChangeListener.State.EXPANDED -> {
                    ui.title.visibility = View.GONE
                    ui.btnBack.visibility = View.GONE
                    ui.journeyDetailBackButton.visibility = View.VISIBLE
                }
                AppBarStateChangeListener.State.BETWEEN -> {
                    ui.title.visibility = View.GONE
                    ui.btnBack.visibility = View.GONE
                    ui.journeyDetailBackButton.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun updateJourneyProgress(journey: Journey) {
        drawJourneyOnMap(journey)
        ui.verticalWidget.updateProgress()
    }

    companion object {
        private const val ARG_DELIVERY_ID = "ARG_DELIVERY_ID"
        private const val ARG_JOURNEY_CONTEXT = "ARG_JOURNEY_CONTEXT"

        /**
         * In this variant no journey context is stored, so the view model factory receives null
         * for it.
         */
        fun newInstanceForTicket(
            deliveryId: String,
        ): JourneyAssistantFragment {
            return JourneyAssistantFragment().apply {
                arguments = bundleOf(
                    ARG_DELIVERY_ID to deliveryId,
                )
            }
        }

        fun newInstanceForCommuter(
            deliveryId: String,
            journeyContext: String
        ): JourneyAssistantFragment {
            return JourneyAssistantFragment().apply {
                arguments = bundleOf(
                    ARG_DELIVERY_ID to deliveryId,
                    ARG_JOURNEY_CONTEXT to journeyContext
                )
            }
        }
    }

}

/**
 * Collects every polyline point plus the origin and destination of every trip. Fewer than two
 * points yields null, so the builder is only used with two or more points. Example: one trip with
 * an empty polyline and two resolvable endpoints gives exactly two points and a bounds.
 */
private fun Journey.createBounds(): LatLngBounds? = trips.flatMap {
    getPolylineLatLng(it) + getOriginDestinationLatLng(it)
}.takeUnless {
    it.size < 2
}?.let {
    LatLngBounds.Builder().apply { it.forEach { latLng -> include(latLng) } }.build()
}

/**
 * An origin or destination that yields no coordinate is left out of the list.
 */
private fun getOriginDestinationLatLng(it: Trip): List<LatLng> =
    listOfNotNull(it.origin.toLatLng(), it.destination.toLatLng())

private fun getPolylineLatLng(it: Trip): List<LatLng> =
    it.polyline.map { coord -> coord.toLatLng() }
