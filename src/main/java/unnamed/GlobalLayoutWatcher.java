/*
 * Layout listener tied to an activity through a weak reference. Each global layout callback calls
 * runLayoutCheck, which builds a TaskRunnable over this watcher. On the main thread the task runs
 * at once; from any other thread it is posted to a main-looper Handler. Both entry points return
 * early when CrashShield lists this object, and any Throwable goes to CrashShield.handle rather
 * than propagating.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a layout check on the main thread after global layout changes.
 * Holds a weak reference to the activity to avoid leaks.
 */
public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean attached;

    public static final HashMap watchers = new HashMap();

    public GlobalLayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);

    }

    public final void runLayoutCheck() {
        if (CrashShield.crashingObjects.contains(this)) return;
        try {
            TaskRunnable task = new TaskRunnable(13, this);
            // On the main thread the task runs synchronously, so it finishes before onGlobalLayout
            // returns; from any other thread it runs later.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                Handler handler = this.mainHandler;
                handler.post(task);
            }
        } catch (Throwable th) {
            CrashShield.handle(this, th);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashShield.crashingObjects.contains(this)) return;
        try {
            runLayoutCheck();
        } catch (Throwable th) {
            CrashShield.handle(this, th);
        }
    }
}
