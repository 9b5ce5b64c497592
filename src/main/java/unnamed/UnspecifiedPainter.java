/*
 * Shared singleton painter that draws nothing and reports a fixed packed intrinsic size.
 */
package unnamed;

public final class UnspecifiedPainter extends PainterBase {
    public static final UnspecifiedPainter INSTANCE = new UnspecifiedPainter();

    // packed unspecified size
    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void draw(PaintScope scope) {
    }
}
