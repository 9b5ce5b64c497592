/*
 * Registers the subscription detail as the single destination of a navigation graph and draws it
 * from the view model's state flows. TrafficInfoDetailGraph is itself a (NavGraphBuilder) -> Unit,
 * so a caller applies it to a builder, and the screen draws with the view model, activity and
 * toolbar states that the graph holds. The screen writes the toolbar's title and its back and
 * close flags through the MutableStates it is given. Each flag row writes its MutableStateFlow and
 * then calls save. A delete makes the view model's deleted flow true, which finishes the activity.
 */
package dk.valviza.nda.core.trafficinfo.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import dk.valviza.nda.core.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import unnamed.TrafficInfoDetailViewModel

/** The detail's one destination (the route serializers name it TrafficInfoDetailMainScreenRoute). */
@Serializable
object TrafficInfoRoute

/** The detail's graph: the subscription's screen, as the shared holder's case 4 registers it. */
class TrafficInfoDetailGraph(
    private val viewModel: TrafficInfoDetailViewModel,
    private val snackbar: SnackbarHostState,
    private val activity: TrafficInfoDetailActivity,
    private val title: MutableState<String>,
    private val showBack: MutableState<Boolean>,
    private val showClose: MutableState<Boolean>,
) : (NavGraphBuilder) -> Unit {
    /**
     * Adds one typed-route destination, TrafficInfoRoute, whose content is the detail screen.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<TrafficInfoRoute> { TrafficInfoDetailScreen(viewModel, activity, title, showBack, showClose) }
    }
}

/**
 * The subscription's journey (its stations), its monitor flags, which are saved as they are
 * switched, and its deletion, which closes the screen. A subscription that cannot be read shows the
 * error title with a back arrow and no close button.
 */
@Composable
fun TrafficInfoDetailScreen(
    viewModel: TrafficInfoDetailViewModel,
    activity: TrafficInfoDetailActivity,
    title: MutableState<String>,
    showBack: MutableState<Boolean>,
    showClose: MutableState<Boolean>,
) {
    // The three flows are collected as Compose state, so a change in any of them recomposes the
    // screen.
    val subscription by viewModel.subscriptionState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    val deleted by viewModel.deleted.collectAsState()
    val titleText = stringResource(R.string.traffic_info_detail_toolbar_title)
    val errorTitle = stringResource(R.string.traffic_info_detail_toolbar_error_title)
    // Runs again whenever subscription or error changes. The error branch is checked first, so an
    // error wins even after a subscription has loaded. The subscription branch leaves showBack as
    // it was.
    LaunchedEffect(subscription, error) {
        if (error != null) {
            title.value = errorTitle
            showBack.value = true
            showClose.value = false
        } else if (subscription != null) {
            title.value = titleText
            showClose.value = true
        }
    }
    // Reacts only when deleted changes; a false value does nothing.
    LaunchedEffect(deleted) {
        if (deleted) activity.finish()
    }
    // Nothing below is drawn while no subscription is loaded, and nothing is drawn in the error
    // case either.
    val current = subscription ?: return
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A missing serviceSubscription or a missing connectionInfos list gives no journey rows.
        current.serviceSubscription?.connectionInfos.orEmpty().forEach {
            // A missing station name becomes empty text, so only "A" gives "A – ".
            Text("${it.departureStationName.orEmpty()} – ${it.arrivalStationName.orEmpty()}")
        }
        FlagRow(stringResource(R.string.traffic_info_detail_urgent_changes), viewModel.urgentChangesEnabled, viewModel)
        FlagRow(stringResource(R.string.traffic_info_detail_trip_reminders), viewModel.tripRemindersEnabled, viewModel)
        // The delete button does not close the screen itself; the screen closes when deleted turns
        // true.
        TextButton(onClick = viewModel::delete) { Text(stringResource(R.string.traffic_info_detail_delete)) }
    }
}

/**
 * One row for a boolean flag. The whole row is the toggle, so a tap anywhere on it switches the
 * flag.
 */
@Composable
private fun FlagRow(label: String, flag: MutableStateFlow<Boolean>, viewModel: TrafficInfoDetailViewModel) {
    val on by flag.collectAsState()
    // The new value goes into the flow before save runs, so save sees the switched value.
    Row(
        Modifier.fillMaxWidth().toggleable(on) { flag.value = it; viewModel.save() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the label take the free width and pushes the switch to the end of the
        // row.
        Text(label, Modifier.weight(1f))
        // A null onCheckedChange leaves the Switch display-only, so clicks are handled by the
        // row's toggleable and are not handled twice.
        Switch(checked = on, onCheckedChange = null)
    }
}
