/*
 * Composable content lambda that passes its captured modifier, radius, offset and changed value to
 * scope.render. Along with them it passes the current Composer and an interleaved form of the
 * flags with bit 0 forced on.
 */
package unnamed;

public final class ContentLambda11 implements SuspendFunction2 {
    public final RequestBodies scope;
    public final Modifier2 modifier;
    public final float radius;
    public final long offset;
    public final int flags;
    public final int changed;
    public ContentLambda11(RequestBodies scope, Modifier2 modifier, float radius, long offset, int flags, int changed) {
        this.scope = scope;
        this.modifier = modifier;
        this.radius = radius;
        this.offset = offset;
        this.flags = flags;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object applier, Object slots) {
        Composer composer = (Composer) applier;
        ((Integer) slots).intValue();
        // ORing 0x1 sets the lowest flag bit before TicketComposables2.interleaveBits rearranges
        // the bits.
        int interleaved = TicketComposables2.interleaveBits(this.flags | 0x1);
        this.scope.render(this.modifier, this.radius, this.offset, composer, interleaved, this.changed);
        return Unit.INSTANCE;
    }
}
