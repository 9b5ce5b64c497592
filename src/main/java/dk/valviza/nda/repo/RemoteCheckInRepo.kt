/*
 * Sends check-in session requests to the check-in service and returns each reply wrapped in a
 * MiddlewareResult: start, change, periodic events, end, transport lookup, current session,
 * product summaries, payment methods and payment choice. Every public method switches to
 * Dispatchers.IO and builds a request from its arguments, and most also write a screen log entry.
 * Each then constructs a fresh CheckInApi on the check-in base URL and hands the API call to the
 * call wrapper, along with the installation id, OS and app details, a new correlation id and the
 * locale. The class keeps no state of its own between calls. Only check-out goes through a retry
 * helper, which may resend the same request object with its event lists emptied.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.logging.Logger.Companion.log
import dk.valviza.nda.logging.Logger.Companion.logError
import dk.valviza.nda.logging.Logger.Companion.logInfo
import dk.valviza.nda.logging.Logger.Screen
import dk.valviza.nda.repo.api.swipe.client.CheckInApi
import dk.valviza.nda.repo.model.checkin.ActivityChange
import dk.valviza.nda.repo.model.checkin.Actor
import dk.valviza.nda.repo.model.checkin.BatteryStatus
import dk.valviza.nda.repo.model.checkin.CheckInChangeRequest
import dk.valviza.nda.repo.model.checkin.CheckInChangeResponse
import dk.valviza.nda.repo.model.checkin.CheckInEndRequest
import dk.valviza.nda.repo.model.checkin.CheckInEndResponse
import dk.valviza.nda.repo.model.checkin.CheckInEventRequest
import dk.valviza.nda.repo.model.checkin.CheckInGetProductSummariesResponse
import dk.valviza.nda.repo.model.checkin.CheckInStartRequest
import dk.valviza.nda.repo.model.checkin.CheckInStartResponse
import dk.valviza.nda.repo.model.checkin.CheckInTransportRequest
import dk.valviza.nda.repo.model.checkin.CheckInTransportResponse
import dk.valviza.nda.repo.model.checkin.CheckInUpdatePaymentChoiceRequest
import dk.valviza.nda.repo.model.checkin.CheckInUpdatePaymentChoiceResponse
import dk.valviza.nda.repo.model.checkin.CurrentSessionResponse
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse
import dk.valviza.nda.repo.model.checkin.Notification
import dk.valviza.nda.repo.model.checkin.PassengersOnTrip
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.PositionSource
import dk.valviza.nda.repo.model.checkin.SessionInWrongStateProblem

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dk.valviza.nda.logging.Logger.ActionType
import dk.valviza.nda.logging.Logger.Source

/**
 * Read once when the file is loaded; every CheckInApi built below points at this URL.
 */
private val CHECKIN_BASE_URL = BuildConfig.BASE_URL_CHECKIN

/**
 * Implements CheckInRepo on top of RemoteRepo and uses newClient, call and the device fields
 * (installationId, osName, osVersion, applicationName, versionName, currentLocale) on every
 * request.
 */
