/*
 * Keeps the line chosen on a selection screen in a LiveData backed by a SavedStateHandle, so the
 * choice is restored after the process is recreated. selectProductCategory writes the state, and
 * screens observe lineSelectionState.
 */
package dk.valviza.nda.core.rtgp

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dk.valviza.nda.repo.model.compensation.Line
import kotlinx.parcelize.Parcelize

class LineItemSelectionViewModel : ViewModel {

    var lines: List<Line> = emptyList()
        private set

    private val _lineSelectionState: MutableLiveData<LineSelectionState>
    val lineSelectionState: LiveData<LineSelectionState>

    constructor(savedStateHandle: SavedStateHandle) : super() {
        // getLiveData ties this LiveData to the handle's entry under LINE_SELECTION_STATE_KEY, so
        // every posted state is saved with the handle.
        _lineSelectionState = savedStateHandle.getLiveData(LINE_SELECTION_STATE_KEY)
        lineSelectionState = _lineSelectionState
    }

    fun selectProductCategory(line: Line) {
        // Before the first selection the handle holds no value, so an empty state is used as the
        // base for the copy.
        val lineState = lineSelectionState.value ?: LineSelectionState(null)
        _lineSelectionState.postValue(lineState.copy(line = line))
    }

    /**
     * Parcelable so that SavedStateHandle can store it.
     */
    @Parcelize
    data class LineSelectionState(val line: Line?) : Parcelable
}
