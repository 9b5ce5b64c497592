/*
 * Keeps the progress of a commuter order flow as a state plus a derived step. Every change is
 * mirrored into the SavedStateHandle under "state", so the flow survives process recreation.
 * setNextStep advances the flow. The clear methods step back by nulling one choice and every
 * choice made after it, then recomputing the step.
 */
package dk.valviza.nda.core.feature.order.commuter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType

class CommuterFlowViewModel(
    val flowType: CommuterFlowType,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with every choice unset and is used only when no record was saved.
     */
    private val initialState: CommuterFlowStateRecord = CommuterFlowStateRecord(flowType, null, null, null, null, null, null)

    private var savedState: CommuterFlowStateRecord = savedStateHandle.get<CommuterFlowStateRecord>("state") ?: initialState

    private var state: CommuterFlowState = savedState.toState()

    var step: CommuterFlowStep = state.toStep()
        private set

    /**
     * Recomputes the step from the trimmed state instead of keeping the old one.
     */
    private fun resetTo(state: CommuterFlowState) {
        setState(state)
        this.step = state.toStep()
    }


    private fun setSavedState(value: CommuterFlowStateRecord) {
        this.savedState = value
        savedStateHandle["state"] = value
    }

    private fun setState(value: CommuterFlowState) {
        this.state = value
        setSavedState(CommuterFlowStateRecord.from(value))
    }

    /**
     * Takes the state carried by the next step, so the held step and the persisted state stay in
     * sync.
     */
    fun setNextStep(nextStep: CommuterFlowStep) {
        val state = nextStep.state
        this.step = nextStep
        setState(state)
    }

    fun clearSearch() = resetTo(state.copy(originalResult = null, updatedResult = null, category = null,
        journey = null, serviceLevel = null, chosenProduct = null))

    /**
     * Matches clearCategory except that a caller-chosen category stays in place; for example,
     * passing null behaves exactly like clearCategory.
     */
    fun clearUpdatedSearch(category: CommuterCategory?) = resetTo(state.copy(updatedResult = null, category = category, journey = null, serviceLevel = null, chosenProduct = null))

    fun clearCategory() = resetTo(state.copy(updatedResult = null, category = null, journey = null, serviceLevel = null, chosenProduct = null))

    fun clearJourney() = resetTo(state.copy(journey = null, serviceLevel = null, chosenProduct = null))

    fun clearServiceLevel() = resetTo(state.copy(serviceLevel = null, chosenProduct = null))

    fun clearProduct() = resetTo(state.copy(chosenProduct = null))
}
