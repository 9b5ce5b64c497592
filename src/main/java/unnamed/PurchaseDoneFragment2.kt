/*
 * Purchase-done screen. When the view is created, it turns off the notification reminder
 * preference if POST_NOTIFICATIONS is not granted on API 33 or later, wires the click and switch
 * listeners, and observes the view model's state through onStateChanged. It then reads the
 * deliveries and a byte-encoded journey from its arguments. If both are present, it sets up the
 * view model from them and renders Compose content; otherwise it sets up from the activity-scoped
 * shared view model. onResume sends a tracking event and refreshes the view model.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.switchmaterial.SwitchMaterial

import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

import java.util.ArrayList

class PurchaseDoneFragment2 : Fragment(2131558477) {

    val ui: FragmentFlowPurchaseDoneBinding by FragmentBindings.viewBinding(this, FlowPurchaseDoneBindingFactory.INSTANCE)
    private val sharedViewModel by activityViewModels<FlowSharedViewModel>()
    val viewModel by viewModels<FlowPurchaseDoneViewModel>()
    /**
     * Becomes true only when both the deliveries and the journey were read from the arguments.
     */
    var hasJourneyData = false
    val resultLauncher = registerForActivityResult(ResultContract(0), ResultCallbackAdapter(23, this))
    /**
     * Reset to null every time the view is created.
     */
    var pendingNavigation: BackgroundTask? = null

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        Tracking.trackEvent(activity, TrackingEvent.BUY_TICKET_APPROVED)
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingNavigation = null
        val sdk = Build.VERSION.SDK_INT
        // checkSelf returns a non-zero value when the permission is not granted
        // (PERMISSION_GRANTED is 0), so the stored reminder flag is forced off to match.
        if (sdk >= 33 && Permissions.checkSelf(requireActivity(), "android.permission.POST_NOTIFICATIONS") != 0) {
            val model = viewModel
            model.preferences.value
                .putBoolean("prefsSearch", "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", false)
            model.refresh()
        }
        val switchRow = ui.notificationSwitchRow
        switchRow.root.setOnClickListener(DoneClickListener(this, 0))
        (switchRow.switchView as SwitchMaterial).setOnCheckedChangeListener(SwitchChangeListener(this, 2))
        ui.primaryAction.setOnClickListener(DoneClickListener(this, 1))
        ui.secondaryAction.setOnClickListener(DoneClickListener(this, 2))
        ui.tertiaryAction.setOnClickListener(DoneClickListener(this, 3))
        // Binds onStateChanged as a function reference; the observer is tied to
        // viewLifecycleOwner, so updates stop when the view is destroyed.
        val stateReference = FunctionReferenceAdapter(
            1, this, PurchaseDoneFragment2::class.java, "onStateChanged",
            "onStateChanged(Ldk/valviza/nda/core/feature/order/common/done/FlowPurchaseDoneViewModel\$State;)V", 0,
            12
        )
        viewModel.state.observeWith(viewLifecycleOwner, ObserverAdapter(stateReference, 0))
        var deliveries: ArrayList<Delivery>? = null
        var journey: Journey? = null
        val args = arguments
        if (args != null) {
            // The typed overload is used only when the SDK is above 33; otherwise the untyped call
            // is used.
            deliveries = if (sdk > 33) args.getParcelableArrayList("FLOW_DELIVERY_OBJECT", Delivery::class.java)
            else args.getParcelableArrayList("FLOW_DELIVERY_OBJECT")
            val bytes = args.getByteArray("FLOW_JOURNEY_OBJECT")
            if (bytes != null) {
                // The journey arrives as bytes, which are first decoded into a parcel and then
                // rebuilt through the CREATOR.
                val decoded = ParcelCodec.decode(bytes)
                // The journey is unmarshalled through its Parcelable CREATOR, looked up reflectively
                val creatorField = Journey::class.java.getDeclaredField("CREATOR").get(null)
                val creator = if (creatorField is Parcelable.Creator<*>) creatorField else null
                // Without a usable CREATOR, a failure is raised with the class name, and the
                // return leaves the view model without setup and the content unset.
                if (creator == null) {
                    Failures.illegalState(
                        KotlinReflection.factory.classFor(Journey::class.java).displayName(),
                        "Could not access CREATOR field in class "
                    )
                    return
                }
                journey = ParcelCodec.unmarshal(decoded, creator) as Journey
            }
        }
        if (deliveries != null && journey != null) {
            hasJourneyData = true
            // A list copy of the deliveries is given to the view model, and the original list goes
            // to the Compose content.
            viewModel.setup(deliveries?.let { ListCopies.toList(it) }, journey)
            ui.composeView.setContent {
                FlowPurchaseDoneContent(deliveries, this)
            }
            return
        }
        // Reached when either argument is absent; the data held by the activity-scoped view model
        // is used instead.
        viewModel.setup(sharedViewModel.deliveries, sharedViewModel.journey)
    }

    companion object {
        @JvmField
        val instanceFactory = FragmentCreator(16)
    }
}
