/*
 * Click handler for one favorite. Each invocation launches a new coroutine in the given scope that
 * runs saveFavoriteBlock with this favorite, the shared favorites state and the database.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m0.e1_2

internal class StationBoardFavoriteClick(
    private val coroutineScope: CoroutineScope,
    private val favorite: PersistedLocationRecord,
    private val mutableFavorites: e1_2<List<PersistedLocationRecord>>,
    private val databaseRepo: AppDatabase,
) : () -> Unit {

    /**
     * invoke only forwards to onClick, so both entry points behave the same.
     */
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        coroutineScope.launch(block = saveFavoriteBlock(favorite, mutableFavorites, databaseRepo))
    }
}
