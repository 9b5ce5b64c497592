/*
 * Returns the current favorites list's size, which bounds the page index StationBoardPagerPage
 * uses. An empty list gives zero.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import m0.e1_2

internal class PagerFavoritesCount(
    private val favorites: e1_2<List<PersistedLocationRecord>>,
) : () -> Int {

    override fun invoke(): Int = `StationBoardWidget$lambda$8`(favorites).size
}
