/*
 * Action that forwards invoke to a wrapped delegate Action and returns UnitResult.INSTANCE in
 * place of the delegate's result.
 */
package unnamed;

public final class DispatchingTask implements Action {
    public final Action delegate;
    public final int mode;

    public DispatchingTask(int mode, Action delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int mode = this.mode;
        Action delegate = this.delegate;
        // Each mode calls the delegate; only mode 1 tests for null and then does nothing, so any
        // other mode needs a non-null delegate.
        switch (mode) {
            case 0:
                delegate.invoke();
                break;
            case 1:
                if (delegate != null) {
                    delegate.invoke();
                    break;
                }
                break;
            case 2:
                delegate.invoke();
                break;
            default:
                delegate.invoke();
                break;
        }
        return UnitResult.INSTANCE;
    }
}
