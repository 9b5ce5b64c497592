package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import dk.valviza.nda.core.R

/**
 * A selectable row of a line list: the line's name over an optional subtitle and description.
 */
class LineItemView(context: Context) : LinearLayout(context) {

    private val labels = List(3) { TextView(context).also(::addView) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
    }

    /**
     * A null subtitle or description hides its line of text.
     */
    fun setLabel(title: String, subtitle: String?, description: String?) {
        listOf(title, subtitle, description).zip(labels).forEach { (text, label) ->
            label.text = text
            label.visibility = if (text == null) GONE else VISIBLE
        }
    }
}

/**
 * A line row in the rounded, bordered frame of the lists, set up by [init].
 */
fun Context.roundedBorderedView(init: LineItemView.() -> Unit): LineItemView =
    LineItemView(this).apply {
        setBackgroundResource(R.drawable.rounded_bordered_background)
        val padding = resources.getDimensionPixelSize(R.dimen.rounded_bordered_padding)
        setPadding(padding, padding, padding, padding)
        init()
    }
