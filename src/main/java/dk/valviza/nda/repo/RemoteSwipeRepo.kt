/*
 * Sends each step of a check-in to the order service: start, transport change, periodic events,
 * end, transport lookup and listing payment methods. Each suspend method moves to the IO
 * dispatcher and logs its name. It then builds a request body from its arguments and creates a
 * fresh CheckInApi on BuildConfig.BASE_URL_ORDER with newClient(true). Finally it runs the API
 * call through call and returns that result. Every request also carries the installation id as a
 * UUID, the OS and app names and versions, the locale and a fresh correlation id. No order between
 * the steps is enforced here.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.api.client.CheckInApi
import dk.valviza.nda.repo.model.order.ActivityChange
import dk.valviza.nda.repo.model.order.BatteryStatus
import dk.valviza.nda.repo.model.order.CheckInChangeRequest
import dk.valviza.nda.repo.model.order.CheckInEndRequest
import dk.valviza.nda.repo.model.order.CheckInEventRequest
import dk.valviza.nda.repo.model.order.CheckInStartRequest
import dk.valviza.nda.repo.model.order.CheckInTransportRequest
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.order.Position
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements SwipeRepo on top of RemoteRepo. The same httpClientParams go to the parent
 * constructor and are also kept as a public property.
 */
class RemoteSwipeRepo(val httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), SwipeRepo {

    // A new id is generated for every request.
    private val correlationId: UUID get() = UUID.randomUUID()

    /**
     * The start position is not part of CheckInStartRequest. It is only written to the event log,
     * while the ids, payment choice and remoteTime make up the request.
     */
    override suspend fun checkIn(
        location: Position,
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        paymentChoice: PaymentChoice,
        remoteTime: OffsetDateTime
    ) =
        withContext(Dispatchers.IO) {
            Logger.logInfo("SERVICE", "${javaClass.simpleName}.checkIn")
            val request = CheckInStartRequest(checkInId, remoteTime, transportSearchId, nearbyTransportId, paymentChoice)

            // The event log records the request's own timestamp alongside the GPS fix time and
            // coordinates, so the two clocks can be compared for one check-in id.
            Logger.logEventAction(
                Logger.Screen.SWIPE_ACTIVE_CHECKIN,
                Logger.Source.SWIPE_CHANGE_TRANSPORT,
                Logger.ActionType.TAP,
                "CHECKIN_ID_${request.checkInId}",
                "REQUEST_TIMESTAMP_${request.timestamp}",
                "GPS_TIME_${location.gpsTimestamp}",
                "GPS_LATITUDE_${location.coordinate.latitude}",
                "GPS_LONGITUDE_${location.coordinate.longitude}"
            )

            val api =
                CheckInApi(BuildConfig.BASE_URL_ORDER, newClient(true))
            call {
                api.checkInStart(
                    request,
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    applicationName,
                    versionName,
                    correlationId,
                    currentLocale
                )
            }
        }

    /**
     * Unlike checkIn, the position is optional here and travels inside the request. For that
     * reason the event log below leaves out the GPS fields and never dereferences a possibly null
     * location.
     */
    override suspend fun checkInChange(
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        remoteTime: OffsetDateTime,
        location: Position?
    ) =
        withContext(
            Dispatchers.IO
        ) {
            Logger.logInfo("SERVICE", "${javaClass.simpleName}.checkInChange")
            val request = CheckInChangeRequest(
                checkInId,
                remoteTime,
                transportSearchId,
                nearbyTransportId,
                location
            )

            Logger.logEventAction(
                Logger.Screen.SWIPE_ACTIVE_CHECKIN,
                Logger.Source.SWIPE_CHANGE_TRANSPORT,
                Logger.ActionType.TAP,
                "CHECKIN_ID_${request.checkInId}",
                "REQUEST_TIMESTAMP_${request.timestamp}"
            )

            val api =
                CheckInApi(BuildConfig.BASE_URL_ORDER, newClient(true))
            call {
                api.checkInChange(
                    request,
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    applicationName,
                    versionName,
                    correlationId,
                    currentLocale
                )
            }
        }

