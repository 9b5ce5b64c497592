/*
 * Builds the Compose screen for emailing a receipt for an order. EmailView holds the typed address
 * in remembered state and shares it with InsertView's text field, while the caller drives the
 * screen through initializing, showError and showSuccess. The send button is enabled only while
 * the text matches Patterns.EMAIL_ADDRESS, and a click passes the order id and the current text to
 * sendReceipt. Once showSuccess is true, SuccessView and an exit button replace the input and send
 * button, and Dialogs shows the error dialog whenever showError is set.
 */
package dk.valviza.nda.core.checkin.summary

import android.util.Patterns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.components.EmailTextField
import dk.valviza.nda.core.compose.components.ErrorDialog
import dk.valviza.nda.core.compose.components.ScreenLogger
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.launch

/**
 * Shows an ErrorDialog with fixed title and message strings, passes the visible flag straight
 * through, and forwards its dismiss callback to onDismiss.
 */
@Composable
fun Dialogs(visible: Boolean, onDismiss: () -> Unit = {}) {
    ErrorDialog(visible, stringResource(R.string.ge_output_error_title), stringResource(R.string.ge_output_somethinggonewrongtitle_title), {
        onDismiss()
    })

}

@Composable
fun EmailView(
    orderId: String,
    initializing: Boolean,
    showError: Boolean,
    showSuccess: Boolean,
    onBack: () -> Unit = {},
    dialogDismiss: () -> Unit = {},
    sendReceipt: (String, String) -> Unit = { _, _ -> }
) {
    ScreenLogger(Logger.Screen.SWIPE_SUMMARY_EMAIL)
    val coroutineScope = rememberCoroutineScope()
    // The state is created with remember rather than rememberSaveable, so typed text survives
    // recomposition but is lost if the screen is recreated.
    val input = remember { mutableStateOf(TextFieldValue()) }


    DsbM3Theme {
        DsbScaffold(
            title = stringResource(id = R.string.bt_action_sendreceiptasmailbutton_title),
            initializing = initializing,
            onBack = { onBack() }
        ) {
            // The dialog is composed before the content in every state, so an error can appear
            // over either the input or the success view.
            Dialogs(visible = showError) {
                dialogDismiss()
            }
            Box(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.size_16))
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.size_32),
                            start = dimensionResource(R.dimen.size_16),
                            end = dimensionResource(R.dimen.size_16),
                            bottom = dimensionResource(R.dimen.size_16)
                        )
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A single flag switches both the top content and the bottom button, so the
                    // two always match. The remembered input is kept while SuccessView is shown.
                    if (showSuccess) {
                        SuccessView()
                    } else {
                        InsertView(input)
                    }
                }

                // Box stacks its children, so this column is drawn over the content column and
                // pinned to the bottom by align(BottomCenter).
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = dimensionResource(R.dimen.size_32),
                            end = dimensionResource(R.dimen.size_32)
                        )
                        .align(Alignment.BottomCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (showSuccess) {
                        ButtonCtaPrimary(
                            text = stringResource(R.string.ge_action_exit_title),
                            action = {
                                onBack()
                            }
                        )
                    } else {
                        ButtonCtaPrimary(
                            text = stringResource(R.string.bt_action_sendreceiptasmailbutton_title),
                            enabled = Patterns.EMAIL_ADDRESS.matcher(input.value.text).matches(),
                            action = {
                                coroutineScope.launch { sendReceipt(orderId, input.value.text) }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Takes the MutableState hoisted in EmailView and hands it to EmailTextField, which is how
 * EmailView's button sees the typed text.
 */
@Composable
fun InsertView(input: MutableState<TextFieldValue>) {
    BodyMediumRegularPrimary(text = stringResource(id = R.string.sw_output_send_receipt_header_title))
    Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_24)))
    EmailTextField(Modifier.fillMaxWidth(), input)
}

/**
 * The checkmark has a null contentDescription, so the success string below it is the only text
 * that reports the result.
 */
@Composable
fun SuccessView() {
    Icon(painter = painterResource(R.drawable.ic_checkmark), contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.size_32)),
        tint = colorResource(R.color.colorApprovePrimary)
    )
    Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_24)))
    BodyMediumRegularPrimary(text = stringResource(id = R.string.bt_output_sendreceiptasmailsuccess_title))
}
