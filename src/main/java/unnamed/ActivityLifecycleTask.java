/*
 * Runs one step of session bookkeeping against a shared SessionTracker: a resume or a pause,
 * chosen by mode. A resume may reset the engagement timer. It then cancels any pause still waiting
 * on the tracker's handler, clears the persisted background flag and the paused field, and reports
 * the current time when the app is active. A pause logs the event and posts a PauseRunnable that
 * fires two seconds later, so a resume inside that window can remove it before it runs.
 */
package unnamed;

import android.os.SystemClock;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Mode 0 handles a resume, and every other value is treated as a pause.
     */
    public final int mode;
    /**
     * Event time given by the caller. On a reset it becomes both the engagement start and last
     * times, and on a pause it is handed to the delayed runnable.
     */
    public final long timestamp;
    public final SessionTracker owner;

    public ActivityLifecycleTask(SessionTracker owner, long j, int i) {
        this.mode = i;
        this.timestamp = j;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SessionTracker sessionTracker = this.owner;
        switch (i) {
            case 0: {
                EngagementState engagement = sessionTracker.engagement;
                sessionTracker.checkState();
                sessionTracker.ensureStarted();
                AppContext appContext = (AppContext) sessionTracker.app;
                AppLogger logger = appContext.logger;
                AppContext.checkLogger(logger);
                LogChannel channel = logger.channel;
                long j = this.timestamp;
                channel.log(j, "Activity resumed, time");

                AppConfig acfg = appContext.config;
                // With the reset flag on, the timer restarts when the config override is set or
                // the tracker is still marked paused. With the flag off, the persisted background
                // flag takes the place of the paused field as the second trigger. Either way,
                // startTime and lastTime both become the resume timestamp.
                if (acfg.isEnabled(null, FlagRegistry.SESSION_RESET)) {
                    if (acfg.isOverride() || sessionTracker.paused) {
                        ((SessionTracker) engagement.tracker).checkState();
                        ((SessionTimer) engagement.task).reset();
                        engagement.startTime = j;
                        engagement.lastTime = j;
                    }
                } else {
                    boolean reset = acfg.isOverride();
                    if (!reset) {
                        PersistedState state = appContext.store;
                        AppContext.checkStore(state);
                        reset = state.backgroundFlag.get();
                    }
                    if (reset) {
                        ((SessionTracker) engagement.tracker).checkState();
                        ((SessionTimer) engagement.task).reset();
                        engagement.startTime = j;
                        engagement.lastTime = j;
                    }
                }

                // Removes the runnable posted by an earlier pause if it has not run yet, then
                // clears the background flag and the paused state. This keeps that pause from
                // firing after the activity is back.
                PauseScheduler pauseScheduler = sessionTracker.pauseScheduler;
                SessionTracker sessionTracker2 = (SessionTracker) pauseScheduler.tracker;
                sessionTracker2.checkState();
                PauseRunnable pauseRunnable = (PauseRunnable) pauseScheduler.pending;
                if (pauseRunnable != null) {
                    sessionTracker2.handler.removeCallbacks(pauseRunnable);
                }
                PersistedState store = ((AppContext) sessionTracker2.app).store;
                AppContext.checkStore(store);
                store.backgroundFlag.set(false);
                sessionTracker2.checkState();
                sessionTracker2.paused = false;

                AppSessionTracker appSessionTracker = sessionTracker.appSessionTracker;
                SessionTracker sessionTracker3 = (SessionTracker) appSessionTracker.delegate;
                sessionTracker3.checkState();
                AppContext appContext3 = (AppContext) sessionTracker3.app;
                if (appContext3.isActive()) {
                    // Wall-clock time is always passed. The second argument is elapsed realtime
                    // only when that flag is on, and 0 otherwise.
                    appSessionTracker.onTimeUpdate(System.currentTimeMillis(),
                            appContext3.config.isEnabled(null, FlagRegistry.ELAPSED_REALTIME)
                                    ? SystemClock.elapsedRealtime()
                                    : 0L);
                }
                return;
            }
            default: {
                sessionTracker.checkState();
                sessionTracker.ensureStarted();
                AppContext appContext = (AppContext) sessionTracker.app;
                AppLogger logger = appContext.logger;
                AppContext.checkLogger(logger);
                LogChannel channel = logger.channel;
                long j = this.timestamp;
                channel.log(j, "Activity paused, time");
                PauseScheduler pauseScheduler = sessionTracker.pauseScheduler;
                SessionTracker sessionTracker5 = (SessionTracker) pauseScheduler.tracker;
                // The runnable receives both the wall-clock time of the pause and the event
                // timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                PauseRunnable pauseRunnable2 = new PauseRunnable(pauseScheduler, currentTimeMillis, j);
                // Stored so that a later resume can find this runnable and remove it from the
                // handler.
                pauseScheduler.pending = pauseRunnable2;
                sessionTracker5.handler.postDelayed(pauseRunnable2, 2000L);
                // With the override set, the engagement timer is also reset at pause time, not
                // only on resume.
                if (appContext.config.isOverride()) {
                    ((SessionTimer) sessionTracker.engagement.task).reset();
                }
                return;
            }
        }
    }
}
