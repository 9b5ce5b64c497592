/*
 * Lets the user pick a date, a time and a departure-or-arrival flag, and hands the result back as
 * an OffsetDateTime. newInstance stores the inputs in the fragment arguments, and onCreateDialog
 * reads them back into an immutable PickerState, inflates and wires the layout, and draws it.
 * Every tab, button, picker or "now" action builds a modified copy of the state and passes it to
 * updateState, which stores it and redraws the view. The OK button reports the latest state to the
 * listener, which has to be set through setOnDateTimeSelectedListener.
 */
package dk.valviza.nda.core.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.CustomDateTimePickerLayoutBinding
import dk.valviza.nda.core.extension.formatAsDDMMYY
import dk.valviza.nda.core.fragment.BaseDialogFragment
import dk.valviza.nda.core.utils.Dialogs
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

class DateTimePickerDialog : BaseDialogFragment() {
    private var _ui: CustomDateTimePickerLayoutBinding? = null
    /**
     * Throws if read before onCreateDialog has bound the layout.
     */
    private val ui: CustomDateTimePickerLayoutBinding get() = _ui!!
    /**
     * Stays null until inflation, and while it is null updateState stores the state without
     * redrawing.
     */
    private var customView: View? = null

    /**
     * Assigned in onCreateDialog before any view listener exists, so the click handlers can read
     * it safely.
     */
    private lateinit var state: PickerState

    companion object {
        private const val ARG_START_DATE = "ARG_START_DATE"
        private const val ARG_MIN_DATE = "ARG_MIN_DATE"
        private const val ARG_IS_DEPARTING = "ARG_IS_DEPARTING"
        private const val ARG_HIDE_TABS = "ARG_HIDE_TABS"

        /**
         * Create an instance of [DateTimePickerDialog] with utility settings.
         *
         * @param startDate     the start date to display.
         * @param minTime       the minimum date allowed.
         * @param isDeparting   if the starting date should start in the departure- or arrival tab.
         * @param hideTabs      hide the "Departure" and "Arrival" tabs
         */
        fun newInstance(
            startDate: OffsetDateTime,
            minTime: OffsetDateTime?,
            isDeparting: Boolean,
            hideTabs: Boolean
        ): DateTimePickerDialog {
            // Values go into arguments rather than fields so the dialog can be rebuilt from them
            // when the fragment is recreated.
            val dialog = DateTimePickerDialog()
            dialog.arguments = Bundle().apply {
                putSerializable(ARG_START_DATE, startDate)
                // May be null, and the later as? cast then gives a state with no lower bound.
                putSerializable(ARG_MIN_DATE, minTime)
                putBoolean(ARG_IS_DEPARTING, isDeparting)
                putBoolean(ARG_HIDE_TABS, hideTabs)
            }
            return dialog
        }
    }

    /**
     * onDateTimeSelected is called only from OK, and onDismiss only from the cancel button.
     */
    interface OnDateTimeSelectedListener {
        fun onDateTimeSelected(offsetDateTime: OffsetDateTime, isDeparture: Boolean)
        fun onDismiss()
    }

    private var onDateTimeSelectedListener: OnDateTimeSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context ?: throw NullPointerException("DateTimePickerDialog.onCreateDialog: context is null")
        val themedContext = ContextThemeWrapper(context, R.style.AppTheme)

        val arguments = this.arguments ?: throw IllegalStateException("Missing arguments")

        // Returns null only when the start date is absent or is not an OffsetDateTime, which is
        // turned into an exception here.
        this.state = PickerState.from(
            startDate = arguments.getSerializable(ARG_START_DATE) as? OffsetDateTime,
            isDeparting = arguments.getBoolean(ARG_IS_DEPARTING),
            min = arguments.getSerializable(ARG_MIN_DATE) as? OffsetDateTime
        ) ?: throw IllegalStateException("Invalid arguments")

        // Inflate the custom dialog layout
        val view = LayoutInflater.from(themedContext).inflate(R.layout.custom_date_time_picker_layout, null)
            .also { customView = it }
            .let { CustomDateTimePickerLayoutBinding.bind(it) }
            .also { _ui = it }
            .let { setupCustomDialogView(it.root, arguments.getBoolean(ARG_HIDE_TABS)) }
        // Pushes the initial date, time and tab selection into the freshly wired views.
        renderState(view, state)

