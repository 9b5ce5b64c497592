package unnamed

import android.util.Log
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import java.time.OffsetDateTime
import java.util.TimerTask

/**
 * The tick of MainActivity's app-messages timer (case 1 of the decompiled BackgroundTask): within
 * 15 minutes of the last sync, messages are fetched again only if the app launched after that
 * sync; with no sync before, or an older one, they are always fetched.
 */
class AppMessagesSyncTask(val kind: Int, val sync: AppMessagesSync) : TimerTask() {

    override fun run() {
        Logger.log(Log.INFO, "STATE", "Checking if it's time to fetch new AppMessages")
        val application = NdaApplication.instance
        val lastSync = PersistedPreferencesStore(application).getAppMessagesLastSyncTime()
        var time: OffsetDateTime? = null
        if (lastSync == null) {
            Logger.log(Log.INFO, "STATE", "AppMessages have never been fetched before")
        } else {
            Logger.log(Log.INFO, "STATE", "AppMessages were synced last time at $lastSync")
            time = OffsetDateTime.parse(lastSync)
        }
        if (time != null && OffsetDateTime.now() <= time.plusMinutes(15L)) {
            if (time < application.appLaunchTime.value) {
                Logger.log(Log.INFO, "STATE", "App launched after last sync timestamp, so check for AppMessages regardless")
                sync.fetchMessages(time)
            } else {
                Logger.log(Log.INFO, "STATE", "Not long enough time has passed, no checking for AppMessages")
            }
        } else {
            Logger.log(Log.INFO, "STATE", "Long enough time has passed, it's time to check for AppMessages")
            sync.fetchMessages(time)
        }
    }
}
