/*
 * Renders the check-in area of the purchase tab from a CheckinUiState. CheckinView picks one body
 * per state and, except for HideCheckin, wraps it in CheckinSection. The user callbacks come in
 * through ClickActions and are passed down only to the states that offer a button. Small private
 * composables hold the fixed bodies: most show an error text from a string resource, and the GPS
 * body reads the device's location settings while it composes. The preview functions render chosen
 * states under the app theme, using mock transport data from mockData.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.checkin.components.LoadingList
import dk.valviza.nda.core.compose.components.CaptionLargeRegular
import dk.valviza.nda.core.compose.components.CaptionLargeRegularButton
import android.location.LocationManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.CheckedinCard
import dk.valviza.nda.core.checkin.components.CheckinSection
import dk.valviza.nda.core.checkin.components.Error
import dk.valviza.nda.core.checkin.components.TextOutlineButtonCard
import dk.valviza.nda.core.checkin.components.TransportTypeList
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.order.DisplayOption
import dk.valviza.nda.repo.model.order.TransportCategory
import dk.valviza.nda.repo.model.order.TransportOption
import dk.valviza.nda.repo.model.order.Transport
import java.util.UUID

/**
 * Maps exactly one state to one body, so the shown content changes only when the caller passes a
 * new state. The default ClickActions() lets the previews call it with a state alone.
 */
@Composable
fun CheckinView(
    event: CheckinUiState,
    actions: ClickActions = ClickActions()
) {
    // Only some states use actions. Loading, the error texts, expired, age blocking and empty
    // result have no button and ignore them.
    when (event) {
        is CheckinUiState.ShowLoading -> {
            CheckinSection(
                content = {
                    LoadingSpinner()
                }
            )
        }
        is CheckinUiState.ShowErrorGpsFix -> {
            CheckinSection(
                content = {
                    ErrorGPS()
                }
            )
        }
        is CheckinUiState.ShowErrorIO -> {
            CheckinSection(
                content = {
                    ErrorIo()
                }
            )
        }
        is CheckinUiState.ShowErrorBackend -> {
            // The backend state carries a ready text that is shown as is. The processing state
            // below instead carries a string resource id that is resolved at render time.
            CheckinSection(
                content = {
                    Error(event.error)
                }
            )
        }
        is CheckinUiState.ShowExpired -> {
            CheckinSection(
                content = {
                    Expired()
                }
            )
        }
        is CheckinUiState.ShowMissingPermissions -> {
            // Missing permissions and first use both call onOnboard. Only the title and button
            // texts differ, so one callback must handle both cases.
            CheckinSection(
                content = {
                    TextOutlineButtonCard(
                        text = stringResource(R.string.js_output_beginpurchase_transport_missing_permission_title),
                        btnText = stringResource(R.string.js_action_beginpurchase_transport_missing_permission_title),
                        onClick = actions.onOnboard
                    )
                }
            )
        }
        is CheckinUiState.ShowOnboard -> {
            // onOnboard is passed by position here, so it must stay the third parameter of
            // TextOutlineButtonCard for this call to keep working.
            CheckinSection(
                content = {
                    TextOutlineButtonCard(
                        text = stringResource(R.string.js_output_beginpurchase_transport_first_use_title),
                        btnText = stringResource(R.string.js_action_beginpurchase_transport_first_use_title),
                        actions.onOnboard
                    )
                }
            )
        }
        is CheckinUiState.ShowAgeBlocking -> {
            CheckinSection(
                content = {
                    AgeProblem()
                }
            )
        }
        is CheckinUiState.ShowResult -> {
            // The response, the location fix and onCheckin all go to TransportTypeList, which
            // draws the result and decides when check-in fires.
            CheckinSection(
                content = {
                    TransportTypeList(
                        event.transportTypesResponse,
                        event.locationFix,
                        actions.onCheckin
                    )
                }
            )
        }
        is CheckinUiState.ShowEmptyResult -> {
            CheckinSection(
                content = {
                    EmptyResult()
                }
            )
        }
        is CheckinUiState.ShowBackendProcessing -> {
            CheckinSection(
                content = {
                    Error(stringResource(id = event.message))
                }
            )
        }
        is CheckinUiState.ShowPaymentMissing -> {
            CheckinSection(
                content = {
                    MissingPayment(actions.onPayMissingPayment)
                }
            )
        }
        is CheckinUiState.ShowCheckedInOnSameDevice -> {
            // Same device: CheckedinCard is called without text, so it uses its own default. Other
            // device: an explicit title and a different checkout callback are passed, so the two
            // flows can be told apart.
            CheckinSection(
                content = {
                    CheckedinCard(
                        onCheckout = actions.onCheckoutSameDevice,
                        transport = event.transport,
                    )
                }
            )
        }
        is CheckinUiState.ShowCheckedInOnOtherDevice -> {
            CheckinSection(
                content = {
                    CheckedinCard(
                        text = stringResource(R.string.sw_ticket_output_already_checkedin_other_device_title),
                        onCheckout = actions.onCheckoutOtherDevice,
                        transport = event.transport,
                    )
                }
            )
        }
        is CheckinUiState.HideCheckin -> {}
    }
}

