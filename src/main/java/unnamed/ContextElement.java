/*
 * A coroutine context element that wraps a loader under one static key. Key lookup and context
 * combination are delegated to ParcelAndSerialHelpers. Folding applies the operation to the
 * initial value together with this element.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement {
    /**
     * Every instance returns this same static key from getKey.
     */
    public static final UtilityHub KEY = new UtilityHub(20);
    public final SuspendRouteLoader delegate;

    public ContextElement(SuspendRouteLoader suspendRouteLoader) {
        this.delegate = suspendRouteLoader;
    }

    @Override
    public final ContinuationHolder A(is1 key) {
        return ParcelAndSerialHelpers.findOrEmpty(this, key);
    }

    @Override
    public final ContinuationHolder G(ContinuationHolder context) {
        return ParcelAndSerialHelpers.plus(this, context);
    }

    @Override
    public final CoroutineContextElement K(is1 key) {
        return ParcelAndSerialHelpers.findByKey(this, key);
    }

    @Override
    public final is1 getKey() {
        return KEY;
    }

    @Override
    public final Object u(ph3 operation, Object initial) {
        // A fold over a single element calls the operation once, with the accumulated value first
        // and this element second.
        return operation.invoke(initial, this);
    }
}
