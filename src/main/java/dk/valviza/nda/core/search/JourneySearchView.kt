/*
 * Builds the journey search screen of a ticket flow: a search header, a body showing either
 * results or saved journeys, a loading overlay, error dialogs and a bottom search button. All data
 * comes from TicketFlowViewModel and TicketFlowSelectionState. User actions go either to callbacks
 * passed in by the caller or to action helpers built around the model. The search type chooses
 * between the editable single or outward layout and the read-only return layout, while the flow
 * type toggles the traveler selector and a second date selector. On the return leg, a one-shot
 * effect keeps the return date at or after the outward arrival before it searches.
 */
package dk.valviza.nda.core.search

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbAlertDialog
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.InfoDialog
import dk.valviza.nda.core.compose.components.InitializingOverlay
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.search.components.DateSelector
import dk.valviza.nda.core.search.components.JourneySearchResults
import dk.valviza.nda.core.search.components.ReturnJourneyHeader
import dk.valviza.nda.core.search.components.SavedJourneys
import dk.valviza.nda.core.search.components.SearchInputField
import dk.valviza.nda.core.search.components.SwapButton
import dk.valviza.nda.core.search.components.TravelerSelector
import dk.valviza.nda.core.search.viewmodel.TicketFlowSelectionState
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.OffsetDateTime

/**
 * Each dialog is shown while its model string is non-null, and dismissing it clears that string.
 * Retry clears the search error before searching again. It passes true only for the home search
 * type, so the retry repeats the same leg that failed.
 */
@Composable
private fun Dialogs(model: TicketFlowViewModel, type: SearchType, context: Context) {
    ErrorDialog(
        show = model.errorMessage != null,
        title = stringResource(R.string.ge_output_error_title),
        message = model.errorMessage ?: "",
        onDismissClick = { model.errorMessage = null }
    )
    DsbAlertDialog(
        show = model.searchError != null,
        title = stringResource(R.string.ge_output_error_title),
        message = model.searchError ?: "",
        confirmButtonText = stringResource(R.string.ge_action_retry_search_title),
        onConfirmClick = {
            model.clearSearchError()
            model.searchJourneys(context, type == SearchType.JOURNEY_SEARCH_HOME)
        },
        dismissButtonText = stringResource(R.string.ge_action_ok_title),
        onDismissClick = { model.clearSearchError() }
    )
}

/**
 * Composes the dialogs first, then a column holding the header and body, and finally the submit
 * button drawn over that column. Which header and body appear depends only on searchType; any
 * search type other than single, out or home gets neither.
 */
@Composable
fun JourneySearchView(
    viewModel: TicketFlowViewModel = TicketFlowViewModel(),
    selectionState: TicketFlowSelectionState,
    searchType: SearchType,
    startLocationSearch: (String, LocationRequest) -> Unit = JourneySearchViewLocationCallback,
    startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit = JourneySearchViewDateCallback,
    onJourneyDetails: () -> Unit = JourneySearchViewFirstNoOp,
    navigateToProductSelection: () -> Unit = JourneySearchViewSecondNoOp
) {
    val context = LocalContext.current

    Dialogs(viewModel, searchType, context)

    ScreenLogger(Logger.Screen.FIND_JOURNEY)
    // The title resource is resolved on every composition, so it follows changes in flow type or
    // result state.
    val startLocationHeader = stringResource(id = getTitleRes(viewModel, searchType))
    // Keyed on the result object, this runs on first composition and again whenever journeysResult
    // is replaced. A journey or category picked from earlier results is cleared so it cannot carry
    // over to a new list. The title is read as it was when the effect launched.
    LaunchedEffect(viewModel.journeysResult) {
        viewModel.setTitle(startLocationHeader)
        selectionState.journey = null
        selectionState.category = null
    }

    // The outer box lets the submit button be aligned to the bottom of the whole screen on top of
    // the column.
    BoxWithConstraints(modifier = Modifier
        .fillMaxSize()
        .testTag("journeySearchView")) {
        Column {
            if (searchType == SearchType.JOURNEY_SEARCH_SINGLE || searchType == SearchType.JOURNEY_SEARCH_OUT) {
                SearchWizard(
                    context,
                    viewModel,
                    startLocationSearch,
                    startDateTimeDialog
                )
            } else if (searchType == SearchType.JOURNEY_SEARCH_HOME) {
                SearchWizardReturn(viewModel, startDateTimeDialog)
            }
            Box {
                if (searchType == SearchType.JOURNEY_SEARCH_SINGLE || searchType == SearchType.JOURNEY_SEARCH_OUT) {
                    JourneysBody(viewModel, selectionState, onJourneyDetails, navigateToProductSelection)
                } else if (searchType == SearchType.JOURNEY_SEARCH_HOME) {
                    JourneysBodyReturn(
                        context,
                        viewModel,
                        selectionState,
                        startDateTimeDialog,
                        onJourneyDetails,
                        navigateToProductSelection
                    )
                }
                // Declared after the body inside the same Box, so it draws over the results while
                // initJourneySearch is true.
                InitializingOverlay(
                    enabled = viewModel.initJourneySearch,
                    backgroundColor = colorResource(id = R.color.colorBackgroundPrimary)
                )
            }
        }
        // The call-to-action button only appears while the model's submit flag is set.
        if (viewModel.submit) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = dimensionResource(id = R.dimen.size_32),
                            end = dimensionResource(id = R.dimen.size_32),
                            bottom = dimensionResource(id = R.dimen.size_16)
                        )
            ) {
                ButtonCtaPrimary(
                    action = JourneySearchViewSearchAction(viewModel, context),
                    text = stringResource(id = R.string.js_action_start_searching_button_title)
                )
            }
        }
    }
}

