/*
 * Shows a transport-type icon that swaps between two drawables as the view's selected state
 * changes. The drawable resource ids come from the ttsw_icon and ttsw_icon_unselected XML
 * attributes. Construction inflates the layout, reads the ids, and then marks the view selected so
 * the selected icon appears at once.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetTransportationTypeSelectionBinding

class TransportationTypeSelectionWidget : RelativeLayout {
    /**
     * Both ids stay 0 when the view is built in code without attributes, or when an attribute is
     * missing.
     */
    private var selectedResourceId = 0
    private var unselectedResourceId = 0

    private val ui get() = _ui!!

    private var _ui: WidgetTransportationTypeSelectionBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        _ui =
            WidgetTransportationTypeSelectionBinding.bind(inflater.inflate(R.layout.widget_transportation_type_selection, this, true))
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TransportationTypeSelectionWidget)
            setIcons(
                typedArray.getResourceId(R.styleable.TransportationTypeSelectionWidget_ttsw_icon, 0),
                typedArray.getResourceId(R.styleable.TransportationTypeSelectionWidget_ttsw_icon_unselected,
                    0)
            )
            typedArray.recycle()
        }
        // Must run after the binding is assigned, because the overridden setSelected reads ui,
        // which throws while _ui is null.
        isSelected = true
    }

    private fun setIcons(selectedResourceId: Int, unselectedResourceId: Int) {
        this.selectedResourceId = selectedResourceId
        this.unselectedResourceId = unselectedResourceId
    }

    override fun setSelected(selected: Boolean) {
        // The super call updates the view's selected state first. The icon then follows that
        // state, so selecting or deselecting from outside keeps the image in step.
        super.setSelected(selected)
        if (selected) {
            ui.icon.setImageResource(selectedResourceId)
        } else {
            ui.icon.setImageResource(unselectedResourceId)
        }
    }
}
