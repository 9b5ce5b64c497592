/*
 * Renders the active check-in screen: a ticket panel (barcode and details) or a map of the current
 * location, above a fixed-height transport history strip, with a swipe control overlaid at the
 * bottom that checks out. All shown data comes from CheckInViewModel getters, and user actions go
 * back through its setters; the screen itself keeps only the ticket/map choice. Changing transport
 * runs on two view-model flags: the history strip sets the type-selector flag, which opens a modal
 * bottom sheet. There, a category with several options swaps that flag for the list-selector flag,
 * while a category with zero or one option checks in at once. Errors set on the view model,
 * including a failed checkout validation, appear in an error dialog that clears the message when
 * dismissed.
 */
package dk.valviza.nda.core.checkin.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.BuildConfig
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.CheckInTicketDetails
import dk.valviza.nda.core.checkin.components.CheckedInAztec
import dk.valviza.nda.core.checkin.components.CheckedInContentToggle
import dk.valviza.nda.core.checkin.components.TransportHistory
import dk.valviza.nda.core.checkin.components.TransportListSelector
import dk.valviza.nda.core.checkin.components.TransportSelector
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.compose.components.CheckInMapView
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.compose.components.SlideDownOnExit
import dk.valviza.nda.core.compose.components.SwipeCtaPrimary
import dk.valviza.nda.core.extension.findActivity
import dk.valviza.nda.logging.Logger
import kotlinx.coroutines.launch