class RemoteCheckInRepo(val httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), CheckInRepo {
    // Retries on failure unless the session is in the wrong state
    private fun callCheckoutWithRetries(api: CheckInApi, checkOutRequest: CheckInEndRequest, retries: Int = 3): MiddlewareResult<CheckInEndResponse> {
        // Each attempt sends the same request object with a fresh correlation id. There is no
        // delay between attempts, and since this function is not suspend, it holds the IO thread
        // of checkOut until every attempt is done.
        val checkOutResult = call {
            api.checkInEnd(
                checkOutRequest,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
        // A null middlewareError counts as success, and that result is returned at once.
        val middlewareError = checkOutResult.middlewareError
        if (middlewareError != null) {
            logError("NET", "Failed to call checkOut.Status = ${middlewareError.status}. Retries left = $retries.")
            // With the default retries of 3, attempts run with 3, then 2, then 1. After the one
            // with 1 fails, the lists are emptied and a final call is made with 0, whose result is
            // returned whatever it is, so there are at most four requests. A
            // SessionInWrongStateProblem returns that failure immediately at any count.
            if (retries > 0 && middlewareError.problemDetails !is SessionInWrongStateProblem) {
                if (retries == 1) { // last attempt: send without the collected events
                    // This mutates the caller's request object in place, so the emptied lists stay
                    // on it afterwards; timestamp, position and actor are kept.
                    checkOutRequest.positions = mutableListOf()
                    checkOutRequest.activityChanges = mutableListOf()
                    checkOutRequest.notifications = mutableListOf()
                }
                return callCheckoutWithRetries(api, checkOutRequest, retries - 1)
            }
        }
        return checkOutResult
    }

    /**
     * Gives each HTTP request, including each retry attempt, its own random id.
     */
    private fun getCorrelationId(): UUID = UUID.randomUUID()

    override suspend fun checkIn(
        position: Position,
        checkInId: UUID,
        transportSearchId: UUID,
        nearbyTransportId: UUID,
        paymentChoice: PaymentChoice,
        passengersOnTrip: PassengersOnTrip,
        remoteTime: OffsetDateTime,
        isRemoteTimeSynced: Boolean
    ): MiddlewareResult<CheckInStartResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.checkIn")

        // The request timestamp is the caller's remoteTime. Position and isRemoteTimeSynced are
        // not part of this request and appear only in the log line below.
        val checkInRequest = CheckInStartRequest(
            checkInId = checkInId,
            timestamp = remoteTime,
            transportSearchId = transportSearchId,
            nearbyTransportId = nearbyTransportId,
            paymentChoice = paymentChoice,
            passengers = passengersOnTrip,
        )
        // Coordinates are read with safe calls, so a position without a coordinate logs the text
        // null instead of failing.
        Screen.SWIPE_CHECKIN.log(
            Source.SWIPE_CHECKIN,
            ActionType.TAP,
            checkInId.toString(),
            "",
            "REQUEST_TIMESTAMP_${checkInRequest.timestamp}",
            "GPS_TIME_${position.gpsTimestamp}",
            "GPS_LATITUDE_${position.coordinate?.latitude}",
            "GPS_LONGITUDE_${position.coordinate?.longitude}",
            "IS_REMOTE_TIMESTAMP_SYNCED_$isRemoteTimeSynced"
        )

        // A new API object and client are built on every call; each method here passes true to
        // newClient.
        val checkinApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        // The MiddlewareResult from call is the last expression of withContext and so becomes the
        // method's return value. UUID.fromString throws IllegalArgumentException if installationId
        // is not a valid UUID string.
        call {
            checkinApi.checkInStart(
                checkInRequest,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }

    /**
     * Unlike checkIn, the position travels inside the request itself, and only the request
     * timestamp is logged.
     */
    override suspend fun checkInChange(checkInId: UUID, transportSearchId: UUID, nearbyTransportId: UUID, remoteTime: OffsetDateTime, position: Position): MiddlewareResult<CheckInChangeResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.checkInChange")

        val request = CheckInChangeRequest(
            checkInId = checkInId,
            timestamp = remoteTime,
            transportSearchId = transportSearchId,
            nearbyTransportId = nearbyTransportId,
            position = position,
        )

        Screen.SWIPE_ACTIVE_CHECKIN.log(
            Source.SWIPE_CHANGE_TRANSPORT,
            ActionType.TAP,
            checkInId.toString(),
            "REQUEST_TIMESTAMP_${request.timestamp}",
        )

        val checkinApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        call {
            checkinApi.checkInChange(
                request,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }

    override suspend fun checkInEvents(
        checkInId: UUID,
        batteryStatus: BatteryStatus?,
        positions: List<Position>,
        activities: List<ActivityChange>,
        notifications: List<Notification>,
        remoteTime: OffsetDateTime
    ): MiddlewareResult<Unit> = withContext(Dispatchers.IO) {
        // The result type is Unit, so callers learn only success or failure; a null batteryStatus
        // is sent as is and logs its level as null.
        logInfo("NET", "${javaClass.simpleName}.checkInEvents")

        val request = CheckInEventRequest(
            checkInId = checkInId,
            activityChanges = activities,
            positions = positions,
            batteryStatus = batteryStatus,
            notifications = notifications,
        )

        // These derived values feed only the log entry; the request is already built and is not
        // changed by them. The match on WALKING is an exact, case-sensitive string comparison.
        val walkingWithPosition = activities.filter { it.state == "WALKING" }
        // Counts walking changes whose attached position has source UNAVAILABLE. A change with no
        // position is not counted, because the safe call yields null, which is not equal to
        // UNAVAILABLE.
        val walkingWithoutPosition = walkingWithPosition.filter {
            it.position?.positionSource == PositionSource.UNAVAILABLE
        }
        // Timestamp of the last WALKING entry in list order, or null when there is none.
        val firstWalking = walkingWithPosition.lastOrNull()?.timestamp
        // Picks the last position, in list order, whose timestamp is strictly before that walking
        // timestamp. It is null when there is no walking change or no position precedes it.
        val previousPosition = firstWalking?.let { timestamp ->
            val searchArea = positions
                .filter { it.timestamp.isBefore(timestamp) }
            searchArea.lastOrNull()
        }

        // Example: a position stamped 10:00:00 and a walking change at 10:00:45 give 45.
        // ChronoUnit.SECONDS.between truncates, so 44.9 seconds would give 44. When either side is
        // missing, the log shows NA.
        val secondsBeforeWalking = if (firstWalking != null && previousPosition != null) {
            previousPosition.timestamp?.let {
                ChronoUnit.SECONDS.between(it, firstWalking)
            }
        } else {
            null
        }

        // Logged as a SYSTEM action on Screen.NA rather than as a user tap, because these batches
        // are not user-triggered.
        Screen.NA.log(
            Source.SWIPE_CHECKIN,
            ActionType.SYSTEM,
            checkInId.toString(),
            "REQUEST_TIMESTAMP_$remoteTime",
            "BATTERY_LEVEL_${batteryStatus?.level}",
            "POSITIONS_COUNT_${positions.size}",
            "WALKING_COUNT_${walkingWithPosition.size}",
            "POSITION_BEFORE_WALKING_SECONDS_${secondsBeforeWalking ?: "NA"}",
            "WALKING_WITHOUT_POSITION_COUNT_${walkingWithoutPosition.size}",
        )

        val checkinApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        call {
            checkinApi.checkInEvent(
                request,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }

    override suspend fun checkOut(
        position: Position,
        checkInId: UUID,
        actor: Actor,
        locationChanges: List<Position>,
        activityChanges: List<ActivityChange>,
        notifications: List<Notification>,
        remoteTime: OffsetDateTime,
        isRemoteTimeSynced: Boolean
    ): MiddlewareResult<CheckInEndResponse> = withContext(Dispatchers.IO) {
        // The full position goes into the info log through its toString.
        logInfo("NET", "${javaClass.simpleName}.checkOut($position)")

        // locationChanges becomes the request's positions field. Positions, activityChanges and
        // notifications are the three lists the retry helper clears before its final attempt.
        val checkOutRequest = CheckInEndRequest(
            checkInId = checkInId,
            timestamp = remoteTime,
            position = position,
            actor = actor,
            activityChanges = activityChanges,
            positions = locationChanges,
            notifications = notifications,
        )
        Screen.SWIPE_ACTIVE_CHECKIN.log(
            Source.SWIPE_CHECKOUT,
            ActionType.TAP,
            checkInId.toString(),
            "REQUEST_TIMESTAMP_${checkOutRequest.timestamp}",
            "GPS_TIME_${position.gpsTimestamp}",
            "GPS_LATITUDE_${position.coordinate?.latitude}",
            "GPS_LONGITUDE_${position.coordinate?.longitude}",
            "IS_REMOTE_TIMESTAMP_SYNCED_$isRemoteTimeSynced"
        )

        val checkinApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        // Unlike the other methods, the result comes from the retry helper, which may make up to
        // four requests, instead of from a single call.
        callCheckoutWithRetries(checkinApi, checkOutRequest)
    }

    override suspend fun fetchTransportTypes(
        position: Position,
        checkInId: UUID,
        remoteTime: OffsetDateTime
    ): MiddlewareResult<CheckInTransportResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.getTransportTypes($position)")

        // The request is built positionally as check-in id, remoteTime, position, so the order
        // here must match the CheckInTransportRequest constructor.
        val request = CheckInTransportRequest(checkInId, remoteTime, position)
        val api = CheckInApi(CHECKIN_BASE_URL, newClient(true))
        call {
            api.checkInTransport(
                request,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }

    /**
     * No session id is passed; installationId is the only identifying argument sent along with the
     * device details.
     */
    override suspend fun getCurrentSession(): MiddlewareResult<CurrentSessionResponse> =
        withContext(Dispatchers.IO) {
            logInfo("NET", "${javaClass.simpleName}.getCurrentSession")

            val checkInApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))
            call {
                checkInApi.currentSession(
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    applicationName,
                    versionName,
                    getCorrelationId(),
                    currentLocale
                )
            }
        }

    /**
     * Queries summaries between startDate and endDate; the third argument is passed as null here.
     */
    override suspend fun getProductSummaries(startDate: OffsetDateTime, endDate: OffsetDateTime): MiddlewareResult<CheckInGetProductSummariesResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.getProductSummaries")

        val checkInApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        call {
            checkInApi.getProductSummaries(
                startDate,
                endDate,
                null,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }
    /**
     * Returns the same response type as getProductSummaries but for one checkInId, with no date
     * range.
     */
    override suspend fun getProductSummary(checkInId: UUID): MiddlewareResult<CheckInGetProductSummariesResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.getProductSummary")

        val checkInApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        call {
            checkInApi.getSessionProductSummaries(
                checkInId,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }

    /**
     * Sends no request body and writes no screen log entry, only the info line.
     */
    override suspend fun listPaymentMethods(): MiddlewareResult<ListPaymentMethodsResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.listPaymentMethods")

        val checkInApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))

        call {
            checkInApi.listPaymentMethods(
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }

    override suspend fun updatePaymentChoice(
        checkInId: UUID,
        paymentChoice: PaymentChoice,
        remoteTime: OffsetDateTime
    ): MiddlewareResult<CheckInUpdatePaymentChoiceResponse> = withContext(Dispatchers.IO) {
        logInfo("NET", "${javaClass.simpleName}.updatePaymentChoice")

        // The timestamp is the caller's remoteTime, as in the other session requests.
        val checkInRequest = CheckInUpdatePaymentChoiceRequest(
            checkInId = checkInId,
            timestamp = remoteTime,
            paymentChoice = paymentChoice,
        )
        // Logged under the checkout summary screen with the retry-payment source, so payment
        // choice updates show up as retry taps there.
        Screen.SWIPE_CHECKOUT_SUMMARY.log(
            Source.SWIPE_RETRY_PAYMENT,
            ActionType.TAP,
            checkInRequest.checkInId.toString(),
            "REQUEST_TIMESTAMP_${checkInRequest.timestamp}",
        )
        val checkinApi = CheckInApi(CHECKIN_BASE_URL, newClient(true))
        call {
            checkinApi.updatePaymentChoice(
                checkInRequest,
                UUID.fromString(installationId),
                osName,
                osVersion,
                applicationName,
                versionName,
                getCorrelationId(),
                currentLocale
            )
        }
    }
}
