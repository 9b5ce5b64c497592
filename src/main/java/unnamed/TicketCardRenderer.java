/*
 * Function object that holds every argument of one ticket card call and replays that call with the
 * composer passed to invoke.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class TicketCardRenderer implements Function2 {
    public final boolean firstFlag;
    public final OffsetDateTime dateTime;
    public final Callable2 modifier;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;
    public final Function2 content;
    public final int defaults;

    public TicketCardRenderer(boolean firstFlag, OffsetDateTime dateTime, boolean secondFlag, boolean thirdFlag, Callable2 modifier, Function2 composable, int changed, int defaults) {
        this.firstFlag = firstFlag;
        this.dateTime = dateTime;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.modifier = modifier;
        this.content = composable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object list, Object source) {
        Composer sink = (Composer) list;
        ((Integer) source).intValue();
        // ORing with 1 sets the lowest bit before interleaving, so 0 becomes 1 and 6 becomes 7.
        // The second invoke argument is unboxed but otherwise ignored.
        int block = ComposeBits.interleaveBits(this.changed | 1);
        ComparisonUtils.showTicketCard(this.firstFlag, this.dateTime, this.secondFlag, this.thirdFlag, this.modifier, this.content, sink, block, this.defaults);
        return Unit.INSTANCE;
    }
}