/**
 * Stacks the error-like states under a label each, in one themed column.
 */
@Preview(
    showBackground = true,
    name = "Errors"
)
@Composable
fun ErrorStatesPreview() {
    DsbM3Theme {
        Surface(color = colorResource(R.color.colorContainerPrimary)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PreviewLabel("[ShowErrorIO]")
                CheckinView(CheckinUiState.ShowErrorIO)

                PreviewLabel("[ShowErrorGpsFix]")
                CheckinView(CheckinUiState.ShowErrorGpsFix)

                PreviewLabel("[ShowErrorBackend]")
                // The backend error takes a literal message, so any text can be used to test how
                // long messages wrap.
                CheckinView(CheckinUiState.ShowErrorBackend("An error message from backend"))

                PreviewLabel("[ShowEmptyResult]")
                CheckinView(CheckinUiState.ShowEmptyResult)

                PreviewLabel("[ShowExpired]")
                CheckinView(CheckinUiState.ShowExpired)

            }
        }
    }
}

/**
 * Stacks the states shown before a search result, including both checked-in variants and the
 * onboarding cards.
 */
@Preview(
    showBackground = true,
    name = "All pre-states"
)
@Composable
fun PreStatesPreview() {
    DsbM3Theme {
        Surface(color = colorResource(R.color.colorContainerPrimary)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PreviewLabel("[ShowLoading]")
                CheckinView(CheckinUiState.ShowLoading)

                PreviewLabel("[ShowAgeBlocking]")
                CheckinView(CheckinUiState.ShowAgeBlocking)

                PreviewLabel("[ShowPaymentMissing]")
                CheckinView(CheckinUiState.ShowPaymentMissing)

                PreviewLabel("[ShowCheckedInOnSameDevice]")
                // A Transport with only an icon set is enough to render the checked-in card.
                CheckinView(CheckinUiState.ShowCheckedInOnSameDevice(Transport(icon = "letbane")))

                PreviewLabel("[ShowCheckedInOnOtherDevice]")
                CheckinView(CheckinUiState.ShowCheckedInOnOtherDevice(Transport(icon = "letbane")))

                PreviewLabel("[ShowMissingPermissions]")
                CheckinView(CheckinUiState.ShowMissingPermissions)

                PreviewLabel("[ShowOnboard]")
                CheckinView(CheckinUiState.ShowOnboard)
            }
        }
    }
}

@Preview(
    showBackground = true,
    name = "All pre-states"
)
/**
 * Builds a result from six mock categories and renders it after the loading state.
 */
