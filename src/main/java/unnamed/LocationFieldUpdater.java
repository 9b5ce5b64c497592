/*
 * Forwards the current LocationRequest held in a shared state to a two-argument function, tagged
 * as either the origin or the destination input field. The index fixed at construction picks the
 * tag, and run always returns UnitResult.INSTANCE.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.LocationRequest;

public final class LocationFieldUpdater implements Callable2 {
    public final int index;
    public final SuspendFunction2 invoker;
    public final MutableState2 inputState;

    public LocationFieldUpdater(SuspendFunction2 suspendFunction2, MutableState2 state, int i) {
        this.index = i;
        this.invoker = suspendFunction2;
        this.inputState = state;
    }

    @Override
    public final Object run() {
        int i = this.index;
        UnitResult unit = UnitResult.INSTANCE;
        StateValue state = this.inputState;
        SuspendFunction2 invoker = this.invoker;
        // Index 0 means origin; every other value, not only 1, falls through to the destination
        // tag.
        switch (i) {
            case 0:
                invoker.invoke("ORIGIN_INPUT_FIELD", (LocationRequest) state.getValue());
                return unit;
            default:
                invoker.invoke("DESTINATION_INPUT_FIELD", (LocationRequest) state.getValue());
                return unit;
        }
    }
}
