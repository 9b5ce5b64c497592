/*
 * Builds the ticket product-selection screen: a scrolling list of journey details and selectable
 * product categories, with a call-to-action button pinned at the bottom and an overlay shown while
 * the view model initializes. Picking a category writes to the shared TicketFlowSelectionState,
 * and CtaButton reads that same state on each recomposition to decide its label and destination.
 * Three kinds of dialog are driven by local remembered flags or view model state: an info dialog,
 * a partial-validity notice for orange products, and an error dialog for the Lyn+ seat count. On
 * first composition the screen sets its title and clears extras chosen earlier in the flow.
 */
package dk.valviza.nda.core.search

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbAlertDialog
import dk.valviza.nda.core.compose.components.DsbDivider
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.InfoDialog
import dk.valviza.nda.core.compose.components.InitializingOverlay
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.extension.journey.isOrange
import dk.valviza.nda.core.extension.journey.isOrangeFree
import dk.valviza.nda.core.extension.journey.isSeatRequiredIclynPlus
import dk.valviza.nda.core.search.components.DateAndPassenger
import dk.valviza.nda.core.search.components.ConfirmJourneyDetails
import dk.valviza.nda.core.search.components.SelectableProductCategories
import dk.valviza.nda.core.search.viewmodel.TicketFlowSelectionState
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.Trip

/**
 * Picks the button label and navigation target in order of priority: a SEAT category wins, then a
 * product with an add-on that is not sold out, then a single search whose product allows immediate
 * activation. For example, a JOURNEY_SEARCH_SINGLE product whose add-ons are all sold out and
 * which has immediatelyActivationPossible set to true ends on the immediate-activation label and
 * callback.
 */
@Composable
private fun CtaButton(
    state: TicketFlowSelectionState,
    type: SearchType,
    navigateToConfirmOrder: () -> Unit,
    navigateToSeatSelection: () -> Unit,
    navigateToImmediatelySelection: () -> Unit
) {
    var ctaAction: () -> Unit = {}
    var ctaText: String

    // Both branches go to confirm order and differ only in their label, which the checks below may
    // override.
    when (type) {
        SearchType.JOURNEY_SEARCH_OUT -> {
            ctaText = stringResource(id = R.string.js_action_seatselection_return_search_homeward_title)
            ctaAction = navigateToConfirmOrder
        }
        else -> {
            ctaText = stringResource(id = R.string.ge_action_goto_confirm_title)
            ctaAction = navigateToConfirmOrder
        }
    }

    if (state.category?.code == "SEAT") {
        ctaText = stringResource(id = R.string.ge_action_goto_seat_selection_title)
        ctaAction = navigateToSeatSelection
    } else if (state.product != null) {
        if (state.product!!.addonProducts.isNotEmpty() && state.product!!.addonProducts.any { !it.soldOut }) {
            ctaText = stringResource(id = R.string.ge_action_goto_seat_selection_title)
            ctaAction = navigateToSeatSelection
        } else if (type == SearchType.JOURNEY_SEARCH_SINGLE && state.product!!.immediatelyActivationPossible == true) {
            ctaText = stringResource(id = R.string.ge_action_goto_immediatly_activation_title)
            ctaAction = navigateToImmediatelySelection
        }
    }

    // The button stays disabled until a category is chosen, whatever label was picked.
    ButtonCtaPrimary(
        text = ctaText,
        enabled = state.category != null,
        action = { ctaAction() }
    )
}

/**
 * Shows the Lyn+ seat-count error while model.iclSeatError is set. Dismissing clears the flag
 * before sending the user back to the journey results.
 */
@Composable
private fun ErrorDialogs(
    model: TicketFlowViewModel,
    navigateToJourneysResult: () -> Unit
) {
    ErrorDialog(
        show = model.iclSeatError,
        title = stringResource(id = R.string.js_error_output_seatcount_lynplus_title),
        message = stringResource(id = R.string.js_error_output_seatcount_lynplus_desc),
        onDismissClick = {
            model.clearIclSeatError()
            navigateToJourneysResult()
        }
    )
}

