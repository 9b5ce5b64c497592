/*
 * Shows a text label with a check icon that is visible only while the view is selected; the label
 * comes from a layout attribute or from setText.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetSingleSelectionBinding

class SingleSelectionWidget : RelativeLayout {
    /**
     * Lazy, so the binding is made on first use, after init has inflated the children it looks up
     * in this view.
     */
    private val ui: WidgetSingleSelectionBinding by lazy {
        WidgetSingleSelectionBinding.bind(this)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.widget_single_selection, this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleSelectionWidget)
            // first attribute of the SingleSelectionWidget styleable holds the label text
            val text = typedArray.getString(0)
            this.setText(text)
            typedArray.recycle()
        }
        // Runs setSelected, so the check icon starts hidden.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // INVISIBLE keeps the icon's space, so the label does not move when selection changes.
        ui.checkIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    fun setText(text: String?) {
        ui.text.text = text
    }
}
