/*
 * Shows a day count with increment and decrement buttons, plus start and end date buttons, all
 * inflated into this ConstraintLayout. Callers fill it through setup, from a
 * DateRangeSelectionState or from separate values, and attach click handlers with
 * setClickListeners. The widget stores no selection of its own, so after any change the caller
 * must call setup again to refresh it.
 */
package dk.valviza.nda.core.feature.order.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetPeriodChooserBinding
import dk.valviza.nda.core.extension.formatAsWeekdayDayMonthAbbreviated
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import java.time.LocalDate

class PeriodChooserWidget : ConstraintLayout {
	/**
	 * Lazy, so the binding is built on first use, after the constructor's initializeView has added
	 * the layout's views as children of this widget.
	 */
	private val ui by lazy { WidgetPeriodChooserBinding.bind(this) }

	constructor(context: Context) : super(context) {
		initializeView(context)
	}

	constructor(
		context: Context,
		attrs: AttributeSet,
	) : super(
		context,
		attrs,
	) {
		initializeView(context)
	}

	constructor(
		context: Context,
		attrs: AttributeSet,
		defStyleAttr: Int,
	) : super(
		context,
		attrs,
		defStyleAttr,
	) {
		initializeView(context)
	}

	fun setup(
		message: String,
		state: DateRangeSelectionState,
		startDateEnabled: Boolean,
		endDateEnabled: Boolean,
	) {
		// Unpacks the state into the explicit overload; only the two date buttons' enabled flags
		// come from the caller instead of the state.
		setup(
			message = message,
			days = state.days,
			incrementEnabled = state.canIncrement,
			decrementEnabled = state.canDecrement,
			startDate = state.start,
			endDate = state.end,
			startDateEnabled = startDateEnabled,
			endDateEnabled = endDateEnabled,
		)
	}

	fun setup(
		message: String,
		days: Int,
		incrementEnabled: Boolean,
		decrementEnabled: Boolean,
		startDate: LocalDate,
		endDate: LocalDate,
		startDateEnabled: Boolean,
		endDateEnabled: Boolean,
	) {
		ui.textMessage.text = message
		// Shown as a plain number, e.g. 7 days gives "7".
		ui.textCount.text = days.toString()
		ui.btnIncrement.isEnabled = incrementEnabled
		ui.btnDecrement.isEnabled = decrementEnabled
		ui.btnStartDate.text = startDate.formatAsWeekdayDayMonthAbbreviated(context)
		ui.btnEndDate.text = endDate.formatAsWeekdayDayMonthAbbreviated(context)
		ui.btnStartDate.isEnabled = startDateEnabled
		ui.btnEndDate.isEnabled = endDateEnabled
	}

	private fun initializeView(context: Context?) {
		val inflater = LayoutInflater.from(context)
		// Attaching to root makes the inflated views direct children, which is what binding
		// against this widget needs.
		inflater.inflate(R.layout.widget_period_chooser, this, true)
	}

	/**
	 * Each listener replaces any listener set before on the same button.
	 */
	fun setClickListeners(
		incrementListener: OnClickListener,
		decrementListener: OnClickListener,
		startDateListener: OnClickListener,
		endDateListener: OnClickListener,
	) {
		ui.btnIncrement.setOnClickListener(incrementListener)
		ui.btnDecrement.setOnClickListener(decrementListener)
		ui.btnStartDate.setOnClickListener(startDateListener)
		ui.btnEndDate.setOnClickListener(endDateListener)
	}
}
