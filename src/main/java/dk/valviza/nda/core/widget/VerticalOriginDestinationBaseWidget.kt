/*
 * Shows an origin name and a destination name stacked vertically; the constructors inflate the
 * layout and style both labels, and setData fills them in.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetVerticalOriginDestinationBaseBinding

class VerticalOriginDestinationBaseWidget : ConstraintLayout {

    private var _ui: WidgetVerticalOriginDestinationBaseBinding? = null
    private val ui get() = _ui!!

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initializeView()
    }

    private fun initializeView() {
        _ui = WidgetVerticalOriginDestinationBaseBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_vertical_origin_destination_base, this)
        )

        // Applying the text appearance in code gives both labels the SmallBodySecondary style,
        // whatever style the layout sets.
        ui.verticalBaseOrigin.setTextAppearance(R.style.SmallBodySecondary)
        ui.verticalBaseDestination.setTextAppearance(R.style.SmallBodySecondary)
    }

    /**
     * A null origin or destination leaves that label empty.
     */
    fun setData(origin: String?, destination: String?) {
        ui.verticalBaseOrigin.text = origin
        ui.verticalBaseDestination.text = destination
    }
}
