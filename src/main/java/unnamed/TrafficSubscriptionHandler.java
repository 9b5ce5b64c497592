/*
 * Maps one input to a repository result, chosen by mode. Mode 0 asks the database whether a
 * journey id is already saved. Mode 1 wraps a coroutine task for a subscription request in a state
 * holder, and every other mode does the same for a string code. The input's runtime type must
 * match the mode, or the cast throws ClassCastException.
 */
package unnamed;

import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest;

public final class TrafficSubscriptionHandler implements ValueFunction {
    public final int mode;
    public final TrafficRepository repository;

    public TrafficSubscriptionHandler(TrafficRepository repository, int creator) {
        this.mode = creator;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object journeyId) {
        int mode = this.mode;
        EmptyObservable observable = EmptyObservable.INSTANCE;
        final TrafficRepository repo = repository;
        switch (mode) {
            case 0:
                String tid = (String) journeyId;
                AppDatabase database = repo.database;
                return database.isJourneyAlreadySaved(tid);
            case 1:
                CreateTrafficInfoSubscriptionRequest request = (CreateTrafficInfoSubscriptionRequest) journeyId;
                return ComposeHelpersKt.createComposeStateHolder(observable, new CoroutineTask(repo, request, null, 22));
            default:
                String code = (String) journeyId;
                return ComposeHelpersKt.createComposeStateHolder(observable, new CoroutineTask(repo, code, null, 23));
        }
    }
}
