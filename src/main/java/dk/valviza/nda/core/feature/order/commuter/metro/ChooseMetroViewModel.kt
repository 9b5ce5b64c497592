/*
 * Holds the user's pick of one product from the options of a ChooseUpgrade flow step and exposes
 * it, with the flow step that follows from that pick, as LiveData. The selected product id is
 * written to the SavedStateHandle on every update, and initial loading reads it back to restore
 * the selection. loadInitialSharedState must run first; until it does, selectOption returns
 * without effect because both the current state and the stored flow step are null.
 */
package dk.valviza.nda.core.feature.order.commuter.metro

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.logging.Logger

import kotlinx.parcelize.Parcelize

class ChooseMetroViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    data class State(
        val options: List<CommuterProduct>,
        val selectedOption: CommuterProduct?,
        val nextFlowStep: CommuterFlowStep?,
    )

    @Parcelize
    private data class SavedState(
        val productId: String?,
    ) : Parcelable

    private var flowStep: CommuterFlowStep.ChooseUpgrade? = null

    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        // Any other step type is logged and ignored, which leaves the state and flowStep unset.
        val state = sharedState as? CommuterFlowStep.ChooseUpgrade ?: run {
            Logger.logError("STATE", "ChooseMetroViewModel expected ChooseUpgrade instead of $sharedState")
            return
        }
        flowStep = state
        updateState(initialState(state))
    }

    private fun initialState(flowStep: CommuterFlowStep.ChooseUpgrade): State =
        with(loadSavedState()) {
            // The selection is restored only if the saved id matches one of the current products.
            // For example, a saved id missing from the products gives a null selection and a null
            // nextFlowStep.
            val initialProduct = this?.productId?.let { productId -> flowStep.products.find { it.id == productId } }
            State(
                options = flowStep.products,
                selectedOption = initialProduct,
                nextFlowStep = initialProduct?.let { flowStep.selectProduct(it) },
            )
        }

    private fun loadSavedState(): SavedState? = savedStateHandle[KEY_STATE]

    private fun save(state: State) {
        val savedState = SavedState(
            productId = state.selectedOption?.id,
        )
        savedStateHandle[KEY_STATE] = savedState
    }

    /**
     * Saving before posting keeps the saved handle in step with every state that is emitted.
     */
    private fun updateState(state: State) {
        save(state)
        _state.postValue(state)
    }

    fun selectOption(option: CommuterProduct) {
        // Returns silently until an initial state has been loaded.
        val currentState = state.value ?: return
        val flowStep = flowStep ?: return
        updateState(
            currentState.copy(
                selectedOption = option,
                nextFlowStep = flowStep.selectProduct(option),
            )
        )
    }

    companion object {
        private const val KEY_STATE = "STATE"
    }
}
