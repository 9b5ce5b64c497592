/*
 * Extension functions on FBaseProviderViewModel run an AuthStateManager migration or rollback.
 * Each writes a success or failure message into its own field of _authScreenState. Each then calls
 * refreshState only after that message is stored.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import kotlinx.coroutines.flow.update

internal suspend fun FBaseProviderViewModel.migrateAndReport() {
    val success = AuthStateManager.forceMigration()
    _authScreenState.update {
        it.copy(
            migrationStatus = if (success) "Migration completed successfully" else "Migration failed — check logs",
        )
    }
    refreshState()
}

internal suspend fun FBaseProviderViewModel.rollbackAndReport() {
    val success = AuthStateManager.rollbackToSharedPreferences()
    _authScreenState.update {
        it.copy(
            rollbackResult = if (success) "Rollback completed successfully" else "Rollback failed — check logs",
        )
    }
    refreshState()
}
