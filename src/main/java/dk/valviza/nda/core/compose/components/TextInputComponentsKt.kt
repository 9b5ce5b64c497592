/*
 * Holds two shared composable bodies for the text input components. One draws a caption with the
 * email title string. The other keeps a remembered TextFieldValue state and passes it to
 * EmailTextField together with a fixed placeholder. Each body is built once and follows the same
 * order of skip check and optional trace calls.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.CaptionSmallRegularPrimary

object `ComposableSingletons$TextInputComponentsKt` {
    internal var lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1848359391, false) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1848359391, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$TextInputComponentsKt.lambda-1.<anonymous> (TextInputComponents.kt:81)")
        }
        // Draws the email title through CaptionSmallRegularPrimary. The title is resolved from
        // string resources each time the body composes.
        CaptionSmallRegularPrimary(
            title = stringResource(id = R.string.pr_output_email_title),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-6373625, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-6373625, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$TextInputComponentsKt.lambda-2.<anonymous> (TextInputComponents.kt:130)")
        }
        // remember keeps the same MutableState across recompositions, starting from an empty
        // TextFieldValue. EmailTextField receives the state itself rather than its value, which
        // lets it both read and replace the value.
        val emailState = remember { mutableStateOf(TextFieldValue()) }
        EmailTextField(
            email = emailState,
            placeholder = "example@mail.com"
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
