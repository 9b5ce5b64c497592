/*
 * Builds the ticket-flow screen in Compose: a themed scaffold whose top bar, dialogs and snackbar
 * are driven by TicketFlowViewModel state, wrapped around a NavHost that starts at the main search
 * destination. The view model and host state are shared across the scaffold, the dialogs, the
 * snackbar and the navigation builder, so all of them react to the same selection and flags. A
 * separate composable embeds a JourneyFragment through a FragmentContainerView and removes it
 * again when it leaves composition. A helper moves from the journey list to either seat selection
 * or product selection, depending on the flow type.
 */
package dk.valviza.nda.core.search.navigation

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonTopAppBarExit
import dk.valviza.nda.core.compose.components.ButtonTopAppBarFilter
import dk.valviza.nda.core.compose.components.CustomSnackbar
import dk.valviza.nda.core.compose.components.DsbAlertDialog
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.core.extension.findActivity
import dk.valviza.nda.core.feature.journey.JourneyFragment
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.OffsetDateTime
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Adds a JourneyFragment to the given FragmentManager inside a container whose id is containerId,
 * but only when journey is non-null; the update block is empty, so later changes to journey or
 * request do not replace the fragment.
 */
@Composable
fun CJourneyFragmentView(
    fragmentManager: FragmentManager,
    containerId: Int,
    journey: Journey?,
    request: JourneySearchRequest,
    action: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that onDispose removes the same instance the factory added; it stays null when
    // journey is null, and disposal then does nothing.
    val addedFragment = remember { mutableStateOf<JourneyFragment?>(null) }
    // Keyed on Unit, so the dispose callback runs once, when this view leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            addedFragment.value?.let {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, where a plain commit would throw IllegalStateException.
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
    AndroidView(
        factory = { context: Context ->
            FragmentContainerView(context).apply {
                // The id must be set before add(id, fragment), because the fragment manager finds
                // the container view by this id when the asynchronous commit runs.
                id = containerId
                if (journey != null) {
                    val fragment = getJourneyFragment(journey, request)
                    addedFragment.value = fragment

                    //Initiate fragmentmanager
                    val mFragmentManager = fragmentManager

                    //Start a new fragment transaction, this allows us to add, remove and replace fragments to the Fragment Manager (mFragmentManager)
                    val mFragmentTransaction = mFragmentManager.beginTransaction()

                    //Add the fragment for creation (it is not yet shown on the UI, it happens first when "commit()" is called)
                    //We specify to which view we bind the fragment (in this case id) and which one we want to attach to the view (in this example fragment)
                    mFragmentTransaction.add(id, fragment)

                    //"Run" the transaction
                    mFragmentTransaction.commit()
                    // The fragment's buy button takes action once the delay has let the scheduled
                    // transaction attach the fragment.
                    coroutineScope.launch {
                        // Runs in the composition's scope, so it is cancelled if the view leaves
                        // composition before it finishes.
                        showCustomActionAfterDelay(fragment, action)
                    }
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = {
        }
    )
}

@Composable
private fun Dialogs(model: TicketFlowViewModel, showExit: Boolean, onExitDismiss: () -> Unit) {
    // findActivity may yield null, in which case both confirm actions below do nothing.
    val theContext = LocalContext.current
    val activity = theContext.findActivity()

    // Shown while sessionExpired is true; its only action closes the whole activity rather than
    // navigating back.
    ErrorDialog(
        show = model.sessionExpired,
        title = stringResource(R.string.js_output_searchresultexpired_title),
        message = stringResource(R.string.js_output_searchresultexpired_desc),
        { activity?.finish() }
    )

    // The exit question: yes finishes the activity, and no hands control back to the caller to
    // clear showExit.
    DsbAlertDialog(
        show = showExit,
        title = stringResource(id = R.string.ge_action_abort_title),
        message = stringResource(id = R.string.ge_action_abort_text),
        confirmButtonText = stringResource(id = R.string.ge_action_yes_title),
        onConfirmClick = { activity?.finish() },
        dismissButtonText = stringResource(id = R.string.ge_action_no_title),
        onDismissClick = onExitDismiss,
    )
}

@Composable
private fun LocalSnackbar(model: TicketFlowViewModel, snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState) { data ->
        CustomSnackbar(
            message = data.visuals.message,
            dismissLabel = stringResource(id = R.string.js_error_action_seatcount_title),
            // The snackbar is dismissed and the journey's seat data fetched again.
            dismiss = LocalSnackbarAction(data, model)
        )
    }

    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val errorMessage = stringResource(id = R.string.js_error_output_seatcount_general)
    // Restarts whenever seatSnackbar changes; with Indefinite duration showSnackbar suspends until
    // dismissed, and if the flag turns false the effect is cancelled, which also removes the shown
    // snackbar.
    LaunchedEffect(model.seatSnackbar) {
        if (model.seatSnackbar) {
            snackbarHostState.showSnackbar(message = errorMessage, duration = SnackbarDuration.Indefinite)
        }
    }
}

@Composable
fun NavigationTicketFlow(
    viewModel: TicketFlowViewModel,
    fragmentManager: FragmentManager,
    startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit,
    startSearchFilterDialog: () -> Unit,
    launchLocationSearch: (String, LocationRequest) -> Unit,
    launchPayment: () -> Unit,
    onBack: () -> Unit,
) {
    // Local to this screen: the exit button sets it and the dialog's dismiss clears it.
    var showExitDialog by remember { mutableStateOf(false) }

    val navController = rememberNavController()
    // One remembered host state is shared by the scaffold slot and LocalSnackbar, so the snackbar
    // shown by the effect appears in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    DsbM3Theme {
        DsbScaffold(
            title = viewModel.title,
            snackbarHost = {
                LocalSnackbar(model = viewModel, snackbarHostState = snackbarHostState)
            },
            onBack = onBack,
            actions = {
                // Before a journey is chosen the filter, after it the exit with its question.
                if (viewModel.selectionState.journey == null && !viewModel.flowType.isCommuterSeat()) {
                    ButtonTopAppBarFilter(startSearchFilterDialog)
                } else {
                    ButtonTopAppBarExit { showExitDialog = true }
                }
            },
            content = {
                Dialogs(
                    model = viewModel,
                    onExitDismiss = { showExitDialog = false },
                    showExit = showExitDialog
                )
                NavHost(
                    modifier = Modifier.fillMaxWidth(),
                    navController = navController,
                    startDestination = "NAV_VIEW_MAIN_SEARCH",
                    builder = NavHostBuilder(viewModel, launchLocationSearch, 0, startDateTimeDialog, navController, fragmentManager, launchPayment)
                )
            }
        )
    }
}

/**
 * The last argument is true exactly when the journey has no cheapest value.
 */
private fun getJourneyFragment(
    journey: Journey,
    request: JourneySearchRequest,
): JourneyFragment {
    return JourneyFragment.newInstance(
        journey,
        request,
        SearchType.JOURNEY_SEARCH_OUT,
        journey.cheapest == null
    )
}

/**
 * Commuter-seat flows preselect the first product category and go straight to seat selection; all
 * other flows open product selection and then ask the model to refresh the selection with seat
 * data.
 */
internal fun navigateFromJourneysToProducts(model: TicketFlowViewModel, navController: NavController) {
    if (model.flowType.isCommuterSeat()) {
        // If there is no journey or no categories, the category is left unchanged and navigation
        // still takes place.
        model.selectionState.journey?.productCategories?.firstOrNull()?.let {
            model.selectionState.category = it
        }
        navController.navigate("NAV_VIEW_SEAT_SELECTION")
    } else {
        navController.navigate("NAV_VIEW_PRODUCT_SELECTION")
        model.updateJourneyWithSeatData(model.selectionState)
    }
}
