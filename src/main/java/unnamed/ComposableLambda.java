/*
 * Holds every argument of one of two composable calls and replays that call when invoked with a
 * composer and an Integer. Variant 0 forwards to SlotLayouts.c, and any other value forwards to
 * TextCard.e. Both receive the stored fields unchanged and in the same order.
 */
package unnamed;

public final class ComposableLambda implements SuspendFunction2 {
    public final zg3 parentAction;
    public final ComposableLambda2 modifier;
    public final Modifier2 state;
    public final SuspendFunction2 leadingSlot;
    public final SuspendFunction2 trailingSlot;
    public final SuspendFunction2 bottomSlot;
    public final ComposeState colors;
    public final long startTime;
    public final long endTime;
    public final long minSpacing;
    public final long maxSpacing;
    public final ShapeSpec shape;
    public final int flags;
    public final int extraFlags;
    public final int variant;

    public ComposableLambda(zg3 parentAction, ComposableLambda2 modifier, Modifier2 state, SuspendFunction2 leadingSlot, SuspendFunction2 trailingSlot, SuspendFunction2 bottomSlot, ComposeState colors, long startTime, long endTime, long minSpacing, long maxSpacing, ShapeSpec shape, int flags, int extraFlags, int variant) {
        this.variant = variant;
        this.parentAction = parentAction;
        this.modifier = modifier;
        this.state = state;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.bottomSlot = bottomSlot;
        this.colors = colors;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minSpacing = minSpacing;
        this.maxSpacing = maxSpacing;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                ck3 composer = (ck3) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is forced on before interleaveBits, so flags 4 becomes 5 and
                // flags 5 stays 5.
                int changedFlags = TicketComposables2.interleaveBits(flags | 1);
                // Only this branch passes extraFlags through interleaveBits.
                int changedExtraFlags = TicketComposables2.interleaveBits(extraFlags);
                SlotLayouts.c(parentAction, modifier, state, leadingSlot, trailingSlot, bottomSlot, colors, startTime, endTime, minSpacing, maxSpacing, shape, composer, changedFlags, changedExtraFlags);
                // Both branches return pl9.a rather than any result of the forwarded call.
                return pl9.a;
            }
            default: {
                ck3 composer = (ck3) obj;
                ((Integer) obj2).getClass();
                int changedFlags = TicketComposables2.interleaveBits(flags | 1);
                // Same forwarding as variant 0, except that the last argument is the raw
                // extraFlags.
                TextCard.e(parentAction, modifier, state, leadingSlot, trailingSlot, bottomSlot, colors, startTime, endTime, minSpacing, maxSpacing, shape, composer, changedFlags, extraFlags);
                return pl9.a;
            }
        }
    }
}
