/*
 * Lets the user choose the period of a commuter card, then moves on to zone selection. The
 * fragment reads the current flow step from an activity-scoped shared view model and seeds its own
 * view model with it. Each emitted State is drawn into the period chooser widget and cached, so
 * the date dialogs and the submit button work from what is on screen. On submit, an unchanged
 * period navigates straight on. Otherwise journeys are requested behind a loading overlay, and a
 * success is stored as the shared next step before navigating.
 */
package dk.valviza.nda.core.feature.order.commuter.period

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
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.core.feature.order.commuter.period.ChoosePeriodViewModel.State
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger

class ChoosePeriodFragment : SubflowBaseFragment(R.layout.fragment_order_commuter_choose_period) {
    private val ui: FragmentOrderCommuterChoosePeriodBinding by viewBinding(
        FragmentOrderCommuterChoosePeriodBinding::bind
    )
    private val sharedViewModel: CommuterFlowViewModel by activityViewModels()
    private val viewModel: ChoosePeriodViewModel by viewModels()

    /**
     * Holds the last state that had date data; the date dialogs and submit do nothing while it is
     * null.
     */
    private var lastRenderedState: State? = null
    private var originalCategory: CommuterCategory? = null

    private fun navigateToChooseZones() {
        navigatePush(ChoosePeriodFragmentDirections.navigateToChooseZones())
    }

    internal fun onStateChanged(state: State) {
        // States without date data are ignored, so they neither redraw the widget nor replace the
        // cached state.
        val dateState = state.dateState ?: return
        updatePeriodChooserWidget(dateState)

        lastRenderedState = state
    }

    private fun openEndDateDialog() {
        // The end picker is bounded by the state's dynamic end limits, while the start picker
        // below uses the fixed start limits.
        lastRenderedState?.dateState?.let { state ->
            Dialogs.datePicker(
                context,
                state.end,
                state.dynamicMinEnd,
                state.dynamicMaxEnd
            ) { end ->
                viewModel.setEndDate(end)
            }
        }
    }

    private fun openStartDateDialog() {
        lastRenderedState?.dateState?.let { state ->
            Dialogs.datePicker(
                context,
                state.start,
                state.fixedMinStart,
                state.fixedMaxStart
            ) { start ->
                viewModel.setStartDate(start)
            }
        }
    }

    private fun requestJourneysUpdate() {
        // When searchForJourneys returns null, nothing is observed, no overlay appears and the
        // user stays on this screen.
        viewModel.searchForJourneys()?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Idle,
                is AsyncState.Loading -> {
                    // Idle is handled like Loading, so the overlay stays up until a success or
                    // failure arrives.
                    ui.loadContainer.root.visibility = View.VISIBLE
                }

                is AsyncState.Success -> {
                    // The result is stored as the flow's next step before navigating, so the
                    // following screen reads the updated data.
                    sharedViewModel.setNextStep(state.value)
                    navigateToChooseZones()
                }

                is AsyncState.Failure -> {
                    // Hiding the overlay again lets the user change the period and resubmit after
                    // the error.
                    ui.loadContainer.root.visibility = View.GONE
                    context?.let { context ->
                        Dialogs.showError(context, state.error)
                    }
                }
            }
        }
    }

    private fun submitSelection() {
        val state = lastRenderedState ?: return
        if (state.isPeriodUnchanged()) {
            // No need to ask backend for any journeys since period is unchanged
            navigateToChooseZones()
        } else {
            requestJourneysUpdate()
        }
    }

    private fun updatePeriodChooserWidget(
        dateState: DateRangeSelectionState
    ) {
        // With boundaries of 7 and 30 days, both numbers are formatted as strings into the guide
        // title.
        ui.periodChooserWidget.setup(
            message = getString(
                R.string.tc_output_commutercardperiod_guide_title,
                dateState.boundaries.minDays.toString(),
                dateState.boundaries.maxDays.toString()
            ),
            days = dateState.days,
            incrementEnabled = dateState.canIncrement,
            decrementEnabled = dateState.canDecrement,
            startDate = dateState.start,
            endDate = dateState.end,
            true,
            true
        )

        // Announces the new day count, for example "30 " followed by the days label and a period,
        // after every redraw.
        ui.periodChooserWidget.announceForAccessibility(
            "${dateState.days} ${getString(R.string.ge_output_timespandayslong_title)}."
        )
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.COMMUTER_CARD_PERIOD)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up UI elements
        super.setupActionBar(ui.appbar, R.string.tc_output_commutercardperiod_title)

        ui.btnSubmit.textRes = R.string.tc_action_goto_commutercardselect_title
        ui.btnSubmit.setOnClickListener { submitSelection() }

        ui.periodChooserWidget.setClickListeners(
            { viewModel.incrementDayCount() },
            { viewModel.decrementDayCount() },
            { openStartDateDialog() },
            { openEndDateDialog() }
        )
        // Cleared so a state cached for a previous view is not used before the new observer
        // delivers one.
        lastRenderedState = null

        originalCategory = originalCategory ?: sharedViewModel.step.state.category

        // Initial set up
        sharedViewModel.clearUpdatedSearch(originalCategory)
        // The view model is seeded from the shared step before its state is observed below.
        viewModel.loadInitialSharedState(sharedViewModel.step)
        ui.summaryWidget.setupCommuterCard(sharedViewModel.step)

        val state = viewModel.state
        state.observe(viewLifecycleOwner) { newState -> onStateChanged(newState) }

        ui.appbar.title.requestFocus()
    }
}
