/*
 * Adapts a list and a content function to a two-argument callback that runs inside composition.
 * The first argument is cast to the Composer and the second is ignored. The stored variant picks
 * which of three helpers receives the list, the function, the composer and the same computed flag
 * value.
 */
package unnamed;

import java.util.ArrayList;

public final class ListInvoker implements SuspendFunction2 {
    public final int switching_field;
    public final ArrayList items;
    public final Function1 content;

    public ListInvoker(ArrayList arrayList, Function1 function1, int i, int i2) {
        // The fourth constructor argument, not the third, sets the variant.
        this.switching_field = i2;
        this.items = arrayList;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object t) {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.content;
        ArrayList list = this.items;
        Composer c = (Composer) obj;
        switch (variant) {
            case 0:
                ComposableLambdas.bindItems(list, function1, c, TicketComposables2.interleaveBits(1));
                return unit;
            case 1:
                ComposableLambdas.bindScoped(list, function1, c, TicketComposables2.interleaveBits(1));
                return unit;
            default:
                ComposeNodeUpdater.update(list, function1, c, TicketComposables2.interleaveBits(1));
                return unit;
        }
    }
}
