package unnamed;

/**
 * A callback that hands on to its target; kind says which call site made it (0: the swipe button
 * of an NdaSwipeButton).
 */
public final class WrappedCallback implements SliderFullListener {
    public final int kind;

    public final Object target;

    public WrappedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
