/*
 * Computes a value from a TransitionModel on demand: mode 0 reports whether target, current value,
 * play time or seeking state show change, and any other mode returns owner.evaluate().
 */
package unnamed;

public final class LazyValueProvider implements ValueFactory {
    public final int mode;
    public final TransitionModel owner;

    public LazyValueProvider(TransitionModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        int mode = this.mode;
        TransitionModel owner = this.owner;
        switch (mode) {
            case 0:
                // False only when target equals current, playTime is exactly Long.MIN_VALUE and
                // seeking is false; any one of the three alone makes it true.
                return !ValueChecks.areEqual(owner.target.getValue(), owner.current.value())
                        || owner.playTime.asLong() != Long.MIN_VALUE
                        || ((Boolean) owner.seeking.getValue()).booleanValue();
            default:
                return owner.evaluate();
        }
    }
}
