/*
 * Captures a full argument set for ContentRenderer.render and replays it when invoked with a
 * composer, returning pl9.a. The incoming flag argument is unboxed and then ignored.
 */
package unnamed;

public final class ContentRenderLambda implements ph3
{
    public final boolean $autoAction;
    public final ComposableLambda2 $block;
    public final zg3 $callback;
    public final boolean $cancel;
    public final int $changed2;
    public final Modifier2 $challengeHandlers;
    public final long $maxRetries;
    public final long $testDelay;
    
    public ContentRenderLambda(final boolean $autoAction, final zg3 $callback, final Modifier2 $challengeHandlers, final boolean $cancel, final long $maxRetries, final long $testDelay, final ComposableLambda2 $block, final int $changed2) {
        this.$autoAction = $autoAction;
        this.$callback = $callback;
        this.$challengeHandlers = $challengeHandlers;
        this.$cancel = $cancel;
        this.$maxRetries = $maxRetries;
        this.$testDelay = $testDelay;
        this.$block = $block;
        this.$changed2 = $changed2;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ck3 composer = (ck3)o;
        ((Number)o2).intValue();
        // Bit 0 is forced on in the saved flags before they go to interleaveBits; for example,
        // $changed2 of 6 becomes 7.
        ContentRenderer.render(this.$autoAction, this.$callback, this.$challengeHandlers, this.$cancel, this.$maxRetries, this.$testDelay, this.$block, composer, TicketComposables2.interleaveBits(this.$changed2 | 0x1));
        return pl9.a;
    }
}
