/*
 * Contract for widgets that can report and change a selected state.
 */
package dk.valviza.nda.core.widget

interface ProductWidgetSelectable {
    fun setSelected(isSelected: Boolean)

    fun isSelected(): Boolean
}
