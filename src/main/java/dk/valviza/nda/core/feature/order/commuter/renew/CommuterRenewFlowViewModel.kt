package dk.valviza.nda.core.feature.order.commuter.renew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Holds the current renewal step. It is read from SavedStateHandle when created, and each
 * assignment writes it back, so the latest step survives process death.
 */
class CommuterRenewFlowViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        private const val KEY_STATE = "state"
    }

    var state: CommuterRenewFlowState? = savedStateHandle[KEY_STATE]
        set(value) {
            field = value
            savedStateHandle[KEY_STATE] = value
        }
}
