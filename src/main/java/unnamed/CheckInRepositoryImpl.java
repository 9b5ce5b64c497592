/*
 * Implements the check-in repository on top of HttpApiClient. Each interface method builds a task
 * object holding its arguments and this repository, then runs it through
 * CoroutineLauncher2.withContext on DispatcherHolder.dispatcher with the caller's continuation. It
 * returns whatever withContext returns. checkOutWithRetry is the one synchronous path: it sends a
 * TravelCall through the inherited call method, logs every failure, and retries by recursion.
 */
package unnamed;

import dk.valviza.nda.repo.CheckInRepo;
import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.HttpClientParams;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.checkin.Actor;
import dk.valviza.nda.repo.model.checkin.BatteryStatus;
import dk.valviza.nda.repo.model.checkin.CheckInEndRequest;
import dk.valviza.nda.repo.model.checkin.PassengersOnTrip;
import dk.valviza.nda.repo.model.checkin.PaymentChoice;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.SessionInWrongStateProblem;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CheckInRepositoryImpl extends HttpApiClient implements CheckInRepo {
    /**
     * The same params object that is handed to HttpApiClient. It is public and final, so it stays
     * fixed for the repository's lifetime.
     */
    public final HttpClientParams clientParams;

    public CheckInRepositoryImpl(HttpClientParams params) {
        super(params);
        this.clientParams = params;
    }

    /**
     * Each call draws a new random UUID from UUID.randomUUID; nothing is cached between calls.
     */
    public static UUID newRequestId() {
        UUID uuid = UUID.randomUUID();
        return uuid;
    }

    /**
     * Makes at most retriesLeft + 1 calls. With retriesLeft = 2, a first failure logs and recurses
     * with 1. A second failure clears positions, activity changes and notifications on the
     * request, then recurses with 0. A third failure is returned as is. The request is changed in
     * place, so the caller sees the cleared lists afterwards.
     */
    public final MiddlewareResult checkOutWithRetry(ClientWrapper client, CheckInEndRequest request, int retriesLeft) {
        MiddlewareResult result = this.call(new TravelCall(client, request, this, 5));
        MiddlewareError middlewareError = result.getMiddlewareError();
        // A null middleware error means success, and the result goes straight back without
        // logging.
        if (middlewareError != null) {
            String message = "Failed to call checkOut.Status = " + middlewareError.getStatus() + ". Retries left = " + retriesLeft + ".";
            AnalyticsEvents.logErrorMessage("NET", message);

            // Running out of retries or getting a SessionInWrongStateProblem both end the retries
            // at once, handing the failing result to the caller.
            if (retriesLeft <= 0 || middlewareError.getProblemDetails() instanceof SessionInWrongStateProblem) {
                return result;
            }

            // last attempt is sent without the collected tracking data
            if (retriesLeft == 1) {
                request.setPositions((List)(new ArrayList()));
                request.setActivityChanges((List)(new ArrayList()));
                request.setNotifications((List)(new ArrayList()));
            }

            // The pre-decrement passes retriesLeft - 1. Each retry adds one stack frame, so the
            // depth grows with the starting count.
            return checkOutWithRetry(client, request, --retriesLeft);
        } else {
            return result;
        }
    }

    @Override
    public final Object checkIn(Position position, UUID uuid, UUID uuid2, UUID uuid3, PaymentChoice paymentChoice, PassengersOnTrip passengersOnTrip, OffsetDateTime offsetDateTime, boolean flag, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        // The arguments reach CheckInSuspendFunction in its own constructor order, which differs
        // from this method's. Keep the two in step when either signature changes.
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new CheckInSuspendFunction(uuid, offsetDateTime, uuid2, uuid3, paymentChoice, passengersOnTrip, position, flag, this, null), continuation);
    }

    @Override
    public final Object checkInChange(UUID uuid, UUID uuid2, UUID uuid3, OffsetDateTime offsetDateTime, Position position, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new CheckInChangeSuspend(uuid, offsetDateTime, uuid2, uuid3, position, this, null), continuation);
    }

    @Override
    public final Object checkInEvents(UUID uuid, BatteryStatus batteryStatus, List list, List list2, List list3, OffsetDateTime offsetDateTime, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        // The three lists reach MapCameraContinuation as list2, list, list3, so the first two swap
        // places relative to this method's parameters.
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new MapCameraContinuation(uuid, list2, list, batteryStatus, list3, offsetDateTime, this, null), continuation);
    }

    @Override
    public final Object checkOut(Position position, UUID uuid, Actor actor, List list, List list2, List list3, OffsetDateTime offsetDateTime, boolean flag, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        // checkOut reuses CheckInSuspendFunction through a constructor whose first argument is a
        // Position, while checkIn's starts with a UUID.
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new CheckInSuspendFunction(position, uuid, offsetDateTime, actor, list2, list, list3, flag, this, null), continuation);
    }

    @Override
    public final Object fetchTransportTypes(Position position, UUID uuid, OffsetDateTime offsetDateTime, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        // fetchTransportTypes and updatePaymentChoice both build a SuspendCall, with trailing
        // integers 4 and 5 respectively.
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new SuspendCall(position, uuid, offsetDateTime, this, null, 4), continuation);
    }

    @Override
    public final Object getCurrentSession(SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        // getCurrentSession and listPaymentMethods both build SessionSuspend from only this
        // repository. They differ in the trailing integer: 0 here and 1 there.
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new SessionSuspend(this, null, 0), continuation);
    }

    @Override
    public final Object getProductSummaries(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new SuspendTaskCoroutine(this, offsetDateTime, offsetDateTime2, null, 8), continuation);
    }

    @Override
    public final Object getProductSummary(UUID productId, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new CoroutineTask2(this, productId, null, 10), continuation);
    }

    @Override
    public final Object listPaymentMethods(SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new SessionSuspend(this, null, 1), continuation);
    }

    @Override
    public final Object updatePaymentChoice(UUID sessionId, PaymentChoice paymentChoice, OffsetDateTime offsetDateTime, SuspendContinuation continuation) {
        TaskDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DispatcherHolder.dispatcher, new SuspendCall(sessionId, offsetDateTime, paymentChoice, this, null, 5), continuation);
    }
}
