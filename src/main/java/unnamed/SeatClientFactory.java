/*
 * Implements JourneyRepo on top of HttpApiClient by running every request through
 * CoroutineLauncher2.withContext on the DefaultScheduler.io dispatcher, with the caller's
 * continuation passed as completion. Each method only builds a task object with this client and
 * its arguments and returns what withContext returns, so the request work itself lives in the task
 * classes. A few task classes are shared between methods: JourneySearchTask takes selectors 0 to
 * 5, JourneyPageTask 0 to 2, RepoCallContinuation 3 to 6, and CoroutineTask2 11 and 12. Where two
 * methods build the same task class with the same kinds of arguments, the trailing number is the
 * only thing that tells their calls apart.
 */
package unnamed;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.HttpClientParams;
import dk.valviza.nda.repo.JourneyRepo;
import dk.valviza.nda.repo.model.journey.AddSeatsRequest;
import dk.valviza.nda.repo.model.journey.DepartureAssistRequest;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneyContextRequest;
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.TravelInfoContextRequest;
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest;

public final class SeatClientFactory extends HttpApiClient implements JourneyRepo {
    public SeatClientFactory(HttpClientParams params) {
        super(params);
    }

    @Override
    public final Object addSeatReservation(AddSeatsRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new RepoCallContinuation(this, request, null, 3), completion);
    }

    @Override
    public final Object addSelectedSeatReservation(String userId, String orderId, UpdateSeatSelectionRequest sessionId, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new SuspendTaskCoroutine(this, userId, orderId, sessionId, null, 11), completion);
    }

    @Override
    public final Object getAvailableSeats(String userId, String orderId, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new CoroutineTask2(this, userId, orderId, null, 11), completion);
    }

    @Override
    public final Object getCommuterExtensionTicket(JourneySearchRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneySearchTask(this, request, null, 0), completion);
    }

    @Override
    public final Object getMoreOneTimeCommuterSeats(JourneySearchPaginationRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneyPageTask(this, request, null, 0), completion);
    }

    @Override
    public final Object getMoreOneTimeJourneys(JourneySearchPaginationRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        // Differs from getMoreOneTimeSeats only in its selector, 1 against 2.
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneyPageTask(this, request, null, 1), completion);
    }

    @Override
    public final Object getMoreOneTimeSeats(JourneySearchPaginationRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneyPageTask(this, request, null, 2), completion);
    }

    @Override
    public final Object getUpdatedJourneyFromContext(JourneyContextRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new RepoCallContinuation(this, request, null, 4), completion);
    }

    @Override
    public final Object searchDepartureAssistJourneys(DepartureAssistRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new RepoCallContinuation(this, request, null, 5), completion);
    }

    @Override
    public final Object searchForCommuterJourneys(JourneySearchRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneySearchTask(this, request, null, 1), completion);
    }

    @Override
    public final Object searchForOneTimeCommuterSeats(JourneySearchRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneySearchTask(this, request, null, 2), completion);
    }

    @Override
    public final Object searchForOneTimeJourneys(JourneySearchRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneySearchTask(this, request, null, 3), completion);
    }

    @Override
    public final Object searchForOneTimeSeats(JourneySearchRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneySearchTask(this, request, null, 4), completion);
    }

    @Override
    public final Object searchForOresundJourneys(JourneySearchRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new JourneySearchTask(this, request, null, 5), completion);
    }

    @Override
    public final Object updateJourneyWithSeatCount(Journey entity, String extra, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        // The task receives extra before entity, the reverse of this method's parameter order.
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new CoroutineTask2(this, extra, entity, null, 12), completion);
    }

    @Override
    public final Object updateTripsWithPolylines(TravelInfoContextRequest request, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        // RepoCallContinuation selector 6, the highest used with that class.
        return CoroutineLauncher2.withContext(DefaultScheduler.io, new RepoCallContinuation(this, request, null, 6), completion);
    }
}
