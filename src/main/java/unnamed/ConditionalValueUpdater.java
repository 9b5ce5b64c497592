package unnamed;

// Conditionally updates a state value when two state values are equal,
// or delegates to another Function0 otherwise.
public final class ConditionalValueUpdater implements Function0 {
    public final int stateA;
    public final int stateB;
    public final boolean shouldDelegate;
    public final Function0 delegate;
    public final MutableState2 state;

    public ConditionalValueUpdater(int stateA, int stateB, boolean shouldDelegate, Function0 delegate, MutableState2 state) {
        this.stateA = stateA;
        this.stateB = stateB;
        this.shouldDelegate = shouldDelegate;
        this.delegate = delegate;
        this.state = state;
    }

    // Checks equality of two state values and either sets a state to true or delegates,
    // returns Unit.a
    @Override
    public final Object a() {
        // When the two ints match, the delegate is never called, even if shouldDelegate is true;
        // only the state is set.
        if (this.stateA == this.stateB) {
            Boolean value = true;
            this.state.setValue(value);
        } else if (this.shouldDelegate) {
            this.delegate.a();
        }
        // Always returns Unit.a, whichever branch ran, including when neither did.
        return Unit.a;
    }
}
