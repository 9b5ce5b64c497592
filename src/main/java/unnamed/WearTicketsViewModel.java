package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient;
import dk.valviza.nda.android.wear.common.connectivity.DsbWearNodeDiscovery;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WearTicketsViewModel extends AndroidViewModel {

    public final Lazy<DsbWearNodeDiscovery> nodeDiscovery;

    public final MutableStateFlow ticketsState;

    public final StateFlow ticketsHolder;

    public final Flow ticketsFlow;

    /**
     * The feature flag is checked once at construction; toggling it later has no effect on this
     * instance.
     */
    public WearTicketsViewModel(Application application) {
        super(application);
        NdaApplication instance = NdaApplication.instance;
        AppDatabase db = NdaApplication.instance.appDatabase;
        NdaApplication ndaApplication = (NdaApplication) application;
        new DsbWearCommunicationClient(application);
        nodeDiscovery = LazyKt.lazy(() -> new DsbWearNodeDiscovery(application));
        ticketsState = StateFlowKt.MutableStateFlow(Collections.emptyList());
        ticketsHolder = FlowKt.asStateFlow(ticketsState);
        // Tickets are read for this installation's id only, as a flow from the database.
        // ticketsFlow exists even when the wearable feature is off; only the background launch is
        // skipped.
        ticketsFlow = db.getWearTicketsAsFlow(NdaApplication.instance.getInstallationId());
        if (ndaApplication.remoteConfigManager.getBoolean("FEATURE_WEARABLE_ENABLED")) {
            // The work runs on the default dispatcher in the view-model scope, so it is cancelled
            // with the view model: the tickets for the watch follow the database.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ticketsFlow.collect((value, emitted) -> { ticketsState.setValue(value); return kotlin.Unit.INSTANCE; }, continuation));
        }
    }
}