/**
 * Shows an info dialog from string resource ids, and its confirm button runs the caller's action.
 */
@Composable
private fun LabelDialogs(
    visible: Boolean,
    titleRes: Int,
    textRes: Int,
    action: () -> Unit
) {
    InfoDialog(
        show = visible,
        title = stringResource(id = titleRes),
        message = stringResource(id = textRes),
        onConfirmClick = { action() }
    )
}

/**
 * Tells the user that an orange product covers only part of the journey, naming the first and last
 * stops it covers.
 */
@Composable
private fun TripValidityDialogs(
    visible: Boolean,
    trips: List<Trip>?,
    showCheckInText: Boolean,
    product: Product?,
    onReject: () -> Unit,
    onDismiss: () -> Unit
) {
    val doNotCheckIn = listOf(Trip.Type.WALK, Trip.Type.CHANGE)
    // A trip counts when the product is valid for it and it is not a walk or change
    fun isValidTrip(trip: Trip): Boolean {
        // A trip is excluded when its id is in the product's invalidTripIds or it is a walk or
        // change. With no product, only walks and changes are excluded.
        return product?.invalidTripIds?.contains(trip.id) != true && !doNotCheckIn.contains(trip.type)
    }

    // The first and last counted trips give the covered span. For trips walk, T1 A→B, T2 B→C
    // (invalid), walk, both lookups return T1, so the title ends "A - B".
    val firstTrip = trips?.firstOrNull { isValidTrip(it) }
    val lastTrip = trips?.lastOrNull { isValidTrip(it) }

    val orangeTitle = stringResource(id = R.string.ge_valid_title) +
            " " +
            "${firstTrip?.origin?.location?.name}" +
            " - " +
            "${lastTrip?.destination?.location?.name}"
    val fullText = stringResource(id = R.string.js_output_orange_partially_valid_info_title)
    // When check-in applies, the check-in note is appended after a blank line.
    val orangeText = if (showCheckInText) "$fullText${System.lineSeparator()} ${System.lineSeparator()} ${stringResource(id = R.string.js_output_orange_partially_valid_checkin_info_title)}" else fullText

    // The dismiss button is the "don't show again" choice routed to onReject, while OK only closes
    // the dialog.
    DsbAlertDialog(
        title = orangeTitle,
        message = orangeText,
        dismissButtonText = stringResource(id = R.string.js_output_orange_partially_valid_info_dont_show_title),
        onDismissClick = { onReject() },
        confirmButtonText = stringResource(id = R.string.ge_action_ok_title),
        onConfirmClick = { onDismiss() },
        show = visible
    )
}

