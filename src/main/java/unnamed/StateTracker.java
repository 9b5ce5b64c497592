/*
 * Tracks in-app update progress for a view model. It holds the current state, message and count,
 * and publishes each change as an UpdateStatus through statusLiveData. setStatus$default also logs
 * an analytics SHOW event when the state changes. registerListener hooks an install-state watcher
 * into the manager's listener registry once.
 */
package unnamed;

public final class StateTracker extends BaseViewModel {
    /**
     * Last count passed to setStatus$default; kept when a later call passes none.
     */
    public int count;
    public UpdateInfo cachedStatus;
    public final MutableObservableData detailLiveData;
    public InstallStateWatcher listener;
    public final UpdateManagerHolder manager;
    public String message;
    public UpdateState status;
    public final MutableObservableData statusLiveData;

    public StateTracker(UpdateManagerHolder updateManagerHolder) {
        this.manager = updateManagerHolder;
        this.status = UpdateState.NOT_AVAILABLE;
        this.message = "";
        this.statusLiveData = new MutableObservableData();
        this.detailLiveData = new MutableObservableData();
    }

    /** Bit 2 of {@code i} drops the message, bit 4 drops the count. */
    public static void setStatus$default(StateTracker stateTracker, UpdateState updateState, String str, Integer num, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            num = null;
        }
        // The analytics event is logged only when a status was published before and its state
        // differs from the new one. On the very first call nothing is logged.
        ObservableLiveData observableLiveData = stateTracker.statusLiveData;
        if (observableLiveData.getValue() != null) {
            UpdateStatus current = (UpdateStatus) observableLiveData.getValue();
            if (current.state != updateState) {
                UpdateStatus previous = (UpdateStatus) observableLiveData.getValue();
                if ((previous != null ? previous.state : null) != updateState) {
                    String string = ((UpdateStatus) observableLiveData.getValue()).state.toString();
                    // Logs the previous state's name, not the new one, and uses an empty string
                    // when no message was given.
                    AnalyticsEvents.logInAppUpdate(EventAction.SHOW, string, str == null ? "" : str);
                }
            }
        }
        stateTracker.status = updateState;
        // A null message or count keeps the previous value. A call with only a new state therefore
        // republishes the old message and count.
        if (str != null) {
            stateTracker.message = str;
        }
        if (num != null) {
            stateTracker.count = num.intValue();
        }
        UpdateStatus updateStatus = new UpdateStatus(stateTracker.status, stateTracker.message, stateTracker.count);
        if (updateState != UpdateState.NOT_AVAILABLE) {
            stateTracker.detailLiveData.getClass();
        }
        // Publishes a new UpdateStatus built from the fields after they were updated.
        observableLiveData.setValue(updateStatus);
    }

    public final void registerListener(UpdateManagerHolder updateManagerHolder) {
        // Only the first call registers. Later calls reuse the existing watcher, even with a
        // different holder.
        if (this.listener == null) {
            InstallStateWatcher installStateWatcher = new InstallStateWatcher(this);
            this.listener = installStateWatcher;
            // Locks the holder first, then the registry, while adding the watcher and calling
            // update. Other code that takes both locks must use the same order, or the two can
            // deadlock.
            synchronized (updateManagerHolder) {
                ListenerRegistry registry = updateManagerHolder.registry;
                synchronized (registry) {
                    registry.log.info("registerListener");
                    registry.listeners.add(installStateWatcher);
                    registry.update();
                }
            }
        }
    }
}
