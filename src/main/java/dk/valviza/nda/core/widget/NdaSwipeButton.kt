package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import dk.valviza.nda.core.databinding.WidgetNdaSwipebuttonBinding

import unnamed.SliderFullDelegate
import unnamed.WrappedCallback

/**
 * The app's swipe-to-confirm control: a swipe button, or, while accessibility services are on, a
 * plain button; either reports to the listener once a swipe reaches the end. The label is the
 * view's android:text.
 */
class NdaSwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    fun interface NdaSliderListener {
        fun onNdaSliderFull()
    }

    private val ui = WidgetNdaSwipebuttonBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var sliderFullDelegate: SliderFullDelegate? = null

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            getText(0)?.let { ui.swipeButton.setButtonText(it) }
            ui.accessibilityButton.text = getText(0)
            recycle()
        }
        ui.swipeButton.setOnSliderFullListener(WrappedCallback(0, this))
        ui.accessibilityButton.setOnClickListener { sliderFullDelegate?.onSliderFull() }

        val accessibility = ui.swipeButton.seekBar.accessibilityEnabled
        ui.accessibilityButton.visibility = if (accessibility) VISIBLE else GONE
        ui.swipeButton.visibility = if (accessibility) GONE else VISIBLE
    }

    fun setOnNdaSliderFullListener(listener: NdaSliderListener) {
        sliderFullDelegate = SliderFullDelegate { listener.onNdaSliderFull() }
    }

    /**
     * Brings the thumb back to the start, e.g. after a failed payment, so the user can swipe again.
     */
    fun resetSlider() {
        ui.swipeButton.seekBar.animateBackToStart()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        ui.swipeButton.isEnabled = enabled
        ui.accessibilityButton.isEnabled = enabled
    }
}
