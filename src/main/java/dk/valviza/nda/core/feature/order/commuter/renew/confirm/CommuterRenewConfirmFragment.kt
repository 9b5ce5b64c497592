package dk.valviza.nda.core.feature.order.commuter.renew.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.databinding.FragmentOrderCommuterConfirmBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper.addPinToMap
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper.createPolygonOptions
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper.createTextBitmap
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper.createTextMarkerOptions
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper.createTextPaint
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper.moveMapToPolygons
import dk.valviza.nda.core.feature.order.common.order.OrderDetail
import dk.valviza.nda.core.feature.order.common.order.OrderDetailFactory
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.renew.confirm.CommuterRenewConfirmViewModel.State
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.persistency.GisZoneWithCoordinates
import com.google.android.gms.maps.model.MapStyleOptions

class CommuterRenewConfirmFragment :
    SubflowBaseFragment(R.layout.fragment_order_commuter_confirm),
    OnMapReadyCallback {

    companion object {
        private const val STANDARD_DURATION = 300L
        private const val MAP_ZOOM_LEVEL_LABEL_THRESHOLD = 8.0f
    }

    /**
     * Saved instance state passed into the map.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Lazy binding to the UI elements.
     */
    private val ui: FragmentOrderCommuterConfirmBinding by viewBinding(FragmentOrderCommuterConfirmBinding::bind)

    /**
     * Fragment-scoped ViewModel for this screen.
     */
    private val viewModel: CommuterRenewConfirmViewModel by viewModels()

    private val renewViewModel: CommuterRenewFlowViewModel by activityViewModels()

    private val paymentViewModel: FlowPaymentViewModel by activityViewModels()

    private var zoneData: List<GisZoneWithCoordinates>? = null

    /**
     * Whether the map view of the current fragment view has been created.
     */
    private var mapCreated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState

        super.setupActionBar(ui.appbar, R.string.tc_output_commutercardconfirm_title)

        val mapView = ui.card.map
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (mapCreated) mapView.safeOnResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                if (mapCreated) mapView.onPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (mapCreated) mapView.onDestroy()
                mapCreated = false
            }
        })

        with(ui) {
            btnSubmit.setOnClickListener { navigateToPayment() }
        }

        // Any earlier payment data in the activity-scoped payment model is cleared before this
        // confirm screen sets up a new draft.
        paymentViewModel.clear()
        // The screen state is built from the activity-scoped renew flow, so going back and forth
        // keeps the same flow data.
        viewModel.loadInitialSharedState(renewViewModel.state)

        ui.termsSwitch.setup(
            getString(R.string.bt_output_acceptterms_part1_title),
            getString(R.string.bt_output_acceptterms_part2_title),
            getString(R.string.http_termsofsale_link)
        )

        // Submit stays enabled only while the terms switch is on, so payment cannot be reached
        // without accepting the terms.
        ui.termsSwitch.switchState.observe(viewLifecycleOwner) { state ->
            ui.btnSubmit.isEnabled = state
        }

        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.RENEW_COMMUTER_CARD_SUMMARY)
    }

    private fun showOrderDetails(state: State) {
        // State can arrive after the fragment is detached; without a context no resources can be
        // read.
        context ?: return
        with(ui) {
            card.widgetOrderOverview.setup(orderDetails(requireContext(), state.flowState))
            showBonusPoints(state.bonus)
            card.widgetJourneyCommuterOverview.setup(state.flowState.draft)
            showZoneNumbers(state.flowState.draft.zoneNumbers)
            showSpecialTermsAndConditions(state.flowState.draft.legal)
            // Zone loading starts on each state change, and each call adds another observer for
            // the returned data.
            loadZoneData(requireContext(), state.flowState.draft.zoneCodes)
        }
    }

    private fun navigateToPayment() {
        // Nothing happens on tap when there is no state or order draft yet.
        viewModel.state.value?.flowState?.orderDraft?.let { orderDraft ->
            paymentViewModel.setupOrderDraft(orderDraft)
            navigatePush(CommuterRenewConfirmFragmentDirections.navigateToPayment())
        }
    }

    /**
     * Show the special terms and conditions as they apply for this trip. Null means that they
     * do not exist.
     *
     * @param text The special terms and conditions, or null.
     */
    private fun showSpecialTermsAndConditions(text: String?) {
        // Header and body are shown or hidden together, so a header never appears without its
        // text.
        ui.card.legalHeader.visibility = if (text != null) View.VISIBLE else View.GONE
        ui.card.legalBody.visibility = if (text != null) View.VISIBLE else View.GONE
        ui.card.legalBody.text = text
    }

    /**
     * Show the list of zone numbers for this new card.
     *
     * @param zoneNumbers The list of zone numbers to display in the box
     */
    private fun showZoneNumbers(zoneNumbers: List<String>) {
        // For example, zones "1", "2" and "3" are shown as "1 / 2 / 3".
        ui.card.textZones.text = zoneNumbers.joinToString(" / ")
    }

    /**
     * Initialize the map view and request the map asynchronously, unless the view is already gone.
     */
    private fun startLoadingGoogleMap() {
        // The delayed post can fire after the view is destroyed; returning here keeps the map
        // binding from being touched at that point.
        view ?: return
        with(ui.card.map) {
            safeOnCreate(savedInstanceState)
            mapCreated = true
            getMapAsync(this@CommuterRenewConfirmFragment)
        }
    }

    /**
     * Load the zone data for the given codes and hand it over once it is available.
     *
     * @param context Context used to initialize the database
     * @param codes The codes of the zones that we're looking for.
     */
    private fun loadZoneData(context: Context, codes: Set<String>) {
        viewModel.getGisData(GisZoneDatabase.getInstance(context), codes)
            .observe(viewLifecycleOwner, ::onGisZoneDataReady)
    }

    /**
     * Main entry point for the zone data to be processed. The map is loaded after a short delay.
     *
     * @param zoneData The zone shapes and coordinates from the database.
     */
    internal fun onGisZoneDataReady(zoneData: List<GisZoneWithCoordinates>) {
        this.zoneData = zoneData
        // The map is started STANDARD_DURATION (300 ms) after the zone data arrives, so zoneData
        // is already set when onMapReady runs. Each new emission of zone data posts another start.
        ui.card.map.postDelayed(::startLoadingGoogleMap, STANDARD_DURATION)
    }

    internal fun onStateChanged(state: State?) {
        state ?: return
        showOrderDetails(state)
    }

    /**
     * Construct a list with all the details about the current order. The user entry is left out
     * when no user profile is available.
     *
     * @param context Context used to fetch string resources
     * @param state The current confirm state of the renew flow
     */
    private fun orderDetails(context: Context, state: CommuterRenewFlowState.Confirm): List<OrderDetail> = listOfNotNull(
        OrderDetailFactory.period(context, state.dateRange),
        AuthStateManager.userProfile?.let { OrderDetailFactory.user(it) },
        OrderDetailFactory.commuterCard(context, state.draft, state.dateRange.days),
        OrderDetailFactory.priceTotal(context, state.price)
    )

    /**
     * Show or hide the bonus points.
     *
     * @param points How many bonus points are awarded with this purchase.
     */
    private fun showBonusPoints(points: Int?) {
        // A null bonus counts as zero; the text and divider show only for a positive count.
        val visible = (points ?: 0) > 0
        // The text is set only when visible, so a hidden label may keep older text.
        if (visible) ui.card.textBonus.text =
            getString(R.string.pr_output_confirmpurchase_bonus_desc, points?.formatAsNumber())
        ui.card.textBonus.visibility = if (visible) View.VISIBLE else View.GONE
        ui.card.bonusBottomDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onMapReady(googleMap: GoogleMap) {

        val context = context ?: return
        // Without a flow state there is no origin or destination to pin, so the map is left
        // untouched.
        val flowState = viewModel.state.value?.flowState ?: return
        // A missing zone list is treated as empty, so the map still gets styled and pinned, just
        // without polygons or labels.
        val zoneData = zoneData ?: emptyList()

        setupMap(context, googleMap)

        zoneData.map {
            googleMap.addPolygon(
                createPolygonOptions(
                    context,
                    it,
                    true
                )
            )
        }
            .let { polygons ->
                moveMapToPolygons(context, googleMap, polygons)
                // Zone labels are drawn only when the camera, after being fitted to the polygons,
                // sits above MAP_ZOOM_LEVEL_LABEL_THRESHOLD; for a wide spread of zones the zoom
                // stays at or below 8.0 and the labels are skipped.
                if (googleMap.cameraPosition.zoom > MAP_ZOOM_LEVEL_LABEL_THRESHOLD) {
                    addZoneLabelsToMap(googleMap, zoneData)
                }
            }

        val from = flowState.draft.origin.latLng
        val to = flowState.draft.destination.latLng

        // Pins are added only when both ends have coordinates, never just one.
        if (from != null && to != null) {
            addPinToMap(resources, googleMap, from)
            addPinToMap(resources, googleMap, to)
        }

        // The map view is first resumed only once it is ready and drawn; after a pause the view's
        // lifecycle resumes it.
        ui.card.map.safeOnResume()
    }

    private fun setupMap(context: Context, googleMap: GoogleMap) {
        // A style that fails to load is logged and the map keeps its default look instead of
        // failing the screen.
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))
        } catch (err: Throwable) {
            err.printStackTrace()
        }
        with(googleMap.uiSettings) {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
        }
    }

    /**
     * Adds a text marker with the short name of each zone to the map.
     */
    private fun addZoneLabelsToMap(googleMap: GoogleMap, zoneData: List<GisZoneWithCoordinates>) =
        createTextPaint(resources).run {
            zoneData.forEach { zone ->
                createTextBitmap(this, zone.gisZone.shortName)
                    .let { createTextMarkerOptions(zone.gisZone, it) }
                    .run { googleMap.addMarker(this) }
            }
        }

}
