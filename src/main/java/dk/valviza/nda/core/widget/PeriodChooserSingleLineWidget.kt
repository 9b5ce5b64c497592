/*
 * Shows a tappable single-line summary of a journey period: how many days it spans and its
 * formatted start and end dates. Every constructor inflates the layout, but the labels stay empty
 * until setup supplies a callback. That callback is both the click handler for the whole widget
 * and the source of the JourneysResult the labels are read from. The labels are filled once per
 * setup call, so calling setup again is the way to refresh them.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetPeriodChooserSingleLineBinding
import dk.valviza.nda.core.extension.formatAsWeekdayDayMonthAbbreviated
import dk.valviza.nda.repo.model.journey.JourneysResult
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

class PeriodChooserSingleLineWidget : RelativeLayout {

    private var binding: WidgetPeriodChooserSingleLineBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before initializeView has run, which
     * every constructor does first.
     */
    private val ui get() = binding!!

    private var periodChooserCallback: PeriodChooserCallback? = null

    interface PeriodChooserCallback {

        fun onPeriodChooserClicked()

        fun retrieveJourneysResultObject(): JourneysResult
    }

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        binding = WidgetPeriodChooserSingleLineBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_period_chooser_single_line, this, true)
        )
    }

    private fun updateUI() {

        periodChooserCallback?.let { callback ->

            val journeysResult = callback.retrieveJourneysResultObject()

            // Counts calendar days inclusively on the date parts only, so a period from the 3rd to
            // the 5th gives 2 + 1 = 3 days, and a same-day period gives 1.
            val dayCount = ChronoUnit.DAYS.between(
                journeysResult.startDate.toLocalDate(),
                journeysResult.endDate.toLocalDate()
            ) + 1

            ui.buttonPeriodSelectionDaycount.text =
                String.format(
                    Locale.getDefault(),
                    "%d %s",
                    dayCount,
                    resources.getText(R.string.ge_output_timespandayslong_title)
                )

            ui.buttonPeriodSelectionStartdate.text = journeysResult.startDate.formatAsWeekdayDayMonthAbbreviated(context)
            ui.buttonPeriodSelectionEnddate.text = journeysResult.endDate.formatAsWeekdayDayMonthAbbreviated(context)
        }

    }

    fun setup(periodChooserCallback: PeriodChooserCallback) {
        this.periodChooserCallback = periodChooserCallback

        setOnClickListener { periodChooserCallback.onPeriodChooserClicked() }

        updateUI()
    }
}
