/*
 * Wraps a callback so that a delivered value reaches the delegate, after which the wrapper
 * unregisters itself from the owning live data.
 */
package unnamed;

public final class SelfRemovingCallback implements ResultCallback3 {
    public final ResultCallback3 delegate;

    public final ObservableLiveData owner;

    public SelfRemovingCallback(ObservableLiveData observableLiveData, ResultCallback3 resultCallback3) {
        this.delegate = resultCallback3;
        this.owner = observableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.accept(obj);
        // Removal follows the delegate call, so if the delegate throws, this observer stays
        // registered.
        this.owner.removeObserver(this);
    }
}