@Composable
fun ProductSelectionView(
    viewModel: TicketFlowViewModel,
    selectionState: TicketFlowSelectionState,
    searchType: SearchType,
    navigateToJourneysResult: () -> Unit = {},
    navigateToConfirmOrder: () -> Unit = {},
    navigateToSeatSelection: () -> Unit = {},
    navigateToImmediatelySelection: () -> Unit = {}
) {
    val context = LocalContext.current
    // The store holds the persisted choice of whether the orange validity dialog may appear again.
    val store = PersistedPreferencesStore(context)

    var showInfoDialog by remember { mutableStateOf(false) }
    // These start at the young-traveller check-in texts, and onToast replaces them before the
    // dialog is shown.
    var infoDialogTitleRes by remember { mutableIntStateOf(R.string.js_output_checkin_message_young_header_title) }
    var infoDialogTextRes by remember { mutableIntStateOf(R.string.js_output_checkin_message_young_body_title) }
    var showTripValidityDialog by remember { mutableStateOf(false) }

    // Dialogs
    LabelDialogs(
        visible = showInfoDialog,
        titleRes = infoDialogTitleRes,
        textRes = infoDialogTextRes,
        action = { showInfoDialog = false }
    )

    // Both the local flag and the persisted preference must allow the dialog, so after the user
    // rejects it, it stays hidden on later visits too.
    TripValidityDialogs(
        visible = showTripValidityDialog && store.shouldShowOrangeValidityDialog(),
        trips = selectionState.journey?.trips,
        showCheckInText = selectionState.journey?.productCategories?.find {
            // The check-in note is added only when the journey offers a category with code
            // "REJSEKORT".
            it.code == "REJSEKORT"
        } != null,
        product = selectionState.product,
        onReject = {
            showTripValidityDialog = false
            store.setOrangeValidityDialogEnabled(false)
        },
        onDismiss = { showTripValidityDialog = false }
    )

    ErrorDialogs(
        model = viewModel,
        navigateToJourneysResult = navigateToJourneysResult
    )

    // Screen logging, title and reset of previously chosen extras
    ScreenLogger(screen = Logger.Screen.BUY_TICKET_OVERVIEW)
    // The title is resolved here because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val title = stringResource(R.string.bt_output_selectcategory_title)
    // Keyed on Unit, so it runs once each time the screen enters composition. It clears add-on,
    // related product and both counts so that earlier choices do not carry into a new category
    // choice.
    LaunchedEffect(Unit) {
        viewModel.setTitle(title)

        selectionState.standaloneAddonProduct = null
        selectionState.addonProduct = null
        selectionState.relatedProduct = null
        selectionState.seatCount = 0
        selectionState.relatedCount = 0
    }

    // Children are drawn in order, so the pinned button sits over the list and the overlay covers
    // both.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn() {
            item(content = `ComposableSingletons$ProductSelectionViewKt`.lambda_1)
            item {
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.size_32),
                            end = dimensionResource(R.dimen.size_32)
                        )
                ) {
                    // Out and home searches get a direction header, and any other search type
                    // passes null.
                    val header = when (searchType) {
                        SearchType.JOURNEY_SEARCH_OUT -> stringResource(R.string.js_output_purchasesummary_out_title)
                        SearchType.JOURNEY_SEARCH_HOME -> stringResource(R.string.js_output_purchasesummary_home_title)
                        else -> null
                    }
                    DateAndPassenger(
                        title = header,
                        journey = selectionState.journey,
                        passengerText = viewModel.passengerText
                    )
                    Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))
                    DsbDivider()
                    Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))
                    ConfirmJourneyDetails(selectionState,false)
                }
            }
            item(content = `ComposableSingletons$ProductSelectionViewKt`.lambda_2)
            // This extra item is added only when the journey requires a Lyn+ seat.
            if (selectionState.journey?.isSeatRequiredIclynPlus == true) {
                item(content = `ComposableSingletons$ProductSelectionViewKt`.lambda_3)
            }
            item {
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.size_16),
                            end = dimensionResource(R.dimen.size_16)
                        )
                ) {
                    SelectableProductCategories(
                        journey = selectionState.journey,
                        selectedCategory = selectionState.category,
                        initialRequest = viewModel.requests.firstOrNull(),
                        onToast = { titleRes, textRes ->
                            infoDialogTitleRes = titleRes
                            infoDialogTextRes = textRes
                            showInfoDialog = true
                        },
                        onChangeProductCategory = {
                            selectionState.category = it

                            selectionState.product?.let { p ->
                                if ((p.productDescription.isOrange() || p.productDescription.isOrangeFree()) && p.invalidTripIds.isNotEmpty()) {
                                    showTripValidityDialog = true
                                }
                            }
                        }
                    )
                }
            }
            item(content = `ComposableSingletons$ProductSelectionViewKt`.lambda_4)
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = dimensionResource(R.dimen.size_16),
                    start = dimensionResource(R.dimen.size_32),
                    end = dimensionResource(R.dimen.size_32)
                )
        ) {
            CtaButton(selectionState, searchType, navigateToConfirmOrder, navigateToSeatSelection, navigateToImmediatelySelection)
        }

        // Blocks the screen with the primary background colour while the view model reports that
        // it is initializing.
        InitializingOverlay(enabled = viewModel.initializing, backgroundColor = colorResource(R.color.colorBackgroundPrimary))
    }
}
