/*
 * Shows a formatted date that starts as today and is changed through setDate. Its saved state
 * wraps only the superclass state in a Bundle, so the shown date is not carried across save and
 * restore.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetDateFieldBinding
import dk.valviza.nda.core.extension.fromEpochToOffsetDateTime
import dk.valviza.nda.core.extension.formatAsWeekdayDayMonth

import java.time.LocalDate

class DateFieldWidget : ConstraintLayout {
    private var _ui: WidgetDateFieldBinding? = null

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView()
    }

    private val ui get() = _ui!!

    /**
     * Inflating with this as the root attaches the layout's views to this widget and returns the
     * widget, and bind then finds the views in it.
     */
    private fun initializeView() {
        _ui = WidgetDateFieldBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_date_field, this)
        )
        val date = LocalDate.now()
        setDate(date)
    }


    /**
     * Unwraps the Bundle written by onSaveInstanceState. Any other state is passed to the
     * superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var newState = state
        if (newState is Bundle) {
            val bundle: Bundle = newState
            newState = bundle.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(newState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        return bundle
    }

    /**
     * Only the text is replaced. The date itself is not kept, so nothing here can read it back.
     */
    fun setDate(date: LocalDate) {
        ui.dateFieldTv.text = date.fromEpochToOffsetDateTime().formatAsWeekdayDayMonth(context)
    }
    companion object {
        private const val SUPER_STATE = "SUPER_STATE"
    }
}
