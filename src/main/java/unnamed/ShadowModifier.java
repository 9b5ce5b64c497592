/*
 * A modifier factory that turns two dp widths and a color into a draw block and chains it onto the
 * incoming modifier. g reads a tb2 from composer under cj1.h and passes both widths through its
 * n0. It then caches a ShadowDrawLambda, rebuilding it only when the color or either converted
 * value changes, and closes its Y group before returning.
 */
package unnamed;

public final class ShadowModifier implements rh3 {
    public final float dpStart;
    public final long shadowColor;

    public final float dpEnd;
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        mn5 modifier = (mn5) obj;
        ck3 composer = (ck3) obj2;
        ((Integer) obj3).getClass();
        modifier.getClass();
        composer.Y(-745786052);
        float end = dpEnd;
        tb2 density = (tb2) composer.j(cj1.h);
        float startPx = density.n0(dpStart);
        float endPx = density.n0(end);
        long color = shadowColor;
        boolean changed = composer.e(color) | composer.c(endPx) | composer.c(startPx);
        Object cached = composer.L();
        if (changed || cached == ei1.a) {
            // The lambda receives endPx before startPx, the reverse of the field order.
            cached = new ShadowDrawLambda(endPx, startPx, color);
            composer.i0(cached);
        }
        bh3 drawBlock = (bh3) cached;
        mn5 result = modifier.D(tm3.o(jn5.s, drawBlock));
        composer.p(false);
        return result;
    }

    public ShadowModifier(float dpStart, float dpEnd, long shadowColor) {
        this.shadowColor = shadowColor;
        this.dpStart = dpStart;
        this.dpEnd = dpEnd;
    }
}
