/*
 * A composite row holds an add button with an optional menu, a list of transferable tickets and a
 * section for when there are no tickets. The constructor inflates the layout and sets up the
 * button. The caller then shows or hides the other two parts through the public methods. The
 * no-tickets texts are stored at construction and written into the views only when that section is
 * shown.
 */
package dk.valviza.nda.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.AdapterButtonGroupLayoutBinding

@SuppressLint("ViewConstructor")
class ButtonGroupAdapter constructor(
    context: Context,
    private val noTicketsTitle: String,
    private val noTicketsDesc: String,
    private val isExpandable: Boolean,
    private val buttonText: String,
    private val menuItems: List<MenuExpansionList.MenuExpansionItem> = listOf()) : FrameLayout(context) {

    private var _ui: AdapterButtonGroupLayoutBinding? = null
    private val ui: AdapterButtonGroupLayoutBinding
        get() = _ui!!

    init {
        initializeView()
        // Layout params are set in code after inflation, so the row fills the parent's width and
        // wraps its content's height.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun initializeView() {
        _ui = AdapterButtonGroupLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.adapter_button_group_layout, this))
        ui.adapterAddBtn.setExpandability(isExpandable)
        // An empty button text hides the button, and in that case the menu items are never passed
        // to it.
        if (buttonText.isNotEmpty()) {
            ui.adapterAddBtn.setButtonText(buttonText)
            ui.adapterAddBtn.setMenuExpansionItems(menuItems)
        } else {
            ui.adapterAddBtn.visibility = View.GONE
        }
    }

    /**
     * Forwards to the button even when it is hidden, so the listener is still registered but
     * cannot be reached by a click.
     */
    fun setOnMenuItemClickListener(menuItemClickListener: MenuExpansionList.MenuItemClickListener) {
        ui.adapterAddBtn.setOnMenuItemClickListener(menuItemClickListener)
    }

    fun setTransferableTickets(list: List<String>?) {
        // Null hides the ticket list. Any non-null list, including an empty one, is passed on and
        // made visible.
        if (list == null) {
            ui.adapterTransferwidget.visibility = View.GONE
        } else {
            ui.adapterTransferwidget.setText(list)
            ui.adapterTransferwidget.visibility = View.VISIBLE
        }
    }

    fun showNoTicketsTitle(show: Boolean) {
        // The title and description are written each time the section is shown; hiding it leaves
        // the earlier texts in place.
        if (show) {
            ui.noTicketsLayout.visibility = View.VISIBLE
            ui.noTicketsTitle.text = noTicketsTitle
            ui.noTicketsDesc.text = noTicketsDesc
        } else {
            ui.noTicketsLayout.visibility = View.GONE
        }
    }
}
