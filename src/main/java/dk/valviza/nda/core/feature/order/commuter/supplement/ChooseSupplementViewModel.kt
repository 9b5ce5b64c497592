/*
 * Holds the state of the service-level choice screen. loadInitialSharedState accepts only a
 * ChooseServiceLevel step and keeps it. It then builds a State whose selection is the previously
 * saved level id if it still matches, or else the first service level. Every change goes through
 * updateState, which writes the selected id to the SavedStateHandle before posting to the
 * LiveData, so a recreated view model restores the same choice. selectOption does nothing until an
 * initial State has been posted, and it derives the next flow step from the kept step.
 */
package dk.valviza.nda.core.feature.order.commuter.supplement

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterServiceLevel
import dk.valviza.nda.logging.Logger
import kotlinx.parcelize.Parcelize

class ChooseSupplementViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val state: LiveData<State> = MutableLiveData()

    private var flowStep: CommuterFlowStep.ChooseServiceLevel? = null

    private fun initialState(sharedState: CommuterFlowStep.ChooseServiceLevel): State {
        val savedState = loadSavedState()
        // A saved id that matches none of the journey's current levels falls back to the first
        // level. With an empty level list, both the selection and the next step end up null.
        val initiallySelectedOption =
            savedState?.serviceLevelId?.let { serviceLevelId -> sharedState.journey.serviceLevels.find { it.id == serviceLevelId } }
                ?: sharedState.journey.serviceLevels.firstOrNull()

        return State(
            options = sharedState.journey.serviceLevels,
            selectedOption = initiallySelectedOption,
            nextFlowStep = initiallySelectedOption?.let {
                sharedState.selectServiceLevel(it)
            }
        )
    }

    private fun loadSavedState(): SavedState? {
        return savedStateHandle.get<SavedState>(KEY_STATE)
    }

    /**
     * Only the id is persisted, so restoring the choice depends on the journey still offering a
     * level with that id.
     */
    private fun save(state: State) {
        savedStateHandle[KEY_STATE] = SavedState(
            serviceLevelId = state.selectedOption?.id
        )
    }

    /**
     * Saving happens first and synchronously, but postValue delivers later, so state.value can
     * still hold the previous State right after this returns.
     */
    private fun updateState(state: State) {
        save(state)
        (this.state as MutableLiveData).postValue(state)
    }

    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        val chooseServiceLevel = sharedState as? CommuterFlowStep.ChooseServiceLevel

        if (chooseServiceLevel == null) {
            Logger.logError(
                "STATE",
                "ChooseSupplementViewModel expected ChooseServiceLevel instead of $sharedState"
            )
            return
        }

        flowStep = chooseServiceLevel
        updateState(initialState(chooseServiceLevel))
    }

    fun selectOption(option: CommuterServiceLevel) {
        // Without a posted State there are no options to update, so a selection made before the
        // first post is dropped.
        val state = state.value ?: return
        val flowStep = this.flowStep

        updateState(
            state.copy(
                selectedOption = option,
                nextFlowStep = flowStep?.selectServiceLevel(option)
            )
        )
    }

    data class State(
        val options: List<CommuterServiceLevel>,
        val selectedOption: CommuterServiceLevel?,
        val nextFlowStep: CommuterFlowStep?
    )

    @Parcelize
    private data class SavedState(
        val serviceLevelId: String?
    ) : Parcelable

    companion object {
        private const val KEY_STATE = "STATE"
    }
}
