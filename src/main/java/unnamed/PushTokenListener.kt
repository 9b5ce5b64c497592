package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger

/**
 * Stores the push token that Firebase Messaging hands back, where the push registration reads it.
 */
class PushTokenListener(private val preferences: PersistedPreferencesStore) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Logger.log(Log.WARN, "STATE", "Fetching the push token failed: ${task.exception}")
            return
        }
        task.result?.let { preferences.setSubscriptionToken(it) }
    }
}
