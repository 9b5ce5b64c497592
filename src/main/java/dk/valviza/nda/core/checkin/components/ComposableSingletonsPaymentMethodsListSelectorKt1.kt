/*
 * Supplies a lazy-list item body that renders a single Spacer. The Spacer's height equals the
 * bottom inset of the navigation bars, so the item takes up exactly the space those bars cover at
 * the bottom. The object itself is the Function3 that a lazy list calls with its item scope, the
 * composer and the changed flags, and it follows the same skip-or-render and trace-bracket pattern
 * as the other cached lambdas.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// List item that only reserves the height of the window insets.
internal object ComposableSingletonsPaymentMethodsListSelectorKt1 : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The itemScope is never used. The body renders unless the masked changed flags match the
     * fixed pattern and the composer may skip.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0b01010001 != 0b00010000 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1455028089,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$PaymentMethodsListSelectorKt.lambda-1.<anonymous> (PaymentMethodsListSelector.kt:89)",
                )
            }
            // The height follows WindowInsets.navigationBars, so it is zero where the bottom inset
            // is zero and changes when the insets change.
            Spacer(
                androidx.compose.ui.Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skip, the Spacer from the last composition stays with its earlier height.
            composer.skipToGroupEnd()
        }
    }
}
