/*
 * On each collected set, runs a ChangeTask for the listener on the main thread; the set is only
 * null-checked and its contents are not read.
 */
package unnamed;

import java.util.Set;

public final class DeferredSetTask extends TagRule {
    public final TrackingLiveData listener;

    public DeferredSetTask(String[] strArr, TrackingLiveData listener) {
        super(strArr);
        this.listener = listener;
    }

    @Override
    public final void collect(Set set) {
        set.getClass();
        Scheduler scheduler = Scheduler.getInstance();
        // A new task is made per call, so two calls in a row give two runs.
        ChangeTask changeTask = new ChangeTask(0, listener);
        // Runs at once on the main thread, otherwise posts to it
        if (scheduler.delegate.isMainThread()) {
            changeTask.run();
            return;
        }
        scheduler.post(changeTask);
    }
}
