/*
 * Shows a paged list of past tickets for one delivery category and opens a ticket full screen when
 * it is tapped. The category arrives through newInstance and is read in onCreate. onViewCreated
 * then builds the adapter before it starts the load-state collector and the data collector, since
 * both use it. Only "EXPIRED" and "REFUNDED" submit a paged flow from the view model to the
 * adapter; any other value leaves the list unloaded. The adapter's load states drive the spinner,
 * the empty message and the error dialog.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.adapter.OnTicketClickListener
import dk.valviza.nda.core.adapter.TicketHistoryPagingAdapter
import dk.valviza.nda.core.databinding.FragmentTicketHistoryTabBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.DeliveryViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TicketHistoryTabFragment : BaseFragment(), OnTicketClickListener {

    private val ui: FragmentTicketHistoryTabBinding by viewBinding(FragmentTicketHistoryTabBinding::bind)

    private val deliveryViewModel: DeliveryViewModel by viewModels()
    private lateinit var pagingAdapter: TicketHistoryPagingAdapter
    private lateinit var ticketListLayoutManager: RecyclerView.LayoutManager
    private lateinit var deliveryType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was created without the argument bundle that only
        // newInstance sets.
        deliveryType = arguments?.getString(DELIVERY_TYPE)
            ?: throw IllegalStateException(this::class.java.simpleName + " needs to be instantiated through newInstance factory method")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ticket_history_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initSpinner and initDataLoad both use pagingAdapter, a lateinit set here,
        // so calling them first would throw UninitializedPropertyAccessException.
        initAdapter()
        initSpinner()
        initDataLoad()
    }

    private fun initAdapter() {
        this.ticketListLayoutManager = LinearLayoutManager(activity)
        pagingAdapter = TicketHistoryPagingAdapter(
            requireContext(),
            this,
            TicketHistoryPagingAdapter.TicketAdapterType.STANDARD_AND_SEAT
        )
        ui.ticketThumbRecyclerview.layoutManager = ticketListLayoutManager
        ui.ticketThumbRecyclerview.adapter = pagingAdapter
    }

    private fun initDataLoad() {
        // Authenticated users pass a null guid; otherwise the installation id is passed so the
        // view model can load that installation's deliveries.
        val guid = if (NdaApplication.isUserAuthenticated()) null else NdaApplication.instance.installationId
        if (deliveryType == "EXPIRED") {
            // Collecting in the view lifecycle scope stops when the view is destroyed.
            // collectLatest cancels a pending submitData once a newer PagingData arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                deliveryViewModel.getDeliveryValidToDateSeparatorUiModels(
                    guid,
                    deliveryType
                ).collectLatest { pagingData ->
                    pagingAdapter.submitData(pagingData)
                }

            }
        } else if (deliveryType == "REFUNDED") {
            viewLifecycleOwner.lifecycleScope.launch {
                deliveryViewModel.getDeliveryRefundDateSeparatorUiModels(
                    guid,
                    deliveryType
                ).collectLatest { pagingData ->
                    pagingAdapter.submitData(pagingData)
                }
            }
        }
    }

    private fun initSpinner() {
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, a refresh in Loading shows the spinner. A refresh in NotLoading, with
            // append at endOfPaginationReached and zero items, hides the spinner and shows the
            // empty message.
            pagingAdapter.loadStateFlow.collectLatest { loadStates ->
                ui.trainProgressSpinner.visibility =
                    if (loadStates.refresh is LoadState.NotLoading || loadStates.refresh is LoadState.Error) View.GONE
                    else View.VISIBLE
                showEmptyContentMessage(loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && pagingAdapter.itemCount == 0)
                // An error in the first load or in a later page load shows the communication error
                // dialog. A refresh error hides the spinner but does not show the empty message.
                if(loadStates.refresh is LoadState.Error || loadStates.append is LoadState.Error){
                    Dialogs.showCommunicationError(requireContext())
                }
            }
        }
    }

    /**
     * Only toggles visibility of the noTickets view; the caller decides when the list counts as
     * empty.
     */
    fun showEmptyContentMessage(visible: Boolean) {
        ui.noTickets.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun isAppBarShown(): Boolean? {
        Logger.logVerbose("UI", "${this::class.java.simpleName}.isAppBarShown() returning true")
        return true
    }

    override fun onTicketClicked(journeyDelivery: Delivery) {
        // context?.run skips the launch when the fragment is detached. startActivity is qualified
        // because inside run, this is the Context.
        context?.run {
            val intent = TicketFullscreenActivity.createIntent(this, journeyDelivery)
            // Tickets opened from history always get the live flag set to false.
            intent.putExtra("INTENT_EXTRA_LIVE", false)
            this@TicketHistoryTabFragment.startActivity(intent)
        }
    }

    companion object {
        private const val DELIVERY_TYPE = "dT"

        /**
         * Stores the category under DELIVERY_TYPE, which onCreate requires; the arguments survive
         * fragment re-creation.
         */
        fun newInstance(deliveryType: String) =
            TicketHistoryTabFragment().apply {
                arguments = Bundle().apply {
                    putString(DELIVERY_TYPE, deliveryType)
                }
            }
    }
}