/**
 * Shows the outward results when they exist, otherwise the saved journeys for the first request.
 * Selecting a result writes it straight into the shared selection state.
 */
@Composable
private fun JourneysBody(model: TicketFlowViewModel, state: TicketFlowSelectionState, onJourneyDetails: () -> Unit, navigateToProductSelection: () -> Unit) {
    val journeysResult = model.journeysResult
    if (journeysResult != null) {
        JourneySearchResults(
            journeysResult = journeysResult,
            onSelect = { journey -> state.journey = journey },
            onJourneyDetails = onJourneyDetails,
            onPaginate = { type -> model.paginateJourneysResult(journeysResult, type) },
            navigateToProductSelection = navigateToProductSelection
        )
    } else {
        Box(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.size_8),
                end = dimensionResource(id = R.dimen.size_8)
            )
        ) {
            // After a saved journey is applied, the trailing callback refreshes the location text
            // and then the submit flag.
            SavedJourneys(
                savedJourneys = model.savedJourneys,
                request = model.requests.first(),
                updatableJourney = model.updatableJourney,
            ) {
                model.updateLocationText()
                model.updateSubmit()
            }
        }
    }
}

/**
 * Handles the return leg, which always uses the last request in the model. minDate is the
 * scheduled arrival of the last trip of the selected outward journey, or null if any part of that
 * chain is missing.
 */
@Composable
private fun JourneysBodyReturn(
    context: Context,
    model: TicketFlowViewModel,
    state: TicketFlowSelectionState,
    startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit,
    onJourneyDetails: () -> Unit,
    navigateToProductSelection: () -> Unit
) {
    val request = model.requests.last()
    val minDate: OffsetDateTime? = model.selectionState.journey?.trips?.lastOrNull()?.destination?.schedule?.arrival
    // Remembered across recompositions. Confirming the info dialog hides it and then opens the
    // date picker bounded by minDate.
    val showDateInfoDialog = remember { mutableStateOf(false) }
    ReturnJourneyDateDialog(show = showDateInfoDialog.value) {
        showDateInfoDialog.value = false
        startDateTimeDialog(request, minDate)
    }
    val journeysReturnResult = model.journeysReturnResult
    if (journeysReturnResult != null) {
        JourneySearchResults(
            journeysResult = journeysReturnResult,
            onSelect = { journey -> state.journey = journey },
            onJourneyDetails = onJourneyDetails,
            onPaginate = { type -> model.paginateJourneysResult(journeysReturnResult, type, true) },
            navigateToProductSelection = navigateToProductSelection
        )
    }

    // Keyed on Unit, so this runs once each time this body enters composition. OffsetDateTime.MIN
    // marks a return date that has not been set yet. If minDate is null while the date is unset or
    // outside the range, nothing happens and no search starts.
    LaunchedEffect(key1 = Unit) {
        if (request.startDate == OffsetDateTime.MIN || minDate == null || request.startDate.isBefore(minDate)) {
            if (minDate != null) {
                // Worked example with the outward journey arriving at 14:30. A return start of
                // 12:00 is moved to 14:30 and the info dialog appears. An unset start becomes
                // 14:30 and the picker opens directly. A start of 16:00 is kept and a search runs.
                val newDateDialog = request.startDate != OffsetDateTime.MIN && request.startDate.isBefore(minDate)
                request.startDate = minDate
                if (newDateDialog) {
                    showDateInfoDialog.value = true
                } else {
                    startDateTimeDialog(request, minDate)
                }
            }
        } else {
            // The search only runs when there are no return results yet, so coming back to this
            // screen does not repeat a finished search.
            if (model.journeysReturnResult == null) {
                model.searchJourneys(context, true)
            }
        }
    }
}

/**
 * Tells the user the return date was moved. The action runs on confirm, and here it hides the
 * dialog and opens the picker.
 */
@Composable
private fun ReturnJourneyDateDialog(show: Boolean, action: () -> Unit) {
    InfoDialog(
        show = show,
        onConfirmClick = action,
        title = stringResource(id = R.string.js_output_journeysearch_return_new_date_title),
        message = stringResource(id = R.string.js_output_journeysearch_return_new_date_desc)
    )
}

/**
 * Editable header for single and outward searches with origin and destination fields, a swap
 * button, travelers and date selectors.
 */
