/*
 * Reports whether a given Google API is usable on this device by awaiting the Play services
 * availability check. An AvailabilityException becomes false after a logged warning; other
 * exceptions reach the caller.
 */
package dk.valviza.nda.android.wear.common

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.AvailabilityException
import com.google.android.gms.common.api.GoogleApi
import dk.valviza.nda.logging.Logger
import kotlinx.coroutines.tasks.await

object WearApiAvailability {

    suspend fun isAvailable(api: GoogleApi<*>) = try {
        GoogleApiAvailability.getInstance().checkApiAvailability(api).await()
        true
    } catch (apiException: AvailabilityException) {
        Logger.logWarning("SERVICE", "${api.javaClass.simpleName} API is not available in this device.")
        false
    }

}
