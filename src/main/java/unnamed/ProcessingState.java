/*
 * Pairs a StateStore with a one-argument and a no-argument lambda per instance, while the
 * insertion-ordered registry set and the lock object are static and shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ProcessingState {
    public static final LinkedHashSet registry = new LinkedHashSet();
    public final Lambda1 scope;
    public final StateStore store;
    public final Lambda0 observer;
    public static final Object lock = new Object();

    public ProcessingState(StateStore stateStore, Lambda1 function1, Lambda0 function0) {
        this.store = stateStore;
        this.scope = function1;
        this.observer = function0;
    }
}
