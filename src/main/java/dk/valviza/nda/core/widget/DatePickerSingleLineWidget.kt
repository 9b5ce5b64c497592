/*
 * Shows a date and time on one line inside this RelativeLayout, along with a description text and
 * a reset text that can be hidden. Every constructor inflates the layout into this view before
 * anything reads the binding. setDate writes the formatted date and time to the text view, and
 * unselect overwrites that same view with a placeholder string, so whichever of the two runs last
 * decides what is shown.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetDatePickerSingleLineBinding
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTime
import java.time.OffsetDateTime

class DatePickerSingleLineWidget : RelativeLayout {
    /**
     * The binding is created on first access by binding to this view, so it finds child views only
     * after initializeView has inflated them; every constructor inflates first.
     */
    private val ui: WidgetDatePickerSingleLineBinding by lazy { WidgetDatePickerSingleLineBinding.bind(this) }

    val dateContainer: LinearLayout
        get() = ui.datePickerView

    val dateString: TextView
        get() = ui.timePickerTextView

    val description: TextView
        get() = ui.descriptionTextview

    /**
     * This is the same view that hideReset shows or hides.
     */
    val resetContainer: TextView
        get() = ui.nowTextView

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing true for attachToRoot adds the inflated views directly under this layout, which
        // is where bind(this) looks for them.
        inflater.inflate(R.layout.widget_date_picker_single_line, this, true)
    }

    fun hideReset(hide: Boolean) {
        ui.nowTextView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setDate(dateTime: OffsetDateTime) {
        ui.timePickerTextView.text = dateTime.formatAsDayMonthAbbreviatedYearAndTime(context)
    }

    fun setDescription(value: String) {
        ui.descriptionTextview.text = value
    }

    fun unselect() {
        ui.timePickerTextView.text = resources.getString(R.string.js_output_datepicker_choose_title)
    }
}
