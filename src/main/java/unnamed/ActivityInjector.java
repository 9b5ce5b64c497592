/*
 * Runs one-time setup for an activity when its context becomes ready, with the stored type
 * choosing what to set up. Type 0 drives the compat delegate through view preparation,
 * restored-state consumption and creation. Each other type casts the owner to one specific
 * activity, checks its injected flag and copies values from the app component's providers into its
 * fields. MainActivity gets three values this way, and the other activities get only entryMap.
 */
package unnamed;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.core.search.commuter.MainCommuterActivity;
import dk.valviza.nda.core.search.trips.TripSearchActivity;

public final class ActivityInjector implements ContextReadyListener {
    /**
     * Selects the switch branch: 0 is compat delegate setup, 1 to 5 map to CommuterExtension,
     * Main, MainCheckIn, MainCommuter and MainSearch activities, and any other value means
     * TripSearchActivity.
     */
    public final int type;

    /**
     * The activity being set up; its runtime class must match the type, or the cast in the chosen
     * branch throws ClassCastException.
     */
    public final CompatActivity owner;

    public ActivityInjector(CompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    // Each case sets up one activity type once, when its context becomes available.
    @Override // unnamed.ContextReadyListener
    public final void onContextReady(ContextHolder context) {
        int type = this.type;
        CompatActivity owner = this.owner;
        switch (type) {
            case 0:
                // Order matters here: views are prepared and the "androidx:appcompat" entry is
                // consumed from the saved-state registry before create() is called on the same
                // delegate.
                CompatDelegate delegate = owner.getCompatDelegate();
                delegate.prepareViews();
                owner.savedStateController.registry.consumeRestoredState("androidx:appcompat");
                delegate.create();
                return;
            case 1:
                CommuterExtensionActivity commuterExtensionActivity = (CommuterExtensionActivity) owner;
                // The flag is set before any field is assigned, so later context-ready calls for
                // the same activity return without touching the component again.
                if (!commuterExtensionActivity.injected) {
                    commuterExtensionActivity.injected = true;
                    // The component is cast through the activity-specific injector interface to
                    // ActivityComponentImpl, whose appComponent holds the providers used below.
                    ActivityComponentImpl component = (ActivityComponentImpl) ((CommuterExtensionActivityInjector) commuterExtensionActivity.component());
                    commuterExtensionActivity.entryMap = (TrackerRegistry) component.appComponent.entryMapProvider.get();
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) owner;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // MainActivity is the only branch that takes more than entryMap; it also
                    // receives injectedService and remoteConfigReader from the same app component.
                    ActivityComponentImpl component2 = (ActivityComponentImpl) ((MainActivityInjector) mainActivity.component());
                    AppComponentImpl appComponent = component2.appComponent;
                    mainActivity.entryMap = (TrackerRegistry) appComponent.entryMapProvider.get();
                    mainActivity.injectedService = (InjectedService) appComponent.injectedServiceProvider.get();
                    mainActivity.remoteConfigReader = (RemoteConfigReader) appComponent.remoteConfigReaderProvider.get();
                    return;
                }
                return;
            case 3:
                MainCheckInActivity mainCheckInActivity = (MainCheckInActivity) owner;
                if (!mainCheckInActivity.injected) {
                    mainCheckInActivity.injected = true;
                    ActivityComponentImpl component3 = (ActivityComponentImpl) ((MainCheckInActivityInjector) mainCheckInActivity.component());
                    mainCheckInActivity.entryMap = (TrackerRegistry) component3.appComponent.entryMapProvider.get();
                    return;
                }
                return;
            case 4:
                MainCommuterActivity mainCommuterActivity = (MainCommuterActivity) owner;
                if (!mainCommuterActivity.injected) {
                    mainCommuterActivity.injected = true;
                    ActivityComponentImpl component4 = (ActivityComponentImpl) ((MainCommuterActivityInjector) mainCommuterActivity.component());
                    mainCommuterActivity.entryMap = (TrackerRegistry) component4.appComponent.entryMapProvider.get();
                    return;
                }
                return;
            case 5:
                MainSearchActivity mainSearchActivity = (MainSearchActivity) owner;
                if (!mainSearchActivity.injected) {
                    mainSearchActivity.injected = true;
                    ActivityComponentImpl component5 = (ActivityComponentImpl) ((MainSearchActivityInjector) mainSearchActivity.component());
                    mainSearchActivity.entryMap = (TrackerRegistry) component5.appComponent.entryMapProvider.get();
                    return;
                }
                return;
            // Any type outside 0 to 5, for example 6 or -1, ends up here and is treated as a
            // TripSearchActivity.
            default:
                TripSearchActivity tripSearchActivity = (TripSearchActivity) owner;
                if (!tripSearchActivity.injected) {
                    tripSearchActivity.injected = true;
                    ActivityComponentImpl component6 = (ActivityComponentImpl) ((TripSearchActivityInjector) tripSearchActivity.component());
                    tripSearchActivity.entryMap = (TrackerRegistry) component6.appComponent.entryMapProvider.get();
                    return;
                }
                return;
        }
    }
}
