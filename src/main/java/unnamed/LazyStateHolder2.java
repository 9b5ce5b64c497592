/*
 * Keeps a transition's start and target values, a converter and a state built from the start
 * value; getValue reads that state, not the value field.
 */
package unnamed;

public final class LazyStateHolder2 implements bc8 {
    public final b24 transition;
    public boolean isCompleted;
    public boolean isPending;
    public long isRunning;
    public final yb9 converter;
    public final hd6 stateFlow;
    public Object value;
    public Object variable;
    public im8 animation;

    public LazyStateHolder2(b24 transition, Object initial, Object target, yb9 converter, y14 spec) {
        super();
        this.transition = transition;
        this.value = initial;
        this.variable = target;
        this.converter = converter;
        this.stateFlow = h8b.c0(initial);
        // animation is built after value and variable are assigned; built earlier, it would
        // receive nulls.
        this.animation = new im8(spec, converter, this.value, this.variable, null);
    }

    @Override
    public final Object getValue() {
        return this.stateFlow.getValue();
    }
}
