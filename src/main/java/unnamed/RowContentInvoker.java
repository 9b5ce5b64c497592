/*
 * Restart lambda that re-issues an AnimatedBackground call with the captured content, modifier,
 * enabled flag, state, colors, shape, elevation, ripple and interaction callback, passing through
 * the composer it receives.
 */
package unnamed;

public final class RowContentInvoker implements SuspendFunction2 {
    public final Function0 $content;
    public final long $containerColor;
    public final long $contentColor;
    public final boolean $enabled;
    public final float $elevation;
    public final Modifier2 $modifier;
    public final ComposableLambda2 $onInteraction;
    public final Request $ripple;
    public final Shape $shape;
    public final ComposeState $state;
    public final int $$changed;

    /**
     * The parameter order differs from the field declaration order; invoke passes the values in
     * this constructor's order.
     */
    public RowContentInvoker(Function0 content, Modifier2 modifier, boolean enabled, ComposeState composeState, long containerColor, long contentColor, Shape shape, float elevation, Request ripple, ComposableLambda2 onInteraction, int changed) {
        this.$content = content;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$state = composeState;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$ripple = ripple;
        this.$onInteraction = onInteraction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        Composer currentComposer = (Composer) composer;
        ((Integer) n).getClass();
        // The integer argument is only null-checked through getClass. As in the other restart
        // lambda, bit 0 of the captured change flags is set before interleaveBits converts them.
        int flags = TicketComposables2.interleaveBits(this.$$changed | 1);
        TravelUiUtils.AnimatedBackground(this.$content, this.$modifier, this.$enabled, this.$state, this.$containerColor, this.$contentColor, this.$shape, this.$elevation, this.$ripple, this.$onInteraction, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
