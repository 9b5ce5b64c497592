/*
 * Captures every argument of one BoundaryFactory.render call so the call can be replayed later as
 * a two-argument callback. invoke receives a composer and an Integer. It then calls render with
 * the stored flags, styles and spacings, a flags value derived from columns, and rows as the final
 * argument. Nothing stored here changes after construction, so each invoke renders with the same
 * inputs.
 */
package unnamed;

public final class ScreenRenderer implements ph3 {
    public final BoundaryFactory owner;
    public final boolean showHeader;
    public final boolean showFooter;
    public final StyleSpec styleA;
    public final Modifier2 styleB;
    public final ShapeSpec styleC;
    public final ComposeState styleD;
    public final float spacingOuter;
    public final float spacingInner;
    public final int columns;
    public final int rows;

    public ScreenRenderer(BoundaryFactory boundaryFactory, boolean z, boolean z2, StyleSpec styleSpec, Modifier2 colorPair, ShapeSpec shapeSpec, ComposeState exception, float spacingOuter, float spacingInner, int columns, int rows) {
        this.owner = boundaryFactory;
        this.showHeader = z;
        this.showFooter = z2;
        this.styleA = styleSpec;
        this.styleB = colorPair;
        this.styleC = shapeSpec;
        this.styleD = exception;
        this.spacingOuter = spacingOuter;
        this.spacingInner = spacingInner;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ck3 composer = (ck3) obj;
        ((Integer) obj2).getClass();
        // Forces the low bit of columns on before passing it through jja.d0; e.g. columns 6
        // becomes 7.
        int updatedFlags = jja.d0(this.columns | 1);
        this.owner.render(this.showHeader, this.showFooter, this.styleA, this.styleB, this.styleC, this.styleD, this.spacingOuter, this.spacingInner, composer, updatedFlags, this.rows);
        // Returns pl9.a whatever render did.
        return pl9.a;
    }
}
