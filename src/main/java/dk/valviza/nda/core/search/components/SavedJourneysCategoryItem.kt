/*
 * Draws a category heading in the saved-journeys list, showing the category name in the caption
 * style and pushed down by the size_16 dimension.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.CaptionLargeStrongPrimary
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics

internal class SavedJourneysCategoryItem(
    private val category: SavedJourneysCategory
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        CaptionLargeStrongPrimary(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.size_16)
            ).semantics(
                mergeDescendants = false,
                properties = SavedJourneysSemantics
            ),
            text = category.name
        )
    }
}
