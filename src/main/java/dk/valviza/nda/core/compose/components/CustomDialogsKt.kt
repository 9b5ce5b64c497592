/*
 * Holds shared composable bodies for the dialogs. Two of them take a LazyItemScope so they can
 * serve as lazy list items, and they add only vertical space of size_16 and size_72. The other two
 * show ErrorDialog and DsbAlertDialog with show set to true and with fixed texts and empty
 * callbacks. Each body is built once. Each one runs the skip check first, then wraps its content
 * in optional trace calls.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import dk.valviza.nda.core.R

object `ComposableSingletons$CustomDialogsKt` {
    /**
     * The LazyItemScope argument is ignored. Because this body takes that extra argument, its skip
     * test checks the mask 0x51 against 16 instead of the 0xb against 2 used by the two-argument
     * bodies.
     */
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(-359376584, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-359376584, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$CustomDialogsKt.lambda-1.<anonymous> (CustomDialogs.kt:81)")
        }
        // The Spacer has zero size, so its top padding from the size_16 dimension resource is the
        // only height it adds to the list.
        Spacer(modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.size_16))
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_2: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(-1388548422, false) { _: LazyItemScope, composer: Composer, changed: Int ->

        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1388548422, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$CustomDialogsKt.lambda-2.<anonymous> (CustomDialogs.kt:85)")
        }
        // Works like the item above, but its padding comes from size_72.
        Spacer(modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.size_72))
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }

    internal var lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1119144766, false) { composer: Composer, changed: Int ->

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1119144766, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$CustomDialogsKt.lambda-3.<anonymous> (CustomDialogs.kt:204)")
        }

        // show is true, so the dialog is shown at once. Its dismiss callback is empty, so a
        // dismiss click changes nothing.
        ErrorDialog(
            title = "Error",
            message = "An Error occurred.",
            onDismissClick = { },
            show = true
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal var lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(-1688654487, false) { composer: Composer, changed: Int ->

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1688654487, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$CustomDialogsKt.lambda-4.<anonymous> (CustomDialogs.kt:213)")
        }
        // Both button texts are given, but both callbacks are empty. The buttons therefore appear
        // and do nothing when pressed.
        DsbAlertDialog(
            show = true,
            title = "Attention!",
            message = "Action is required.",
            confirmButtonText = "Confirm",
            dismissButtonText = "Dismiss",
            onConfirmClick = {},
            onDismissClick = {}
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
