/*
 * Chooses, once per class load, the shared helper that subclasses use to update the volatile
 * fields z and A atomically. It prefers a helper built from reflective field updaters. If building
 * that helper throws, it falls back to another implementation and logs the failure at SEVERE.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AtomicHelperFuture extends BaseFuture {
    public static final ProfileStore helper;
    public static final Logger logger;
    // Both fields are looked up by name through the field updaters below.
    public volatile Set z;
    public volatile int A;

    static {
        ProfileStore profileStore;
        Throwable th;
        Logger logger2 = Logger.getLogger(AtomicHelperFuture.class.getName());
        logger = logger2;
        try {
            // newUpdater throws if a field is missing, is not volatile or has a different type
            // than declared here, which sends control to the fallback.
            profileStore = new SafeAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AtomicHelperFuture.class, Set.class, "z"), AtomicIntegerFieldUpdater.newUpdater(AtomicHelperFuture.class, "A"));
            th = null;
        } catch (Throwable th2) {
            th = th2;
            profileStore = new FallbackHelper();
        }
        helper = profileStore;
        if (th != null) {
            logger2.log(Level.SEVERE, "SafeAtomicHelper is broken!", th);
        }
    }
}
