/*
 * Holds a context and three FileOverrides dependencies alongside shared mutable state: a volatile
 * state int starting at zero, a listener list, a lock object and a volatile cache that starts
 * null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ModuleDependencies {
    public final Context context;

    public final FileOverrides primaryDependency;
    public final FileOverrides secondaryDependency;
    public final FileOverrides tertiaryDependency;

    public volatile int state = 0;
    /**
     * A CopyOnWriteArrayList lets listeners be iterated while others are added or removed, each
     * iterator seeing a snapshot.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock;
    public volatile CacheSnapshot cache;

    public ModuleDependencies(final Context context, final FileOverrides primary, final FileOverrides secondary, final FileOverrides tertiary) {
        this.lock = new Object();
        this.cache = null;
        this.context = context;
        this.primaryDependency = primary;
        this.secondaryDependency = secondary;
        this.tertiaryDependency = tertiary;
    }
}
