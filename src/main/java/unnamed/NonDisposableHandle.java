/*
 * A single shared no-op handle: a() does nothing, b() returns false for any cause, and getParent()
 * returns null.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

    public static final NonDisposableHandle s = new NonDisposableHandle();

    @Override
    public final void a() {
    }

    @Override
    public final boolean b(Throwable cause) {
        return false;
    }

    @Override
    public final CoroutineJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
