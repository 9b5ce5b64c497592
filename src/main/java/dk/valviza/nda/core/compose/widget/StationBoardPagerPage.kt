/*
 * Renders one pager page by taking the favorite at the page index from the current favorites list.
 * It shows that favorite's departures in a full-width column, with a click handler that saves the
 * favorite through the database. The m_2.T call before the content and the m_2.S call after it are
 * each guarded by m_2.I().
 */
package dk.valviza.nda.core.compose.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import kotlinx.coroutines.CoroutineScope
import m0.e1_2
import m0.k_2
import m0.m_2

internal class StationBoardPagerPage(
    private val favorites: e1_2<List<PersistedLocationRecord>>,
    private val coroutineScope: CoroutineScope,
    private val mutableFavorites: e1_2<List<PersistedLocationRecord>>,
    private val databaseRepo: AppDatabase,
) : (a0.s_2, Int, k_2, Int) -> Unit {

    /**
     * page must be inside the favorites list. An index at or past its size makes the lookup throw
     * IndexOutOfBoundsException, so the page count has to come from the same list.
     */
    override fun invoke(pagerScope: a0.s_2, page: Int, composer: k_2, changed: Int) {
        if (m_2.I()) {
            m_2.T(
                1866210081,
                changed,
                -1,
                "dk.valviza.nda.core.compose.widget.StationBoardWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StationBoardWidget.kt:221)",
            )
        }
        // Reads the current value of the favorites state
        val favorite = `StationBoardWidget$lambda$8`(favorites)[page]
        Column(Modifier.fillMaxWidth()) {
            // A new handler is built on each invocation and captures this page's favorite, so a
            // click saves the record shown on this page.
            Departures(
                favoriteLocation = favorite,
                onFavoriteClick = StationBoardFavoriteClick(
                    coroutineScope = coroutineScope,
                    favorite = favorite,
                    mutableFavorites = mutableFavorites,
                    databaseRepo = databaseRepo,
                )
            )
        }
        if (m_2.I()) {
            m_2.S()
        }
    }
}
