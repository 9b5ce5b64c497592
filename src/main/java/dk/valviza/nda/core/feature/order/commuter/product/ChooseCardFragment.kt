/*
 * Shows the commuter card categories as a list of selectable widgets and moves the user on to the
 * next order step. On view creation it clears the category in the shared view model, has
 * ChooseCardViewModel load from the shared flow step, and observes that view model's state. Each
 * state rebuilds the widgets only when the option list has changed, then marks the selected widget
 * and sets the submit button title. Submit chooses a destination from the selected card type and
 * the next flow step. It records that step in the activity-scoped view model before navigating.
 */
package dk.valviza.nda.core.feature.order.commuter.product

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentOrderCommuterChooseCardBinding
import dk.valviza.nda.core.extension.formatAsAmount
import dk.valviza.nda.core.extension.getId
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.extension.textResOrGone
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.gotToButtonTitleRes
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCardType
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType

class ChooseCardFragment : SubflowBaseFragment(R.layout.fragment_order_commuter_choose_card) {
    private val ui by viewBinding(FragmentOrderCommuterChooseCardBinding::bind)
    private val sharedViewModel: CommuterFlowViewModel by activityViewModels()
    private val viewModel: ChooseCardViewModel by viewModels()
    /**
     * The last state drawn. A new state is compared against it so widgets are rebuilt only when
     * the option list differs.
     */
    private var lastRenderedState: ChooseCardViewModel.State? = null
    /**
     * Links each category to its widget so selection changes can be shown without rebuilding. It
     * is cleared together with the container, so its keys always match the child views.
     */
    private var optionViewMap = mutableMapOf<CommuterCategory, CardListItemWidget>()

    private fun addCardOption(
        group: ViewGroup,
        categoryOption: CommuterCategory
    ) {
        val widget = CardListItemWidget(group.context)

        widget.apply {
            // Assigns a view id derived from the card type code before the widget is set up.
            setTestId(widget, categoryOption)
            setup(
                name = categoryOption.name,
                description = categoryOption.description,
                price = getString(
                    R.string.bt_action_buyfromshort_title,
                    categoryOption.cheapestPrice.formatAsAmount()
                )
            )

            setOnClickListener {
                // A click only reports the choice to the view model. The highlight appears later,
                // through the observed state.
                viewModel.select(categoryOption)
            }
        }
        group.addView(
            widget,
            LayoutParamsFactory.create(
                container = group,
                width = MATCH_PARENT,
                height = WRAP_CONTENT
            )
        )
        optionViewMap[categoryOption] = widget
    }

    private fun onStateChanged(state: ChooseCardViewModel.State?) {
        // A null state is ignored and leaves lastRenderedState unchanged.
        state ?: return

        updateCardOptions(state)
        updateSubmitButton(state)
        // Stored after both updates, so the next comparison is made against what is actually on
        // screen.
        this.lastRenderedState = state
    }

    private fun setTestId(view: View, categoryOption: CommuterCategory) {
        // The id is set only when getId returns non-null for the type code. Otherwise the widget
        // keeps its default id.
        view.context.getId(categoryOption.type.code)?.let { view.id = it }
    }

    private fun setupCardOptions(options: List<CommuterCategory>) {
        // Both the views and the map are emptied before rebuilding, so no stale widget stays
        // reachable.
        ui.contentContainer.removeAllViews()
        optionViewMap.clear()

        options.forEach { option ->
            addCardOption(ui.contentContainer, option)
        }
    }

    private fun submitSelection() {
        // If the state, the selection or the next step is missing, or no destination exists,
        // submitting does nothing.
        val currentState = viewModel.state.value ?: return
        val selectedOption = currentState.selectedOption ?: return
        val nextFlowStep = currentState.nextFlowStep ?: return

        val directions = directions(nextFlowStep, selectedOption) ?: return

        // Runs only after a destination was found, so the shared step is not changed when
        // navigation is skipped.
        sharedViewModel.setNextStep(nextFlowStep)

        navigatePush(directions)
    }

    private fun updateCardOptions(state: ChooseCardViewModel.State) {
        // Uses list equality. For example, a state with the same options but a new selection skips
        // the rebuild and only updates the highlight.
        if (lastRenderedState?.options != state.options) {
            setupCardOptions(state.options)
        }
        updateListSelection(state)
    }

    private fun updateListSelection(state: ChooseCardViewModel.State) {
        state.options.forEach { option ->
            val widget = optionViewMap[option] ?: return@forEach
            // When selectedOption is null, every widget is marked as not selected.
            widget.isSelected = (option == state.selectedOption)
        }
    }

    private fun updateSubmitButton(state: ChooseCardViewModel.State) {
        // Every fixed-period type shares the period title. Flex takes its title from the next flow
        // step, and no selection passes null.
        val titleRes: Int? = when (state.selectedOption?.type) {
            is CommuterCardType.Regular,
            is CommuterCardType.Oresund,
            is CommuterCardType.Dsb1,
            is CommuterCardType.Dsb1Re -> R.string.tc_action_goto_commutercardperiod_title

            is CommuterCardType.Flex -> state.nextFlowStep?.gotToButtonTitleRes

            null -> null
        }
        ui.btnSubmit.textResOrGone = titleRes
    }

    /**
     * Every non-Flex type goes to period selection. For Flex, the route follows the next step. It
     * returns null for Search and ChooseCategory, which makes submitSelection return without
     * navigating.
     */
    private fun directions(
        nextStep: CommuterFlowStep,
        selection: CommuterCategory
    ): NavDirections? =
        when (selection.type) {
            is CommuterCardType.Regular,
            is CommuterCardType.Oresund,
            is CommuterCardType.Dsb1,
            is CommuterCardType.Dsb1Re -> ChooseCardFragmentDirections.navigateToChoosePeriod()

            is CommuterCardType.Flex -> when (nextStep) {
                // Steps before or at this screen have no forward destination
                is CommuterFlowStep.Search,
                is CommuterFlowStep.ChooseCategory -> null

                is CommuterFlowStep.ChooseJourney -> ChooseCardFragmentDirections.navigateToChooseZones()
                is CommuterFlowStep.ChooseServiceLevel -> ChooseCardFragmentDirections.navigateToChooseSupplement()
                is CommuterFlowStep.ChooseUpgrade -> ChooseCardFragmentDirections.navigateToChooseMetro()
                is CommuterFlowStep.Confirm -> ChooseCardFragmentDirections.navigateToConfirm()
            }
        }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.COMMUTER_CARD_CATEGORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.btnSubmit.setOnClickListener {
            submitSelection()
        }

        // Reset so that the first state delivered to a recreated view always builds the option
        // widgets.
        lastRenderedState = null
        // Runs before the view model reads sharedViewModel.step, so loading starts with no
        // category held in the shared view model.
        sharedViewModel.clearCategory()
        viewModel.loadInitialSharedState(sharedViewModel.step)
        super.setupActionBar(ui.appbar, sharedViewModel.flowType.chooseCardTitle)
        ui.summaryWidget.setupCommuterCard(sharedViewModel.step)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added with a new view.
        viewModel.state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }
}

/**
 * Chooses the action bar title resource for the flow. FULL and ORESUND share one title, and DSB_1
 * uses the supplement title.
 */
private val CommuterFlowType.chooseCardTitle: Int
    get() =
        when (this) {
            CommuterFlowType.FULL,
            CommuterFlowType.ORESUND ->
                R.string.tc_output_commutercardcategory_title

            CommuterFlowType.DSB_1 ->
                R.string.tc_output_commutersupplementcategory_title
        }
