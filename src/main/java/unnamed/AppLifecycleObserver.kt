package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.appsession.AppSessionManager
import dk.valviza.nda.logging.Logger

/**
 * Follows the whole app going to the foreground and the background: a pause and the next resume
 * time the app session, which ends after an hour away.
 */
class AppLifecycleObserver(private val application: NdaApplication) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> AppSessionManager.onResume()
            Lifecycle.Event.ON_PAUSE -> AppSessionManager.onPause()
            Lifecycle.Event.ON_START -> Logger.log(Log.VERBOSE, "STATE", "App is now in the foreground")
            Lifecycle.Event.ON_STOP -> Logger.log(Log.VERBOSE, "STATE", "App is now in the background")
            else -> {}
        }
    }
}
