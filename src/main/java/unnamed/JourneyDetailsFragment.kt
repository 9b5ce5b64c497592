/*
 * Shows one journey's details as a map of its route under a bottom sheet that holds the journey
 * summary, messages, trip list and, unless disabled, a buy button. onCreate reads the journey and
 * flags from the arguments. onViewCreated loads the journey details on the IO dispatcher and then
 * runs setupViews, which registers a one-shot layout listener. That listener sizes the sheet,
 * creates the MapView and requests the map, and onMapReady then places the camera and draws the
 * route. A five-second timer refreshes the trip widgets until onDestroyView cancels it and tears
 * the map down.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers

class JourneyDetailsFragment : BaseFragment(), ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {
    /**
     * Assigned in onGlobalLayout before getMapAsync is called, so onMapReady can read its peek
     * height.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var journeyViewModel: JourneyViewModel
    /**
     * Kept from onCreate so the MapView, which is only created later in onGlobalLayout, gets the
     * same saved state.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Non-null once onMapReady has finished setup; it blocks a second setup and tells
     * onDestroyView whether the map view was resumed.
     */
    private var googleMap: GoogleMap? = null
    private var timeSourceTimer: Timer? = null
    /**
     * Called by the back button, the buy button and map taps; when null those actions do nothing.
     */
    var callback: (() -> Unit)? = null
    /**
     * Handed to JourneyMapDrawer.drawJourney and cleared when the view is destroyed.
     */
    private val mapPoints = mutableListOf<LatLng>()

    var journey: Journey? = null
    var disableBuyElements = false

    /**
     * The emitted value is ignored; every tick simply rebuilds the messages and trip list.
     */
    private val tripObserver = Observer<Any?> {
        updateTripsWidget()
    }

    private val ui: FragmentJourneyBinding by viewBinding(FragmentJourneyBinding::bind)

    override fun onMapReady(map: GoogleMap) {
        if (googleMap != null) return

        val context = context ?: return
        val currentJourney = journey ?: return

        // A style that fails to load is only printed, and the map keeps its default look.
        try {
            val style = MapStyleHelper.loadStyle(context)
            map.setMapStyle(style)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        with(map.uiSettings) {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }
        map.setOnMapClickListener { callback?.invoke() }

        // The my-location layer is switched on when either fine or coarse location is granted, and
        // left untouched otherwise.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = true
        }

        val bounds: LatLngBounds?
        val allPoints = currentJourney.trips.flatMap {
            it.polyline.map { coordinate -> coordinate.toGMaps() } + listOfNotNull(
                it.origin.toLatLng(),
                it.destination.toLatLng()
            )
        }
        // At least two points are required; with fewer, the fixed camera position below is used.
        bounds = if (allPoints.size >= 2) {
            with(LatLngBounds.Builder()) {
                allPoints.forEach { include(it) }
                build()
            }
        } else {
            null
        }

        if (bounds != null) {
            // With a 1080 px wide screen the padding is 108 px, and with a 2000 px map view the
            // bottom padding becomes 1000 + 108 = 1108 px, so the fitted route stays in the upper
            // half.
            val padding = (resources.displayMetrics.widthPixels * 0.1).toInt()
            map.setPadding(padding, padding, padding, (ui.mapView.height * 0.5f).roundToInt() + padding)
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))

            // Once the camera is placed, the padding is replaced by the sheet's peek height alone;
            // this changes only the insets, not the camera already set.
            val bottomSheetPadding = bottomSheetBehavior.peekHeight
            map.setPadding(0, 0, 0, bottomSheetPadding)
        } else {
            val dk = LatLng(56.064178, 10.437012)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(dk, 6.8f))
        }

        // Set only after the camera is placed, so a repeated onMapReady returns at the first
        // check.
        googleMap = map

        try {
            // The MapView lifecycle is forwarded by hand: onCreate in onGlobalLayout, onResume
            // here, onPause and onDestroy in onDestroyView.
            ui.mapView.onResume()
        } catch (e: Throwable) {
            logError("UI", "GoogleMaps onResume", e)
        }

        val mapContext = this.context ?: return
        val readyMap = googleMap ?: return
        val journeyToDraw = journey ?: return
        JourneyMapDrawer.drawJourney(readyMap, journeyToDraw, mapPoints, mapContext, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The Parcelable creator is fetched by reflection and handed to getParcelableCompat.
            val creatorValue = Journey::class.java.getDeclaredField("CREATOR").get(null)
            val journeyCreator = creatorValue as? Parcelable.Creator<Journey>
                ?: return logErrorMessage(
                    Journey::class.simpleName,
                    "Could not access CREATOR field in class "
                )
            journey = args.getParcelableCompat("ARG_JOURNEY_OBJECT", journeyCreator)
            val searchRequest = args.getParcelable<JourneySearchRequest>("ARG_JOURNEY_SEARCH_REQUEST")
            val searchType = args.getSerializable("ARG_SEARCH_TYPE") as SearchType
            disableBuyElements = args.getBoolean("ARG_DISABLE_BUY_ELEMENTS")
        }

        // Scoped to this fragment's own ViewModelStore.
        journeyViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(JourneyViewModel::class.java)

        this.savedInstanceState = savedInstanceState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_journey, container, false)
    }

    override fun onDestroyView() {
        // Removes the listener in case the layout pass never ran it.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        timeSourceTimer?.cancel()
        timeSourceTimer = null
        try {
            // onPause is sent only when a map exists, which matches the onResume sent from
            // onMapReady.
            if (googleMap != null) ui.mapView.onPause()
            ui.mapView.onDestroy()
        } catch (e: Throwable) {
            logError("UI", "GoogleMaps onDestroy", e)
        }
        // Clearing the map lets a recreated view go through onMapReady setup again.
        googleMap = null
        mapPoints.clear()
        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        // The listener removes itself first, so each registration runs this setup once.
        view?.let { fragmentView ->
            fragmentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)

            // The collapsed sheet shows exactly the journey widget; a 240 px widget gives a 240 px
            // peek height.
            val peekHeight = ui.journeyWidget.height
            val bsb = BottomSheetBehavior.from(ui.bottomSheet)
            bsb.isHideable = false
            bsb.isFitToContents = true
            bsb.peekHeight = peekHeight
            bottomSheetBehavior = bsb
            ui.bottomSheet.visibility = View.VISIBLE
            try {
                ui.mapView.onCreate(savedInstanceState)
            } catch (e: Throwable) {
                logError("UI", "GoogleMaps onCreate", e)
            }
            ui.mapView.getMapAsync(this)

            updateTripsWidget()

            // A sheet that starts collapsed is opened to half height.
            if (bsb.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bsb.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val context = activity ?: return
        // Logged on every resume, and skipped when no activity is attached.
        context.logScreenViewSimple(AnalyticsScreen.JOURNEY_DETAILS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.backButton.setOnClickListener {
            callback?.invoke()
        }
        // With no journey nothing is loaded, and the loading layout stays visible.
        journey?.let { currentJourney ->
            val viewModel = journeyViewModel
            // The builder runs loadJourneyDetails on the IO dispatcher once it is observed;
            // setupViews ignores the emitted value and reads the journey field.
            val journeyState = liveData(Dispatchers.IO) {
                emit(viewModel.loadJourneyDetails(currentJourney))
            }
            journeyState.observe(viewLifecycleOwner) {
                setupViews(view)
            }
        }
    }

    private fun setupViews(fragmentView: View) {
        ui.loadingLayout.root.visibility = View.GONE
        // Registering here makes the next layout pass run onGlobalLayout, which builds the sheet
        // and the map.
        fragmentView.viewTreeObserver?.addOnGlobalLayoutListener(this)
        val currentJourney = journey
        if (currentJourney != null) {
            val journeyWidget = ui.journeyWidget
            journeyWidget.setJourney(currentJourney)
            journeyWidget.journeyPriceText.visibility = View.INVISIBLE
            journeyWidget.seatPriceText.visibility = View.INVISIBLE
            journeyWidget.soldOutText.visibility = View.INVISIBLE
            journeyWidget.detailLink.visibility = View.GONE
            journeyWidget.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            journeyWidget.isFocusable = true
            if (!disableBuyElements) {
                ui.buyContainer.visibility = View.VISIBLE
                val buyButton = ui.buyButton
                // With exactly one product category the text is built from strings and the
                // cheapest price, which is left out when there is no cheapest price.
                val buttonText = if (currentJourney.productCategories.size == 1) {
                    val next = buyButton.resources.getString(R.string.JOURNEY_MORE_SHOP_NEXT_TRAIN)
                    val product = buyButton.resources.getString(R.string.TICKET_ANY_PRODUCT)
                    val price = buyButton.resources.getString(R.string.JOURNEY_MORE_GO_CHEAPEST)
                    val cheapestText = currentJourney.cheapest?.let {
                        PriceFormatter.format(it)
                    }
                    listOfNotNull(next, product, cheapestText, price).joinToString(" ")
                } else {
                    // When a seat is included, its cheapest price is added to the product price,
                    // so 100 plus 30 shows 130. Without a seat the product price is shown alone,
                    // and without a product the amount is 0.
                    val tripProduct = TravelUtils.findProduct(currentJourney)
                    val cheapestSeatPrice = currentJourney.takeIf { TravelUtils.includesSeat(it) }?.cheapestSeat
                        ?: 0
                    val shopFor = tripProduct?.let { tripProduct.price + cheapestSeatPrice } ?: 0
                    buyButton.resources.getString(
                        R.string.JOURNEY_MORE_SHOP_FOR,
                        PriceFormatter.format(shopFor)
                    )
                }
                buyButton.text = buttonText
                buyButton.contentDescription = buttonText
                buyButton.setOnClickListener {
                    callback?.invoke()
                }
            }
            updateTripsWidget()
        }
        // Ticks every five seconds to refresh the trip details
        val timeSource = journeyViewModel.run {
            // A new non-daemon timer is started each time setupViews runs and is cancelled when
            // the view is destroyed.
            MutableLiveData<Long>().also { source ->
                timeSourceTimer?.cancel()
                timeSourceTimer = Timer("TimeSource", false)
                timeSourceTimer?.scheduleAtFixedRate(timerTask {
                    source.postValue(System.currentTimeMillis())
                }, 5000L, 5000L)
            }
        }
        // Bound to the view lifecycle, so ticks stop reaching tripObserver once the view is
        // destroyed.
        timeSource.observe(viewLifecycleOwner, tripObserver)
    }

    /**
     * Called from setupViews, onGlobalLayout and each timer tick; it needs the binding, so it must
     * only run while the view exists.
     */
    private fun updateTripsWidget() {
        val currentJourney = journey ?: return
        ui.messagesView.setData(currentJourney.journeyMessages)
        // Trips that toDetailItem maps to null are left out of the list.
        ui.journeyDetailWidget.setup(currentJourney.trips.mapNotNull { it.let { trip -> TravelUiUtils.toDetailItem(trip) } })
        ui.detailsPlaceholder.visibility = View.GONE
    }
}
