/*
 * Tracks which commuter card category the user picks on the ChooseCategory step and exposes it as
 * LiveData. Only the chosen category's code goes into SavedStateHandle; the option list and next
 * step are rebuilt from the step passed to loadInitialSharedState. That call must come first,
 * because select returns without change until both flowStep and a state value exist. Each change
 * goes through updateState, which saves the code before posting the new State.
 */
package dk.valviza.nda.core.feature.order.commuter.product

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dk.valviza.nda.core.extension.takeFirstIfOnlyOne
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.logging.Logger

class ChooseCardViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        private const val KEY_STATE = "STATE"
    }

    /**
     * Parcel holds one nullable string, so createFromParcel must read exactly what writeToParcel
     * writes, in the same order.
     */
    private data class SavedState(
        val categoryCode: String?,
    ) : Parcelable {
        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeString(categoryCode)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(
                    categoryCode = parcel.readString(),
                )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    data class State(
        val options: List<CommuterCategory>,
        val selectedOption: CommuterCategory?,
        val nextFlowStep: CommuterFlowStep?,
    )

    private var flowStep: CommuterFlowStep.ChooseCategory? = null

    val state: LiveData<State> = MutableLiveData()

    /**
     * A saved code wins only if it still matches one of step.categories, e.g. saved "B" with
     * categories [A, B] selects B. An unknown code or no saved state falls back to
     * takeFirstIfOnlyOne on the list. With no selection, nextFlowStep stays null.
     */
    private fun initialState(step: CommuterFlowStep.ChooseCategory): State {
        val savedState = loadSavedState()

        val selectedCategory = savedState?.categoryCode
            ?.let { categoryCode -> step.categories.firstOrNull { it.code == categoryCode } }
            ?: step.categories.takeFirstIfOnlyOne()

        return State(
            options = step.categories,
            selectedOption = selectedCategory,
            nextFlowStep = selectedCategory?.let(step::selectCategory),
        )
    }

    private fun loadSavedState(): SavedState? = savedStateHandle[KEY_STATE]

    /**
     * Only the code is stored, not the CommuterCategory, so it is matched against the step's
     * categories again on restore.
     */
    private fun save(state: State) {
        val selectedCategory = state.selectedOption
        savedStateHandle[KEY_STATE] = SavedState(
            categoryCode = selectedCategory?.code,
        )
    }

    /**
     * postValue hands the value to the main thread later, so state.value may not show it right
     * away.
     */
    private fun updateState(state: State) {
        save(state)
        (this.state as MutableLiveData<State>).postValue(state)
    }

    /**
     * A step of any other type is logged with KEY_STATE as the tag and ignored, leaving flowStep
     * and state unset.
     */
    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        val step = sharedState as? CommuterFlowStep.ChooseCategory
        if (step == null) {
            Logger.logError(KEY_STATE, "ChooseCardViewModel expected ChooseCategory from $sharedState")
            return
        }

        this.flowStep = step
        updateState(initialState(step))
    }

    /**
     * The new option's next step always comes from flowStep.selectCategory, even if the option is
     * not among state.options.
     */
    fun select(option: CommuterCategory) {
        val flowStep = flowStep ?: return
        val state = state.value ?: return

        updateState(
            state.copy(
                selectedOption = option,
                nextFlowStep = flowStep.selectCategory(category = option),
            ),
        )
    }
}
