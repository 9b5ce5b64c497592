/*
 * Builds and shows Material alert dialogs, and one platform date picker, for errors,
 * confirmations, text entry and forced upgrades. Most helpers end up in showAlertWithStrings for
 * one-button dialogs or in showTwoButton for two-button ones. Every Material builder comes from
 * createBuilder, so all of them share one theme. Helpers that take string resource ids resolve
 * them first, and a null title then falls back to a default title. Each dialog is shown before its
 * method returns, and any builder returned has already produced that visible dialog. Helpers that
 * take a nullable Context return without showing anything when it is null.
 */
package dk.valviza.nda.core.utils

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Configuration
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.StringRes

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.launchGooglePlay
import dk.valviza.nda.core.extension.toEpochMillis
import dk.valviza.nda.repo.MiddlewareError

import java.time.LocalDate

import com.google.android.material.dialog.MaterialAlertDialogBuilder

object Dialogs {
    /**
     * A null title or message falls back to the forced-update strings. Yes runs launchGooglePlay
     * with a fixed package id, and No only closes the dialog. Because showTwoButton makes the
     * dialog non-cancelable, the user must tap one of the two buttons.
     */
    fun showForcedUpgrade(
        context: Context,
        title: String?,
        message: String?
    ) = showYesNo(
        context,
        title ?: context.getString(R.string.ge_action_forcedupdate_android_title),
        message ?: context.getString(R.string.ge_action_forcedupdate_android_desc),
        onYes = {
            context.launchGooglePlay("dk.valviza.nda.android")
        },
        onNo = null
    )

    /**
     * Resource ids are resolved to text here and a null id stays null. showErrorWithStrings then
     * substitutes the default error title, and a null message leaves the body empty.
     */
    fun showError(
        context: Context,
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        onDismiss: (() -> Unit)? = null
    ): MaterialAlertDialogBuilder =
        showErrorWithStrings(
            context,
            title?.let { context.getString(it) },
            message?.let { context.getString(it) },
            onDismiss
        )

    /**
     * Returns Unit rather than the builder. A null error shows the default error title with no
     * message.
     */
    fun showError(context: Context?, error: MiddlewareError?, onDismiss: (() -> Unit)? = null) {
        context ?: return
        showErrorWithStrings(
            context,
            error?.title,
            error?.message,
            onDismiss
        )
    }

    /**
     * The error's title and message go through the other overload, so either one being null picks
     * the forced-update default text.
     */
    fun showForcedUpgrade(
        context: Context?,
        error: MiddlewareError
    ) {
        context ?: return
        showForcedUpgrade(context, error.title, error.message)
    }

    /**
     * Only the title gets a default here; the message is passed on as given, null included.
     */
    fun showErrorWithStrings(
        context: Context,
        title: String? = null,
        message: String? = null,
        onDismiss: (() -> Unit)? = null
    ): MaterialAlertDialogBuilder = showAlertWithStrings(
        context,
        title ?: context.getString(R.string.ge_output_error_title),
        message,
        onDismiss
    )

    fun datePicker(
        context: Context?,
        selected: LocalDate,
        min: LocalDate,
        max: LocalDate,
        callback: (LocalDate) -> Unit
    ) {
        context ?: return
        val setListener =
            DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
                val monthAdd = month + 1
                val date = LocalDate.of(year, monthAdd, dayOfMonth)
                callback.invoke(date)
            }

        // Masking uiMode keeps only the night bits, so the comparison below ignores the other mode
        // fields.
        val flags = context.getResources().configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK

        val datePickerStyle =
            if (flags == Configuration.UI_MODE_NIGHT_YES) {
                R.style.datepickerdark
            } else {
                R.style.datepicker
            }

