/*
 * Forwards a selection value to callback.j and also writes a boolean into state; switching_field
 * chooses what is written and the order of the two steps, and j always returns pl9.a.
 */
package unnamed;

import dk.valviza.nda.repo.model.payment.PaymentMethodItem;

public final class BooleanUpdateFunction implements bh3 {
    public final int switching_field;
    public final bh3 callback;
    public final ls5 state;

    public BooleanUpdateFunction(bh3 callback, ls5 state, int i) {
        super();
        this.switching_field = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object j(Object obj) {
        // Modes 1, 2 and any value above 4 write the input and then forward it; mode 4 forwards
        // first and then writes the same input.
        switch (this.switching_field) {
            case 0:
                Boolean it = (Boolean) obj;
                // Mode 0 writes false whatever the input is, yet still forwards the input itself.
                this.state.setValue(Boolean.FALSE);
                this.callback.j(it);
                break;
            case 1:
                Boolean itSelected = (Boolean) obj;
                this.state.setValue(itSelected);
                this.callback.j(itSelected);
                break;
            case 2:
                Boolean it2 = (Boolean) obj;
                this.state.setValue(it2);
                this.callback.j(it2);
                break;
            case 3:
                // Mode 3 takes a PaymentMethodItem, not a Boolean; it forwards the item and then
                // writes false.
                PaymentMethodItem selected = (PaymentMethodItem) obj;
                this.callback.j(selected);
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                Boolean selected2 = (Boolean) obj;
                this.callback.j(selected2);
                this.state.setValue(selected2);
                break;
            default:
                Boolean it3 = (Boolean) obj;
                this.state.setValue(it3);
                this.callback.j(it3);
                break;
        }
        return pl9.a;
    }
}
