/*
 * Turns each Unit signal into one finished registration state on downstream. Action 0 builds the
 * offline variant and any other action the online one. Each sets isOffline to match, clears
 * loading and holds a success value built from a string looked up through strings.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DialogEmitter(
    val downstream: FlowCollector<State>,
    val viewModel: AppPreferences,
    val state: State,
    val action: Int
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (action == 0) {
            viewModel.dialogTracker.onDialogShown()
            val copy = state.copy(
                isOffline = true,
                isLoadingState = false,
                redactIfDemo = RegistrationSuccessOffline(
                    viewModel.strings.getString(2131953622)
                )
            )
            // Step is set after normalizeState, so DONE holds whatever normalization does to step.
            val updated = AppPreferences.normalizeState(viewModel, copy).copy(step = RegistrationStep.DONE)
            downstream.emit(updated)
        } else {
            viewModel.dialogTracker.onDialogShown()
            val copy = state.copy(
                isOffline = false,
                isLoadingState = false,
                redactIfDemo = RegistrationSuccessOnline(
                    viewModel.strings.getString(2131953630)
                )
            )
            val updated = AppPreferences.normalizeState(viewModel, copy).copy(step = RegistrationStep.DONE)
            downstream.emit(updated)
        }
    }
}
