/*
 * Returns a Glide request manager for a Context. On the main thread, a fragment activity gets a
 * manager tied to its lifecycle and cached per lifecycle object, and other wrappers are unwrapped
 * and retried. Anything else, including background threads and Application contexts, shares one
 * lazily built application-level manager. The connectivity monitor factory is chosen once, in the
 * constructor, from the two xr3 flags.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class LoadManagerRetriever implements Handler.Callback {
    public static final f85 FACTORY = new f85(22);
    public volatile nd7 applicationManager;
    public final n94 keyedManagers = new n94(FACTORY);
    public final eg3 connectivityMonitorFactory;

    /**
     * Follows base contexts down the ContextWrapper chain. It returns the first Activity found, or
     * null once it reaches a context that is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        return findActivity(((ContextWrapper) context).getBaseContext());
    }

    public LoadManagerRetriever() {
        eg3 factory;
        if (xr3.f && xr3.e) {
            factory = new z43();
        } else {
            factory = new AnalyticsEvents(14);
        }
        connectivityMonitorFactory = factory;
    }

    public final nd7 getRequestManager(Context context) {
        if (context != null) {
            // Off the main thread, or for an Application context, the lifecycle branch is skipped
            // and the shared application manager is returned.
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            if (isMainThread && !(context instanceof Application)) {
                if (context instanceof androidx.fragment.app.n) {
                    androidx.fragment.app.n fragmentActivity = (androidx.fragment.app.n) context;
                    boolean isMainThread2;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        isMainThread2 = true;
                    } else {
                        isMainThread2 = false;
                    }
                    if (!isMainThread2) {
                        Context applicationContext = fragmentActivity.getApplicationContext();
                        return getRequestManager(applicationContext);
                    } else if (fragmentActivity.isDestroyed()) {
                        jw.o("You cannot start a load for a destroyed activity");
                        return null;
                    } else {
                        connectivityMonitorFactory.f(fragmentActivity);
                        Activity hostActivity = findActivity(fragmentActivity);
                        // A missing host activity counts as visible. Only a finishing activity
                        // makes a newly created manager skip the k() call.
                        boolean isVisible = hostActivity == null || !hostActivity.isFinishing();
                        com.bumptech.glide.a glide = com.bumptech.glide.a.a(fragmentActivity.getApplicationContext());
                        n94 managers = this.keyedManagers;
                        RegistryValue lifecycle = fragmentActivity.s;
                        EmptyDialogFragment fragmentManager = fragmentActivity.z();
                        gs9.o();
                        gs9.o();
                        // Managers are cached by lifecycle object, so repeated calls from the same
                        // activity get one instance until its entry is removed.
                        nd7 existing = (nd7) ((HashMap) managers.t).get(lifecycle);
                        if (existing == null) {
                            tx4 lifecycleWrapper = new tx4(lifecycle);
                            ob7 node = new ob7(managers, fragmentManager);
                            nd7 created = new nd7(glide, lifecycleWrapper, node, fragmentActivity);
                            ((HashMap) managers.t).put(lifecycle, created);
                            // A MapKeyRemovalHandle for this map and lifecycle is registered with
                            // the wrapper around the lifecycle.
                            lifecycleWrapper.h(new MapKeyRemovalHandle(managers, lifecycle));
                            if (isVisible) {
                                created.k();
                            }
                            return created;
                        }
                        return existing;
                    }
                }
                // Another wrapper is retried with its base context, but only if that base has an
                // application context. Otherwise, control falls through to the application
                // manager.
                if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                    return getRequestManager(((ContextWrapper) context).getBaseContext());
                }
            }
            // This is double-checked locking. Reading the volatile field without the lock skips
            // locking once the manager is built, and the second check inside the lock stops two
            // threads from each building one.
            if (applicationManager == null) {
                synchronized (this) {
                    if (applicationManager == null) {
                        applicationManager = new nd7(com.bumptech.glide.a.a(context.getApplicationContext()), new EmptyMarker2(10), new xk5(15), context.getApplicationContext());
                    }
                }
            }
            return applicationManager;
        }
        // A null context reaches this point without a manager: jw.o is called and null is
        // returned.
        jw.o("You cannot start a load on a null Context");
        return null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false handles no messages and leaves each one to the Handler's own processing.
        return false;
    }
}
