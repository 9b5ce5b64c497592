package dk.valviza.nda.core.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.PurchaseFlowCallback
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.core.extension.getCompressed
import java.time.OffsetDateTime
import unnamed.MainSearchLambda
import unnamed.SearchFlowType

/**
 * The ticket search screen that the purchase tab and MainActivity's links open, for the flow given
 * in the FLOW_TYPE_I extra, with its Compose content MainSearchLambda; the location search answers
 * through [locationLauncher] and the date and time picker through [onDateTimeSelected], the payment
 * through [paymentLauncher].
 */
class MainSearchActivity : LocationAwareActivity(), DateTimePickerDialog.OnDateTimeSelectedListener, PurchaseFlowCallback {

    val searchViewModel: TicketFlowViewModel by viewModels()

    /** The request that the date and time picker edits, as its index in the view model's requests. */
    @JvmField
    var selectedRequestIndex = 0

    /** The content's navigation controller (MainSearchLambda remembers it). */
    @JvmField
    var routeController: NavHostController? = null

    @JvmField
    val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleLocationResult(this, it)
    }

    /** The payment of the order draft (MainSearchCallback 4): its deliveries show the purchase done. */
    @JvmField
    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val extras = it.data?.extras
        if (it.resultCode == RESULT_OK && extras != null) {
            searchViewModel.setConfirmedDeliveries(
                extras.getCompressed("TICKET_FLOW_ARG_RESULT_DATA", TicketFlowPaymentResult.CREATOR).deliveries.deliveries)
        }
    }

    fun getFragmentHost(): FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MainActivity's links name the flow as a SearchFlowType, the purchase tab as a FlowType.
        val flowType = when (val extra = intent.getSerializableExtra(FLOW_TYPE)) {
            is FlowType -> extra
            SearchFlowType.FLOW_TYPE_COMMUTERSEAT -> FlowType.FLOW_TYPE_COMMUTERSEAT
            else -> FlowType.FLOW_TYPE_SINGLE
        }
        searchViewModel.initData(this, flowType)
        setContent { MainSearchLambda(this, 0).invoke(currentComposer, 0) }
    }

    override fun onDateTimeSelected(offsetDateTime: OffsetDateTime, isDeparture: Boolean) {
        searchViewModel.requests.getOrNull(selectedRequestIndex)?.let {
            it.startDate = offsetDateTime
            it.departing = isDeparture
        }
        searchViewModel.updateDateText(this)
        searchViewModel.updateSubmit()
    }

    override fun onDismiss() {
    }

    /** The purchase done screen (PurchaseDoneFragment in MainSearchLambda's NavigationPurchaseDone) shows the deliveries. */
    override fun showPurchaseDonePage(deliveries: List<Delivery>) {
        searchViewModel.setConfirmedDeliveries(deliveries)
    }

    /** The purchase done screen's receipt button: the receipt route beside it. */
    override fun startReceiptDetailPage(deliveries: List<Delivery>) {
        routeController?.navigate("NAV_VIEW_PURCHASE_RECEIPT")
    }

    // The ticket flow keeps no expiry time: nothing in it resets or asks for one.
    override fun resetPurchaseFlowExpirationTime() {
    }

    override fun hasPurchaseFlowExpired(): Boolean = false

    override fun clearPurchaseFlowExpirationTime() {
    }

    companion object {
        const val FLOW_TYPE = "FLOW_TYPE_I"

        fun getIntent(context: Context, flowType: FlowType): Intent =
            Intent(context, MainSearchActivity::class.java).putExtra(FLOW_TYPE, flowType)

        /**
         * Puts the place picked in the location search into the origin or destination of the first
         * request, as the field chosen there says; the current position comes back without a name.
         */
        @JvmStatic
        fun handleLocationResult(activity: MainSearchActivity, result: ActivityResult) {
            if (result.resultCode != 1234) return
            val extras = result.data?.extras ?: return
            val location = if (Build.VERSION.SDK_INT > 33) {
                extras.getParcelable("LOCATION", Location::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("LOCATION") as? Location
            } ?: return
            val name = if (location.name == "CURRENT_LOCATION_SELECTED") null else location.name
            val coordinate = location.geoCoordinate
            val request = LocationRequest(location.id, name, coordinate?.latitude?.toString(), coordinate?.longitude?.toString())
            val viewModel = activity.searchViewModel
            if (extras.getString("INPUT_FIELD_CHOSEN") == "ORIGIN_INPUT_FIELD") {
                viewModel.requests.first().origin = request
            } else {
                viewModel.requests.first().destination = request
            }
            viewModel.updateLocationText()
            viewModel.updateSubmit()
        }
    }
}
