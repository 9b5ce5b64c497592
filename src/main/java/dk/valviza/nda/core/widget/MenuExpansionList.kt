/*
 * A row that either expands to reveal buttons for purchase options or acts as one button.
 * setMenuExpansionItems turns each enum value into a button tagged with that value, and one shared
 * click handler reads the tag and passes it on. setExpandability must run before
 * setOnMenuItemClickListener, which reads the flag once to pick between toggling the list and
 * reporting DEFAULT_BUTTON. The expanded state is not stored anywhere; it is read from the plus
 * icon's rotation.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.MenuExpansionListLayoutBinding

class MenuExpansionList : ConstraintLayout {
    private var _ui: MenuExpansionListLayoutBinding? = null
    private val ui get() = _ui!!

    private var isExpandable = false

    private var menuItemClickListener: MenuItemClickListener? = null
    /**
     * Shared by the item buttons and, when the row cannot expand, by the row itself. A view whose
     * tag is not a MenuExpansionItem is ignored.
     */
    private val innerClickListener = OnClickListener { view ->
        val menuExpansionItem = view!!.tag as? MenuExpansionItem
        if(menuExpansionItem != null) {
            menuItemClickListener?.onMenuItemClicked(menuExpansionItem)
        }
    }

    private fun initializeView() {
        _ui = MenuExpansionListLayoutBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.menu_expansion_list_layout,
                this,
                true
            )
        )

        // The list starts hidden, so the row begins collapsed.
        ui.layoutExpandable.visibility = View.GONE
    }

    private fun isExpanded(): Boolean {
        // Counts as expanded only when the rotation is exactly 45 degrees, as setExpanded leaves
        // it once its animation has ended.
        return ui.btnPlus.rotation == ANIMATION_ROTATION_EXPANDED
    }

    /**
     * Visibility changes at once; only the icon's rotation is animated, unless animate is false.
     */
    private fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        if(expanded) {
            ui.layoutExpandable.visibility = View.VISIBLE
            if(animate) {
                ui.btnPlus.animate().setDuration(ANIMATION_DURATION).rotation(ANIMATION_ROTATION_EXPANDED)
            } else {
                ui.btnPlus.rotation = ANIMATION_ROTATION_EXPANDED
            }
        } else {
            ui.layoutExpandable.visibility = View.GONE
            if(animate) {
                ui.btnPlus.animate().setDuration(ANIMATION_DURATION).rotation(ANIMATION_ROTATION_FOLDED)
            } else {
                ui.btnPlus.rotation = ANIMATION_ROTATION_FOLDED
            }
        }
    }

    private fun toggleExpandableLayout() {
        setExpanded(!isExpanded())
    }

    fun setButtonText(text : String) {
        ui.btnText.text = text
    }

    fun setExpandability(isExpandable: Boolean) {
        this.isExpandable = isExpandable
    }

    fun setMenuExpansionItems(menuItems: List<MenuExpansionItem>) {
        val layoutInflater = LayoutInflater.from(context)
        for (menuExpansionItem in menuItems) {
            // Inflated with attachToRoot false and then added, so each button gets layout params
            // from the expandable layout. Existing buttons are kept, so a second call adds more.
            val buttonView = layoutInflater.inflate(R.layout.view_menu_expansion_list_item, ui.layoutExpandable, false) as Button
            buttonView.setText(menuExpansionItem.buttonTextStringRes)
            buttonView.setOnClickListener(innerClickListener)
            buttonView.tag = menuExpansionItem

            ui.layoutExpandable.addView(buttonView)
        }
    }

    fun setOnMenuItemClickListener(menuItemClickListener: MenuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener
        // When the row can expand, only taps on the pressable area toggle it and the item buttons
        // report. Otherwise the whole row reports DEFAULT_BUTTON through its tag.
        if(isExpandable) {
            ui.layoutPressable.setOnClickListener { toggleExpandableLayout() }
        } else {
            tag = MenuExpansionItem.DEFAULT_BUTTON
            setOnClickListener(innerClickListener)
        }
    }

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initializeView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context,
        attributeSet, defStyle) {
        initializeView()
    }

    enum class MenuExpansionItem(val buttonTextStringRes: Int) {
        /**
         * 0 is not a valid string resource, so this value must not be passed to
         * setMenuExpansionItems, where setText would throw. TICKET_ADDON and
         * COMMUTER_CARD_SUPPLEMENT share one label.
         */
        DEFAULT_BUTTON(0),
        TICKET(R.string.bt_output_buyticket_title),
        TICKET_ADDON(R.string.tc_action_buyticketextension_btn_title),
        COMMUTER_CARD(R.string.tc_action_buycommutercard_title),
        ORESUNDS_TICKET(R.string.tc_action_buyoresundcommutercard_title),
        COMMUTER_CARD_SUPPLEMENT(R.string.tc_action_buyticketextension_btn_title),
        DSB_1_SUPPLEMENT(R.string.tc_action_buycommutersupplement_title),
        YOUTH_CARD(R.string.tc_action_getyouthcard_title),
    }

    interface MenuItemClickListener {
        fun onMenuItemClicked(item: MenuExpansionItem)
    }
}
