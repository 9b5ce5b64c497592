/*
 * A Function1 with two behaviours chosen by kind. Kind 0 takes a StateValue, stores it with
 * setValue on the state's a, and passes it to the callback, skipping each step whose target is
 * null. Any other kind adds the callback to the state's c and returns a ListenerRemoval built from
 * the state and the callback. That path needs a non-null state.
 */
package unnamed;

public final class StateCallbackLambda
implements Function1 {
    public final int kind;
    public final ObservedState state;
    public final Function1 callback;

    public StateCallbackLambda(ObservedState observedState, Function1 function1, int kind) {
        this.kind = kind;
        this.state = observedState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                StateValue it = (StateValue)object;
                if (this.state != null) {
                    this.state.a.setValue(it);
                }
                if (this.callback != null) {
                    this.callback.invoke(it);
                }
                return Unit.a;
            }
        }
        EffectScope effectScope = (EffectScope)object;
        this.state.c.add(this.callback);
        return new ListenerRemoval(11, this.state, this.callback);
    }
}
