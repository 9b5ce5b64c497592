/*
 * Draws one horizontal row for a transport category: the category's own icon, then every badge
 * listed for that category in the map, each followed by a spacer of dimension size_1. The row
 * merges its children's semantics into one node, so the icons are read together as a single unit.
 */
package dk.valviza.nda.core.compose.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.location.Icon
import m0.k_2
import m0.m_2
import y.c_2

internal class CategoryIconRow(
    private val category: String,
    private val categories: Map<String, List<Icon>>,
) : (c_2, k_2, Int) -> Unit {

    override fun invoke(item: c_2, composer: k_2, changed: Int) {
        // Only composer.B() runs, and no row is emitted, when changed masked with 0x51 equals 16
        // and composer.t() is true. For example, changed 0x10 gives 0x10, which is 16, while 0x11
        // gives 0x11, which is not.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(
                    -232656763,
                    changed,
                    -1,
                    "dk.valviza.nda.core.compose.widget.TransportsOverviewRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StationBoardWidget.kt:562)",
                )
            }
            Row(Modifier.semantics(mergeDescendants = true, properties = SemanticsNoOp), verticalAlignment = Alignment.CenterVertically) {
                TransportIconResource(category)
                Spacer(modifier = Modifier.padding(start = dimensionResource(R.dimen.size_1)))
                // If the category is missing from the map, only its own icon and the first spacer
                // are shown.
                categories[category]?.forEach { icon ->
                    TransportIconBadge(icon, compedVariant = true)
                    Spacer(modifier = Modifier.padding(start = dimensionResource(R.dimen.size_1)))
                }
            }
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
