package dk.valviza.nda.core.compose.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R

/**
 * An alert with a confirm and a dismiss button; dismissing it outside the buttons counts as the
 * dismiss button.
 */
@Composable
fun DsbAlertDialog(
    show: Boolean = true,
    title: String,
    message: String,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    dismissButtonText: String,
    onDismissClick: () -> Unit
) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismissClick,
            confirmButton = { TextButton(onClick = onConfirmClick) { Text(confirmButtonText) } },
            dismissButton = { TextButton(onClick = onDismissClick) { Text(dismissButtonText) } },
            title = { Text(title) },
            text = { Text(message) },
            containerColor = colorResource(R.color.colorBackgroundPrimary)
        )
    }
}

/**
 * A message with one button, which closes it.
 */
@Composable
fun ErrorDialog(
    show: Boolean = true,
    title: String,
    message: String,
    onDismissClick: () -> Unit = {}
) {
    InfoDialog(show, title, message, onDismissClick)
}

/**
 * A message with one button; dismissing it outside the button counts as the button.
 */
@Composable
fun InfoDialog(
    show: Boolean = true,
    title: String,
    message: String,
    onConfirmClick: () -> Unit = {}
) {
    if (show) {
        AlertDialog(
            onDismissRequest = onConfirmClick,
            confirmButton = {
                TextButton(onClick = onConfirmClick) { Text(stringResource(R.string.ge_action_ok_title)) }
            },
            title = { Text(title) },
            text = { Text(message) },
            containerColor = colorResource(R.color.colorBackgroundPrimary)
        )
    }
}
