package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The app's Compose theme, in which the views that MainActivity adds show their content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/**
 * The smart checkout sheet: it stays while visible is true; a dismissal reports false through
 * onVisibleChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartCheckoutBottomSheet(
    visible: MutableState<Boolean>,
    title: String,
    onVisibleChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    if (visible.value) {
        ModalBottomSheet(onDismissRequest = { onVisibleChange(false) }) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                content()
            }
        }
    }
}

/**
 * When the scheduled smart checkout is due, in Copenhagen time; with showDetails, why it was
 * scheduled (the traveller seems to have left the vehicle). The traveller checks out now or
 * cancels it; the check-in service does either.
 */
@Composable
fun SmartCheckoutContent(time: OffsetDateTime, activity: MainActivity, showDetails: Boolean) {
    val due = time.atZoneSameInstant(ZoneId.of("Europe/Copenhagen")).format(DateTimeFormatter.ofPattern("HH:mm"))
    Text(stringResource(R.string.smart_checkout_sheet_time, due))
    if (showDetails) {
        Text(stringResource(R.string.smart_checkout_sheet_missing_in_vehicle))
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = {
            activity.isSmartCheckoutVisible.value = false
            NdaApplication.instance.startCheckInService(
                if (showDetails) "ACTION_MISSING_IN_VEHICLE_CANCEL_SMART_CHECKOUT" else "ACTION_CANCEL_SMART_CHECKOUT"
            )
        }) { Text(stringResource(R.string.smart_checkout_sheet_cancel)) }
        Button(onClick = {
            activity.isSmartCheckoutVisible.value = false
            NdaApplication.instance.startCheckInService(
                if (showDetails) "ACTION_MISSING_IN_VEHICLE_SMART_CHECKOUT" else "ACTION_SMART_CHECKOUT"
            )
        }) { Text(stringResource(R.string.smart_checkout_sheet_check_out)) }
    }
}
