/*
 * Listener contract adding a result callback, given a map builder and a result holder, and a
 * completion callback.
 */
package unnamed;

public interface CallbackListener extends LifecycleListener {
    void onComplete();

    void onResult(ImmutableMapBuilder immutableMapBuilder, ResultHolder resultHolder);
}
