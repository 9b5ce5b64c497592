package unnamed

import android.util.Log
import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.CoroutineScope

/**
 * Once Emarsys is set up at MainActivity's start, the installation's stored push token is
 * registered again as the traffic-info user, now with Emarsys; without a token nothing is sent.
 */
class PushUserTask(val kind: Int, val continuation: Any?, val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = NdaApplication.instance
        val token = PersistedPreferencesStore(application).getSubscriptionToken() ?: return
        val result = RepoManager.instance.subscriptionRepo.updateTrafficInfoUser(
            application.installationId,
            token,
            application.currentLanguage,
            isEmarsysComponentSetup(),
        )
        Logger.log(Log.VERBOSE, "STATE", "Push user with Emarsys updated: ${result.middlewareError == null}")
    }
}
