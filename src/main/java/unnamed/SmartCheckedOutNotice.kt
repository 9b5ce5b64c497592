package unnamed

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * The notice that a smart checkout ended the traveller's check-in: true shows it (with the time of
 * the checkout), false dismisses the one shown before. Its button clears the smart-checked-out
 * state, so the notice shows once.
 */
class SmartCheckedOutNotice(val activity: MainActivity) : FlowCollector<Boolean> {
    private var dialog: Dialog? = null

    override suspend fun emit(value: Boolean) {
        if (!value) {
            dialog?.dismiss()
            return
        }
        // With no stored notice nothing is shown.
        val notice = SmartCheckinStateHolder.smartCheckedOut.value ?: return
        val time = notice.time.atZoneSameInstant(ZoneId.of("Europe/Copenhagen")).format(DateTimeFormatter.ofPattern("dd/MM HH:mm"))
        // The dialog cannot be dismissed by cancelling, only through its button.
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.smart_checked_out_dialog_title)
            .setMessage(activity.getString(R.string.smart_checked_out_dialog_message, time))
            .setPositiveButton(R.string.smart_checked_out_dialog_ok) { _, _ ->
                SmartCheckinStateHolder.setSmartCheckedOut(null)
                PersistedPreferencesStore(activity).clearSmartCheckedOut()
            }
            .setCancelable(false)
            .show()
    }
}
