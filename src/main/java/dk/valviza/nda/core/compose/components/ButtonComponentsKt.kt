/*
 * Holds shared composable bodies for the button components. Two of them are icons, a close icon
 * and a filter icon, both tinted with colorGraphicQuarternary. The other three are sample columns
 * that place an enabled copy of ButtonCtaPrimary, ButtonCtaSecondary or SwipeCtaPrimary above a
 * disabled copy. Each body is created once and then reused. Each one checks whether it may skip,
 * then wraps its content in an optional pair of trace calls. All click and swipe handlers are
 * empty, so none of the samples changes any state.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R

object `ComposableSingletons$ButtonComponentsKt` {
    /**
     * Draws a close icon but gives it the exit description. Its tint matches the one used by the
     * filter icon below.
     */
    internal var lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(1810052764, false) { composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(1810052764, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$ButtonComponentsKt.lambda-1.<anonymous> (ButtonComponents.kt:360)")
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.ge_action_exit_desc),
            tint = colorResource(id = R.color.colorGraphicQuarternary)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Draws the filter icon and uses the filter title string as its content description.
     */
    internal var lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-930697726, false) { composer: Composer, changed: Int ->

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-930697726, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$ButtonComponentsKt.lambda-2.<anonymous> (ButtonComponents.kt:373)")
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = stringResource(id = R.string.js_output_filter_title),
            tint = colorResource(id = R.color.colorGraphicQuarternary)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(-420377339, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-420377339, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$ButtonComponentsKt.lambda-3.<anonymous> (ButtonComponents.kt:389)")
        }
        // Holds only Arrangement.Top, the same value that the other columns pass inline.
        val arrangement = Arrangement.Top

        // The column is arranged from the top and aligned to the start, so the enabled button sits
        // above the disabled one on the left edge.
        Column(
            verticalArrangement = arrangement,
            horizontalAlignment = Alignment.Start
        ) {
            // Both buttons get empty click handlers, so the enabled flag is the only difference
            // between them. The second button passes its handler as a trailing lambda.
            ButtonCtaPrimary(text = "Submit", enabled = true, onClick = { })
            // Spacer has no size of its own, so its 16 dp top padding is all the space that
            // separates the two buttons.
            Spacer(modifier = Modifier.padding(top = 16.dp))
            ButtonCtaPrimary(text = "Submit", enabled = false) { }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(389879921, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(389879921, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$ButtonComponentsKt.lambda-4.<anonymous> (ButtonComponents.kt:406)")
        }
        // Uses the same enabled-over-disabled layout as the primary sample, this time for
        // ButtonCtaSecondary.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ButtonCtaSecondary(text = "Submit", enabled = true, onClick = { })
            Spacer(modifier = Modifier.padding(top = 16.dp))
            ButtonCtaSecondary(text = "Submit", enabled = false) { }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(-1880025731, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1880025731, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$ButtonComponentsKt.lambda-5.<anonymous> (ButtonComponents.kt:423)")
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The swipe control gets the enabled flag first and its text second, and its callback
            // is empty. Only the enabled flag differs from the copy below.
            SwipeCtaPrimary(enabled = true, text = "Drag me") { }
            Spacer(modifier = Modifier.padding(top = 16.dp))
            SwipeCtaPrimary(enabled = false, text = "Drag me") { }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
