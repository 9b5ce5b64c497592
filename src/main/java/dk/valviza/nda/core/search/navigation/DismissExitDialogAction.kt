/*
 * Zero-argument callback that closes the exit dialog by setting the shared Compose state flag to
 * false.
 */
package dk.valviza.nda.core.search.navigation

private class DismissExitDialogAction(private val showExitDialogDelegate: androidx.compose.runtime.MutableState<kotlin.Boolean>):
    Function0<Unit> {
    override operator fun invoke() {
        showExitDialogDelegate.value = false
    }
}
