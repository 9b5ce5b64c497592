/*
 * Keeps the flow's current step and mirrors each assignment into saved state under "state", so a
 * recreated view model starts from it.
 */
package dk.valviza.nda.core.feature.order.commuter.extension

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CommuterExtensionViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var state: CommuterExtensionFlowState? = savedStateHandle["state"]
        set(value) {
            field = value
            savedStateHandle["state"] = value
        }
}
