/*
 * Holds six cached composable lambdas for the check-in feedback views, each built once with the
 * object. They work in pairs. An inner lambda renders CheckinFeedback, a FeedbackComment in a
 * Column, or a FeedbackCommentDone in a Column. An outer lambda wraps that inner one in a Surface
 * padded by 16 dp and filled with the colorContainerPrimary resource color. Each body skips when
 * the composer allows and the changed flags match, and it wraps its work in trace start and end
 * calls while tracing is active.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R

// Cached composable lambda instances used by the check-in feedback screens.
internal object `ComposableSingletons$CheckinFeedbackKt` {
    /**
     * Inner content of lambda_2. It calls CheckinFeedback with changed flags 0 and no other
     * arguments.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -227877124,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -227877124,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinFeedbackKt.lambda-1.<anonymous> (CheckinFeedback.kt:332)",
                )
            }
            // Passing 0 as the changed word gives CheckinFeedback no recorded state from this
            // caller.
            CheckinFeedback(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Outer wrapper that shows lambda_1 inside a padded Surface.
     */
    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -399037705,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -399037705,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinFeedbackKt.lambda-2.<anonymous> (CheckinFeedback.kt:331)",
                )
            }
            // The arguments are positional, so they must follow Surface's parameter order:
            // modifier, shape, color, content color, tonal elevation, shadow elevation, border,
            // content, then the composer and two flag words.
            Surface(
                androidx.compose.ui.Modifier.padding(16.dp),
                null,
                colorResource(R.color.colorContainerPrimary, composer, 0),
                0L,
                0.0f,
                0.0f,
                null,
                `ComposableSingletons$CheckinFeedbackKt`.lambda_1,
                composer,
                12582918,
                0b01111010,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the wrapped feedback view from the last pass is kept.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Inner content of lambda_4: a Column arranged from the top and aligned to the start, holding
     * one FeedbackComment.
     */
    internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -448337749,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -448337749,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinFeedbackKt.lambda-3.<anonymous> (CheckinFeedback.kt:366)",
                )
            }
            Column(
                androidx.compose.ui.Modifier,
                androidx.compose.foundation.layout.Arrangement.Top,
                Alignment.Start,
                composer,
                0,
                0,
            ) {
                // FeedbackComment gets an empty callback, so whatever it reports is dropped. Its
                // changed word is 0b0110.
                FeedbackComment({}, composer, 0b0110)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Outer wrapper for lambda_3, with the same Surface padding and color as lambda_2.
     */
    internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -471385008,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -471385008,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinFeedbackKt.lambda-4.<anonymous> (CheckinFeedback.kt:365)",
                )
            }
            // colorResource is read with the composer during composition, so the color is looked
            // up from the current resources on each run.
            Surface(
                androidx.compose.ui.Modifier.padding(16.dp),
                null,
                colorResource(R.color.colorContainerPrimary, composer, 0),
                0L,
                0.0f,
                0.0f,
                null,
                `ComposableSingletons$CheckinFeedbackKt`.lambda_3,
                composer,
                12582918,
                0b01111010,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Inner content of lambda_6: a Column holding only FeedbackCommentDone.
     */
    internal val lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(
        378494928,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    378494928,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinFeedbackKt.lambda-5.<anonymous> (CheckinFeedback.kt:379)",
                )
            }
            Column(
                androidx.compose.ui.Modifier,
                androidx.compose.foundation.layout.Arrangement.Top,
                Alignment.Start,
                composer,
                0,
                0,
            ) {
                // Called with changed flags 0 and no other arguments, like CheckinFeedback in
                // lambda_1.
                FeedbackCommentDone(composer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Outer wrapper for lambda_5, the last of the three Surface and content pairs.
     */
    internal val lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -138769589,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -138769589,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinFeedbackKt.lambda-6.<anonymous> (CheckinFeedback.kt:378)",
                )
            }
            // Same positional Surface call as lambda_2 and lambda_4. Only the content lambda
            // differs.
            Surface(
                androidx.compose.ui.Modifier.padding(16.dp),
                null,
                colorResource(R.color.colorContainerPrimary, composer, 0),
                0L,
                0.0f,
                0.0f,
                null,
                `ComposableSingletons$CheckinFeedbackKt`.lambda_5,
                composer,
                12582918,
                0b01111010,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip keeps the previously composed done view inside its Surface.
            composer.skipToGroupEnd()
        }
    }
}
