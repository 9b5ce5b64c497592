package unnamed

import android.util.Log

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine
import dk.valviza.nda.core.extension.getBatteryLevel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.extension.toPosition
import dk.valviza.nda.repo.model.checkin.PositionSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The location updates of the check-in tracking service: each fix goes to the swipe state machine
 * and, while this installation is swipe checked in on an order, into the database as a GPS
 * position of the check-in.
 */
class TrackingLocationCallback(private val service: CheckInTrackingService) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        Logger.log(Log.INFO, "SERVICE", "onLocationChanged(): $result")
        val location = result.lastLocation ?: return
        SwipeStateMachine.handleUserLocation(location)
        val position = location.toPosition(CheckInTrackingService.now(), PositionSource.GPS)
        CoroutineScope(Dispatchers.IO).launch {
            val record = service.database.ticketRecordDao()
                .getSwipeCheckedInDelivery(NdaApplication.instance.installationId)?.ticketRecord
            val checkInId = record?.checkInId
            val orderId = record?.orderId
            if (checkInId != null && orderId != null) {
                service.database.savePositionChange(checkInId, orderId, service.getBatteryLevel(), position)
            }
        }
    }
}
