package unnamed

import android.util.Log
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.checkin.CurrentSessionResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the smart check-in state: a session that the backend holds while this device's tracking
 * service is not running (the app was closed during a check-in) resumes the tracking.
 */
class SmartCheckinStateObserver : FlowCollector<CurrentSessionResponse?> {

    override suspend fun emit(value: CurrentSessionResponse?) {
        if (value?.sessionData != null && !CheckInTrackingService.isRunning()) {
            Logger.log(Log.INFO, "STATE", "SmartCheckinStateObserver: resuming the check-in tracking")
            NdaApplication.instance.startCheckInService("ACTION_START_OR_RESUME_SERVICE")
        }
    }
}
