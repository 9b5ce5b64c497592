/*
 * Runs an in-app update check from lifecycle events and turns the result into an update state on a
 * shared StateTracker. Any mode other than 0 handles a lifecycle event: when the V2 feature flag
 * is on, it asks the Play Core update manager for update info and attaches a mode-0 instance of
 * this class as the success listener. Mode 0 caches the returned info, maps availability and
 * install status to an UpdateState, and adds or removes the install-state listener as the download
 * moves on.
 */
package unnamed;

import android.util.Log;

import com.google.android.play.core.install.InstallException;

import dk.valviza.nda.core.NdaApplication;

public final class InAppUpdateCallback implements Function1 {
    public final int mode;
    public final /* synthetic */ StateTracker viewModel;

    public /* synthetic */ InAppUpdateCallback(StateTracker stateTracker, int i) {
        this.mode = i;
        this.viewModel = stateTracker;
    }

    @Override
    public final Object handleEvent(Object o) {
        int i = this.mode;
        StateTracker stateTracker = this.viewModel;
        switch (i) {
            case 0:
                AppUpdateInfo it = (AppUpdateInfo) o;
                AnalyticsEvents.logErrorMessage("INAPP", "InAppUpdateViewModel OnSuccess");
                stateTracker.cachedStatus = it;
                UpdateManagerHolder updateManagerHolder = stateTracker.manager;
                it.getClass();
                updateManagerHolder.getClass();
                int availability = it.availability;
                int installStatus = it.status;
                // Availability 2 reports AVAILABLE, and any value other than 2 or 3 reports
                // NOT_AVAILABLE; only 3 goes on to inspect the install status.
                if (availability == 2) {
                    StateTracker.setStatus(stateTracker, UpdateState.AVAILABLE, String.valueOf(it.availableVersionCode), null, 4);
                } else if (availability != 3) {
                    StateTracker.setStatus(stateTracker, UpdateState.NOT_AVAILABLE, null, null, 6);
                } else if (installStatus != 2) {
                    if (installStatus == 11) {
                        StateTracker.setStatus(stateTracker, UpdateState.DOWNLOADED, String.valueOf(it.availableVersionCode), null, 4);
                        InstallStateListener installStateListener = stateTracker.listener;
                        if (installStateListener != null) {
                            // The holder and then its registry are locked, in that order, while
                            // the listener is removed and the registry refreshed.
                            synchronized (updateManagerHolder) {
                                InstallListenerRegistry installListenerRegistry = updateManagerHolder.registry;
                                synchronized (installListenerRegistry) {
                                    installListenerRegistry.logger.debug("unregisterListener");
                                    installListenerRegistry.listeners.remove(installStateListener);
                                    installListenerRegistry.refresh();
                                }
                            }
                        }
                        // Cleared even when no listener was set, so the tracker holds no listener
                        // once the download has finished.
                        stateTracker.listener = null;
                    }
                } else {
                    StateTracker.setStatus(stateTracker, UpdateState.DOWNLOADING, String.valueOf(it.availableVersionCode), null, 4);
                    // Unlike the DOWNLOADED path, which removes the tracker's listener, this path
                    // hands the holder to registerListener.
                    stateTracker.registerListener(updateManagerHolder);
                }
                return Unit.INSTANCE;
            default:
                ((LifecycleEvent) o).getClass();
                AnalyticsEvents.logErrorMessage("INAPP", "InAppUpdateViewModel onStart");
                AnalyticsEvents.logErrorMessage("INAPP", "InAppUpdateViewModel on resume");
                NdaApplication instance = NdaApplication.instance;
                // Without the flag no request is made, but the same StartResult is still returned.
                if (StringUtils2.isFeatureEnabled("FEATURE_INAPP_UPDATES_ENABLED_V2")) {
                    AnalyticsEvents.logErrorMessage("INAPP", "feature enabled");
                    UpdateManagerHolder updateManagerHolder2 = stateTracker.manager;
                    AppUpdateManagerImpl appUpdateManagerImpl = updateManagerHolder2.manager;
                    String packageName = updateManagerHolder2.context.getPackageName();
                    UpdateServiceConnection service = appUpdateManagerImpl.service;
                    Task2 requestUpdateInfo;
                    // With no bound service the request fails at once: an error is logged when the
                    // PlayCore tag allows it, and the task completes with InstallException(-9), so
                    // the success listener below never runs.
                    if (service == null) {
                        PlayCoreLogger logger = AppUpdateManagerImpl.logger;
                        Object[] args = {-9};
                        logger.getClass();
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayCoreLogger.formatMessage(logger.tag, "onError(%d)", args));
                        }
                        requestUpdateInfo = Tasks.forException(new InstallException(-9));
                    } else {
                        AppUpdateManagerImpl.logger.debug("requestUpdateInfo(%s)", packageName);
                        // The request is wrapped in a RemoteTask and posted to the service's
                        // handler; the returned task completes through taskSource.
                        TaskSource taskSource = new TaskSource();
                        RemoteTask request = new RemoteTask(appUpdateManagerImpl, taskSource, packageName, taskSource);
                        RemoteTask remoteTask = new RemoteTask(service, taskSource, taskSource, request, 2);
                        service.getHandler().post(remoteTask);
                        requestUpdateInfo = taskSource.task;
                    }
                    InAppUpdateCallback inAppUpdateCallback = new InAppUpdateCallback(stateTracker, 0);
                    requestUpdateInfo.getClass();
                    // Only success is observed, so a failed task leaves the tracker's state as it
                    // was.
                    requestUpdateInfo.addOnSuccessListener(new CallbackAdapter(25, inAppUpdateCallback));
                }
                return new StartResult(3);
        }
    }
}
