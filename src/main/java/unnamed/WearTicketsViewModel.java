package unnamed;

import android.app.Application;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;

public final class WearTicketsViewModel extends ViewModel {

    public final ConfigHolder3 wearRepository;

    public final MutableState ticketsState;

    public final SharedFlowHolder ticketsHolder;

    public final FlowAdapter ticketsFlow;

    /**
     * The feature flag is checked once at construction; toggling it later has no effect on this
     * instance.
     */
    public WearTicketsViewModel(Application application) {
        super(application);
        NdaApplication instance = NdaApplication.instance;
        AppDatabase db = AuthenticationChecker.getApplication().getDatabase();
        NdaApplication ndaApplication = (NdaApplication) application;
        new WearConnection(application, MainLooperHolder.INSTANCE);
        wearRepository = new ConfigHolder3(new ApplicationLambda(27, application));
        ticketsState = StateFlowFactory.create(WearTicketsState.INITIAL);
        ticketsHolder = new SharedFlowHolder(ticketsState);
        // Tickets are read for this installation's id only, as a flow from the database.
        Flow ticketFlowFromWear = db.getWearTicketsAsFlow(AuthenticationChecker.getApplication().getInstallationId());
        // ticketsFlow exists even when the wearable feature is off; only the background launch is
        // skipped.
        ticketsFlow = new FlowAdapter(ticketFlowFromWear, 1);
        if (StringUtils2.isFeatureEnabled("FEATURE_WEARABLE_ENABLED")) {
            LaunchScope scope = ScopeProvider.getScope(this);
            CoroutineDispatcherBase dispatcher = DispatcherHolder.DEFAULT;
            // The work runs on the default dispatcher in the view-model scope, so it is cancelled
            // with the view model.
            CoroutineLauncher2.launch(scope, DefaultDispatcher.INSTANCE, null, new SuspendedBlock(this, application, null, 14), 2);
        }
    }
}