/**
 * Shows a modal bottom sheet while either selector flag is set and picks its content by flag, with
 * the transport list taking priority if both are true. Skipping the partially expanded state makes
 * the sheet open straight to full height. A swipe or scrim dismissal clears both flags at once,
 * while the in-sheet cancel and close buttons first animate the sheet away and clear only their
 * own flag once hiding ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private  fun CheckedInBottomSheet(
    model: CheckInViewModel,
) {
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showTransportSelector by model.getShowTransportSelector()
    val showTransportTypeSelector by model.getShowTransportTypeSelector()
    // The sheet is in composition only while one flag is true, so clearing both flags removes it
    // without running the hide animation.
    val openBottomSheet = showTransportSelector || showTransportTypeSelector
    val scope = rememberCoroutineScope()

    if (openBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                model.showTransportTypeSelector(false)
                model.showTransportSelector(false)
            },
            sheetState = bottomSheetState,
            containerColor = colorResource(id = R.color.colorContainerPrimary),
        ) {
            // Remembered inside the sheet content, so each opening of the sheet gets a fresh
            // requester shared by whichever selector is shown.
            val bottomSheetFocusRequester = remember { FocusRequester() }
            when {
                showTransportSelector -> {
                    // If no category is stored on the view model, the sheet stays open but shows
                    // no content for this branch.
                    model.getCategory()?.let { category ->
                        val transports = category.transportOptions
                        // The selected index is read against the same transports list passed in,
                        // and selecting does not close the sheet or clear the flag here.
                        TransportListSelector(
                            transports = transports,
                            focusRequester = bottomSheetFocusRequester,
                            selectAction = {
                                model.checkInChange(transports[it])
                            },
                            cancelAction = {
                                scope.launch {
                                    // hide suspends until the dismiss animation ends;
                                    // invokeOnCompletion also runs if the coroutine is cancelled,
                                    // so the flag is cleared either way.
                                    bottomSheetState.hide()
                                }.invokeOnCompletion {
                                    model.showTransportSelector(false)
                                }
                            },
                            closeAction = {
                                scope.launch {
                                    bottomSheetState.hide()
                                }.invokeOnCompletion {
                                    model.showTransportSelector(false)
                                }
                            },
                        )
                        // Keyed on Unit, this runs once per entry into this branch and moves focus
                        // into the list after it is first composed.
                        LaunchedEffect(Unit) {
                            bottomSheetFocusRequester.requestFocus()
                        }
                    }
                }
                showTransportTypeSelector -> {
                    // Both a location fix and a delivery are needed; if either is null the sheet
                    // stays open with empty content.
                    val currentLocationFix = model.getCurrentLocationFix()
                    val delivery = model.getDelivery()
                    if (currentLocationFix != null && delivery != null) {
                        TransportSelector(
                            delivery = delivery,
                            locationFix = currentLocationFix,
                            onTransportSelected = { transportSearchId, category, _ ->
                                val size = category.transportOptions.size
                                if (size > 1) {
                                    // Example: a category with three options stores the category
                                    // and search id, then swaps the flags so the same sheet
                                    // recomposes with the list selector in place of the type
                                    // selector.
                                    model.setCategory(category)
                                    model.setTransportSearch(transportSearchId)
                                    model.showTransportTypeSelector(false)
                                    model.showTransportSelector(true)
                                }
                                else{
                                    // For size 1 this checks in with transportOptions[0]; the
                                    // search id is stored first, as on the multi-option path.
                                    model.setTransportSearch(transportSearchId)
                                    // Categories without a list of options carry a single option of their own
                                    val option = if (size == 0) category.transportOption else category.transportOptions[0]
                                    model.checkInChange(option)
                                    // Only the type flag is cleared, with no hide animation, so
                                    // the sheet leaves composition as soon as the flag turns
                                    // false.
                                    model.showTransportTypeSelector(false)
                                }

                            },
                            onCancelClick = {
                                scope.launch {
                                    bottomSheetState.hide()
                                }.invokeOnCompletion {
                                    model.showTransportTypeSelector(false)
                                }
                            },
                            focusRequester = bottomSheetFocusRequester
                        )
                    }
                }
                else -> {

                }
            }
        }
    }
}

/**
 * Public entry for the screen; fromOtherDevice picks the title, is passed to the barcode and hides
 * the ticket/map toggle. The bottom sheet is composed after the scaffold, outside its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckedInView(
    viewModel: CheckInViewModel,
    fromOtherDevice: Boolean = false,
    onBack: () -> Unit = {},
) {
    ScreenLogger(screen = Logger.Screen.SWIPE_ACTIVE_CHECKIN)
    DsbScaffold(
        title = stringResource(
            id = if (fromOtherDevice) R.string.sw_ticket_output_already_checkedin_other_device_title else R.string.js_output_beginpurchase_already_checkedin_title
        ),
        initializing = viewModel.getInitializing(),
        onBack = { onBack() }
    ) {
        // May resolve to null, in which case the checkout error below is set with null strings.
        val activity = LocalContext.current.findActivity()
        Dialogs(viewModel)
        BoxWithConstraints {
            Column {
                // weight(1f) gives this area the height left after the divider and the 200dp
                // history column.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    // Plain remember, not saved across recreation, so the screen returns to the
                    // ticket whenever it is composed anew.
                    val showTicket = remember { mutableStateOf(true) }
                    if (showTicket.value) {
                        Box(modifier = Modifier.background(colorResource(id = R.color.colorContainerPrimary))) {
                            // The padding set here uses start, end and bottom only, and the top
                            // gap comes from the first Spacer item.
                            LazyColumn(
                                modifier = Modifier.padding(
                                    start = dimensionResource(id = R.dimen.size_16),
                                    end = dimensionResource(id = R.dimen.size_16),
                                    bottom = dimensionResource(id = R.dimen.size_0)
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                item {
                                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_16)))
                                }
                                item {
                                    CheckedInAztec(viewModel.getDelivery(), fromOtherDevice)
                                }
                                item {
                                    CheckInTicketDetails(viewModel.getDelivery())
                                }
                            }
                        }
                    } else {
                        // The map needs a fix that carries a location; otherwise the area stays
                        // blank while the toggle shows the map.
                        viewModel.getCurrentLocationFix()?.location?.let {
                            CheckInMapView(it, viewModel.getSelectedTransport())
                        }
                    }
                    // The visibility flag passed is true while no location fix has arrived, so the
                    // progress bar shows only during that wait.
                    SlideDownOnExit(
                        Modifier.align(Alignment.BottomStart),
                        viewModel.getCurrentLocationFix() == null
                    ) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    // The ticket/map toggle is only offered in debug and dev builds
                    val showToggle = !fromOtherDevice && viewModel.getCurrentLocationFix() != null &&
                        listOf("debug", "dev").contains(BuildConfig.BUILD_TYPE)
                    if (showToggle) {
                        CheckedInContentToggle(
                            Modifier.align(Alignment.BottomEnd),
                            { showTicket.value = true },
                            { showTicket.value = false },
                            if (showTicket.value) 0 else 1,
                        )
                    }
                }
                HorizontalDivider(
                    thickness = dimensionResource(id = R.dimen.size_0_5),
                    color = colorResource(id = R.color.colorBorderPrimary)
                )
                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.colorBackgroundPrimary))
                        .height(200.dp)
                        .fillMaxWidth()
                ) {
                    // Both sides are in epoch seconds; a validTo equal to now counts as expired,
                    // and a missing delivery, ticket or validTo gives false.
                    val now = NdaApplication.instance.appDateTime.now.epochSecond
                    val ticketValid = viewModel.getDelivery()?.ticket?.validTo?.let { it.toEpochSecond() > now } ?: false
                    // Changing transport is allowed only with a location fix, a still-valid ticket
                    // and swipe enabled, all three at once.
                    TransportHistory(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen.size_16),
                            top = dimensionResource(id = R.dimen.size_16)
                        ),
                        transports = viewModel.getDelivery()?.transports,
                        enabled = viewModel.getCurrentLocationFix() != null && ticketValid && viewModel.getEnableSwipe(),
                        onChangeRequest = { viewModel.showTransportTypeSelector(true) },
                    )
                }
            }
            // Aligned within BoxWithConstraints over the whole column, 40 units up from the
            // bottom, so it sits on top of the history strip.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimensionResource(id = R.dimen.size_40))
                    .width(240.dp)
            ) {
                // Unlike the history strip, checking out does not require the ticket to still be
                // valid.
                SwipeCtaPrimary(
                    enabled = viewModel.getCurrentLocationFix() != null && viewModel.getEnableSwipe(),
                    resetState = viewModel.getResetSwipe(),
                    icon = R.drawable.ic_swipe_stop,
                    text = stringResource(id = R.string.sw_output_swipe_check_out_title),
                    onSwipe = {
                        if (viewModel.performCheckoutValidation()) {
                            viewModel.checkOut()
                        } else {
                            // On a failed validation the error goes to the view model, which opens
                            // the dialog through its non-null message.
                            viewModel.setErrorMessage(
                                activity?.getString(R.string.sw_output_co_speed_threshold_reached_title),
                                activity?.getString(R.string.sw_output_co_speed_threshold_reached_body_title)
                            )
                            // Resets the swipe control so the user can try again after the error.
                            viewModel.resetSwipe()
                        }
                    },
                )
            }
        }
    }
    CheckedInBottomSheet(model = viewModel)
}

@Composable
private fun Dialogs(
    model: CheckInViewModel,
) {
    // Shown only while the message is non-null; a missing title falls back to the generic error
    // title, and dismissing clears only the message.
    ErrorDialog(
        show = model.getErrorMessage() != null,
        title = model.getErrorTitle() ?: stringResource(id = R.string.ge_output_error_title),
        message = model.getErrorMessage() ?: "",
        onDismissClick = { model.setErrorMessage(message = null) }
    )
}
