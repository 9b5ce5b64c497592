/*
 * Suspend lambda on MainActivity whose kind chooses one of two startup checks against the
 * activity's database. Kind 0 yields the tab to open: the trips tab when valid or pending products
 * exist for the installation id, else the start tab. Any other kind calls releaseUnclaimed when
 * unclaimed tickets exist and yields Unit.
 */
package unnamed;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;

public final class StartupNavigationTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final int kind;
    public final MainActivity activity;

    public StartupNavigationTask(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StartupNavigationTask(this.activity, continuation, 0);
            default:
                return new StartupNavigationTask(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Kind 0 passes invokeSuspend's result back to the caller; the other kind drops it
                // and returns Unit.
                return ((StartupNavigationTask) create(scope, continuation)).invokeSuspend(unit);
            default:
                ((StartupNavigationTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // A failure carried by the resume value is rethrown before any database access.
                Coroutines.throwOnFailure(obj);
                AppDatabase database = this.activity.database;
                NdaApplication ndaApplication = NdaApplication.instance;
                return database.hasValidOrPendingProducts(PriceFormatter.getInstance().getInstallationId()) ? "NAV_TAB_TRIPS" : "NAV_TAB_START";
            }
            default:
                Coroutines.throwOnFailure(obj);
                if (this.activity.database.anyUnclaimedTicketsSync()) {
                    NdaApplication ndaApplication = NdaApplication.instance;
                    PriceFormatter.getInstance().releaseUnclaimed();
                }
                return Unit.INSTANCE;
        }
    }
}
