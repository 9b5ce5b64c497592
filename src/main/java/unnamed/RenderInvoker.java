/*
 * Callback that, given a Composer, passes its stored state, size, text and modifier to
 * ParcelWriter.render.
 */
package unnamed;

public final class RenderInvoker implements SuspendFunction2 {

    public final Modifier2 state;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final String text;
    public final ContentAction modifier;
    public final int flags;
    public final int extraFlags;

    public RenderInvoker(Modifier2 state, boolean enabled, int width, int height, String text, ContentAction modifier, int flags, int extraFlags) {
        this.state = state;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags always get their lowest bit set before interleaving; flags 6, for
        // example, become 7.
        int interleaveBits = TicketComposables2.interleaveBits(this.flags | 1);
        // extraFlags is passed on unchanged, after the interleaved bits.
        ParcelWriter.render(state, enabled, width, height, text, modifier, composer, interleaveBits, extraFlags);
        return Unit.INSTANCE;
    }

}
