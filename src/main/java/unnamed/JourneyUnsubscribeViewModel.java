/*
 * View model that takes the database and the subscriptions repository from application-wide
 * singletons when it is built, and starts an unsubscribe for a journey by launching a
 * ProcessingCoroutine.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.SubscriptionsRepo;

public final class JourneyUnsubscribeViewModel extends px9 {
    public final AppDatabase database;
    public final SubscriptionsRepo subscriptionsRepo;
    public final ec8 pendingState;
    public final ec8 unsubscribeState;

    public JourneyUnsubscribeViewModel() {
        NdaApplication application = NdaApplication.instance;
        this.database = PriceFormatter.getAppGraph().getDatabase();
        this.subscriptionsRepo = RepoManager.Companion.getInstance().getSubscriptionRepo();
        // Both state holders start as null until an unsubscribe reports anything.
        this.pendingState = fc8.a(null);
        this.unsubscribeState = fc8.a(null);
    }

    public final void unsubscribe(String str) {
        AnalyticsEvents.logMessage(2, "BUSINESS", "About to unsubscribe journey");
        k72 dispatcher = qh2.a;
        // Returns without waiting for the work. The id string and this view model go to
        // ProcessingCoroutine with 23, and the coroutine does the unsubscribe itself.
        xv.T(gda.g(i62.u), null, null, new ProcessingCoroutine(this, str, null, 23), 3);
    }
}
