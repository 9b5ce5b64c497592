/*
 * Compound view that shows a switch beside a main text and an optional underlined link that opens
 * a URL. Every constructor inflates the layout into the view itself and wires the listeners. Each
 * checked change is mirrored into switchState. setup sets the texts and link target, and setState
 * drives the switch programmatically.
 */
package dk.valviza.nda.core.feature.order.single.confirm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetSwitchButtonBinding

class SwitchButtonWidget : ConstraintLayout {
    constructor(context: Context) : super(context) { initializeView(context) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initializeView(context) }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initializeView(context) }

    /**
     * Bound lazily on first access, which happens in initializeView after the layout has been
     * inflated into this view.
     */
    private val ui by lazy { WidgetSwitchButtonBinding.bind(this) }
    private lateinit var layoutInflater: LayoutInflater

    /**
     * If the checked value actually changes, the change listener fires and switchState is updated
     * too.
     */
    fun setState(checked: Boolean) {
        ui.switchButton.isChecked = checked
    }

    fun setup(mainText: String?, linkText: String?, linkUrl: String?) {
        if (mainText != null) {
            // The trailing space separates the main text from the link text when both are shown.
            val text = if (linkText != null) {
                "$mainText "
            } else {
                mainText
            }
            ui.mainText.text = text
        }
        if (linkText != null) {
            val linkTextWithUnderline = SpannableString(linkText)
            // The underline spans the whole link text.
            linkTextWithUnderline.setSpan(UnderlineSpan(), 0, linkTextWithUnderline.length, 0)
            ui.linkText.text = linkTextWithUnderline
        }
        // Also assigned when null, which clears any earlier link so that later clicks do nothing.
        this.linkUrl = linkUrl
    }

    private var linkUrl: String? = null
    val switchState = MutableLiveData<Boolean>()

    private fun initializeView(context: Context) {
        layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.widget_switch_button, this, true)
        ui.linkText.setOnClickListener {
            // A null or blank URL is ignored; otherwise an ACTION_VIEW intent is started from the
            // view's context.
            if (!linkUrl.isNullOrBlank())
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
        }
        ui.switchButton.setOnCheckedChangeListener { _, isChecked ->
            switchState.value = isChecked
        }
        // Seeds switchState with the switch's initial checked value, so observers get a value
        // before the first toggle.
        switchState.value = ui.switchButton.isChecked
    }
}
