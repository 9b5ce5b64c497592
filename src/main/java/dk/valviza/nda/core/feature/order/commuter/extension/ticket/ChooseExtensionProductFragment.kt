/*
 * Shows the extension options of a commuter card and when they start, and on submit turns the
 * chosen option into a product before moving on. The fragment's own view model owns the options,
 * the selection and validFrom, and onStateChanged redraws all of them on each change. The
 * activity-wide flow view model is written only once, when moving to the confirmation. The initial
 * load and the submit both return AsyncState live data, which onLoadChanged maps to the loading
 * overlay, an error dialog or a success callback.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.ticket

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentOrderCommuterExtensionProductBinding
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.extension.textRes
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.CardListItemWidget
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionFlowState
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionViewModel
import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.DateUtils
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.LayoutParamsFactory
import java.time.OffsetDateTime

/**
 * First step of the commuter extension order: the extension tickets offered beyond the commuter
 * card's zones, one per passenger type, and the time they are valid from. The chosen one is
 * searched again for that time and handed to the confirmation.
 */
class ChooseExtensionProductFragment :
    SubflowBaseFragment(R.layout.fragment_order_commuter_extension_product),
    DateTimePickerDialog.OnDateTimeSelectedListener {

    private val ui by viewBinding(FragmentOrderCommuterExtensionProductBinding::bind)
    /**
     * Scoped to this fragment, so the options and selection live only in this step; flowViewModel
     * below is scoped to the activity and shared with the later steps.
     */
    private val viewModel by viewModels<ChooseExtensionProductViewModel>()
    private val flowViewModel by activityViewModels<CommuterExtensionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar(ui.appbar, R.string.js_action_beginpurchase_extension_title)
        ui.validityTimeTitle.textRes = R.string.bt_output_confirmvalidityduration_title
        ui.validityTimeDatePicker.setDescription(getString(R.string.pr_output_confirmpurchase_activation_title))
        ui.validityTimeDatePicker.dateContainer.setOnClickListener { openDateDialog() }
        ui.validityTimeDatePicker.resetContainer.setOnClickListener { viewModel.resetDate() }
        ui.details.imgRadioButton.visibility = View.GONE
        ui.btnSubmit.textRes = R.string.ge_action_goto_confirm_title
        ui.btnSubmit.setOnClickListener { submit() }

        // The observer is attached before the load starts, so the first state the load produces is
        // drawn through onStateChanged.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        // A restored state is kept; only a first visit searches for the products.
        if (viewModel.state.value == null) {
            // A failed first load leaves nothing to choose, so dismissing its error dialog aborts
            // the whole flow.
            viewModel.loadInitialState().observe(viewLifecycleOwner) { state ->
                onLoadChanged(state, onFailureDismiss = { navigateAbort() })
            }
        }
    }

    private fun onStateChanged(state: ChooseExtensionProductState?) {
        // The state stays null until the first load has produced one, and nothing is drawn before
        // then.
        state ?: return
        val selected = state.selectedOption
        ui.details.textName.textOrGone = selected.title
        ui.details.textDescription.textOrGone = selected.description
        // The count picks the wording: a zoneCount of 1 uses the one-zone string, while 3 uses the
        // zone-count string formatted with 3.
        ui.details.textPrice.textOrGone = getString(
            if (selected.zoneCount == 1) R.string.tc_output_onezone_title else R.string.tc_output_zonecount_title,
            selected.zoneCount
        )
        ui.validityTimeValue.text = DateUtils.getDurationFromMinutes(selected.durationMinutes, requireContext())
        ui.validityTimeDatePicker.setDate(state.validFrom)

        // The list is rebuilt from scratch on every state change, so widgets and click listeners
        // from the previous state are dropped.
        ui.products.removeAllViews()
        state.options.forEach { option ->
            val widget = CardListItemWidget(ui.products.context)
            widget.setup(
                name = option.passenger.title,
                description = option.passenger.description,
                price = option.price.formatAsAmountWithCurrency()
            )
            // The highlight follows hasSamePassengerTypeAs, so an option is marked when its
            // passenger type matches the selected option's.
            widget.isSelected = option.hasSamePassengerTypeAs(selected)
            widget.setOnClickListener { viewModel.selectOption(option) }
            ui.products.addView(widget, LayoutParamsFactory.create(container = ui.products, width = MATCH_PARENT, height = WRAP_CONTENT))
        }
    }

    private fun openDateDialog() {
        // No dialog opens before a state exists, because the picker starts from the current
        // validFrom.
        val state = viewModel.state.value ?: return
        val dialog = DateTimePickerDialog.newInstance(state.validFrom, OffsetDateTime.now(), true, true)
        dialog.setOnDateTimeSelectedListener(this)
        dialog.show(parentFragmentManager, "dateTimeDialog")
    }

    /**
     * isDeparture is ignored, because only the chosen time reaches the view model.
     */
    override fun onDateTimeSelected(offsetDateTime: OffsetDateTime, isDeparture: Boolean) {
        viewModel.setDate(offsetDateTime)
    }

    /**
     * Dismissing the picker leaves the date unchanged.
     */
    override fun onDismiss() {
    }

    private fun submit() {
        // When submit returns null, nothing is observed and nothing happens; on success the
        // searched product goes to the confirmation.
        viewModel.submit()?.observe(viewLifecycleOwner) { state ->
            onLoadChanged(state) { product -> navigateToConfirm(product) }
        }
    }

    private fun navigateToConfirm(product: CommuterExtensionProduct) {
        // The flow state must hold the product before navigating, as the confirmation reads it
        // from the shared activity view model.
        flowViewModel.state = CommuterExtensionFlowState.Confirm(product)
        navigatePush(ChooseExtensionProductFragmentDirections.navigateToConfirm())
    }

    /**
     * Used by both the initial load and the submit. onFailureDismiss runs when the error dialog
     * closes, and onSuccess receives the loaded value.
     */
    private fun <T> onLoadChanged(
        state: AsyncState<T>,
        onFailureDismiss: (() -> Unit)? = null,
        onSuccess: (T) -> Unit = {},
    ) {
        // Idle counts as loading, so the overlay stays visible until a success or a failure
        // arrives.
        when (state) {
            AsyncState.Idle,
            AsyncState.Loading,
            -> ui.loadContainer.root.visibility = View.VISIBLE
            is AsyncState.Failure -> {
                ui.loadContainer.root.visibility = View.GONE
                // When the fragment is detached, context is null and the dialog is skipped; the
                // overlay has already been hidden.
                Dialogs.showError(context ?: return, state.error, onDismiss = onFailureDismiss)
            }
            is AsyncState.Success -> {
                ui.loadContainer.root.visibility = View.GONE
                onSuccess(state.value)
            }
        }
    }
}
