/*
 * Callback adapter whose handle call goes straight to the wrapped delegate's dispatch and adds no
 * behavior of its own.
 */
package unnamed;

public final class DelegatingCallback extends AbstractCallback {
    public final CallbackDelegate delegate;

    public DelegatingCallback(CallbackDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle() {
        this.delegate.dispatch();
    }
}