    /**
     * Sends any mix of battery status, positions and activity changes for a check-in. Each of them
     * may be null, for example a battery-only update with both lists null. Only the info log is
     * written, with no event action.
     */
    override suspend fun checkInEvents(
        checkInId: UUID,
        batteryStatus: BatteryStatus?,
        locations: List<Position>?,
        activities: List<ActivityChange>?
    ) =
        withContext(
            Dispatchers.IO
        ) {
            // The info line carries the method name only, with none of the event data.
            Logger.logInfo("SERVICE", "${javaClass.simpleName}.checkInEvents")
            val request = CheckInEventRequest(
                checkInId,
                activities,
                locations,
                batteryStatus = batteryStatus
            )
            val api =
                CheckInApi(BuildConfig.BASE_URL_ORDER, newClient(true))
            call {
                api.checkInEvent(
                    request,
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    applicationName,
                    versionName,
                    correlationId,
                    currentLocale
                )
            }
        }

    /**
     * The location argument is the final position and is required. The positions gathered during
     * the trip and the activity changes are optional lists passed through as they are.
     */
    override suspend fun checkOut(
        location: Position,
        checkInId: UUID,
        locationChanges: List<Position>?,
        activityChanges: List<ActivityChange>?,
        remoteTime: OffsetDateTime
    ) =
        withContext(
            Dispatchers.IO
        ) {
            // The position is embedded through its toString in the info log as well as logged
            // field by field in the event log below.
            Logger.logInfo("SERVICE", "${javaClass.simpleName}.checkOut($location)")
            // The collected positions go out as the request's positions.
            val request =
                CheckInEndRequest(checkInId, remoteTime, location, activityChanges = activityChanges, positions = locationChanges)
            Logger.logEventAction(
                Logger.Screen.SWIPE_ACTIVE_CHECKIN,
                Logger.Source.SWIPE_CHANGE_TRANSPORT,
                Logger.ActionType.TAP,
                "CHECKIN_ID_${request.checkInId}",
                "REQUEST_TIMESTAMP_${request.timestamp}",
                "GPS_TIME_${location.gpsTimestamp}",
                "GPS_LATITUDE_${location.coordinate.latitude}",
                "GPS_LONGITUDE_${location.coordinate.longitude}"
            )

            val api =
                CheckInApi(BuildConfig.BASE_URL_ORDER, newClient(true))
            call {
                api.checkInEnd(
                    request,
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    applicationName,
                    versionName,
                    correlationId,
                    currentLocale
                )
            }
        }

    /**
     * Asks the service for transport options at the given position for an existing check-in. No
     * event action is logged, only the info line.
     */
    override suspend fun fetchTransportTypes(
        location: Position,
        checkInId: UUID,
        remoteTime: OffsetDateTime
    ) = withContext(Dispatchers.IO) {
        Logger.logInfo("SERVICE", "${javaClass.simpleName}.getTransportTypes($location)")
        val request = CheckInTransportRequest(checkInId, remoteTime, location)

        val api = CheckInApi(BuildConfig.BASE_URL_ORDER, newClient(true))
        call {
            api.checkInTransport(
                request,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                correlationId,
                currentLocale
            )
        }
    }

    /**
     * Takes no arguments and sends no request body. Only the installation, device, app,
     * correlation and locale values identify the caller.
     */
    override suspend fun listPaymentMethods() = withContext(Dispatchers.IO) {
        Logger.logInfo("SERVICE", "${javaClass.simpleName}.listPaymentMethods")

        val api =
            CheckInApi(BuildConfig.BASE_URL_ORDER, newClient(true))
        call {
            api.listPaymentMethods(
                UUID.fromString(installationId), osName, osVersion, applicationName, versionName,
                correlationId, currentLocale
            )
        }
    }
}
