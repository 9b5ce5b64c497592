/*
 * Renders the metro commuter upgrade options as selectable cards and lets the user confirm one. On
 * view creation the fragment clears any product held by the activity-scoped flow view model, seeds
 * its own view model from the shared step, and then observes state. Each state rebuilds the card
 * list only when the option list changed, otherwise it just toggles selection, and the submit
 * button shows once an option is selected. Card clicks go to the screen's view model, and
 * submitting copies the last rendered state's next step into the shared view model before
 * navigating to confirmation.
 */
package dk.valviza.nda.core.feature.order.commuter.metro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentOrderCommuterChooseMetroBinding
import dk.valviza.nda.core.extension.formatAsSignedAmountWithCurrency
import dk.valviza.nda.core.extension.getId
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.logging.Logger

class ChooseMetroFragment : SubflowBaseFragment(R.layout.fragment_order_commuter_choose_metro) {

    // Last rendered state, used for updating UI
    private var lastRenderedState: ChooseMetroViewModel.State? = null

    private val ui by viewBinding(FragmentOrderCommuterChooseMetroBinding::bind)
    private val sharedViewModel by activityViewModels<CommuterFlowViewModel>()
    private val viewModel by viewModels<ChooseMetroViewModel>()

    /**
     * Links each rendered option to its card, keyed by CommuterProduct equality, so a duplicate
     * option would overwrite the earlier entry and only the last such card would get selection
     * updates.
     */
    private val optionViewMap: MutableMap<CommuterProduct, CardListItemWidget> = mutableMapOf()

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.COMMUTER_CARD_METRO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupActionBar(ui.appbar, R.string.tc_output_commutercardmetro_title)

        ui.btnSubmit.setOnClickListener { submitSelection() }
        // Reset so that the first state after the view is recreated never equals the previous one,
        // which forces setupOptions to build cards for the new view.
        lastRenderedState = null

        // Remove any current product selection from shared VM
        sharedViewModel.clearProduct()

        // Load options from shared state
        viewModel.loadInitialSharedState(sharedViewModel.step)

        // Configure widget
        ui.summaryWidget.setupCommuterCard(sharedViewModel.step)

        // Observe state updates
        viewModel.state.observe(viewLifecycleOwner) { newState ->
            onStateChanged(newState)
        }
    }

    internal fun onStateChanged(newState: ChooseMetroViewModel.State?) {
        if (newState == null) {
            return
        }

        // Show correct products and set selected product state
        updateCardOptions(lastRenderedState, newState)

        // Show or hide submit product button
        updateSubmitButton(newState)

        // Keep track of state
        lastRenderedState = newState
    }

    private fun submitSelection() {
        // Get same shared state that was used to render UI
        val selectedStateFlowStep = lastRenderedState?.nextFlowStep ?: return

        // Set new state and navigate further
        sharedViewModel.setNextStep(selectedStateFlowStep)
        navigatePush(ChooseMetroFragmentDirections.navigateToConfirm())
    }

    /**
     * Add new options or only update existing options if options have changed
     */
    private fun updateCardOptions(
        lastRenderedState: ChooseMetroViewModel.State?,
        newState: ChooseMetroViewModel.State
    ) {
        // If options are different, redraw
        if (lastRenderedState?.options != newState.options)
            // Uses list equality, so a state that changes only selectedOption keeps equal options,
            // reuses the existing cards and only flips isSelected.
            setupOptions(newState.options)

        // Just update selected state
        updateListSelection(newState)
    }

    /**
     * Update selected state only
     */
    private fun updateListSelection(state: ChooseMetroViewModel.State) {
        // Options with no card in the map are skipped silently.
        state.options.forEach { productOption ->
            optionViewMap[productOption]?.let { card ->
                // Update UI
                card.isSelected = productOption == state.selectedOption
            }
        }
    }

    private fun updateSubmitButton(state: ChooseMetroViewModel.State) {
        ui.btnSubmit.isVisible = state.selectedOption != null
    }

    private fun setupOptions(options: List<CommuterProduct>) {
        ui.contentContainer.removeAllViews()
        // Clearing the views and the map together keeps the map pointing only at cards that are in
        // the container.
        optionViewMap.clear()

        options.forEach {
            addOption(ui.contentContainer, it)
        }
    }

    private fun addOption(parent: ViewGroup, option: CommuterProduct) {
        val card = CardListItemWidget(parent.context)
        card.setTestId(option)
        card.setup(
            option.upgradeName,
            option.upgradeDescription,
            option.upgradePrice?.formatAsSignedAmountWithCurrency()
        )
        // The click only asks the view model to select; the card's selected look changes when the
        // resulting state returns through onStateChanged.
        card.setOnClickListener {
            viewModel.selectOption(option)
        }

        // Add card to container
        parent.addView(card, LayoutParamsFactory.create(parent, MATCH_PARENT, WRAP_CONTENT))

        // Save card mapping
        optionViewMap[option] = card
    }

    private fun View.setTestId(option: CommuterProduct) {
        // The id comes from a resource looked up by the option's code; when getId gives null the
        // card keeps its default id.
        context.getId(option.code)?.let {
            this.id = it
        }
    }
}
