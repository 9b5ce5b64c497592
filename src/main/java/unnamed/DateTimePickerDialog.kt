/*
 * Builds a date-and-time picker dialog from fragment arguments. onCreateDialog reads the start,
 * minimum and maximum dates and the departing and hide-tabs flags, inflates the layout, checks
 * every required view, wraps the views in a binding and attaches listeners. The chosen date, time,
 * bounds and depart/return choice live in a DateTimePickerState that bindState copies onto the
 * views. setState swaps that state and re-renders only after onCreateDialog has stored the
 * inflated view. Clicks and time changes go to listener objects that receive this dialog and an
 * integer action code.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import java.time.OffsetDateTime

class DateTimePickerDialog : BaseLogFragment() {

    /**
     * Assigned in onCreateDialog only after every view lookup succeeds; bindState reads it, so
     * bindState must not run before then.
     */
    private lateinit var binding: DateTimePickerBinding
    private var state: DateTimePickerState? = null
    /**
     * Set right after inflation; setState treats a non-null value as the sign that views exist and
     * can be re-rendered.
     */
    private var customView: View? = null
    private var callback: DateTimeCallback? = null

    /**
     * requiredView is used only for its context when formatting the date; the depart and return
     * buttons are always selected opposite to each other.
     */
    private fun bindState(requiredView: View, state: DateTimePickerState) {
        binding.departButton.isSelected = state.isDeparting
        binding.returnButton.isSelected = !state.isDeparting
        binding.timePicker.hour = state.time.hour
        binding.timePicker.minute = state.time.minute
        binding.dateText.text = PriceFormatter.formatDate(
            date = state.date,
            context = requiredView.context
        )

        // Hidden when the day before the shown date falls before the minimum: with a minimum of 10
        // March and date 10 March, 10 March is after 9 March, so the button hides; with date 11
        // March it shows. A null minimum makes the test null, which is not true, so the button
        // shows.
        binding.previousDayButton.visibility =
            if (state.minDate?.toLocalDate()?.isAfter(state.date.minusDays(1)) == true) View.INVISIBLE
            else View.VISIBLE
        // Mirror of the rule above: hidden when the next day passes the maximum date, shown when
        // the maximum is null.
        binding.nextDayButton.visibility =
            if (state.maxDate?.toLocalDate()?.isBefore(state.date.plusDays(1)) == true) View.INVISIBLE
            else View.VISIBLE
    }

    /**
     * Throws when context or arguments are missing or ARG_START_DATE is absent, since no state can
     * be built without a start date; minimum and maximum dates may be null, meaning no bound.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
            ?: throw NullPointerException("DateTimePickerDialog.onCreateDialog: context is null")
        val themeWrapper: Context = ThemedContextBuilder(context, R.style.AppTheme)
        val arguments = arguments ?: error("Missing arguments")

        // Newer releases use the typed getSerializable overload; older ones use the untyped call
        // with a safe cast, so a value of the wrong type reads as null.
        val selectionDate =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    "ARG_START_DATE",
                    OffsetDateTime::class.java
                )
            } else {
                arguments.getSerializable("ARG_START_DATE")
                        as? OffsetDateTime
            }

        val minDate =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    "ARG_MIN_DATE",
                    OffsetDateTime::class.java
                )
            } else {
                arguments.getSerializable("ARG_MIN_DATE")
                        as? OffsetDateTime
            }

        val maxDate =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    "ARG_MAX_DATE",
                    OffsetDateTime::class.java
                )
            } else {
                arguments.getSerializable("ARG_MAX_DATE")
                        as? OffsetDateTime
            }

        // Missing flags read as false, so by default the return button is selected and the tabs
        // frame is shown.
        val isDeparting =
            arguments.getBoolean("ARG_IS_DEPARTING")
        val hideTabs = arguments.getBoolean("ARG_HIDE_TABS")

        // The start date is split into local date and local time, dropping its offset; the bounds
        // stay as OffsetDateTime and are turned into local dates only when bindState compares
        // them.
        val state = selectionDate?.let {
            DateTimePickerState(
                minDate = minDate,
                maxDate = maxDate,
                date = selectionDate.toLocalDate(),
                time = selectionDate.toLocalTime(),
                isDeparting = isDeparting,
            )
        } ?: error("Invalid arguments")
        this.state = state

        // Inflated without a parent; the view is handed to the alert builder below and kept in
        // customView so setState can re-render it later.
        val requiredView =
            LayoutInflater.from(themeWrapper).inflate(R.layout.date_time_picker, null)
        customView = requiredView

        val departButton = requiredView.findViewById<Button>(R.id.departButton)
        val dateText = requiredView.findViewById<TextView>(R.id.dateText)
        val viewTimePicker = requiredView.findViewById<TimePicker>(R.id.timePicker)
        val timeContainer = requiredView.findViewById<LinearLayout>(R.id.timeContainer)
        val tabDivider = requiredView.findViewById<View>(R.id.tabDivider)
        val textDivider = requiredView.findViewById<View>(R.id.textDivider)
        val returnButton = requiredView.findViewById<Button>(R.id.returnButton)
        val previousDayButton =
            requiredView.findViewById<ImageButton>(R.id.previousDayButton)
        val nextDayButton = requiredView.findViewById<ImageButton>(R.id.nextDayButton)
        val calendar = requiredView.findViewById<LinearLayout>(R.id.calendar)
        val clearButton = requiredView.findViewById<TextView>(R.id.clearButton)
        val dialogFrame = requiredView.findViewById<LinearLayout>(R.id.dialogFrame)

        // If any view is missing, the dialog fails at once, naming one missing ID picked in the
        // order of the when below, with timePicker as the fallback.
        if (departButton == null || dateText == null || viewTimePicker == null || timeContainer == null ||
            tabDivider == null || textDivider == null || returnButton == null || previousDayButton == null ||
            nextDayButton == null || calendar == null || clearButton == null || dialogFrame == null
        ) {
            // Report the first missing view in layout binding order
            val missingId = when {
                dateText == null -> R.id.dateText
                departButton == null -> R.id.departButton
                clearButton == null -> R.id.clearButton
                previousDayButton == null -> R.id.previousDayButton
                returnButton == null -> R.id.returnButton
                nextDayButton == null -> R.id.nextDayButton
                calendar == null -> R.id.calendar
                tabDivider == null -> R.id.tabDivider
                textDivider == null -> R.id.textDivider
                timeContainer == null -> R.id.timeContainer
                dialogFrame == null -> R.id.dialogFrame
                else -> R.id.timePicker
            }
            val resourceName =
                requiredView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The layout root has to be a ScrollView
        requiredView as ScrollView

        // GONE rather than INVISIBLE, so the hidden frame takes no layout space.
        dialogFrame.visibility = if (hideTabs) View.GONE else View.VISIBLE

        binding = DateTimePickerBinding(
            dateText = dateText,
            departButton = departButton,
            clearButton = clearButton,
            previousDayButton = previousDayButton,
            returnButton = returnButton,
            nextDayButton = nextDayButton,
            dialogFrame = dialogFrame,
            timePicker = viewTimePicker,
        )

        // The alert is built on a further themed wrapper; code 0 goes to the submit button and
        // code 1 to the cancel button, both handled by ConfirmClickListener with this dialog.
        val alertBuilder = AlertDialogBuilder(
            ContextThemeWrapper(themeWrapper, R.style.AppTheme_LogAlertDialogTheme)
        ).apply {
            params.view = requiredView

            params.positiveButtonText = params.context.getText(R.string.submit)
            params.positiveButtonListener = ConfirmClickListener(this@DateTimePickerDialog, 0)
            params.negativeButtonText = params.context.getText(R.string.cancel)
            params.negativeButtonListener = ConfirmClickListener(this@DateTimePickerDialog, 1)
        }

        // One listener class serves all clickable views, told apart by codes 0 to 5: depart,
        // return, clear, date text, previous day and next day.
        binding.departButton.setOnClickListener(
            DateChangeClickListener(this, 0)
        )
        binding.returnButton.setOnClickListener(
            DateChangeClickListener(this, 1)
        )
        binding.clearButton.setOnClickListener(
            DateChangeClickListener(this, 2)
        )
        // Forces 24-hour display whatever the device setting.
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.setOnTimeChangedListener(
            TimeChangeListener(this)
        )
        binding.dateText.setOnClickListener(
            DateChangeClickListener(this, 3)
        )
        binding.previousDayButton.setOnClickListener(
            DateChangeClickListener(this, 4)
        )
        binding.nextDayButton.setOnClickListener(
            DateChangeClickListener(this, 5)
        )

        // The first render runs after every listener is attached and the binding exists, so the
        // dialog opens already showing the start state.
        bindState(requiredView, state)

        return alertBuilder.create()
    }

    /**
     * Always stores the new state, but it only reaches the views once customView is set; a call
     * made before onCreateDialog is overwritten there by the state built from the arguments.
     */
    fun setState(newState: DateTimePickerState) {
        state = newState
        customView?.let {
            bindState(it, newState)
        }
    }
}
