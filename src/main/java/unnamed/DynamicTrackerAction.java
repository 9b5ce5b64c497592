/*
 * A one-argument function object that captures seven values. Each time it is invoked with a
 * ScopeBuilder, it binds a StateCallback built from six of them, then binds a visibility flag
 * taken from visibleState.
 */
package unnamed;

public final class DynamicTrackerAction implements Function1 {
    public final CoroutineScope trackState;
    public final ViewConfig config;
    public final float scale;
    public final boolean enabled;
    public final MutableState2 onStart;
    public final MutableState2 onStop;
    public final ValueHolder visibleState;

    public DynamicTrackerAction(CoroutineScope coroutineScope, ViewConfig viewConfig, float f, boolean z, MutableState2 mutableState2, MutableState2 mutableState22, ValueHolder valueHolder) {
        this.trackState = coroutineScope;
        this.config = viewConfig;
        this.scale = f;
        this.enabled = z;
        this.onStart = mutableState2;
        this.onStop = mutableState22;
        this.visibleState = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeBuilder ScopeBuilder = (ScopeBuilder) obj;
        ScopeHelper.bindState(ScopeBuilder, new StateCallback(this.trackState, this.config, this.scale, this.enabled, this.onStart, this.onStop));
        // visibleState is read on every invoke rather than at construction, so a change made to it
        // shows up on the next call. A non-Boolean value fails this cast.
        ScopeHelper.bindVisible(ScopeBuilder, (Boolean) this.visibleState.getValue());
        return Unit.INSTANCE;
    }
}
