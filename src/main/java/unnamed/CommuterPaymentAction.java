/*
 * A no-argument action that passes the location request currently held in locationState to the
 * callback. For kind 0 it tags the request as the origin field, and for any other kind as the
 * destination field.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.LocationRequest;

public final class CommuterPaymentAction implements Action {
    public final Function2 callback;
    public final ValueHolder locationState;
    public final int kind;

    public CommuterPaymentAction(Function2 function2, ValueHolder valueHolder, int i) {
        this.kind = i;
        this.callback = function2;
        this.locationState = valueHolder;
    }

    @Override
    public final Object perform() {
        switch (this.kind) {
            case 0:
                // The state is read each time perform runs, not when the action is built.
                this.callback.invoke("LOCATION_SEARCH_ORIGIN_INPUT_FIELD", (LocationRequest) this.locationState.getValue());
                return Unit.INSTANCE;
            default:
                this.callback.invoke("LOCATION_SEARCH_DESTINATION_INPUT_FIELD", (LocationRequest) this.locationState.getValue());
                return Unit.INSTANCE;
        }
    }
}
