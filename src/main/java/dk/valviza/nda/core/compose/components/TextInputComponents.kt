/*
 * Provides two styled Material 3 outlined text fields and a preview for each. DsbOutlinedTextField
 * is fully controlled: the caller owns the string and receives only edits that fit within
 * maxLength, while a counter below the field compares the current length with the limit.
 * EmailTextField instead writes every edit into a caller-owned MutableState<TextFieldValue>, shows
 * a checkmark while the text matches the platform e-mail pattern, and clears focus when the
 * keyboard's Done action fires. Both fields take their text style from getStyle and their colors
 * from app color resources.
 */
package dk.valviza.nda.core.compose.components

import android.util.Patterns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BaseTextTypes
import dk.valviza.nda.core.compose.text.BodyMediumRegularSecondary
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.getStyle
import dk.valviza.nda.core.compose.theme.DsbM3Theme

/**
 * The field shows only what the caller passes back as text, so if onValueChange does not update
 * the caller's state, typing has no visible effect. With the default maxLength of Int.MAX_VALUE
 * the counter reads "n / 2147483647".
 */
@Composable
fun DsbOutlinedTextField(
    text: String,
    placeholderText: String,
    modifier: Modifier,
    enabled: Boolean,
    maxLength: Int = Int.MAX_VALUE,
    onValueChange: (String) -> Unit
) {
    OutlinedTextField(
        value = text,
        // Input longer than maxLength is dropped
        onValueChange = { newText ->
            if (newText.length <= maxLength) {
                // Reached only for edits of length at most maxLength. With maxLength 100 and 98
                // characters present, pasting 5 would give 103, so the whole paste is discarded
                // rather than cut down to 100.
                onValueChange(newText)
            }
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = getStyle(type = BaseTextTypes.BODY_MEDIUM_REGULAR),
        placeholder = {
            BodyMediumRegularSecondary(text = placeholderText)
        },
        supportingText = {
            BodyMediumRegularSecondary(text = "${text.length} / $maxLength")
        },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorResource(id = R.color.colorBodyPrimary),
            disabledTextColor = colorResource(id = R.color.colorBodySecondary),
            focusedBorderColor = colorResource(id = R.color.colorBorderPrimary),
            disabledBorderColor = colorResource(id = R.color.colorBorderPrimary),
            cursorColor = colorResource(id = R.color.colorGraphicQuarternary),
            selectionColors = TextSelectionColors(
                handleColor = colorResource(id = R.color.colorGraphicQuarternary),
                backgroundColor = colorResource(id = R.color.colorBorderPrimary)
            )
        )
    )
}

/**
 * Holding a full TextFieldValue rather than a String keeps the selection and composition together
 * with the text. The caller owns the state, and the label is fixed to "E-mail".
 */
@Composable
fun EmailTextField(
    modifier: Modifier = Modifier,
    input: MutableState<TextFieldValue>,
    placeholder: String? = null,
    enabled: Boolean = true,
) {
    // Read during composition so that the onDone lambda below can clear focus from this field.
    val focusManager = LocalFocusManager.current

    // Every edit is stored unfiltered. The trailing icon reads input.value, so the checkmark is
    // re-evaluated against the latest text on each recomposition.
    OutlinedTextField(modifier = modifier,
        value = input.value,
        onValueChange = { newValue ->
            input.value = newValue
        },
        textStyle = getStyle(type = BaseTextTypes.BODY_MEDIUM_REGULAR),
        enabled = enabled,
        label = { BodySmallRegularPrimary(text = "E-mail") },
        placeholder = {
            if (placeholder != null) {
                // Emitted only when a placeholder is given. With null, the slot composes nothing.
                BodySmallRegularPrimary(text = placeholder, maxLines = 1)
            }
        },
        // Checkmark shown once the input is a valid e-mail address
        trailingIcon = {
            if (Patterns.EMAIL_ADDRESS.matcher(input.value.text).matches()) {
                // A null contentDescription leaves the checkmark undescribed for accessibility
                // services.
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkmark),
                    contentDescription = null,
                    tint = colorResource(id = R.color.colorApprovePrimary)
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        maxLines = 1,
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = colorResource(id = R.color.colorBorderPrimary),
            focusedBorderColor = colorResource(id = R.color.colorBorderPrimary),
            focusedTextColor = colorResource(id = R.color.colorBodyPrimary),
            unfocusedTextColor = colorResource(id = R.color.colorBodyPrimary),
            cursorColor = colorResource(id = R.color.colorGraphicQuarternary),
            selectionColors = TextSelectionColors(
                handleColor = colorResource(id = R.color.colorGraphicQuarternary),
                backgroundColor = colorResource(id = R.color.colorGraphicQuarternary)
            )
        )
    )
}

@DevicePreviews
@Composable
private fun PreviewDsbOutlinedTextField() {
    // The comment is remembered across recompositions so that typing in an interactive preview
    // updates the field through onValueChange.
    var comment by remember { mutableStateOf("") }
    DsbM3Theme {
        Surface(
            color = colorResource(id = R.color.colorContainerPrimary),
            modifier = Modifier.padding(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With maxLength 100 and an empty comment, the counter starts at "0 / 100" and
                // stops accepting edits once the text reaches 100 characters.
                DsbOutlinedTextField(
                    text = comment,
                    placeholderText = stringResource(id = R.string.sw_input_co_confirmation_feedback_comment_desc),
                    onValueChange = { comment = it },
                    enabled = true,
                    maxLength = 100,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(240.dp)
                )
            }
        }
    }
}

@DevicePreviews
@Composable
private fun PreviewEmailTextField() {
    Surface(
        color = Color.White
    ) {
        // Unlike the other preview, this one has no DsbM3Theme wrapper and only sets a white
        // surface behind the field.
        EmailTextField(
            input = remember {
                // Seeds the field with an address-shaped value so that the trailing-icon branch is
                // exercised as soon as the preview opens.
                mutableStateOf(TextFieldValue("user@mail.example"))
            }
        )
    }
}
