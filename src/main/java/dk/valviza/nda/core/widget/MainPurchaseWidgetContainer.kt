/*
 * A LinearLayout holding a title, a description that appears only once it is set, and a
 * MainPurchaseWidget of buttons. The setters fill these parts; setButtons hands its list to the
 * nested widget.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetMainPurchaseContainerBinding
import dk.valviza.nda.core.fragment.MainPurchaseFragment

class MainPurchaseWidgetContainer : LinearLayout {

    private lateinit var ui: WidgetMainPurchaseContainerBinding

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    private fun initializeView() {
        // With a non-null root, inflate attaches the layout to this view and returns this view,
        // which bind then searches for the child views.
        ui = WidgetMainPurchaseContainerBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_main_purchase_container, this))
    }

    fun setTitle(title: String) {
        ui.title.text = title
    }

    fun setDescription(desc: String) {
        ui.description.visibility = View.VISIBLE
        ui.description.text = desc
        // Combines the title text current at this moment with the description, so setTitle has to
        // run first; for example, title "A" and description "B" give "A. B".
        ui.title.contentDescription = "${ui.title.text}. $desc"
    }

    fun setButtons(list: List<MainPurchaseFragment.Item>) {
        ui.buttons.setData(list)
    }
}
