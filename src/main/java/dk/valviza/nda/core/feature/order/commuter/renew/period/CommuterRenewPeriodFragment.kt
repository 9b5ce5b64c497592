/*
 * Lets the user choose the start and end dates for renewing a commuter card, then requests an
 * order draft and moves on to confirmation. The fragment takes the current flow state from the
 * activity-scoped CommuterRenewFlowViewModel, passes it to its own CommuterRenewPeriodViewModel to
 * load, and renders each emitted State into the header card and the period chooser. Date pickers
 * and the increment and decrement buttons send changes to the view model, and the resulting state
 * comes back through onStateChanged. On a successful draft, the Confirm state is written to the
 * shared flow view model before navigating.
 */
package dk.valviza.nda.core.feature.order.commuter.renew.period

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentOrderCommuterChoosePeriodBinding
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.extension.textRes
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger

class CommuterRenewPeriodFragment : SubflowBaseFragment(R.layout.fragment_order_commuter_choose_period) {

    private val ui by viewBinding(FragmentOrderCommuterChoosePeriodBinding::bind)
    private val viewModel: CommuterRenewPeriodViewModel by viewModels()
    private val flowViewModel: CommuterRenewFlowViewModel by activityViewModels()

    /**
     * Holds the most recently rendered state, so the date dialogs can read the current range and
     * bounds, and setupHeader can skip work when nothing changed.
     */
    private var lastRenderedState: CommuterRenewPeriodViewModel.State? = null

    private fun loadRenewDetails(state: CommuterRenewFlowState) {
        // When loadInitialState returns null, no observer is attached and the loading overlay is
        // left as the layout defines it.
        viewModel.loadInitialState(state)?.observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                is AsyncState.Idle, is AsyncState.Loading -> {
                    ui.loadContainer.root.visibility = View.VISIBLE
                }

                is AsyncState.Failure -> {
                    // Only the spinner is hidden, so the overlay stays up behind the error dialog,
                    // and dismissing the dialog aborts the subflow.
                    ui.loadContainer.loadingProgressBar.visibility = View.GONE
                    context?.let {
                        Dialogs.showError(it, loadState.error, onDismiss = {
                            navigateAbort()
                        })
                    }
                }

                is AsyncState.Success -> {
                    ui.loadContainer.root.visibility = View.GONE
                }
            }
        }
    }

    private fun navigateToConfirm(confirm: CommuterRenewFlowState.Confirm) {
        // Stored in the activity-scoped view model before the push, so the Confirm state outlives
        // this fragment.
        flowViewModel.state = confirm
        val action = CommuterRenewPeriodFragmentDirections.navigateToConfirm()
        navigatePush(action)
    }

    internal fun onStateChanged(newState: CommuterRenewPeriodViewModel.State?) {
        // A null state is ignored, which leaves both the widgets and lastRenderedState unchanged.
        if (newState == null) {
            return
        }

        setupHeader(newState.flowState)
        updatePeriodChooserWidget(newState.dateRange)

        // Assigned only after rendering, so setupHeader compares the new state against the
        // previous one rather than against itself.
        lastRenderedState = newState
    }

    private fun openStartDateDialog() {
        // No dialog opens before the first state has been rendered; the start picker uses the
        // fixed start bounds.
        lastRenderedState?.dateRange?.let { dateRange ->
            Dialogs.datePicker(
                context,
                selected = dateRange.start,
                min = dateRange.fixedMinStart,
                max = dateRange.fixedMaxStart
            ) {
                viewModel.setStartDate(it)
            }
        }
    }

    private fun openEndDateDialog() {
        // Unlike the start picker, the end picker is limited by the dynamicMinEnd and
        // dynamicMaxEnd bounds.
        lastRenderedState?.dateRange?.let { dateRange ->
            Dialogs.datePicker(
                context,
                selected = dateRange.end,
                min = dateRange.dynamicMinEnd,
                max = dateRange.dynamicMaxEnd
            ) {
                viewModel.setEndDate(it)
            }
        }
    }

    private fun requestOrderDraft() {
        // Each tap starts a new request and attaches a new observer; a null result from
        // createRenewDraft makes the tap do nothing.
        viewModel.createRenewDraft()?.observe(viewLifecycleOwner) { asyncState ->
            when (asyncState) {
                is AsyncState.Idle, is AsyncState.Loading -> {
                    ui.loadContainer.root.visibility = View.VISIBLE
                }

                is AsyncState.Failure -> {
                    // Unlike a load failure, the overlay is hidden and no abort follows, so the
                    // user stays on this screen.
                    ui.loadContainer.root.visibility = View.GONE
                    context?.let {
                        Dialogs.showError(it, asyncState.error)
                    }
                }

                is AsyncState.Success -> {
                    ui.loadContainer.root.visibility = View.GONE

                    navigateToConfirm(asyncState.value)
                }
            }
        }
    }

    private fun setupHeader(flowState: CommuterRenewFlowState.ChoosePeriod) {
        // Equal flow states skip rebuilding the summary card, so date changes alone refresh only
        // the period chooser.
        if (lastRenderedState?.flowState == flowState) {
            return
        }

        ui.summaryWidget.setupRenewCommuterCard(flowState)
    }

    private fun updatePeriodChooserWidget(state: DateRangeSelectionState) {
        // The allowed day range becomes the title's format arguments; for example, boundaries of
        // 30 and 365 pass "30" and "365".
        val titleParams = arrayOf(
            state.boundaries.minDays.toString(),
            state.boundaries.maxDays.toString()
        )
        ui.periodChooserWidget.setup(
            getString(R.string.tc_output_commutercardperiod_guide_title, *titleParams),
            state,
            startDateEnabled = true,
            endDateEnabled = true
        )
    }

    override fun onResume() {
        super.onResume()

        Logger.logScreenView(requireActivity(), Logger.Screen.RENEW_COMMUTER_CARD)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        super.setupActionBar(ui.appbar, R.string.tc_output_renewcommutercardatitle_title)
        ui.appbar.btnClose.visibility = View.GONE

        ui.periodChooserWidget.setClickListeners(
            incrementListener = {
                viewModel.incrementDayCount()
            },
            decrementListener = {
                viewModel.decrementDayCount()
            },
            startDateListener = {
                openStartDateDialog()
            },
            endDateListener = {
                openEndDateDialog()
            }
        )

        ui.textRenewInfo.visibility = View.VISIBLE

        ui.btnSubmit.textRes = R.string.ge_action_goto_confirm_title
        ui.btnSubmit.setOnClickListener { requestOrderDraft() }

        // Reset because a new view has not yet rendered anything, so the first state must redraw
        // the header.
        lastRenderedState = null

        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        // The state observer is registered before loading starts; the !! throws if no flow state
        // was set earlier in the flow.
        loadRenewDetails(flowViewModel.state!!)
    }

}
