/*
 * Shows each dialog from Dialogs on a plain Activity and reads it back through
 * ShadowDialog.getLatestDialog, so every check fetches the dialog right after the call that showed
 * it. Button presses go through click, which idles the main looper so that listeners and
 * dismissals posted to it have run before the assertions.
 */
package dk.valviza.nda.core.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.MiddlewareError
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's dialogs: a backend error shown as it came, a confirmation that acts only on yes, and a
 * date picker whose months count from 1 as LocalDate's do.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    // A screen of the app, in the app's theme
    private val activity = Robolectric.buildActivity(Activity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /**
     * The cast requires the dialog to be an appcompat AlertDialog; the date picker test fetches
     * its dialog separately for that reason.
     */
    private fun latest() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the title from appcompat's alertTitle view, which exists only once the dialog has been
     * shown.
     */
    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        // Idling runs what the click posted to the main looper, such as the dismissal and the
        // dialog's callbacks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBackendErrorShowsItsTitleAndMessageAndOkCloses() {
        var dismissed = false
        // The title and message come straight from the MiddlewareError; the lambda is expected to
        // run once the dialog is dismissed with OK.
        Dialogs.showError(activity, MiddlewareError(title = "Unknown stop", status = 404, message = "No stop has that id")) {
            dismissed = true
        }
        val dialog = latest()
        assertEquals("Unknown stop", dialog.title())
        assertEquals("No stop has that id", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertFalse(dialog.isShowing)
        assertTrue(dismissed)

        // Called with no error at all, the dialog falls back to the app's generic error title.
        Dialogs.showError(activity, null as MiddlewareError?)
        assertEquals(activity.getString(R.string.ge_output_error_title), latest().title())
    }

    @Test
    fun aConfirmationActsOnlyOnYes() {
        var aborted = 0
        Dialogs.showConfirmAbort(activity) { aborted++ }
        // No must leave the counter at 0, because the action runs only on the positive button.
        latest().click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, aborted)

        Dialogs.showConfirmAbort(activity) { aborted++ }
        val dialog = latest()
        // A new dialog is shown for this second case, and latest() now returns that one.
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, aborted)
        // Yes runs the action exactly once and also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theDatePickerOpensOnTheSelectedDateAndAnswersThePickedOne() {
        var picked: LocalDate? = null
        Dialogs.datePicker(activity, LocalDate.of(2024, 3, 10), LocalDate.of(2024, 1, 1), LocalDate.of(2024, 12, 31)) {
            picked = it
        }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker counts months from 0, so LocalDate month 3 appears as 2.
        assertEquals(listOf(2024, 2, 10), dialog.datePicker.let { listOf(it.year, it.month, it.dayOfMonth) })

        // DatePicker month 3 is LocalDate month 4, so the answer must come back as day 2 of
        // LocalDate month 4.
        dialog.datePicker.updateDate(2024, 3, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocalDate.of(2024, 4, 2), picked)
    }
}
