/*
 * Drives the seat-reservation step of a single-ticket order. It mirrors SeatSelectionViewModel
 * state into a passenger counter, a list of seat option cards and optional baby carriage and bike
 * counters, and it sends taps back to that view model. On view creation it copies the shared order
 * state from the activity-scoped OrderFlowViewModel into the local view model, then observes local
 * state. The first emission builds views and wires listeners; later emissions only refresh them,
 * through isFirstStateUpdate and an id-keyed map of cards. Any reservation result is stored in the
 * shared view model before the code navigates onward or signals the activity.
 */
package dk.valviza.nda.core.feature.order.single.seat

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.R.string
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentSeatSelectionBinding
import dk.valviza.nda.core.databinding.ViewStepperListItemBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.getId
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.core.extension.journey.isImmediateActivationPossible
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.core.feature.order.single.OrderFlowActivity
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.repo.model.journey.RelatedSeats

internal class SeatSelectionFragment : SubflowBaseFragment(R.layout.fragment_seat_selection) {

    private val ui: FragmentSeatSelectionBinding by viewBinding(FragmentSeatSelectionBinding::bind)
    private val sharedViewModel by activityViewModels<OrderFlowViewModel>()
    private val viewModel by viewModels<SeatSelectionViewModel>()
    /**
     * Holds each seat option card by definition.id. setupSeatOptions fills it and
     * updateSeatOptionViews reads it. Options whose id has no card are skipped, and a repeated id
     * keeps only the last card.
     */
    private var seatOptionViewsMap: MutableMap<String, CardListItemWidget> = mutableMapOf()
    /**
     * True until the first state emission for the current view has been handled. It decides
     * whether the updaters build views and wire listeners, or only refresh existing ones.
     */
    private var isFirstStateUpdate = true

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.SEAT_SELECTION_OVERVIEW)
    }

    override fun getTitle(): String = getString(string.bt_output_selectseat_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a recreated binding gets its cards and counter listeners
        // rebuilt on its first emission.
        isFirstStateUpdate = true

        // Runs before any orderState read below and before state is observed, so the header,
        // button label and summary see the shared order data.
        viewModel.loadInitialSharedState(sharedViewModel.state)
        ui.appbar.title.text = getString(string.bt_output_selectseat_title)
        ui.appbar.btnBack.setOnClickListener {
            navigateBack()
        }
        ui.appbar.btnClose.setOnClickListener {
            tryNavigateAbort()
        }
        ui.btnSubmit.setOnClickListener {
            submitSelection()
        }
        // The header is made visible only for outbound or homeward searches. Other search types
        // leave it as the layout defines it.
        when (viewModel.orderState.searchType) {
            SearchType.JOURNEY_SEARCH_OUT -> {
                ui.journeyTypeHeader.visibility = VISIBLE
                ui.journeyTypeHeader.setText(string.js_output_purchasesummary_out_title)
            }

            SearchType.JOURNEY_SEARCH_HOME -> {
                ui.journeyTypeHeader.visibility = VISIBLE
                ui.journeyTypeHeader.setText(string.js_output_purchasesummary_home_title)
            }

            else -> {}
        }

        // An outbound search leads to the homeward search and a homeward search leads to
        // confirmation. Otherwise the immediate-activation label is used only when a category
        // exists and allows it; a null category falls back to confirmation.
        ui.btnSubmit.setTextRes(
            if (viewModel.orderState.isSearchTypeOut) {
                string.js_action_seatselection_return_search_homeward_title
            } else if (viewModel.orderState.isSearchTypeHome) {
                string.ge_action_goto_confirm_title
            } else {
                viewModel.orderState.productCategory?.let {
                    if (!it.isImmediateActivationPossible()) {
                        string.ge_action_goto_confirm_title
                    } else {
                        string.ge_action_goto_immediatly_activation_title
                    }
                } ?: string.ge_action_goto_confirm_title
            }
        )
        ui.summaryWidget.setupSingleJourney(
            viewModel.orderState.journey,
            viewModel.orderState.search,
            viewModel.orderState.productCategory,
            null
        )
        setupSeatCounter()
        // All four updaters read the same flag value before it is cleared, so on the first
        // emission each of them builds its own section.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateSeatCounter(state)
            updateSeatOptions(state, isFirstStateUpdate)
            updateBabyCarriageView(state, isFirstStateUpdate)
            updateBikeView(state, isFirstStateUpdate)
            updateSubmitButton(state)

            if (isFirstStateUpdate) {
                isFirstStateUpdate = false
            }
        }

        ui.appbar.title.requestFocus()
    }

    private fun updateSubmitButton(state: SeatSelectionViewModel.State) {
        ui.btnSubmit.visibility = if (state.isAllowedToContinue) VISIBLE else GONE
    }

    private fun updateSeatCounter(state: SeatSelectionViewModel.State) {
        val counter = ui.passengerCounter
        // A commuter seat product always shows one seat, whatever seatCount holds. This matches
        // the count of 1 in createCommuterSeatsResponse.
        val count = if (state.isCommuterSeatProduct) {
            1
        } else {
            state.seatCount
        }
        updateCounter(
            ui = counter,
            count = count,
            canIncrement = state.canIncrementSeatCount,
            canDecrement = state.canDecrementSeatCount,
            isEnabled = true
        )
    }

    /**
     * Cards are created once and then updated in place, so their click listeners and map entries
     * survive later emissions.
     */
    private fun updateSeatOptions(state: SeatSelectionViewModel.State, isFirstStateUpdate: Boolean) {
        if (isFirstStateUpdate) {
            val container = ui.seatTypesContainer
            setupSeatOptions(container, state)
        } else {
            updateSeatOptionViews(state)
        }
        // Refreshed on every emission, so the spoken label follows seatCount; for example, a count
        // of 2 gives the title followed by " 2".
        ui.passengerCounter.textName.contentDescription = "${resources.getText(string.bt_output_selectnumberofseats_title)} ${state.seatCount}"
    }

    private fun setupSeatOptions(
        container: LinearLayout,
        state: SeatSelectionViewModel.State,
    ) {
        // Clears the container so that only the current options are shown. Map entries with the
        // same ids are overwritten below.
        container.removeAllViews()
        val seatOptions = state.seatOptions

        seatOptions.forEach { seatOptionItem ->
            ui.seatTypeLayout.visibility = VISIBLE
            val seatOptionView = createSeatOptionView(
                container = ui.seatTypesContainer,
                seatOptionItem = seatOptionItem,
                isSelectedSeat = state.isSelected(seatOptionItem)
            )
            // Only the selected card gets a spoken label: its name, the amount text formatted with
            // seatCount, and the price or sold-out text. Unselected cards get an empty
            // description.
            seatOptionView.contentDescription = if (state.isSelected(seatOptionItem)) {
                "${seatOptionItem.definition.name}. ${getString(string.ge_output_amount_desc).format(state.seatCount)} . ${seatOptionItem.formattedValue(resources)}"
            } else {
                ""
            }
            container.addView(
                seatOptionView,
                LayoutParamsFactory.create(container, MATCH_PARENT, WRAP_CONTENT)
            )
            seatOptionViewsMap[seatOptionItem.definition.id] = seatOptionView
        }
    }

    private fun createSeatOptionView(
        container: LinearLayout,
        seatOptionItem: SeatOptionItem,
        isSelectedSeat: Boolean
    ): CardListItemWidget {
        // A click only reports the item to the view model. The card's selected look changes when
        // the next state emission reaches updateSeatOptionViews.
        val view = CardListItemWidget(container.context).apply {
            setTestId(this, seatOptionItem)
            updateSeatOptionView(seatOptionItem, isSelectedSeat)
            setOnClickListener {
                viewModel.select(seatOptionItem)
            }
        }

        return view
    }

    private fun updateSeatOptionViews(state: SeatSelectionViewModel.State) {
        val seatOptions = state.seatOptions

        seatOptions.forEach { seatOptionItem ->
            seatOptionViewsMap[seatOptionItem.definition.id]?.let { seatOptionView ->
                seatOptionView.contentDescription = if (state.isSelected(seatOptionItem)) {
                    "${seatOptionItem.definition.name}. ${getString(string.ge_output_amount_desc).format(state.seatCount)} . ${seatOptionItem.formattedValue(resources)}"
                } else {
                    ""
                }
                seatOptionView.updateSeatOptionView(seatOptionItem, state.isSelected(seatOptionItem))
            }
        }
    }

    /**
     * Rewrites the card's name, availability text and price. It also sets the enabled and selected
     * flags, then returns the same card.
     */
    private fun CardListItemWidget.updateSeatOptionView(
        option: SeatOptionItem,
        isSelectedSeat: Boolean,
    ): CardListItemWidget {
        this.setup(
            name = option.definition.name,
            description = option.formattedDescription(resources),
            price = option.formattedValue(resources)
        )
        // A card whose option is not selectable is disabled, and a disabled view does not deliver
        // its click listener.
        isEnabled = option.isSelectable
        isSelected = isSelectedSeat
        return this
    }

    private fun updateBikeView(state: SeatSelectionViewModel.State, isFirstStateUpdate: Boolean) {
        // When no bike is available, nothing is shown or wired. Setup runs only when availability
        // holds at the first emission.
        if (!state.bike.isAvailable) {
            return
        }
        if (isFirstStateUpdate) {
            setupBikeView(state.bike)
        }
        val container = ui.bikeCounterContainer
        // The spoken label combines the title, the availability and price text, and the current
        // count.
        container.contentDescription =
            "${resources.getText(string.tc_output_bikeseatreservation_title)} ${state.bike.formattedDescription(resources)} ${state.bike.count}"
        container.isEnabled = state.bike.isSelectable
        container.isSelected = state.bike.isSelected
        val counter = ui.bikeCounter
        // The whole row follows bike.isSelectable. Each button also needs its own can-increment or
        // can-decrement flag.
        updateCounter(
            ui = counter,
            count = state.bike.count,
            canIncrement = state.canIncrementBike,
            canDecrement = state.canDecrementBike,
            isEnabled = state.bike.isSelectable
        )
    }

    private fun setupBikeView(item: BikeOptionItem) {
        ui.bikeCounterContainer.visibility = VISIBLE
        val counter = ui.bikeCounter
        // Falls back to "-" when the bike option has no definition.
        counter.textName.text = item.definition?.name ?: "-"
        counter.textDescription.textOrGone = item.formattedDescription(resources)
        counter.btnIncrement.setOnClickListener {
            incrementBikeCounter()
        }
        counter.btnDecrement.setOnClickListener {
            decrementBikeCounter()
        }
    }

    private fun incrementBikeCounter() {
        // The view model returns the new count, which is announced directly instead of waiting for
        // the next state emission.
        val newCount = viewModel.incrementBike()
        ui.root.announceForAccessibility("${resources.getText(string.tc_output_bikeseatreservation_title)} $newCount")
    }

    private fun decrementBikeCounter() {
        val newCount = viewModel.decrementBike()
        ui.root.announceForAccessibility("${resources.getText(string.tc_output_bikeseatreservation_title)} $newCount")
    }

    private fun updateBabyCarriageView(
        state: SeatSelectionViewModel.State,
        isFirstUpdate: Boolean,
    ) {
        // Same rule as for bikes: the section is set up only if a baby carriage is available at
        // the first emission.
        if (!state.babyCarriage.isAvailable) {
            return
        }
        if (isFirstUpdate) {
            setupBabyCarriageView(state.babyCarriage)
        }
        val container = ui.babyCarriageCounterContainer
        // Built like the bike label: the title, then the availability and price text, then the
        // current count.
        container.contentDescription =
            "${resources.getText(string.tc_output_pramseatreservation_title)} ${state.babyCarriage.formattedDescription(resources)}  ${state.babyCarriage.count}"
        container.isEnabled = state.babyCarriage.isSelectable
        container.isSelected = state.babyCarriage.isSelected
        val counter = ui.babyCarriageCounter
        updateCounter(
            ui = counter,
            count = state.babyCarriage.count,
            canIncrement = state.canIncrementBabyCarriage,
            canDecrement = state.canDecrementBabyCarriage,
            isEnabled = state.babyCarriage.isSelectable
        )
    }

    private fun setupBabyCarriageView(item: BabyCarriageOptionItem) {
        ui.babyCarriageCounterContainer.visibility = VISIBLE
        val counter = ui.babyCarriageCounter
        // Falls back to "-" when the option has no definition.
        counter.textName.text = item.definition?.name ?: "-"
        counter.textDescription.textOrGone = item.formattedDescription(resources)
        counter.btnIncrement.setOnClickListener {
            incrementBabyCarriageCounter()
        }
        counter.btnDecrement.setOnClickListener {
            decrementBabyCarriageCounter()
        }
    }

    private fun incrementBabyCarriageCounter() {
        // Announces the count returned by the view model together with the pram reservation title.
        val newCount = viewModel.incrementBabyCarriage()
        ui.root.announceForAccessibility("${resources.getText(string.tc_output_pramseatreservation_title)} $newCount")
    }

    private fun decrementBabyCarriageCounter() {
        val newCount = viewModel.decrementBabyCarriage()
        ui.root.announceForAccessibility("${resources.getText(string.tc_output_pramseatreservation_title)} $newCount")
    }

    private fun setupSeatCounter() {
        val counter = ui.passengerCounter
        // The passenger counter has a fixed title and no description line. Its listeners are wired
        // once per view, before state is observed.
        counter.textName.setTextRes(string.bt_output_selectnumberofseats_title)
        counter.textDescription.visibility = GONE
        counter.btnIncrement.setOnClickListener {
            incrementSeatCounter()
        }
        counter.btnDecrement.setOnClickListener {
            tryToDecrementSeatCounter()
        }
    }

    private fun incrementSeatCounter() {
        // Announces the new seat count returned by the view model.
        val newCount = viewModel.incrementSeatCount()
        ui.root.announceForAccessibility("${resources.getText(string.bt_output_selectnumberofseats_title)} $newCount")
    }

    private fun tryToDecrementSeatCounter() {
        // Does nothing while the fragment is detached or before the first state has arrived.
        val context = this.context ?: return
        val state = viewModel.state.value ?: return

        // While the seating requirement would be broken, the decrement is refused and the
        // mandatory-seat alert is shown instead.
        if (state.isSeatingRequirementBlockingDecrement) {
            showMandatorySeatAlert(context)
        } else {
            val newCount = viewModel.decrementSeatCount()
            ui.root.announceForAccessibility("${resources.getText(string.bt_output_selectnumberofseats_title)} $newCount")
        }
    }

    /**
     * Enables or disables the row, its texts and its buttons together. A button is enabled only
     * when the row is enabled and its step is allowed; for example, isEnabled true with
     * canDecrement false disables only the decrement button.
     */
    private fun updateCounter(
        ui: ViewStepperListItemBinding,
        count: Int,
        canIncrement: Boolean,
        canDecrement: Boolean,
        isEnabled: Boolean,
    ) {
        ui.textCount.text = count.toString()
        ui.root.isEnabled = isEnabled
        ui.textName.isEnabled = isEnabled
        ui.textDescription.isEnabled = isEnabled
        ui.textCount.isEnabled = isEnabled
        ui.btnIncrement.isEnabled = isEnabled && canIncrement
        ui.btnDecrement.isEnabled = isEnabled && canDecrement
    }

    /**
     * The checks run in order. An unmet mandatory seat shows an alert. A non-commuter selection is
     * reserved asynchronously. A commuter product builds its response locally. With nothing
     * selected, the flow continues with no reservation.
     */
    private fun submitSelection() {
        val state = viewModel.state.value ?: return
        if (state.isSeatingRequired && !state.isSeatingRequirementFulfilled) {
            val context = requireContext()
            showMandatorySeatAlert(context)
        } else if (state.isAnythingSelected && !state.isCommuterSeatProduct) {
            requestSeatReservation()
        } else if (state.isCommuterSeatProduct) {
            navigateToNextPage(createCommuterSeatsResponse(state))
        } else {
            navigateToNextPage(null)
        }
    }

    private fun requestSeatReservation() {
        // When the view model returns no live data, nothing happens. The observer is bound to the
        // view lifecycle, so it stops with the view.
        viewModel.requestSeatReservation()?.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The loading overlay is shown for both the idle and the loading states.
                AsyncState.Idle,
                AsyncState.Loading -> {
                    ui.loadContainer.root.visibility = VISIBLE
                }

                is AsyncState.Failure<*> -> {
                    // On failure the overlay is hidden and the error dialog uses the title and
                    // message carried by the failure, when a context is still attached.
                    ui.loadContainer.root.visibility = GONE
                    context?.let { context ->
                        Dialogs.showErrorWithStrings(
                            context = context,
                            title = state.error?.title,
                            message = state.error?.message,
                        )
                    }
                }

                is AsyncState.Success<*> -> {
                    // On success the overlay is left as is, and the flow moves on with the
                    // reservation response.
                    navigateToNextPage(state.value as AddSeatsResponse)
                }
            }
        }
    }

    private fun navigateToNextPage(response: AddSeatsResponse?) {
        // Without a view or a product category the method returns early, and no reservation is
        // stored in the shared view model.
        val view = this.view ?: return
        val category = viewModel.orderState.productCategory ?: return

        // Stored before moving on, so the next screens and the activity can read the reservation,
        // or its absence when null.
        sharedViewModel.setSeatReservation(response)
        // For an outbound search the hosting activity continues the flow and no navigation action
        // is used. This step assumes the host is an OrderFlowActivity.
        if (viewModel.orderState.isSearchTypeOut) {
            (activity as OrderFlowActivity).setSearchOutboundResultSuccess()
        } else {
            // The action is chosen like the button label in onViewCreated: homeward searches
            // confirm, and otherwise immediate activation is used only when the category allows
            // it.
            if (viewModel.orderState.isSearchTypeHome) {
                SeatSelectionFragmentDirections.navigateToConfirmOrder()
            } else if (category.isImmediateActivationPossible()) {
                SeatSelectionFragmentDirections.navigateToImmediateActivation()
            } else {
                SeatSelectionFragmentDirections.navigateToConfirmOrder()
            }.let {
                view.navigate(it)
            }
        }
    }

    /**
     * Builds a one-seat response from the selected option and the order product with the same id.
     * Seat and total price are both the product price, and there are no related seats. Returns
     * null when nothing is selected or no product matches.
     */
    private fun createCommuterSeatsResponse(state: SeatSelectionViewModel.State) =
        state.selectedSeatOption?.definition?.let { definition ->
            viewModel.orderState.findProduct(definition.id)?.let { product ->
                AddSeatsResponse(
                    searchResultId = product.searchResultId,
                    searchProductCode = definition.id,
                    code = definition.code ?: "",
                    name = definition.name,
                    count = 1,
                    seatPrice = product.price,
                    totalPrice = product.price,
                    currency = product.currency,
                    marketingProductId = product.marketingProductId,
                    bonusPoints = product.bonusPoints,
                    relatedSeats = arrayListOf<RelatedSeats>()
                )
            }
        }

    /**
     * Shows the same error dialog for a blocked decrement and for a submit without the required
     * seat.
     */
    private fun showMandatorySeatAlert(context: Context) {
        Dialogs.showError(
            context,
            string.bt_output_seat_mandatory_error_title,
            string.bt_output_seat_mandatory_error_desc
        )
    }

    /**
     * Uses the option code to look up a resource id for the card. Nothing changes when the code is
     * null or no id is found.
     */
    private fun setTestId(view: View, item: SeatOptionItem) {
        val code = item.definition.code ?: return
        val context = view.context
        val textId = context.getId(code)
        if (textId != null) {
            view.id = textId
        }
    }
}

