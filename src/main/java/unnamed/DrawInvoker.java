/*
 * Callback that, when invoked with a Composer, draws the stored layout, brush and two paddings
 * through BundleUtils.draw.
 */
package unnamed;

public final class DrawInvoker implements SuspendFunction2 {

    public final Modifier2 layout;
    public final PageSource brush;
    public final float paddingStart;
    public final float paddingEnd;

    public DrawInvoker(Modifier2 layout, PageSource brush, float paddingStart, float paddingEnd, int flags) {
        this.layout = layout;
        this.brush = brush;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The bits passed to draw are always interleaveBits(1), whatever Integer is passed in.
        int interleaveBits = TicketComposables2.interleaveBits(1);
        BundleUtils.draw(layout, brush, paddingStart, paddingEnd, composer, interleaveBits);
        return Unit.INSTANCE;
    }

}
