/*
 * Builds the check-in start screen in Compose: a scaffold holding the screen content and a set of
 * dialogs, plus a modal bottom sheet for choosing a transport or a payment method. All state is
 * read through CheckInViewModel getters. The sheet and dialogs act by calling the view model's
 * setters or the onBack and onAddPayment callbacks. The sheet appears only while one of the two
 * selector flags is true, and the transport selector takes precedence when both are set. Closing
 * the sheet runs the hide animation first and clears the flag only after that finishes.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.PaymentMethodsListSelector
import dk.valviza.nda.core.checkin.components.TransportListSelector
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.compose.components.DsbAlertDialog
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.launch

@Composable
fun StartCheckInView(
    viewModel: CheckInViewModel,
    onAddPayment: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    val context = LocalContext.current
    // Resolved here because stringResource must be called from a composable; the URL and context
    // are passed on to startCheckInContent.
    val termsUrl = stringResource(id = R.string.sw_action_termsofsale_url)

    ScreenLogger(screen = Logger.Screen.SWIPE_CHECKIN)

    DsbScaffold(
        title = stringResource(R.string.sw_output_swipe_check_in_title),
        initializing = viewModel.getInitializing(),
        onBack = { onBack() },
    ) {
        // Each dialog inside decides for itself whether to show, from its own view model flag.
        Dialogs(
            model = viewModel,
            finish = onBack,
            onAddPayment = onAddPayment,
        )
        BoxWithConstraints {
            startCheckInContent(viewModel, context, termsUrl)
        }
    }

    // Called outside the scaffold. It returns without drawing anything unless a selector flag is
    // set.
    StartCheckInBottomSheet(viewModel, onBack, onAddPayment)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StartCheckInBottomSheet(
    viewModel: CheckInViewModel,
    onBack: () -> Unit,
    onAddPayment: () -> Unit,
) {
    // With skipPartiallyExpanded the sheet has no half-height stop, so it opens fully and hide()
    // goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val context = LocalContext.current
    // Built from the current context and handed to PaymentMethodSelected, which handles a payment
    // choice.
    val store = PersistedPreferencesStore(context)

    // Read through the by delegate, so any change to these flags recomposes this function and can
    // open or drop the sheet.
    val showTransportSelector by viewModel.getShowTransportSelector()
    val showPaymentMethodSelector by viewModel.getShowPaymentMethodSelector()

    // Scope bound to this composition, used to run the suspending hide() animation from the click
    // callbacks.
    val scope = rememberCoroutineScope()

    // The sheet is only shown while one of the selectors is open
    if (!showTransportSelector && !showPaymentMethodSelector) return

    // A swipe-down or outside tap leaves the screen through onBack when no transport is selected
    // yet. Otherwise it only closes both selectors and stays on the screen.
    ModalBottomSheet(
        onDismissRequest = {
            if (viewModel.getSelectedTransport() == null) onBack() else {
                viewModel.showTransportSelector(false)
                viewModel.showPaymentMethodSelector(false)
            }
        },
        sheetState = sheetState,
        containerColor = colorResource(id = R.color.colorContainerPrimary),
    ) {
        // Remembered so the same requester survives recompositions. Each selector requests focus
        // once, when it first appears.
        val focusRequester = remember { FocusRequester() }

        if (showTransportSelector) {
            // When getCategory() returns null, no transport list is drawn and the sheet holds only
            // the spacer.
            viewModel.getCategory()?.let {
                val options = it.transportOptions
                // selectAction receives an index and maps it back to the entry in the same options
                // list.
                TransportListSelector(
                    transports = options,
                    focusRequester = focusRequester,
                    selectAction = {
                        viewModel.selectTransport(options.get(it))
                    },
                    closeAction = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs if the hide is cancelled, so the flag
                            // is cleared either way.
                            viewModel.showTransportSelector(false)
                        }
                    },
                    cancelAction = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            viewModel.showTransportSelector(false)
                            // Unlike close, cancel also leaves the screen once the sheet has
                            // hidden.
                            onBack()
                        }
                    },
                )
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            }
        } else if (showPaymentMethodSelector) {
            val methods = viewModel.getPaymentMethods()
            // Keyed on retryFetchPayments, so a fetch starts once each time the flag turns
            // true rather than on every recomposition.
            val retryFetchPayments = viewModel.getRetryFetchPayments()
            LaunchedEffect(retryFetchPayments) {
                if (retryFetchPayments) {
                    viewModel.fetchPaymentMethods(context)
                }
            }
            // retryAction fetches directly, separate from the keyed effect above. Close and cancel
            // behave the same here: neither one navigates away.
            PaymentMethodsListSelector(
                paymentMethods = methods,
                focusRequester = focusRequester,
                retryFetchPayments = viewModel.getRetryFetchPayments(),
                selectAction = PaymentMethodSelected(methods, viewModel, store),
                retryAction = { viewModel.fetchPaymentMethods(context) },
                closeAction = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        viewModel.showPaymentMethodSelector(false)
                    }
                },
                cancelAction = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        viewModel.showPaymentMethodSelector(false)
                    }
                },
                addPaymentMethod = { onAddPayment() },
            )
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
        // Pads by the navigation bar height so the last rows of either list sit above the system
        // bar.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

@Composable
private fun Dialogs(
    model: CheckInViewModel,
    finish: () -> Unit,
    onAddPayment: () -> Unit,
) {
    // Dismissing the timeout dialog calls finish and leaves the flag as it is; every other dialog
    // below resets its own state on dismiss.
    val sessionTimeoutDialog = model.getSessionTimeoutDialog()
    ErrorDialog(
        show = sessionTimeoutDialog,
        title = stringResource(id = R.string.sw_output_ci_timeout_title),
        message = stringResource(id = R.string.sw_output_ci_timeout_message),
        onDismissClick = { finish() },
    )

    // Shown whenever a message is set. Dismissing sets it back to null, which hides the dialog;
    // the empty fallback only fills the parameter.
    ErrorDialog(
        show = model.getErrorMessage() != null,
        title = stringResource(R.string.ge_output_error_title),
        message = model.getErrorMessage() ?: "",
        onDismissClick = { model.setErrorMessage(message = null) },
    )

    ErrorDialog(
        show = model.getPassengerTypeDialog(),
        title = stringResource(id = R.string.sw_output_passenger_dialog_header_title),
        message = stringResource(id = R.string.sw_output_passenger_dialog_description_title),
        onDismissClick = { model.setPassengerTypeDialog(false) },
    )

    // Confirming calls onAddPayment. Only the abort button clears the flag, through
    // setMissingPaymentMethodDialog(false).
    DsbAlertDialog(
        show = model.getMissingPaymentMethodDialog(),
        title = stringResource(R.string.sw_missing_payment_method_header_title),
        message = stringResource(R.string.sw_missing_payment_method_message_title),
        confirmButtonText = stringResource(id = R.string.ge_action_add_title),
        onConfirmClick = { onAddPayment() },
        dismissButtonText = stringResource(id = R.string.ge_action_abort_title),
        onDismissClick = { model.setMissingPaymentMethodDialog(false) },
    )
}
