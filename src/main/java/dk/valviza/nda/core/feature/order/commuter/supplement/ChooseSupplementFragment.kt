/*
 * Lets the user pick one commuter service-level option and move on in the commuter order flow. On
 * view creation it clears the service level held by the shared flow view model and loads this
 * screen's view model from the shared step. It then observes state: each state rebuilds the option
 * cards only when the option list changes, then refreshes selection highlighting and the submit
 * button. Tapping a card forwards the option to the view model, while submit reads the last
 * rendered state, stores its next step in the shared view model and navigates.
 */
package dk.valviza.nda.core.feature.order.commuter.supplement

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentOrderCommuterChooseSupplementBinding
import dk.valviza.nda.core.extension.formatAsSignedAmountWithCurrency
import dk.valviza.nda.core.extension.getId
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.extension.textResOrGone
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.gotToButtonTitleRes
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.model.CommuterServiceLevel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.logging.Logger

class ChooseSupplementFragment : SubflowBaseFragment(R.layout.fragment_order_commuter_choose_supplement) {
    private val ui by viewBinding(FragmentOrderCommuterChooseSupplementBinding::bind)
    /**
     * Scoped to the activity, so the next step set here is shared with the other fragments of the
     * flow, unlike viewModel below, which belongs to this fragment only.
     */
    private val sharedViewModel: CommuterFlowViewModel by activityViewModels()
    private val viewModel: ChooseSupplementViewModel by viewModels()

    /**
     * Read by submitSelection, so submit does nothing until a non-null state has been rendered.
     */
    private var lastRenderedState: ChooseSupplementViewModel.State? = null
    /**
     * Lets selection changes update existing cards without rebuilding them; lookups depend on
     * CommuterServiceLevel equality.
     */
    private var optionViewMap = mutableMapOf<CommuterServiceLevel, CardListItemWidget>()

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.COMMUTER_CARD_ADJUST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar(ui.appbar, R.string.tc_output_commutercardadjust_title)

        ui.btnSubmit.setOnClickListener { submitSelection() }

        // Reset so the first state observed after the view is recreated always rebuilds the cards,
        // because the views from the previous view are gone.
        lastRenderedState = null
        sharedViewModel.clearServiceLevel()
        viewModel.loadInitialSharedState(sharedViewModel.step)
        ui.summaryWidget.setupCommuterCard(sharedViewModel.step)

        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun setupOptions(options: List<CommuterServiceLevel>) {
        ui.contentContainer.removeAllViews()
        // Cleared together with the views so the map never holds cards that were removed from the
        // container.
        optionViewMap.clear()
        for (option in options) {
            ui.contentContainer.addOption(option)
        }
    }

    private fun ViewGroup.addOption(option: CommuterServiceLevel) {
        val item = CardListItemWidget(context).apply {
            setTestId(this, option)
            setup(
                name = option.formattedTitle(context),
                description = option.main.description.takeIf { option.isSupplement },
                price = option.supplementPriceIncrease?.formatAsSignedAmountWithCurrency(),
            )
            setOnClickListener { viewModel.selectOption(option) }
        }
        addView(
            item,
            LayoutParamsFactory.create(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        optionViewMap[option] = item
    }

    private fun setTestId(
        view: View,
        serviceLevel: CommuterServiceLevel,
    ) {
        // Sets the view id from the service level code only when getId returns one; otherwise the
        // existing id is kept.
        view.context.getId(serviceLevel.main.code)?.let {
            view.id = it
        }
    }

    private fun submitSelection() {
        val state = lastRenderedState ?: return
        // A state without a next step makes submit a no-op.
        val nextStep = state.nextFlowStep ?: return
        sharedViewModel.setNextStep(nextStep)
        navigateTo(nextStep)
    }

    private fun navigateTo(nextStep: CommuterFlowStep) {
        // Steps that directions maps to null are skipped without navigating.
        navigatePush(directions(nextStep) ?: return)
    }

    private fun onStateChanged(state: ChooseSupplementViewModel.State?) {
        state ?: return
        updateCardOptions(lastRenderedState, state)
        updateSubmitButton(state)
        lastRenderedState = state
    }

    private fun updateCardOptions(
        prevState: ChooseSupplementViewModel.State?,
        state: ChooseSupplementViewModel.State,
    ) {
        // Compared by list equality: a state that changes only selectedOption keeps the same list,
        // so the cards stay and only isSelected flips.
        if (prevState?.options != state.options) {
            setupOptions(state.options)
        }
        updateListSelection(state)
    }

    private fun updateListSelection(state: ChooseSupplementViewModel.State) {
        state.options.forEach { option ->
            optionViewMap[option]?.isSelected = option == state.selectedOption
        }
    }

    private fun updateSubmitButton(state: ChooseSupplementViewModel.State) {
        ui.btnSubmit.textResOrGone = state.nextFlowStep?.gotToButtonTitleRes
    }
}

/**
 * Supplement options use their own name; any other option gets a fixed default-selection title.
 */
private fun CommuterServiceLevel.formattedTitle(context: Context) =
    when {
        isSupplement -> main.name
        else -> context.getString(R.string.tc_output_commutercardadjust_defaultselection_title)
    }

/**
 * Only ChooseUpgrade and Confirm lead anywhere from this screen; the other steps map to null.
 */
private fun directions(state: CommuterFlowStep) = when (state) {
    is CommuterFlowStep.Search,
    is CommuterFlowStep.ChooseCategory,
    is CommuterFlowStep.ChooseJourney,
    is CommuterFlowStep.ChooseServiceLevel,
    -> null

    is CommuterFlowStep.ChooseUpgrade -> ChooseSupplementFragmentDirections.navigateToChooseMetro()
    is CommuterFlowStep.Confirm -> ChooseSupplementFragmentDirections.navigateToConfirm()
}
