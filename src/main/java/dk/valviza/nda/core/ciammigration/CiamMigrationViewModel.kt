/*
 * Decides whether to prompt the user to migrate. checkMigrationState stops early if a persisted
 * flag marks the user as migrated or the last successful fetch was under 24 hours ago. Otherwise
 * it fetches the remote state, stores it on the application and publishes a CiamMigrationState.
 * startMigration sets the flag, so every later check stops early.
 */
package dk.valviza.nda.core.ciammigration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthProvider
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

class CiamMigrationViewModel : ViewModel() {

    companion object {
        private const val PROMPT_INTERVAL_HOURS = 24L
    }


    private val preferences by lazy {
        PersistedPreferencesStore(NdaApplication.getInstance())
    }
    private val profileRepo: ProfileRepo = RepoManager.getInstance().profileRepo

    private val mutableMigrationState =
        MutableStateFlow<CiamMigrationState>(CiamMigrationState.Unknown)
    val migrationState: StateFlow<CiamMigrationState> = mutableMigrationState


    /**
     * Starting at MIN makes the interval check pass on this instance's first call, so that call
     * always fetches.
     */
    private var lastSyncTime = OffsetDateTime.MIN

    private suspend fun fetchRemoteMigrationState() {
        // Only a non-null result updates lastSyncTime, so a fetch that yields no data leaves the
        // next check free to retry.
        profileRepo.getMigrationState().data?.let { remoteState ->
            lastSyncTime = OffsetDateTime.now()
            NdaApplication.getInstance().migrationState = remoteState

            // An unauthorized user whose remote state has defaultToCDC set is marked as migrated
            // locally.
            if (!AuthStateManager.isAuthorized && remoteState.defaultToCDC)
                preferences.isUserMigratedToCiam = true
        }
    }

    fun checkMigrationState() {
        viewModelScope.launch {

            // Skip if user has already migrated
            if (preferences.isUserMigratedToCiam) return@launch

            // Skip if synced within the prompt interval
            if (lastSyncTime.plusHours(PROMPT_INTERVAL_HOURS) >= OffsetDateTime.now())
                return@launch

            fetchRemoteMigrationState()
            // If the fetch yielded no data, this is whatever value the application already held.
            val remoteState = NdaApplication.getInstance().migrationState

            // Resetting first means a null remote state under Azure publishes Unknown.
            mutableMigrationState.value = CiamMigrationState.Unknown

            if (NdaApplication.getInstance().authProvider is AuthProvider.Azure) {
                remoteState?.let {
                    // Order sets precedence: with forceUser and promptUser both true the result is
                    // MigrationForce, and migratedBefore overrides both.
                    mutableMigrationState.value = when {
                        it.migratedBefore -> CiamMigrationState.MigratedBefore
                        it.forceUser -> CiamMigrationState.MigrationForce
                        it.promptUser -> CiamMigrationState.MigrationNudge
                        else -> null
                    } ?: CiamMigrationState.Unknown
                }
            } else {
                // Any provider other than Azure publishes Migrated, whatever the remote state
                // says.
                mutableMigrationState.value = CiamMigrationState.Migrated
            }
        }
    }

    fun startMigration() {
        // Only the persisted flag changes; migrationState keeps its current value.
        preferences.isUserMigratedToCiam = true
    }
}
