/*
 * Holds one Delegate; getClass rejects a null with NullPointerException.
 */
package unnamed;

public final class DelegateHolder2 {
    public final Delegate delegate;

    public DelegateHolder2(Delegate delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
