/*
 * Undoes one registration when cancel is called, choosing the branch by kind: 0 removes a runnable
 * posted to a MainDispatcher's handler, and any other value detaches a Watcher from the
 * WatchRegistry kept for a file path. first and second are cast to types that depend on kind.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CleanupAction implements DisposableHandle {

    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((MainDispatcher) this.first).handler.removeCallbacks((Runnable) this.second);
                return;
            default:
                String filePath = (String) this.first;
                Watcher listener = (Watcher) this.second;
                // Looking up the registry, removing the listener and dropping an emptied registry
                // all happen while WatchRegistry.LOCK is held.
                synchronized (WatchRegistry.LOCK) {
                    LinkedHashMap linkedHashMap = WatchRegistry.WATCHERS;
                    WatchRegistry watchRegistry = (WatchRegistry) linkedHashMap.get(filePath);
                    if (watchRegistry != null) {
                        watchRegistry.listeners.remove(listener);
                        // Once the last listener is gone, the path entry is removed and its
                        // watching stopped; a path with no registry is ignored.
                        if (watchRegistry.listeners.isEmpty()) {
                            linkedHashMap.remove(filePath);
                            watchRegistry.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
