package unnamed

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.extension.getBatteryLevel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.logging.Logger.Companion.log
import dk.valviza.nda.repo.model.checkin.PositionSource
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope

/**
 * Records the position of the beacon that the tracking service's scan chose (case 7 of the
 * decompiled SwitchableSuspendTask) as a location change of the swipe check-in, at most once per
 * SWIPE_TRACKING_POSITIONFIX_TRIGGER_SECONDS.
 */
class BeaconPositionTask(val service: CheckInTrackingService, val beacon: BeaconReading) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = NdaApplication.instance
        val now = OffsetDateTime.ofInstant(application.appDateTime.getNow(), ZoneOffset.UTC)
        val triggerSeconds = application.remoteConfigManager.getLong("SWIPE_TRACKING_POSITIONFIX_TRIGGER_SECONDS")
        val lastFix = service.lastUpdate
        // The first fix always passes; later fixes must be strictly after the last fix plus the
        // configured seconds.
        if (lastFix != null && !now.isAfter(lastFix.plusSeconds(triggerSeconds))) return
        // The timestamp is advanced before the check-in lookup, so an interval is consumed even
        // when no check-in or beacon station is found.
        service.lastUpdate = now
        val delivery = service.database.ticketRecordDao().getSwipeCheckedInDelivery(application.installationId) ?: return
        // Both ids are needed to key the stored location; a ticket missing either is skipped.
        val orderId = delivery.ticketRecord.orderId ?: return
        val checkInId = delivery.ticketRecord.checkInId ?: return
        val station = beacon.findMatchingEntry() ?: return
        val latitude = station.coordinates.latitude
        val longitude = station.coordinates.longitude
        val source = PositionSource.BEACON
        service.database.saveLocationChange(
            checkInId, orderId, latitude, longitude, source,
            service.getBatteryLevel(), now, station.key, beacon.resolveOperator(), station.uic
        )
        // Beacon fixes carry no speed or accuracy, so fixed placeholder values are logged.
        Logger.Screen.NA.log(
            Logger.Source.SWIPE_CHECKIN, Logger.ActionType.SYSTEM, checkInId,
            "REQUEST_TIMESTAMP_$now", "LATITUDE_$latitude", "LONGITUDE_$longitude",
            "SPEED_NA", "LOCATION_SOURCE_$source", "ACCURACY_0"
        )
    }
}
