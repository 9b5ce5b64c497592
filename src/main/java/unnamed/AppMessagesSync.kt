package unnamed

import android.content.Context
import android.util.Log
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesResponse
import java.time.OffsetDateTime
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the app messages published since the last sync; the timer that MainActivity runs while it
 * is started decides when (AppMessagesSyncTask), and onMessagesUpdated shows what came.
 */
class AppMessagesSync(private val context: Context) {
    var timer: Timer? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var onMessagesUpdated: ((SyncAppMessagesResponse) -> Unit)? = null

    // A null lastSync asks for every message; the sync time is stored only when the call succeeded.
    fun fetchMessages(lastSync: OffsetDateTime?) {
        scope.launch {
            val requestTime = OffsetDateTime.now()
            val result = RepoManager.instance.subscriptionRepo.appMessages(lastSync)
            val response = result.data
            if (response == null) {
                Logger.log(Log.WARN, "STATE", "AppMessages sync failed: ${result.middlewareError}")
                return@launch
            }
            PersistedPreferencesStore(context).setAppMessagesLastSyncTime(requestTime.toString())
            withContext(Dispatchers.Main) {
                onMessagesUpdated?.invoke(response)
            }
        }
    }
}