@Composable
fun StatesPreview() {
    val transportEnums = ArrayList<TransportEnum>()
    transportEnums.add(TransportEnum.BUS)
    transportEnums.add(TransportEnum.TRAIN)
    transportEnums.add(TransportEnum.S_TRAIN)
    transportEnums.add(TransportEnum.METRO)
    transportEnums.add(TransportEnum.LIGHTRAIL)


    val microIds = ArrayList<TransportCategory>()
    microIds.add(mockData("bus", "Bus"))
    microIds.add(mockData("train", "Tog"))
    microIds.add(mockData("s-train", "S-tog"))
    microIds.add(mockData("metro", "Metro"))
    microIds.add(mockData("lightrail", "Letbane"))
    microIds.add(mockData("vandfly", "Vandfly"))

    // A new random search id is made on each preview render.
    val uuid = UUID.randomUUID()


    val dataItem = CheckInTransportResponse(
        transportSearchId = uuid,
        categories = microIds
    )

    DsbM3Theme {
        Surface(color = colorResource(R.color.colorContainerPrimary)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PreviewLabel("[ShowLoading]")
                CheckinView(CheckinUiState.ShowLoading)

                PreviewLabel("[ShowResult]")
                // Passing null as the location fix shows the result list with no fix.
                CheckinView(CheckinUiState.ShowResult(dataItem, null))
            }
        }
    }
}


/**
 * Labels each preview entry. Padding comes before background in the chain, so the 20 dp margin
 * stays outside the coloured area.
 */
@Composable
internal fun PreviewLabel(label: String) {
    Text(
        text = label,
        color = colorResource(id = R.color.colorCaptionPrimary),
        fontSize = 10.sp,
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.colorContainerPrimary))
    )
}

// The states' bodies, as the compiled singletons of this view show them.
@Composable
private fun LoadingSpinner() = LoadingList()

/**
 * Shown when the transport lookup failed on I/O, as its string id describes.
 */
@Composable
private fun ErrorIo() = Error(stringResource(R.string.js_output_beginpurchase_transport_error_api_failed_title))

@Composable
private fun Expired() = Error(stringResource(R.string.js_output_beginpurchase_transport_expired_title))

@Composable
private fun AgeProblem() = Error(stringResource(R.string.sw_output_age_restriction_message_title))

@Composable
private fun EmptyResult() = Error(stringResource(R.string.js_output_beginpurchase_transport_error_no_result_title))

/**
 * Only the button is clickable, and it forwards to onPayMissingPayment from CheckinView.
 */
@Composable
private fun MissingPayment(onClick: () -> Unit) = TextOutlineButtonCard(
    text = stringResource(R.string.js_output_beginpurchase_transport_missing_payment_title),
    btnText = stringResource(R.string.js_action_beginpurchase_transport_missing_payment_title),
    onClick = onClick
)

// With GPS on, the fix is too old; with GPS off, a way to the location settings.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ErrorGPS() {
    val context = LocalContext.current
    // The GPS check runs only when this composable composes. Turning GPS on or off does not by
    // itself cause a recomposition, so the body can stay stale until the state changes.
    if (isGPSEnabled(context)) {
        Error(stringResource(R.string.js_output_beginpurchase_transport_error_old_location_title))
    } else {
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            // The appended ". " ends the sentence before the button text. FlowRow moves the button
            // to a new line when it does not fit beside the caption.
            CaptionLargeRegular(stringResource(R.string.ge_output_gpsdisabled_title) + ". ")
            CaptionLargeRegularButton(
                stringResource(R.string.ge_action_permissions_location_recovery),
                Modifier.clickable {
                    // The action string opens the system location settings screen. The empty
                    // Bundle is passed as activity options.
                    ContextCompat.startActivity(context, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), Bundle())
                }
            )
        }
    }
}

/**
 * Returns true only when the GPS provider is enabled. A device that has only network location on
 * counts as disabled, so it gets the settings link.
 */
fun isGPSEnabled(mContext: Context): Boolean {
    val locationManager =
        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Builds one category for previews. Its main option has the given icon type and short name, an
 * empty full name, a random id and no stop locations. Its list of further options is empty, so for
 * example mockData("bus", "Bus") yields a single bus entry with nothing nested under it.
 */
private fun mockData(iconType: String, name: String): TransportCategory {
    val typeSetup = DisplayOption(
        name = name,
        fullName = "",
        iconType = iconType
    )

    val options = ArrayList<TransportOption>()

    val transportOption = TransportOption(
        nearbyTransportId = UUID.randomUUID(),
        displayOption = typeSetup,
        stopLocations = ArrayList(),
    )

    val nextOptionsDetails = ArrayList<TransportOption>()

    return TransportCategory(transportOption = transportOption, transportOptions = nextOptionsDetails)
}
