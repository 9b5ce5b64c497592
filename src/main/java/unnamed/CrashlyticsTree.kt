package unnamed

import android.util.Log
import timber.log.Timber

/**
 * Sends what the app logs through Timber to Crashlytics: messages from info level up go to its log,
 * and a logged exception is recorded.
 */
class CrashlyticsTree(private val firebaseProvider: FirebaseProvider) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return
        firebaseProvider.crashlytics.log(message)
        t?.let { firebaseProvider.crashlytics.recordException(it) }
    }
}
