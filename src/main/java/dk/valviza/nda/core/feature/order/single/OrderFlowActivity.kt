/*
 * Hosts a multi-step order flow. onCreate reads the journey, search request, search type and
 * optional earlier state from compressed intent extras, builds OrderFlowViewModel through its
 * factory, and picks the navigation graph's start destination from the flow type. A purchase
 * deadline is set on a fresh launch, kept across recreation in the saved-instance bundle, and
 * checked in onStart, onResume and each onSecondTick; once it passes, an error dialog leads back
 * to MainActivity. Fragments end the flow through setResultSuccess or
 * setSearchOutboundResultSuccess, and callers read the compressed result back with the companion's
 * getters.
 */
package dk.valviza.nda.core.feature.order.single

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.getCompressed
import dk.valviza.nda.core.extension.putCompressed
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel.State
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.PurchaseFlowExpirationTimer
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

class OrderFlowActivity : BaseActivity(),
    PurchaseFlowExpirationTimer {

    private lateinit var viewModel: OrderFlowViewModel

    /**
     * Earlier view-model state taken from ARG_STATE_OLD, set when ARG_RELOAD_STATE is true or the
     * search type is home; otherwise null.
     */
    var oldState: State? = null

    private var viewModelFactory: OrderFlowViewModelFactory? = null
    /**
     * True when onCreate received a saved bundle, so one-time setup in setupStartDestination is
     * not repeated.
     */
    private var isRecreated = false
    /**
     * Null means no deadline is active, and hasPurchaseFlowExpired then returns false.
     */
    private var purchaseFlowExpirationTime: OffsetDateTime? =
        null // will be initialised on UI startup onwards if it has not been set in savedInstanceState

    fun setResultSuccess(deliveryList: List<Delivery>) {
        // hasInvalidTrips is true only when the default product exists and its invalidTripIds is
        // non-null and non-empty; for example, one invalid id gives true, and a null default
        // product gives false.
        setResultSuccess(
            OrderFlowResult(
                viewModel.state.journey,
                viewModel.state.defaultProduct?.invalidTripIds.isNullOrEmpty().not(),
                ConfirmedOrder.Delivered(deliveryList)
            )
        )
    }

    private fun setResultSuccess(result: OrderFlowResult) {
        val bundle = Bundle()
        // The payload is stored compressed under ARG_RESULT_DATA, so callers must read it with
        // getFlowResultFromIntentData, which uses the matching decompression.
        bundle.putCompressed(ARG_RESULT_DATA, result)

        val intent = Intent()
        intent.putExtras(bundle)

        setResult(RESULT_OK, intent)
        finish()
    }

    private fun displayExpirationDialog() {
        Dialogs.showError(
            this,
            R.string.js_output_searchresultexpired_title,
            R.string.js_output_searchresultexpired_desc,
            {
                // The callback passed to the dialog leaves the flow, so an expired search cannot
                // be continued.
                navigateAbort()
            })
    }

    private fun navigateAbort() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity forward and removes the activities stacked
        // above it, including this one.
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
        finish()
    }

    private fun setupStartDestination(type: FlowType) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navGraph = navHost.navController.navInflater.inflate(R.xml.order_nav_graph)

        if (type.isCommuterSeat()) {
            navGraph.setStartDestination(R.id.select_seating)
            // The commuter seat flow skips category selection, so the first category is chosen up
            // front on a fresh launch. This throws if the journey has no product categories.
            if (!isRecreated) {
                viewModel.selectProductCategory(viewModel.state.journey.productCategories.first())
            }
        } else {
            navGraph.setStartDestination(R.id.select_product_category)
        }

        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        navHost.navController.graph = navGraph
    }

    override fun clearPurchaseFlowExpirationTime() {
        purchaseFlowExpirationTime = null
    }

    override fun hasPurchaseFlowExpired(): Boolean {
        // The deadline counts as passed only when it is strictly earlier than the current time.
        return purchaseFlowExpirationTime?.let { it < OffsetDateTime.now() } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_flow)

        // The SearchType and FlowType extras below are read with non-null casts, so a launching
        // intent without those keys fails with an exception.
        val extras = intent?.extras ?: throw IllegalStateException("Missing extras Bundle")

        Logger.logVerbose(
            "STATE",
            "${OrderFlowActivity::class.java.simpleName} created with arguments ${extras.keySet()?.toList()}"
        )

        if (extras.getBoolean(ARG_RELOAD_STATE)) this.oldState =
            extras.getCompressed(ARG_STATE_OLD, State.CREATOR)

        // Copies the property into a local val so the factory gets one fixed value.
        val oldState = this.oldState

        // flow and state data
        val journey = extras.getCompressed(ARG_JOURNEY, Journey.CREATOR)
        val searchRequest =
            extras.getCompressed(ARG_JOURNEY_SEARCH_REQUEST, parcelableCreator<JourneySearchRequest>())
        val searchType = extras.getSerializable(ARG_SEARCH_TYPE) as SearchType

        viewModelFactory = OrderFlowViewModelFactory(
            oldState,
            journey,
            searchRequest,
            searchType,
            this
        )
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(OrderFlowViewModel::class.java)

        if (viewModel.state.isSearchTypeHome) {
            // This only updates the field; the view model above was already built with the value
            // read before.
            this.oldState = extras.getCompressed(ARG_STATE_OLD, State.CREATOR)
        }

        // purchase flow type
        val flowType = extras.getSerializable(ARG_FLOW_TYPE) as FlowType

        // This must be set before setupStartDestination, which checks it to avoid reselecting a
        // product category after recreation.
        isRecreated = savedInstanceState != null
        setupStartDestination(flowType)

        if (savedInstanceState == null) {
            // The deadline starts only on a fresh launch; on recreation it comes from
            // onRestoreInstanceState instead.
            resetPurchaseFlowExpirationTime()
        }

        with(viewModel) {
            for (trip in state.journey.trips) {
                // Empties the polyline list of every trip in the view model's journey.
                trip.polyline = listOf()
            }
        }
    }

    override fun onFragmentResume(fragment: Fragment) {
        Logger.logInfo(
            "UI",
            "${OrderFlowActivity::class.java.simpleName}.onFragmentResume(${fragment::class.java.simpleName})"
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // A missing or wrong-typed value leaves the deadline null, so no expiry is reported.
        purchaseFlowExpirationTime =
            savedInstanceState.getSerializable("PURCHASE_FLOW_EXPIRATION_TIME_ARG") as? OffsetDateTime
    }

    override fun onResume() {
        super.onResume()

        // Android calls onRestoreInstanceState after onStart, so on recreation this is the first
        // check to see the restored deadline.
        onSecondTick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing is saved once the deadline is cleared, so an expired flow does not show the
        // dialog again after recreation.
        purchaseFlowExpirationTime?.let {
            outState.putSerializable("PURCHASE_FLOW_EXPIRATION_TIME_ARG", it)
        }
    }

    override fun onSecondTick() {
        super.onSecondTick()

        if (hasPurchaseFlowExpired()) {
            displayExpirationDialog()
            // Clearing right after showing the dialog keeps later ticks from opening it again.
            clearPurchaseFlowExpirationTime()
        }
    }

    override fun onStart() {
        super.onStart()

        onSecondTick()
    }

    override fun resetPurchaseFlowExpirationTime() {
        // For example, a configured value of 600 puts the deadline ten minutes from now.
        purchaseFlowExpirationTime = OffsetDateTime.now()
            .plusSeconds(
                NdaApplication.getInstance().remoteConfigManager.purchaseFlowExpirationTimeSeconds
            )
    }

    fun setSearchOutboundResultSuccess() {
        val bundle = Bundle()
        // This returns the whole view-model state under the same key as the order result, so the
        // caller must read it with getStateResultFromIntentData instead.
        bundle.putCompressed(ARG_RESULT_DATA, viewModel.state)

        val intent = Intent()
        intent.putExtras(bundle)

        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {

        private const val ARG_RESULT_DATA = "ARG_RESULT_DATA"

        const val ARG_FLOW_TYPE = "ARG_FLOW_TYPE"
        const val ARG_JOURNEY = "ARG_JOURNEY"
        const val ARG_JOURNEY_SEARCH_REQUEST = "ARG_JOURNEY_SEARCH_REQUEST"
        const val ARG_RELOAD_STATE = "ARG_RELOAD_STATE"
        const val ARG_STATE_OLD = "ARG_STATE_OLD"
        const val ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE"

        /**
         * @return The result of the order flow, or null if the intent holds none.
         */
        fun getFlowResultFromIntentData(intent: Intent): OrderFlowResult? {
            return try {
                // Null extras, a missing key, or any exception while decompressing all give null.
                intent.extras?.getCompressed(ARG_RESULT_DATA, OrderFlowResult.CREATOR)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        fun getStateResultFromIntentData(intent: Intent): State? {
            return try {
                intent.extras?.getCompressed(ARG_RESULT_DATA, OrderFlowViewModel.State.CREATOR)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

}
