/*
 * Shows the refund screen for one delivery taken from the fragment's arguments. onCreate reads the
 * delivery, obtains a RefundViewModel and observes a live data task for its delivery id with the
 * first click listener. onCreateView inflates the layout and keeps the progress indicator.
 * onViewCreated then binds the ticket thumb, refund slider, valid-from date and buttons. The
 * owning activity is kept as TicketCallbacks only between onAttach and onDetach, and most setup is
 * skipped when no delivery is passed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dk.valviza.nda.core.widget.TicketThumbWidget
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.RefundDraft

class RefundFragment : BaseFragment() {

    val ui: FragmentRefundBinding by ActionBarHelper.viewBinding(this, BindingFactory)
    
    var ticketCallbacks: TicketCallbacks? = null
    var viewModel: RefundViewModel? = null
    var refundDraft: RefundDraft? = null
    var indicatorView: View? = null
    /**
     * The delivery passed in the arguments bundle.
     */
    var delivery: Delivery? = null
    /**
     * The three listeners are one class told apart by index, and index 0 is the observer of the
     * refund task.
     */
    val refundClickListener = RefundClickListener(this, 0)

    val refundClickListener1 = RefundClickListener(this, 1)

    val refundClickListener2 = RefundClickListener(this, 2)

    override fun screenTitle(): String = getString(2131953957)

    override fun hasBackNavigation(): Boolean? = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            if (context is TicketCallbacks) {
                ticketCallbacks = context as TicketCallbacks?
            } else {
                // In this branch and the next, ticketCallbacks is not set.
                Logger.fail("Owning Activity must implement TicketCallbacks")
            }
        } else {
            Logger.fail("Only an Activity can have this Fragment attached")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var arguments = getArguments()
        if (arguments != null) {
            delivery = arguments.getParcelable<Delivery>("DELIVERY_OBJECT")
        }
        // Without a delivery no view model is created or observed, so viewModel stays null.
        delivery?.let { delivery ->
            val provider = ViewModelReflection(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )
            val modelClass = RefundViewModel::class
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
                // Same key the default view model lookup uses for this class
                val viewModel = provider.get(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                ) as RefundViewModel
                this.viewModel = viewModel

                // Observe the result of the view model task for this delivery
                LiveDataBuilders.launchLiveData(
                    ContextDefaults.empty,
                    CoroutineTask(viewModel, delivery.deliveryId, null, 24)
                ).observe(this, refundClickListener)
                // Returning here means illegalArgument below is reached only when the class has no
                // qualified name.
                return
            }
            ErrorHelper.illegalArgument("Local and anonymous classes can not be ViewModels")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated directly here, and indicatorView keeps the reference that
        // hideProgress uses.
        val view = inflater.inflate(2131558499, container, false)
        indicatorView = view.findViewById(2131362676)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after it detaches.
        ticketCallbacks = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreen(
            requireActivity(),
            AnalyticsScreen.TICKET_REFUND
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delivery?.let {
            TicketThumbWidget.bind(ui.ticketThumb, it)
            // The slider's full listener receives this fragment and the same delivery.
            ui.refundSlider.setOnNdaSliderFullListener(
                RefundSlider(17, this, it)
            )
            val textView = ui.validFromText
            val timeStamp = it.ticket?.validFrom
            // With no ticket or no validFrom, the text is set to null.
            val text = if (timeStamp != null) {
                DateFormatting.formatDate(timeStamp, requireContext())
            } else {
                null
            }
            textView.text = text
        }
        ui.cancelButton.setOnClickListener(RefundButtonListener(this, 0))
        val policy = delivery?.ticket?.productDescription?.ticketPolicy
        // The commuter card button is made visible and wired only for COMMUTER_CARD tickets, and
        // otherwise keeps the visibility the layout gives it.
        if (policy == ProductDescription.TicketPolicy.COMMUTER_CARD) {
            ui.commuterCardButton.visibility = View.VISIBLE
            ui.commuterCardButton.setOnClickListener(RefundButtonListener(this, 1))
        }
    }

    fun hideProgress() {
        AnalyticsEvents.log(3, "UI", "Hiding indeterminate progress/spinner")
        // This changes no view when called before onCreateView has set indicatorView.
        indicatorView?.visibility = View.GONE
    }

    companion object
}
