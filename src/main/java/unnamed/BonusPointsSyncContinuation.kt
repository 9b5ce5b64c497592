/*
 * Reads the user's bonus points once through a loader built on the profile and bonus repositories.
 * It then compares them with the last shown count kept in the preferences store and publishes any
 * gain to the activity's bonusPointsGained value.
 */
package unnamed

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class BonusPointsSyncContinuation(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val store = PreferencesStore(activity)
        val loader = BonusPointsLoader(
            store,
            RepoManager.getInstance().getProfileRepo(),
            RepoManager.getInstance().getBonusRepo()
        )
        val lastShown = store.getIntValue("SyncFile", "CURRENT_USERS_LASTSHOWN_BONUS_POINTS", -1)
        val source = BonusPointsSource(loader, 0)
        val flow = attachHandler(WrappedFlow(BlockFlow(6, source), 0), BonusPointsHandler(loader, 8))
        // A null first value counts as zero, so with lastShown 120 and no points the difference is
        // -120 and nothing is published; publishing also waits on an active scope.
        val points = firstValue(flow) as Int?
        val diff = (points ?: 0) - lastShown

        // -1 means no value was stored yet
        if (scope.isActive && diff > 0 && lastShown != -1) {
            activity.bonusPointsGained.value = diff
        }
    }
}
