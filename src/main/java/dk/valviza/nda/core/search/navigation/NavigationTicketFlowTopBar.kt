/*
 * Top-bar action content for the ticket flow. It shows a filter button while no outbound journey
 * is chosen outside commuter-seat flows, and otherwise an exit button that opens the exit dialog.
 * Each branch sits in its own replaceable group, so the two alternatives never share slot data.
 * The exit click lambda is cached in the composer's slots and keyed on the dialog state object.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.valviza.nda.core.compose.components.ButtonTopAppBarExit
import dk.valviza.nda.core.compose.components.ButtonTopAppBarFilter
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

private class NavigationTicketFlowTopBar(private val viewModel: TicketFlowViewModel, private val startSearchFilterDialog: Function0<Unit>, private val dirty: Int, private val showExitDialogDelegate: androidx.compose.runtime.MutableState<kotlin.Boolean>):
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked changed bits equal 0b0010 and the composer is
        // skipping. For example, changed = 2 may skip, while changed = 3 always runs.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1421257806, changed, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous> (NavigationTicketFlow.kt:73)")
            }
            // Both conditions must hold for the filter button; a chosen journey or a commuter-seat
            // flow switches to the exit button.
            if (viewModel.selectionState.journey == null && !viewModel.flowType.isCommuterSeat()) {
                composer.startReplaceableGroup(990105258)
                // The change flags forwarded to the button come from bits of dirty. For example,
                // dirty = 2560 shifts to 5 and is masked with 0b1110 to 4.
                ButtonTopAppBarFilter(startSearchFilterDialog, composer, 0b1110 and (dirty shr 9))
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(990105359)
                val showExitDialog = showExitDialogDelegate
                composer.startReplaceableGroup(1157296644)
                // A different state object invalidates the cached lambda. Composer.Empty marks a
                // slot that holds nothing yet, so in either case a new lambda is created and
                // stored.
                val invalid = composer.changed(showExitDialog)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Companion.Empty) {
                    remembered = { showExitDialog.value = true }
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                ButtonTopAppBarExit(remembered as kotlin.jvm.functions.Function0<kotlin.Unit>, composer, 0)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
