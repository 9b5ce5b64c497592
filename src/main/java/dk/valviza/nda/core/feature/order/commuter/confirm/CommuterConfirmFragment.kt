/*
 * Shows the confirmation screen of a commuter card order, reading the Confirm step from the
 * activity-scoped flow view model and rendering order details, bonus points, zones and a static
 * zone map. The submit button is enabled only while the terms switch is checked. Submitting first
 * sends an unauthorized user through a login wall, then creates an order draft and either opens
 * the bonus consent page or goes straight to payment. Both of those activities return through one
 * result launcher. The MapView is created only after zone geometry loads plus a short delay, and
 * mapCreated gates lifecycle forwarding to it.
 */
package dk.valviza.nda.core.feature.order.commuter.confirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.StandaloneLoginWallActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentOrderCommuterConfirmBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.common.map.ZoneMapHelper
import dk.valviza.nda.core.feature.order.common.order.OrderDetailFactory
import dk.valviza.nda.core.feature.order.common.order.setupCommuterCard
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.persistency.GisZoneWithCoordinates
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.journey.LocationRequest

class CommuterConfirmFragment :
    SubflowBaseFragment(R.layout.fragment_order_commuter_confirm),
    OnMapReadyCallback {
    /**
     * Kept from onCreate because the MapView is created later, after zone data arrives, and needs
     * this bundle at that point.
     */
    private var savedInstanceState: Bundle? = null
    private val ui by viewBinding(FragmentOrderCommuterConfirmBinding::bind)
    private val flowViewModel: CommuterFlowViewModel by activityViewModels()
    private val paymentViewModel: FlowPaymentViewModel by activityViewModels()
    private val viewModel: CommuterConfirmViewModel by viewModels()
    /**
     * Assigned in onViewCreated before showOrderDetails, which reads bonusConsentState through
     * showBonusPoints; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var consentViewModel: ConsentViewModel

    /**
     * Zone geometry cached for onMapReady; it stays null until the GIS query emits.
     */
    private var zoneData: List<GisZoneWithCoordinates>? = null
    /**
     * True only between startLoadingGoogleMap and onDestroyView, so pause, resume and destroy
     * reach the MapView only after it has been created.
     */
    private var mapCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_CONFIRM)
        if (mapCreated) ui.card.map.safeOnResume()
    }

    override fun onPause() {
        if (mapCreated) ui.card.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        if (mapCreated) {
            ui.card.map.onDestroy()
            // Reset so that a recreated view goes through the delayed map creation again.
            mapCreated = false
        }
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar(ui.appbar, R.string.tc_output_commutercardconfirm_title)

        ui.btnSubmit.setOnClickListener { submitOrder() }

        paymentViewModel.clear()
        // Must run before showOrderDetails. If the flow step is not Confirm, the view model keeps
        // its previous state (null on first load) and nothing is drawn.
        viewModel.loadInitialSharedState(flowViewModel.step)

        consentViewModel = ViewModelProvider(this)[ConsentViewModel::class.java]

        ui.termsSwitch.setup(
            getString(R.string.bt_output_acceptterms_part1_title),
            getString(R.string.bt_output_acceptterms_part2_title),
            getString(R.string.http_termsofsale_link),
        )

        // Submit follows the switch and is enabled only while the terms are accepted.
        ui.termsSwitch.switchState.observe(viewLifecycleOwner) { isChecked ->
            ui.btnSubmit.isEnabled = isChecked
        }

        showOrderDetails(viewModel.state)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, and it
     * serves both the login wall and the bonus consent page. RESULT_OK after login re-runs
     * submitOrder unless the user is under 16 on the ticket start date. Code 444 resumes with the
     * draft already kept in saved state.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                if (isUserTooYoung()) {
                    showUserAgeMismatchAlert()
                } else {
                    submitOrder()
                }
            }

            // Result code the bonus consent page finishes with
            if (activityResult.resultCode == 444) {
                viewModel.orderDraft?.value?.let { navigateToPayment(it) }
            }
        }

    private fun submitOrder() {
        fun handleOrderDraftFailure(error: MiddlewareError?) {
            ui.loadContainer.root.isVisible = false
            showSubmitErrorAlert(error)
        }

        // Stops silently when the fragment is detached.
        val context = context ?: return

        // Unauthorized users go to the login wall first; on RESULT_OK the launcher callback calls
        // submitOrder again.
        if (!AuthStateManager.isAuthorized) {
            activityResultLauncher.launch(
                StandaloneLoginWallActivity.intent(context),
            )

            return
        }

        // Every submit adds a new observer on a fresh LiveData; Idle and Loading both show the
        // loader, which a failure or a success hides again here.
        viewModel
            .confirmOrder()
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    AsyncState.Idle, AsyncState.Loading -> {
                        ui.loadContainer.root.isVisible = true
                    }
                    is AsyncState.Failure -> handleOrderDraftFailure(state.error)
                    is AsyncState.Success -> {
                        ui.loadContainer.root.isVisible = false
                        handleOrderDraftSuccess(state.value)
                    }
                }
            }
    }

    /**
     * The consent page opens only for a logged-in user over 15 whose bonusConsentState is false
     * and whose consent-site count is below 2; for example, a count of 2 goes straight to payment.
     * confirmOrder has already saved the draft, so the 444 return can pick it up.
     */
    private fun handleOrderDraftSuccess(orderDraft: OrderDraft) {
        if (NdaApplication.getInstance().isUserLoggedIn()) {
            val shouldSkipBonus = consentViewModel.bonusConsentState
            val consentSiteShown = ConsentStateManager.getInstance().readConsentSiteShown(requireContext())
            if (ConsentStateManager.getInstance().isUserOver15() &&
                !shouldSkipBonus &&
                consentSiteShown < 2
            ) {
                openConsentPage()
            } else {
                navigateToPayment(orderDraft)
            }
        } else {
            navigateToPayment(orderDraft)
        }
    }

    /**
     * Title and message are both null when the failure carries no error.
     */
    private fun showSubmitErrorAlert(error: MiddlewareError?) {
        context?.let { context ->
            Dialogs.showErrorWithStrings(
                context,
                error?.title,
                error?.message,
            )
        }
    }

    /**
     * False when state, search or start date is missing; otherwise true if the user is not yet 16
     * on the start date.
     */
    private fun isUserTooYoung(): Boolean {
        val search = viewModel.state?.flowStep?.search
        val isUserTooYoung =
            search?.startDate?.let { startDate ->
                !NdaApplication.isAgeOrOlder(16, startDate.toLocalDate())
            } ?: false
        return isUserTooYoung
    }

    private fun showUserAgeMismatchAlert() {
        // The alert's callback is navigateAbort, so the order is not resubmitted.
        Dialogs.showAlert(
            requireContext(),
            R.string.bt_output_pendlerkortproducttitle_title,
            R.string.bt_output_userprofiledoesntmatchwithdata_title,
            ::navigateAbort,
        )
    }

    private fun openConsentPage() {
        // The extra carries 444, the same code the launcher callback treats as the consent page's
        // return.
        val intent =
            Intent(context, BonusConsentActivity::class.java).apply {
                putExtra(
                    "RECEIVED_RESULT_CODE",
                    444,
                )
            }
        activityResultLauncher.launch(intent)
    }

    private fun navigateToPayment(orderDraft: OrderDraft) {
        // The draft is handed to the activity-scoped payment view model before the payment
        // destination is pushed.
        paymentViewModel.setupOrderDraft(orderDraft)
        val action = CommuterConfirmFragmentDirections.navigateToPayment()
        navigatePush(action)
    }

    /**
     * Returns without drawing when detached or when no Confirm step was loaded. Otherwise it fills
     * the overview card and ends by starting zone loading, which leads on to map creation.
     */
    private fun showOrderDetails(state: CommuterConfirmViewModel.State?) {
        fun showSpecialTermsAndConditions(product: CommuterProduct) {
            val specialTerms = product.legal

            // Header and body are both shown only when the product has legal text.
            ui.card.legalHeader.isVisible = specialTerms != null
            ui.card.legalBody.isGone = specialTerms == null
            ui.card.legalBody.text = specialTerms
        }

        fun showZoneNumbers(journey: CommuterJourney) {
            // For example, zone labels 1, 2 and 3 become "1 / 2 / 3".
            ui.card.textZones.text = journey.zoneLabels.joinToString(" / ")
        }

        val context = context ?: return
        val state = state ?: return

        val search = state.flowStep.search
        val journey = state.flowStep.journey
        val category = state.flowStep.category
        val product = state.flowStep.chosenProduct

        val orderDetails =
            OrderDetailFactory.setupCommuterCard(
                context,
                search,
                journey,
                category,
                product,
                true,
            )

        ui.card.widgetOrderOverview.setup(orderDetails)

        showBonusPoints(state.bonusPoints)
        ui.card.widgetJourneyCommuterOverview.setup(journey, search)
        showZoneNumbers(journey)
        showSpecialTermsAndConditions(product)
        loadZoneData(context, state.zoneCodes)
    }

    /**
     * Does nothing unless the user is logged in with bonus consent. In that case a null or zero
     * amount hides the bonus text and divider, while 250 shows both with the formatted number.
     */
    private fun showBonusPoints(bonusAmount: Int?) {
        if (NdaApplication.getInstance().isUserLoggedIn() && consentViewModel.bonusConsentState) {
            val hasPoints = (bonusAmount ?: 0) > 0
            if (hasPoints) {
                ui.card.textBonus.text =
                    getString(
                        R.string.pr_output_confirmpurchase_bonus_desc,
                        bonusAmount?.formatAsNumber(),
                    )
            }
            ui.card.textBonus.isVisible = hasPoints
            ui.card.bonusBottomDivider.isVisible = hasPoints
        }
    }

    private fun loadZoneData(
        context: Context,
        fullZoneCodes: Set<String>,
    ) {
        val gisDb = GisZoneDatabase.getInstance(context)
        viewModel
            .getGisData(gisDb, fullZoneCodes)
            .observe(viewLifecycleOwner) { onGisZoneDataReady(it) }
    }

    /**
     * Stores the geometry, then waits STANDARD_DURATION (300 ms) on the map view's queue before
     * creating the map.
     */
    internal fun onGisZoneDataReady(zoneData: List<GisZoneWithCoordinates>) {
        this.zoneData = zoneData

        ui.card.map.postDelayed(STANDARD_DURATION) {
            startLoadingGoogleMap()
        }
    }

    private fun startLoadingGoogleMap() {
        // The delay can outlast the view, so creation is skipped once the view is gone.
        view ?: return

        ui.card.map.safeOnCreate(savedInstanceState)
        // Set before getMapAsync so lifecycle forwarding starts right away.
        mapCreated = true
        ui.card.map.getMapAsync(this)
    }

    private fun setupMap(
        context: Context,
        map: GoogleMap,
    ) {
        // A style that fails to load is only printed; the map keeps its default look and the setup
        // continues.
        try {
            val mapStyle = MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle)
            map.setMapStyle(mapStyle)
        } catch (throwable: Throwable) {
            @Suppress("PrintStackTrace")
            throwable.printStackTrace()
        }

        // Turns off each control and gesture listed here, so the map acts as a fixed preview.
        map.uiSettings.run {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isScrollGesturesEnabled = false
            isZoomGesturesEnabled = false
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Returns when detached or when no Confirm step was loaded; missing zone data becomes an
        // empty list, giving no polygons or labels.
        val context = context ?: return
        val flowStep = viewModel.flowStep ?: return
        val zoneData = this.zoneData ?: emptyList()
        val origin = flowStep.search.origin.toLatLng()
        val destination = flowStep.search.destination.toLatLng()

        setupMap(context, googleMap)

        // Falls back to 0,0 when the origin coordinates do not parse.
        ZoneMapHelper.moveMapToOrigin(googleMap, origin ?: LatLng(0.0, 0.0))

        val polygons =
            zoneData.map { zoneData ->
                val polygonOptions =
                    ZoneMapHelper.createPolygonOptions(
                        context,
                        zoneData,
                        true,
                    )
                googleMap.addPolygon(polygonOptions)
            }

        // The camera is fitted to the polygons only once the map reports that it has loaded.
        googleMap.setOnMapLoadedCallback {
            ZoneMapHelper.moveMapToPolygons(context, googleMap, polygons)
        }

        // Zoom is read once here, right after the origin move, and must exceed 8.0 for labels to
        // be drawn. Labels are not added later if the zoom changes.
        if (googleMap.cameraPosition.zoom > MAP_ZOOM_LEVEL_LABEL_THRESHOLD) {
            addZoneLabelsToMap(googleMap, zoneData)
        }

        // Pins appear only when both origin and destination parse to coordinates.
        if (origin != null && destination != null) {
            ZoneMapHelper.addPinToMap(resources, googleMap, origin)
            ZoneMapHelper.addPinToMap(resources, googleMap, destination)
        }

        ui.card.map.safeOnResume()
    }

    /**
     * Adds one text marker per zone, labelled with its shortName and positioned from the zone's
     * GIS data.
     */
    private fun addZoneLabelsToMap(
        googleMap: GoogleMap,
        zoneData: List<GisZoneWithCoordinates>,
    ) {
        val paint = ZoneMapHelper.createTextPaint(resources)

        zoneData.forEach { zone ->
            val centroidBitmap =
                ZoneMapHelper.createTextBitmap(
                    paint,
                    zone.gisZone.shortName,
                )
            val marker =
                ZoneMapHelper.createTextMarkerOptions(
                    zone.gisZone,
                    centroidBitmap,
                )
            googleMap.addMarker(marker)
        }
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 446

        /**
         * Milliseconds between zone data arrival and map creation.
         */
        private const val STANDARD_DURATION = 300L
        /**
         * Camera zoom that must be exceeded before zone labels are drawn.
         */
        private const val MAP_ZOOM_LEVEL_LABEL_THRESHOLD = 8.0f
    }
}

/**
 * Returns null when either coordinate is missing or not a number. For example, latitude "55.6"
 * with longitude "x" gives null, while "55.6" and "12.5" give LatLng(55.6, 12.5).
 */
internal fun LocationRequest.toLatLng(): LatLng? {
    val lat = this.latitude?.toDoubleOrNull() ?: return null
    val lng = this.longitude?.toDoubleOrNull() ?: return null
    return LatLng(lat, lng)
}
