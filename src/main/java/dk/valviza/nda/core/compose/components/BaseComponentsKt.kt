/*
 * Holds one shared instance of each of seven composable bodies for the base components: an empty
 * body, a left chevron exit icon, a full-screen rotating spinner, a close icon, and fixed sample
 * calls to InitializingOverlay, AttentionMessage and CustomSnackbar. Each instance is built once,
 * when the object is first touched, and is then reused wherever the field is read. Every body
 * follows the same order: it checks whether it may skip, then opens a trace event, draws its
 * content and closes the trace event. No state is shared between the bodies.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R

object `ComposableSingletons$BaseComponentsKt` {
    /**
     * The number given to composableLambdaInstance is passed again to traceEventStart, so the
     * trace event carries the same key as the lambda. Between the two trace checks this body emits
     * nothing, so invoking it adds no UI.
     */
    internal var lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-738644448, false) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Start and end each have their own isTraceInProgress check, so no trace event is written
        // while tracing is off. The string passed here serves only as the name of the event.
        if (isTraceInProgress()) {
            traceEventStart(-738644448, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-1.<anonymous> (BaseComponents.kt:44)")
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Draws a left chevron icon tinted with colorGraphicQuarternary. Its exit description is read
     * through stringResource while the body composes, so it always comes from the current
     * resources.
     */
    internal var lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1291116612, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1291116612, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-2.<anonymous> (BaseComponents.kt:101)")
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_left),
            contentDescription = stringResource(id = R.string.ge_action_exit_desc),
            tint = colorResource(id = R.color.colorGraphicQuarternary)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Draws a full-screen loading spinner. A static tracks image sits behind a train image that
     * turns a full circle once every 1500 ms.
     */
    internal var lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(-994148563, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-994148563, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-3.<anonymous> (BaseComponents.kt:130)")
        }
        // This string is used only as the animation label, the name that tooling shows for the
        // transition. It does not change the motion.
        val destinationResource = "initializingoverlay"

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The transition is remembered, so it keeps running across recompositions for as long
            // as this Box stays in composition. The angle rises linearly from 0 to 360 over 1500
            // ms and then starts again from 0. For example, it reaches 90 degrees after 375 ms and
            // 270 degrees after 1125 ms.
            val infiniteTransition = rememberInfiniteTransition()
            val angle by infiniteTransition.animateFloat(
                0f,
                360f,
                infiniteRepeatable(
                    tween(1500, 0, LinearEasing)
                ),
                label = destinationResource
            )
            // Box draws its children in order, so this image, drawn first, stays under the
            // rotating train. Both images use the same loading description.
            Image(
                painter = painterResource(id = R.drawable.ic_spinner_tracks),
                contentDescription = stringResource(id = R.string.js_output_loading),
                modifier = Modifier
            )

            Image(
                painter = painterResource(id = R.drawable.ic_spinner_train),
                contentDescription = stringResource(id = R.string.js_output_loading),
                modifier = Modifier.graphicsLayer {
                    // Because angle is read inside the graphicsLayer block, each frame updates
                    // only the rotation of the layer instead of recomposing the Image.
                    rotationZ = angle
                }
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Draws a close icon with the dismiss description. Its tint is colorGraphicTertiary, unlike
     * the quaternary tint on the chevron.
     */
    internal var lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(1575006573, false) { composer: Composer, changed: Int ->

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(1575006573, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-4.<anonymous> (BaseComponents.kt:273)")
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.ge_action_dismiss_desc),
            tint = colorResource(id = R.color.colorGraphicTertiary)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(-258917035, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-258917035, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-5.<anonymous> (BaseComponents.kt:328)")
        }
        // Shows InitializingOverlay with enabled fixed to true.
        InitializingOverlay(enabled = true)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(-2090489115, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-2090489115, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-6.<anonymous> (BaseComponents.kt:339)")
        }
        // Shows AttentionMessage with a fixed title and a fixed description string.
        AttentionMessage(title = "Rulletrapper ude af drift", description = "Alle rulletrapper er ude af drift")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_7: Function2<Composer, Int, Any?> = composableLambdaInstance(1560101938, false) { composer: Composer, changed: Int ->

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(1560101938, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$BaseComponentsKt.lambda-7.<anonymous> (BaseComponents.kt:347)")
        }
        // Shows CustomSnackbar with a long fixed message. Its trailing lambda is empty, so the
        // callback does nothing.
        CustomSnackbar(message = "This is a snackbar with a very long message") { }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
