/*
 * Composable body that gives a booking view three callbacks and shows it through ViewUtils.show.
 * Each callback is cached in the composer's remembered slots and rebuilt only when one of its
 * inputs changes or the slot is empty. The remembered-value reads happen in a fixed order, which
 * must match across recompositions.
 */
package unnamed;

public final class StateSetup implements ComposableFunction {
    public final BookingFulfillmentViewModel state;
    public final SuspendFunction2 callbacks;
    public final PurchaseState launcher;
    public final ValueHolder scope;
    public final boolean enabled;

    public StateSetup(BookingFulfillmentViewModel viewModel, SuspendFunction2 callbacks, PurchaseState purchaseState, ValueHolder scope, boolean enabled) {
        this.state = viewModel;
        this.callbacks = callbacks;
        this.launcher = purchaseState;
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object box, Object state, Object composer, Object changed) {
        BoxScope boxScope = (BoxScope) box;
        RouteState routeState = (RouteState) state;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        boxScope.getClass();
        routeState.getClass();

        SuspendFunction2 callbacks = this.callbacks;
        boolean value1 = composer2.changed(callbacks);
        Object value2 = composer2.rememberedValue();
        // Rebuilds the wrapper when callbacks changed or on first composition, when the slot holds
        // the EMPTY marker.
        if (value1 || value2 == ComposerCache.EMPTY) {
            SuspendFunction2 function = new FunctionWrapper(6, callbacks);
            composer2.updateRememberedValue(function);
            value2 = function;
        }
        SuspendFunction2 callback = (SuspendFunction2) value2;

        PurchaseState launcher = this.launcher;
        boolean value3 = composer2.changedInstance(launcher);
        Object value4 = composer2.rememberedValue();
        // Keyed on the launcher's identity through changedInstance, not on equality.
        if (value3 || value4 == ComposerCache.EMPTY) {
            Function0 callback2 = new PurchaseCallbackWrapper(launcher, 26);
            composer2.updateRememberedValue(callback2);
            value4 = callback2;
        }
        Function0 eventCallback = (Function0) value4;

        ValueHolder scope = this.scope;
        boolean value5 = composer2.changed(scope);
        boolean enabled = this.enabled;
        // The non-short-circuit | makes every changed call run on every pass. Skipping one would
        // shift the composer's recorded slots.
        value5 = composer2.changed(enabled) | value5;
        BookingFulfillmentViewModel viewModel = this.state;
        boolean value6 = composer2.changedInstance(viewModel) | value5;
        boolean value7 = composer2.changedInstance(launcher);
        Object value8 = composer2.rememberedValue();
        // The booking action is rebuilt if scope, enabled, the view model or the launcher changed.
        if ((value6 | value7) || value8 == ComposerCache.EMPTY) {
            Function0 callback3 = new BookingAction(enabled, viewModel, launcher, scope);
            composer2.updateRememberedValue(callback3);
            value8 = callback3;
        }
        ViewUtils.show(viewModel, callback, eventCallback, (Function0) value8, composer2, 0);

        // Returns Unit because the composable produces no value.
        return Unit.INSTANCE;
    }
}
