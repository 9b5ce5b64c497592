/*
 * Holds an integer scroll position together with a viewport size, a content size and an upper
 * bound, and exposes them as scrollable state. Scrolling, raw deltas and the in-progress check are
 * forwarded to a delegate built around this object. The forward and backward checks read derived
 * states that recompute from this object. setMaxValue updates the bound and pulls the position
 * back under it.
 */
package unnamed;

public final class NavigationRepository implements FlingBehavior2 {
    public static final ImmutableList SAVER = new ImmutableList(22, new SaveLambda(22), new RestoreLambda(6));
    public float accumulatedDelta;
    public final IntValue value;
    public final IntValue viewportSize;
    public final IntValue contentSize;
    public final Request request;
    public final IntValue maxValue;
    public final DerivedStateHolder delegate;
    public final BooleanDerivedState canScrollForwardState;
    public final BooleanDerivedState canScrollBackwardState;

    public NavigationRepository(int initial) {
        this.value = new IntValue(initial);
        this.viewportSize = new IntValue(0);
        this.contentSize = new IntValue(0);
        this.request = new Request();
        // Starts at Integer.MAX_VALUE, so no clamp applies until setMaxValue is called.
        this.maxValue = new IntValue(Integer.MAX_VALUE);
        this.delegate = new DerivedStateHolder(new ActionDispatcher(18, this));
        this.canScrollForwardState = ComposeUiUtils.derivedStateOf(new NavigationLambda(this, 0));
        this.canScrollBackwardState = ComposeUiUtils.derivedStateOf(new NavigationLambda(this, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(AbstractContinuation abstractContinuation, SuspendFunction2 block, ContinuationImpl continuation) {
        Object result = this.delegate.scroll(abstractContinuation, block, continuation);
        // The suspended marker is passed straight back so the caller suspends; any other result
        // completes as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }

    public final void setMaxValue(int max) {
        IntValue intValue = this.value;
        this.maxValue.setIntValue(max);
        // Clamp the current value without registering a state read.
        HeifReader snapshot = SnapshotHelper.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        HeifReader previous = SnapshotHelper.makeCurrent(snapshot);
        try {
            // Only ever lowers the position. With a value of 500, setMaxValue(300) sets it to 300,
            // while a value of 200 stays as it is.
            if (intValue.getIntValue() > max) {
                intValue.setIntValue(max);
            }
        } finally {
            // Runs in finally so the previous snapshot is restored even if the write throws.
            SnapshotHelper.restoreCurrent(snapshot, previous, readObserver);
        }
    }
}