/**
 * A sold-out option shows no description. Exactly one left uses the singular text. Fewer than
 * maxAllowedCount uses the plural text with the count. Otherwise no text is shown. For example, 3
 * available with a max of 6 gives the plural text with "3", while 8 available with a max of 6
 * gives null.
 */
private fun SeatOptionItem.formattedDescription(resources: Resources): String? {
    return when {
        definition.isSoldOut -> null
        definition.availableCount == 1 -> resources.getString(R.string.bt_output_productseatleft_title)
        definition.availableCount < definition.maxAllowedCount -> resources.getString(
            R.string.bt_output_productseatsleft_title,
            definition.availableCount.toString()
        )

        else -> null
    }
}

/**
 * Returns null without a definition and the no-seats text when sold out. Otherwise it joins the
 * available-count text and the formatted base price with " - ".
 */
private fun BabyCarriageOptionItem.formattedDescription(resources: Resources): String? {
    val definition = definition ?: return null
    return when {
        definition.isSoldOut -> resources.getString(R.string.bt_output_productnoseatsleft_title)

        else -> {
            val availableCountText =
                resources.getString(
                    R.string.bt_output_productseatsleft_title,
                    definition.availableCount.toString()
                )
            val basePriceText = definition.basePrice.formatAsAmountWithCurrency()

            "$availableCountText - $basePriceText"
        }
    }
}

/**
 * Same rules as the baby carriage description, applied to the bike definition.
 */
private fun BikeOptionItem.formattedDescription(resources: Resources): String? {
    val definition = definition ?: return null
    return when {
        definition.isSoldOut -> resources.getString(R.string.bt_output_productnoseatsleft_title)

        else -> {
            val availableCountText =
                resources.getString(
                    R.string.bt_output_productseatsleft_title,
                    definition.availableCount.toString()
                )
            val basePriceText = definition.basePrice.formatAsAmountWithCurrency()

            "$availableCountText - $basePriceText"
        }
    }
}


/**
 * A sold-out option shows the sold-out label in place of its price.
 */
internal fun SeatOptionItem.formattedValue(resources: Resources): String {
    return when {
        definition.isSoldOut -> resources.getString(R.string.tc_output_soldout_title)
        else -> price.formatAsAmountWithCurrency()
    }
}

/**
 * Chooses the immediate-activation label when the category allows it, and the confirm label
 * otherwise.
 */
@StringRes
private fun ProductCategory.getSubmitButtonTextRes(): Int =
    when {
        isImmediateActivationPossible() -> R.string.ge_action_goto_immediatly_activation_title
        else -> R.string.ge_action_goto_confirm_title
    }
