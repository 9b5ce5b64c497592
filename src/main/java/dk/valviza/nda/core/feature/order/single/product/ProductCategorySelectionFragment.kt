/*
 * Lists the product categories of the journey held in the shared order-flow state, and writes the
 * chosen category back into that state before picking the next step. The fragment's view model
 * derives its items and selection from the shared state through loadInitialSharedState.
 * optionViews maps each item id to its widget, so a selection change only toggles isSelected and
 * never rebuilds the list. When the view model asks for a reload, the journey is fetched again
 * with seat counts, written into the shared state, and the list is rebuilt from it.
 */
package dk.valviza.nda.core.feature.order.single.product

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentProductcategorySelectionBinding
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.core.feature.order.single.OrderFlowActivity
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.logging.Logger

/**
 * The first step of the single-ticket flow: the journey's product categories (standard, seat
 * included, …), one to be chosen before the seats, the activation or the confirmation. Written from
 * its view model, its binding and its directions.
 */
class ProductCategorySelectionFragment :
    SubflowBaseFragment(R.layout.fragment_productcategory_selection) {

    private val ui by viewBinding(FragmentProductcategorySelectionBinding::bind)

    private val sharedViewModel by activityViewModels<OrderFlowViewModel>()
    private val viewModel by viewModels<ProductCategorySelectionViewModel>()

    /**
     * Keyed by item id, and cleared and refilled on each rebuild, so onStateChanged reaches only
     * the current widgets. If two items share an id, the later widget replaces the earlier one
     * here, and the earlier one is never toggled.
     */
    private val optionViews = mutableMapOf<String, CardListItemWidget>()

    private fun setupCategoryOptions(items: List<ProductCategoryItem>) {
        ui.productCategoryContainer.removeAllViews()
        optionViews.clear()

        items.forEach { item ->
            val widget = CardListItemWidget(ui.productCategoryContainer.context)
            widget.setup(item)
            // Sold-out items are disabled, and the click handler checks isSoldOut again before
            // selecting.
            widget.isEnabled = !item.isSoldOut
            widget.setOnClickListener {
                if (!item.isSoldOut) viewModel.selectProductCategory(item)
            }
            ui.productCategoryContainer.addView(
                widget,
                LayoutParamsFactory.create(
                    container = ui.productCategoryContainer,
                    width = MATCH_PARENT,
                    height = WRAP_CONTENT
                )
            )
            optionViews[item.id] = widget
        }
    }

    private fun onStateChanged(state: ProductCategorySelectionViewModel.State?) {
        val selected = state?.selectedProductCategory
        // With a null state or no selection, every widget is deselected and the submit button is
        // hidden.
        optionViews.forEach { (id, widget) -> widget.isSelected = id == selected?.id }
        ui.btnSubmit.isVisible = selected != null
    }

    private fun submitSelection() {
        val view = view ?: return
        val selected = viewModel.state.value?.selectedProductCategory ?: return
        // When the selected item maps to no model, nothing is stored and nothing navigates.
        val productCategory = viewModel.getModelForItem(selected) ?: return

        // The shared state must hold the category before the next step is opened, because later
        // steps read it from there.
        sharedViewModel.selectProductCategory(productCategory)

        // The first matching branch wins. A category with seat selection goes to the seats even on
        // an outbound search, and even when it also has immediate activation.
        when {
            selected.hasSeatSelection -> view.navigate(
                ProductCategorySelectionFragmentDirections.navigateToSeatSelection()
            )
            // On the outbound leg there is no navigation from here; the activity is told that the
            // outbound search succeeded.
            sharedViewModel.state.isSearchTypeOut ->
                (activity as OrderFlowActivity).setSearchOutboundResultSuccess()
            // Immediate activation is offered only when the search is not the homeward leg;
            // otherwise the confirmation follows.
            selected.hasImmediateActivation && !sharedViewModel.state.isSearchTypeHome -> view.navigate(
                ProductCategorySelectionFragmentDirections.navigateToImmediateActivation()
            )
            else -> view.navigate(
                ProductCategorySelectionFragmentDirections.navigateToConfirmOrder()
            )
        }
    }

    /**
     * On a reloaded state (the return journey of a two-way search) the journey's categories are
     * fetched again with their seat counts before they are shown.
     */
    private fun reloadJourney() {
        // Starts from the journey in the current order state, and the result replaces it in the
        // shared state.
        viewModel.updateJourneyWithSeatCount(viewModel.getOrderState().journey)
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    AsyncState.Idle, AsyncState.Loading -> ui.loadContainer.root.isVisible = true
                    is AsyncState.Success -> {
                        ui.loadContainer.root.isVisible = false
                        // The refreshed journey is stored before the view model re-reads the
                        // shared state, so the rebuilt categories carry the seat counts.
                        sharedViewModel.state.journey = result.value
                        viewModel.loadInitialSharedState(sharedViewModel.state)
                        setupCategoryOptions(viewModel.productCategories)
                    }
                    is AsyncState.Failure -> {
                        ui.loadContainer.root.isVisible = false
                        // On failure only an error is shown; the categories drawn in onViewCreated
                        // stay on screen.
                        Dialogs.showCommunicationError(requireContext())
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_OVERVIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because getOrderState and productCategories below read what it loads.
        viewModel.loadInitialSharedState(sharedViewModel.state)

        setupActionBar(ui.appbar, R.string.bt_output_selectcategory_title)
        ui.btnSubmit.setOnClickListener { submitSelection() }

        val orderState = viewModel.getOrderState()
        ui.summaryWidget.setupSingleJourney(orderState.journey, orderState.search, null, null)
        // The header appears only for a two-way search, reading homeward or outward depending on
        // the leg.
        ui.journeyTypeHeader.isVisible = !orderState.isSearchTypeSingle
        ui.journeyTypeHeader.setText(
            if (orderState.isSearchTypeHome) R.string.js_output_journeysearch_return_homeward_title
            else R.string.js_output_journeysearch_return_outward_title
        )
        ui.journeyInfo.isVisible = false

        // The categories are drawn from the current state here, and a reload may redraw them
        // later.
        setupCategoryOptions(viewModel.productCategories)
        // Observed after the widgets exist, so the selection delivered at once is applied to them.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)

        if (viewModel.reload()) {
            reloadJourney()
        }

        ui.appbar.title.requestFocus()
    }
}
