/*
 * Defers one call: invoke forwards the captured callback, animation state, duration and layout
 * direction to owner.update in that order and returns Unit. Each invocation repeats the same
 * update with the same captured values.
 */
package unnamed;

public final class ScopedAction implements Callable2 {
    public final Callable2 callback;
    public final long duration;
    public final LayoutDirection2 layoutDirection;
    public final AnimationState state;
    public final AnimationOwner owner;

    public ScopedAction(AnimationOwner owner, Callable2 callback, AnimationState state, long duration, LayoutDirection2 layoutDirection) {
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.duration = duration;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.owner.update(
                this.callback,
                this.state,
                this.duration,
                this.layoutDirection
        );
        return Unit.INSTANCE;
    }
}