        // Create the dialog
        return Dialogs.createBuilder(themedContext)
            .setPositiveButton(R.string.ge_action_ok_title) { _, _ ->
                onDateTimeSelectedListener?.onDateTimeSelected(
                    offsetDateTime = state.offsetDateTime,
                    isDeparture = state.isDeparture
                )
            }
            .setNegativeButton(R.string.ge_action_cancel_title) { _, _ ->
                dismiss()
                // The listener is told after dismiss() has been requested.
                onDateTimeSelectedListener?.onDismiss()
            }
            .setView(view)
            .create()
    }

    /**
     * Kept only in a field and never written to arguments, so a recreated dialog has no listener
     * until this is called again.
     */
    fun setOnDateTimeSelectedListener(onDateTimeSelectedListener: OnDateTimeSelectedListener) {
        this.onDateTimeSelectedListener = onDateTimeSelectedListener
    }

    private fun openDatePicker() {
        val context = context ?: return

        // DatePicker months are zero-based, so the +1 maps 0 to January (month 1).
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
            updateState(state.copy(date = LocalDate.of(year, month + 1, day)))
        }

        // Picks the night theme when the system's night-mode bits are set.
        val isDarkMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

        val themeResId = if (isDarkMode) R.style.datepickerdark else R.style.datepicker

        val datePickerDialog = DatePickerDialog(
            context,
            themeResId,
            onDateSetListener,
            state.date.year,
            state.date.monthValue - 1,
            state.date.dayOfMonth
        )
        // Only a lower bound is applied, so any later date is allowed.
        state.minEpochMillis?.let {
            datePickerDialog.datePicker.minDate = it
        }
        datePickerDialog.show()
    }

    /**
     * Redraws the whole view from the given state. The previous-day button becomes invisible,
     * while keeping its space, when stepping back would pass the minimum.
     */
    private fun renderState(view: View, state: PickerState): View = view.apply {
        ui.btnDepartureTab.isSelected = state.isDeparture
        ui.btnArrivalTab.isSelected = !state.isDeparture
        ui.timePicker.apply {
            hour = state.time.hour
            minute = state.time.minute
        }
        ui.btnDatePicker.text = state.date.formatAsDDMMYY(context)
        ui.btnPreviousDate.isInvisible = !state.canDecrementDate
    }

    /**
     * Jumps to the current moment, or to the minimum if now is before it, keeping that instant's
     * own local date and time.
     */
    private fun resetDateAndTime() {
        val now = state.defaultOffsetDateTime
        val today = now.toLocalDate()
        val timeNow = now.toLocalTime()
        updateState(
            state.copy(
                date = today,
                time = timeNow
            )
        )
    }

    /**
     * The handlers read this.state when they fire, so each one builds on the latest state rather
     * than the one present at setup.
     */
    private fun setupCustomDialogView(view: View, isTabsHidden: Boolean): View = view.apply {
        ui.tabsContainer.isVisible = !isTabsHidden

        ui.btnDepartureTab.setOnClickListener {
            updateState(state.copy(isDeparture = true))
        }

        ui.btnArrivalTab.setOnClickListener {
            updateState(state.copy(isDeparture = false))
        }

        ui.btnNow.setOnClickListener {
            resetDateAndTime()
        }

        ui.timePicker.apply {
            setIs24HourView(true)
            setOnTimeChangedListener { _, hourOfDay, minute ->
                val selectedTime = LocalTime.of(hourOfDay, minute)
                updateState(state.copy(time = selectedTime))
            }
        }

        ui.btnDatePicker.setOnClickListener {
            openDatePicker()
        }

        ui.btnPreviousDate.setOnClickListener {
            // Checked again here as well as hiding the button, so the date can never step below
            // the minimum.
            if (state.canDecrementDate) {
                updateState(state.copy(date = state.date.minusDays(1)))
            }
        }

        ui.btnNextDate.setOnClickListener {
            updateState(state.copy(date = state.date.plusDays(1)))
        }
    }

    /**
     * The only place the state is replaced; store first, then redraw from it.
     */
    private fun updateState(state: PickerState) {
        this.state = state
        customView?.let { renderState(it, state) }
    }

    /**
     * The minimum stays private and is exposed only through the derived values below.
     */
    private data class PickerState(
        private val min: OffsetDateTime?,
        val date: LocalDate,
        val time: LocalTime,
        val isDeparture: Boolean,
    ) {
        companion object {
            fun from(
                startDate: OffsetDateTime?,
                isDeparting: Boolean?,
                min: OffsetDateTime?
            ): PickerState? = startDate?.let {
                PickerState(
                    min = min,
                    date = it.toLocalDate(),
                    time = it.toLocalTime(),
                    isDeparture = isDeparting ?: false
                )
            }
        }

        val localDateTime: LocalDateTime get() = LocalDateTime.of(date, time)

        /**
         * Reads the chosen local date and time as Copenhagen time, whatever offset the start date
         * had. For example, 12:00 becomes +02:00 under summer time and +01:00 in winter. java.time
         * moves a time that falls in a DST gap forward and takes the earlier offset in an overlap.
         */
        val offsetDateTime: OffsetDateTime
            get() {
                val zoneId = ZoneId.of("Europe/Copenhagen")
                val zonedDateTime = ZonedDateTime.of(localDateTime, zoneId)
                return zonedDateTime.toOffsetDateTime()
            }

        /**
         * Milliseconds since the epoch, the unit DatePicker.minDate expects.
         */
        val minEpochMillis: Long? get() = min?.toInstant()?.toEpochMilli()
        val minLocalDate: LocalDate? get() = min?.toLocalDate()

        val defaultOffsetDateTime: OffsetDateTime
            get() = OffsetDateTime.now().let {
                if (min != null && it.isBefore(min)) {
                    min
                } else {
                    it
                }
            }

        /**
         * With a minimum on day 10, a date of day 11 gives day 10, which is equal, so this is
         * true. A date of day 10 gives day 9, so it is false.
         */
        val canDecrementDate: Boolean
            get() = minLocalDate == null || date.minusDays(1).isAfter(minLocalDate) || date.minusDays(1).isEqual(minLocalDate)
    }
}
