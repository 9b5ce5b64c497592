/*
 * On each layout callback, stores the node's measured width into paddingEndDp, converted to dp
 * with the given Density; for example, 96 px at density 2.0 gives 48.dp.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.LayoutCoordinates

private
class SelectableJourneyEndPadding(
    private val localDensity: Density,
    private val paddingEndDp: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        paddingEndDp.value = localDensity.run { it.size.width.toDp() }
    }
}
