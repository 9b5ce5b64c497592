/*
 * Inflates a simple line layout into this RelativeLayout. The only constructor takes attributes,
 * so the view is meant to be built from XML.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import dk.valviza.nda.core.R

/**
 * Line widget inflated from R.layout.widget_simple_line.
 * Can be used from XML layouts.
 */
class VerticalSimpleLineWidget(context: Context, attributes: AttributeSet) : RelativeLayout(context, attributes) {

    init {
        initializeView()
    }
    private fun initializeView() {
        val inflater =
            LayoutInflater.from(context)
        // Passing this as root attaches the line as a child.
        inflater.inflate(R.layout.widget_simple_line, this)
    }
}
