/*
 * Holds one shared composable body that stacks five CheckInSelector samples in a column, with
 * size_4 spacers between them. The samples change the title, the icon, isSelected and isError, and
 * every click handler is empty. The body is built once, checks whether it may skip, and wraps its
 * content in optional trace calls.
 */
package dk.valviza.nda.core.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import dk.valviza.nda.core.R

object `ComposableSingletons$SelectorComponentsKt` {
    internal var lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(887130384, false) { composer: Composer, changed: Int ->

        // Skip when the inputs are unchanged since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(887130384, changed, -1, "dk.valviza.nda.core.compose.components.ComposableSingletons\$SelectorComponentsKt.lambda-1.<anonymous> (SelectorComponents.kt:97)")
        }

        val arrangement = Arrangement.Top
        Column(
            verticalArrangement = arrangement,
            horizontalAlignment = Alignment.Start
        ) {
            // The first three samples share the same title and icon. Only isSelected and isError
            // change, so the selected, unselected and error looks can be compared directly.
            CheckInSelector(title = "1 Voksen", iconId = R.drawable.ic_user_small, isSelected = true) { }
            // The spacer has zero size, so its size_4 top padding sets the gap between the rows.
            Spacer(modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_4))
            )

            CheckInSelector(title = "1 Voksen", iconId = R.drawable.ic_user_small, isSelected = false) { }
            Spacer(modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_4))
            )

            CheckInSelector(title = "1 Voksen", iconId = R.drawable.ic_user_small, isSelected = true, isError = true) { }
            Spacer(modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_4))
            )

            // Shows a payment-method icon with a masked card-number title.
            CheckInSelector(title = "Visa (•••• 1111)", iconId = R.drawable.icon_payment_methods_visa, isSelected = true) { }
            Spacer(modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_4))
            )

            // Pairs an empty title with an error state, showing how the selector looks when it has
            // no text.
            CheckInSelector(title = "", iconId = R.drawable.icon_payment_methods_other, isSelected = true, isError = true) { }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
