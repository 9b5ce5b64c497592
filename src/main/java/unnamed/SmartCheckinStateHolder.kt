package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The check-in session that a smart checkout ended, shared by the screens while the app runs;
 * MainActivity restores it from the stored preferences at start.
 */
object SmartCheckinStateHolder {
    private val smartCheckedOutFlow = MutableStateFlow<SmartCheckedOutData?>(null)
    val smartCheckedOut: StateFlow<SmartCheckedOutData?> = smartCheckedOutFlow.asStateFlow()
    private val summaryVisibleFlow = MutableStateFlow(false)
    /** Whether the check-in screen shows the smart-checked-out session's summary. */
    val summaryVisible: StateFlow<Boolean> = summaryVisibleFlow.asStateFlow()

    fun setSmartCheckedOut(data: SmartCheckedOutData?) {
        smartCheckedOutFlow.value = data
        summaryVisibleFlow.value = data != null
    }
}
