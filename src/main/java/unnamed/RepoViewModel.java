/*
 * A view model tied to the application that, on construction, takes the order, profile and
 * compensation repositories from RepoManager's shared instance, the database from AppSession, and
 * creates a state-holder scope driven by a suspend lambda bound to itself.
 */
package unnamed;

import android.app.Application;

import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.OrderRepo;
import dk.valviza.nda.repo.ProfileRepo;
import dk.valviza.nda.repo.RepoManager;

public final class RepoViewModel extends ApplicationScopedBase {

    public final OrderRepo orderRepo;

    public final ProfileRepo profileRepo;

    public final AppDatabase database;

    public final CompensationRepo compensationRepo;

    public final CancellableMapRun scope;

    public RepoViewModel(Application application) {
        super(application);
        // Dereferences application so that a null argument fails with NullPointerException.
        application.getClass();

        // Each repository comes from the same shared RepoManager instance, so every RepoViewModel
        // holds the same repository objects as other users of that instance.
        OrderRepo orderRepo_1 = RepoManager.Companion.getInstance().getOrderRepo();
        orderRepo = orderRepo_1;

        ProfileRepo profileRepo_1 = RepoManager.Companion.getInstance().getProfileRepo();
        profileRepo = profileRepo_1;

        CompensationRepo compensationRepo_1 = RepoManager.Companion.getInstance().getCompensationRepo();
        compensationRepo = compensationRepo_1;

        AppDatabase database_1 = AppSession.onPrimaryContainerColor().getDatabase();
        database = database_1;

        // The lambda receives this view model, so its work can reach the repositories and database
        // assigned above; that is why it is created last.
        SuspendLambdaImpl jobFactory = new SuspendLambdaImpl(this, null, 10);
        scope = ComposeHelpersKt.createComposeStateHolder(EmptyObservable.INSTANCE, jobFactory);
    }
}