@Composable
private fun SearchWizard(
    context: Context,
    model: TicketFlowViewModel,
    startLocationSearch: (String, LocationRequest) -> Unit,
    startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit
) {
    val density = LocalDensity.current

    // zIndex keeps the header above the body. The shadow is zero until results exist, and then a
    // small elevation separates the header from the list.
    Surface(
        modifier = Modifier.zIndex(1f),
        color = colorResource(id = R.color.colorBackgroundPrimary),
        shadowElevation = dimensionResource(id = if (model.journeysResult == null) R.dimen.size_0 else R.dimen.size_1)
    ) {
        Column(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.size_16))) {
            Box(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.size_16),
                    top = dimensionResource(id = R.dimen.size_16),
                    end = dimensionResource(id = R.dimen.size_16)
                )
            ) {
                Column {
                    // Only the origin field carries the measuring modifier, and the destination
                    // field gets a plain Modifier so it does not overwrite the value. The width
                    // starts at 0.dp, so the first frame passes zero before measurement.
                    var fromWidth by remember { mutableStateOf(0.dp) }
                    // Both input fields share the measured width
                    val modifier = Modifier.onGloballyPositioned { coordinates ->
                        fromWidth = with(density) { coordinates.size.width.toDp() }
                    }
                    SearchInputField(
                        stringResource(id = R.string.ge_output_from_title),
                        model.originName,
                        modifier,
                        fromWidth,
                        SearchWizardOriginAction(startLocationSearch, model)
                    )
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
                    SearchInputField(
                        stringResource(id = R.string.ge_output_to_title),
                        model.destinationName,
                        Modifier,
                        fromWidth,
                        SearchWizardDestinationAction(startLocationSearch, model)
                    )
                }
                // Aligned to the center end of the Box, so the swap button overlaps the right side
                // of both input fields.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = dimensionResource(id = R.dimen.size_8))
                ) {
                    SwapButton(SearchWizardSwapAction(model))
                }
            }
            Column(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_16))) {
                // The commuter seat flow has no traveler selector.
                if (!model.flowType.isCommuterSeat()) {
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
                    TravelerSelector(
                        model.passengerText,
                        model.requests.first(),
                        SearchWizardPassengerAction(model, context)
                    )
                }
                // Multi-search flows pass no reset action, so their first date selector cannot be
                // reset.
                val resetAction: (() -> Unit)? =
                    if (model.flowType.isMultiSearch()) null else {
                        SearchWizardResetAction(model, context)
                    }
                Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
                DateSelector(
                    model.dateLabel,
                    model.dateText,
                    SearchWizardStartNowAction(startDateTimeDialog, model),
                    resetAction,
                )
                // The second date selector, for the home date, only appears in multi-search flows
                // and only until outward results exist.
                if (model.flowType.isMultiSearch() && model.journeysResult == null) {
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
                    DateSelector(
                        model.dateLabelHome,
                        model.dateTextHome,
                        SearchWizardStartDateAction(startDateTimeDialog, model),
                        null
                    )
                }
            }
        }
    }
}

/**
 * Read-only header for the return leg. Travelers, then the first request's destination and origin
 * names in that order, are passed to ReturnJourneyHeader, and "-" fills in a missing name. The
 * date selector underneath edits the return date.
 */
@Composable
private fun SearchWizardReturn(
    model: TicketFlowViewModel,
    startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit
) {
    Surface(
        modifier = Modifier.zIndex(1f),
        color = colorResource(id = R.color.colorBackgroundPrimary),
        shadowElevation = dimensionResource(id = if (model.journeysResult == null) R.dimen.size_0 else R.dimen.size_1)
    ) {
        Column(
            modifier =
                Modifier.padding(dimensionResource(id = R.dimen.size_16))
        ) {
            val travelers = model.passengerText
            val destination = model.requests.first().destination.name ?: "-"
            val origin = model.requests.first().origin.name ?: "-"
            ReturnJourneyHeader(
                travelers,
                destination,
                origin
            )
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
            DateSelector(
                model.dateLabelHome,
                model.dateTextHome,
                SearchWizardReturnDateAction(startDateTimeDialog, model),
                null
            )
        }
    }
}

/**
 * Before any outward results exist, the title follows the flow type; once results exist, it
 * follows the search type. For example, a multi flow with no results gets the find-return-journey
 * title, and the same flow with results on the home search gets the homeward title.
 */
private fun getTitleRes(viewModel: TicketFlowViewModel, searchType: SearchType): Int {
    if (viewModel.journeysResult == null) {
        return when (viewModel.flowType) {
            FlowType.FLOW_TYPE_COMMUTERSEAT ->
                R.string.js_output_searchfindcommuterseat_title
            FlowType.FLOW_TYPE_MULTI ->
                R.string.js_output_searchfindreturnjourney_title
            else ->
                R.string.js_output_searchfindsinglejourney_title
        }
    } else {
        return when (searchType) {
            SearchType.JOURNEY_SEARCH_OUT -> R.string.js_output_journeysearch_return_outward_title
            SearchType.JOURNEY_SEARCH_HOME -> R.string.js_output_journeysearch_return_homeward_title
            else -> R.string.js_output_journeysearch_single_title
        }
    }
}
