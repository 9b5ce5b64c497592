package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import dk.valviza.nda.logging.Logger

/**
 * Logs the Firebase installation id once the installation service has it.
 */
class InstallationIdListener : OnSuccessListener<String> {
    override fun onSuccess(id: String) {
        Logger.log(Log.INFO, "STATE", "Firebase installation id: $id")
    }
}
