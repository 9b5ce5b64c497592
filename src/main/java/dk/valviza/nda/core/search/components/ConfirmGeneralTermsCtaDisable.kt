/*
 * A callback that sets the shared confirm-enabled state to false, so Compose readers of that state
 * recompose.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.runtime.MutableState

internal class ConfirmGeneralTermsCtaDisable(
    private val enableConfirmDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        enableConfirmDelegate.value = false
    }
}