        // The dialog also expects a zero-based month, hence monthValue - 1 for the starting
        // selection.
        DatePickerDialog(
            context,
            datePickerStyle,
            setListener,
            selected.year,
            selected.monthValue - 1,
            selected.dayOfMonth
        ).apply {
            // The bounds are set before show(), so the first calendar drawn already limits picking
            // to the range min..max.
            datePicker.minDate = min.toEpochMillis()
            datePicker.maxDate = max.toEpochMillis()
            show()
        }
    }

    fun showAlert(
        context: Context,
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        onDismiss: (() -> Unit)? = null
    ): MaterialAlertDialogBuilder =
        showAlertWithStrings(
            context,
            title?.let { context.getString(it) },
            message?.let { context.getString(it) },
            onDismiss
        )

    fun showAlertWithStrings(
        context: Context,
        title: String? = null,
        message: String? = null,
        onDismiss: (() -> Unit)? = null
    ): MaterialAlertDialogBuilder =
        createBuilder(context).apply {
            // A null title or message is skipped, so that part is left out of the dialog instead
            // of showing empty text.
            if (title != null) setTitle(title)
            if (message != null) setMessage(message)

            setPositiveButton(R.string.ge_action_ok_title) { dialog, _ ->
                dialog.dismiss()
            }

            // This listener fires on every dismissal, whether the user taps OK or cancels with
            // back or an outside tap, so onDismiss runs whichever way the dialog closes.
            setOnDismissListener { _ ->
                onDismiss?.invoke()
            }

            // show() creates and displays a dialog, while apply returns the builder. Calling
            // show() on the returned builder again would create a second dialog.
            show()
        }

    fun showCommunicationError(context: Context): MaterialAlertDialogBuilder =
        showError(context, R.string.ge_output_communicationerror_title, R.string.ge_output_communicationerrormessage_title)

    /**
     * No only dismisses the dialog; onYes runs after the dialog has been dismissed.
     */
    fun showConfirm(
        context: Context,
        title: String?,
        message: String?,
        onYes: () -> Unit
    ): MaterialAlertDialogBuilder =
        showYesNo(context, title, message, onYes, null)

    fun showConfirmAbort(context: Context, onAbort: () -> Unit): MaterialAlertDialogBuilder =
        showYesNo(
            context,
            context.getString(R.string.ge_action_abort_title),
            context.getString(R.string.ge_action_abort_text),
            onAbort,
            null
        )

    fun showConfirmAbortSignup(context: Context, onAbort: () -> Unit): MaterialAlertDialogBuilder =
        showYesNo(
            context,
            context.getString(R.string.ge_action_abort_title),
            context.getString(R.string.ge_action_abort_signup_text),
            onAbort,
            null
        )

    fun showTextInput(
        context: Context,
        title: String,
        message: String,
        hint: String,
        onInput: ((String?) -> Unit)?
    ): MaterialAlertDialogBuilder {
        // This builder is shown below and returned, so callers get the builder of the visible
        // dialog.
        val alert = createBuilder(context)
        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        // Margins are applied only when the factory returns MarginLayoutParams. Otherwise the
        // field spans the wrapper from edge to edge.
        val layoutParams =
            LayoutParamsFactory.create(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    val margin = context.resources.getDimensionPixelSize(R.dimen.size_18)
                    setMargins(margin, 0, margin, 0)
                }
            }

        val field = EditText(context).apply {
            this.layoutParams = layoutParams
            gravity = Gravity.TOP or Gravity.START
            inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // setLines and maxLines together keep the field to one visible row, even though the
            // multi-line flag is set.
            setLines(1)
            maxLines = 1
            this.hint = hint
        }

        wrapper.addView(field)

        // The dialog is shown from the same builder that is returned
        alert.apply {
            setTitle(title)
            setMessage(message)
            setView(wrapper)

            // The dialog is dismissed before onInput runs, and the field's text can still be read
            // afterwards. Empty input reaches onInput as an empty string.
            setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
                onInput?.invoke(field.text?.toString())
            }

            setNegativeButton(android.R.string.no) { dialog, _ ->
                dialog.dismiss()
            }

            // The dialog is not cancelable, so the two buttons are the only way out, and the
            // negative button calls nothing.
            setCancelable(false)
            show()
        }

        return alert
    }

    fun showTwoButton(
        context: Context,
        title: String?,
        message: String?,
        yesString: String?,
        onYes: (() -> Unit)?,
        noString: String?,
        onNo: (() -> Unit)?
    ): MaterialAlertDialogBuilder {
        val alert = createBuilder(context)
        alert.apply {
            setTitle(title)
            setMessage(message)

            // Both buttons dismiss first and then run their optional callback, so a null callback
            // just closes the dialog.
            setPositiveButton(yesString) { dialog, _ ->
                dialog.dismiss()
                onYes?.invoke()
            }

            setNegativeButton(noString) { dialog, _ ->
                dialog.dismiss()
                onNo?.invoke()
            }

            // Back and outside taps are off, so every close goes through one of the two buttons.
            setCancelable(false)
            show()
        }

        return alert
    }

    /**
     * The labels come from the yes and no resources through getText and are converted to plain
     * strings.
     */
    fun showYesNo(
        context: Context,
        title: String?,
        message: String?,
        onYes: (() -> Unit)?,
        onNo: (() -> Unit)?
    ) = showTwoButton(
        context,
        title,
        message,
        context.getText(R.string.ge_action_yes_title).toString(),
        onYes,
        context.getText(R.string.ge_action_no_title).toString(),
        onNo
    )

    /**
     * Wrapping the context in Theme_NDA first gives the builder the app theme even when the
     * caller's context lacks it. AlertDialogMaterialTheme then styles the dialog itself.
     */
    fun createBuilder(context: Context): MaterialAlertDialogBuilder {
        val contexts = ContextThemeWrapper(context, R.style.Theme_NDA)

        return MaterialAlertDialogBuilder(contexts, R.style.AlertDialogMaterialTheme)
    }
}
