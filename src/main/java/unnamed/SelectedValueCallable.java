/*
 * On each call, builds a new ValueHolder3 from one of two ValueSource fields, chosen by the branch
 * fixed at construction: 0 wraps primaryValue, and any other value wraps secondaryValue.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SelectedValueCallable implements Callable {
    public final ValueSource source;
    public final int branch;

    public SelectedValueCallable(ValueSource valueSource, int branch) {
        super();
        this.branch = branch;
        this.source = valueSource;
    }

    @Override
    public final Object call() {
        int branch = this.branch;
        ValueSource valueSource =  this.source;

        if (branch != 0) {
            ValueHolder3 returnTrip = new ValueHolder3 (valueSource.secondaryValue);
            return returnTrip;
        } else {
            ValueHolder3 throughCard = new ValueHolder3 (valueSource.primaryValue);
            return throughCard;
        }

    }
}
