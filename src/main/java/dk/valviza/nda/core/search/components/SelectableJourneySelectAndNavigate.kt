/*
 * Combines two callbacks into one action, running onSelect first and then
 * navigateToProductSelection, so selection happens before navigation.
 */
package dk.valviza.nda.core.search.components

private class SelectableJourneySelectAndNavigate(
    private val onSelect: () -> Unit,
    private val navigateToProductSelection: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect()
        navigateToProductSelection()
    }
}
