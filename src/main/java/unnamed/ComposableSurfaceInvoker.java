/*
 * Wraps a call to CalendarDefaults.render in a two-argument function, holding every render
 * argument in final fields so the same call can be repeated. On invoke, the first argument is
 * taken as the ck3 composer, and the stored flags are adjusted before the call.
 */
package unnamed;

public final class ComposableSurfaceInvoker implements ph3 {
    public final Modifier2 layoutState;
    public final ph3 contentFn;
    public final ph3 backgroundFn;
    public final ph3 foregroundFn;
    public final DateRange2 alignment;
    public final TypographySpec typography;
    public final float spacing;
    public final ComposableLambda2 wrapper;
    /**
     * Flags passed through to the render call, always with bit 0 set and then run through
     * TicketComposables2.interleaveBits.
     */
    public final int changedFlags;

    public ComposableSurfaceInvoker(Modifier2 layoutState, ph3 contentFn, ph3 backgroundFn, ph3 foregroundFn, DateRange2 alignment, TypographySpec typography, float spacing, ComposableLambda2 wrapper, int changedFlags) {
        this.layoutState = layoutState;
        this.contentFn = contentFn;
        this.backgroundFn = backgroundFn;
        this.foregroundFn = foregroundFn;
        this.alignment = alignment;
        this.typography = typography;
        this.spacing = spacing;
        this.wrapper = wrapper;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ck3 composer = (ck3) obj;
        int updatedFlags = TicketComposables2.interleaveBits(changedFlags | 1);
        CalendarDefaults.render(layoutState, contentFn, backgroundFn, foregroundFn, alignment, typography, spacing, wrapper, composer, updatedFlags);
        return pl9.a;
    }
}
