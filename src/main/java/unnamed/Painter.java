/*
 * Base for drawables whose onDraw is wrapped by drawPainter, which caches the last alpha, color
 * filter and layout direction and acts only when a value differs. Subclasses may take over alpha
 * or filter by returning true from applyAlpha or applyColorFilter; otherwise a lazily created
 * PaintHandle carries them and usesShader asks for drawing through a layer. drawPainter then
 * offsets by the gap between two packed sizes, draws, and reverses the offset.
 */
package unnamed;

public abstract class Painter {
    public float alpha = 1.0f;
    public ColorFilterValue colorFilter;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    public PaintHandle paint;
    /**
     * Set true when the paint takes an alpha other than 1 or a non-null filter; it is cleared
     * whenever alpha returns to 1 or the filter to null.
     */
    public boolean usesShader;

    public boolean applyAlpha(float f) {
        return false;
    }

    public boolean applyColorFilter(ColorFilterValue colorFilterValue) {
        return false;
    }

    public abstract void onDraw(DrawParams drawParams);

    public void onLayoutDirectionChanged(LayoutDirection2 layoutDirection) {
    }

    public abstract long intrinsicSize();

    public final void drawPainter(DrawParams drawParams, long sz, float f, ColorFilterValue colorFilterValue) {
        DrawContextHandle d = drawParams.s;
        PaintHandle currentPaint;

        if (this.alpha != f) {
            // If applyAlpha returns true the paint is untouched, but alpha is still recorded so
            // the same value is not applied again.
            if (!applyAlpha(f)) {
                currentPaint = this.paint;
                if (f == 1.0f) {
                    PaintHandle existingPaint = this.paint;
                    if (existingPaint != null) {
                        existingPaint.l(1.0f);
                    }
                    this.usesShader = false;
                } else {
                    if (currentPaint == null) {
                        currentPaint = PropertyAccessor.createPaint();
                        this.paint = currentPaint;
                    }
                    currentPaint.l(f);
                    this.usesShader = true;
                }
            }
            this.alpha = f;
        }

        if (!Equality.m(this.colorFilter, colorFilterValue)) {
            if (!applyColorFilter(colorFilterValue)) {
                currentPaint = this.paint;
                if (colorFilterValue == null) {
                    PaintHandle existingPaint = this.paint;
                    if (existingPaint != null) {
                        existingPaint.o(null);
                    }
                    this.usesShader = false;
                } else {
                    if (currentPaint == null) {
                        currentPaint = PropertyAccessor.createPaint();
                        this.paint = currentPaint;
                    }
                    currentPaint.o(colorFilterValue);
                    this.usesShader = true;
                }
            }
            this.colorFilter = colorFilterValue;
        }

        LayoutDirection2 layoutDirection = drawParams.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

        // sz and d.g() each pack two floats, one in the high 32 bits and one in the low 32 bits;
        // dx and dy are their differences per half. Example: d.g() halves 200 and 100 with sz
        // halves 50 and 40 give dx 150 and dy 60.
        float dx = Float.intBitsToFloat((int) (d.g() >> 32)) - Float.intBitsToFloat((int) (sz >> 32));
        float dy = Float.intBitsToFloat((int) (d.g() & 4294967295L)) - Float.intBitsToFloat((int) (sz & 4294967295L));

        ((DrawTransform) d.t.t).o(0.0f, 0.0f, dx, dy);

        // Nothing is drawn for alpha 0 or below or for a zero or negative sz half, but o is still
        // called and undone.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (sz >> 32)) > 0.0f && Float.intBitsToFloat((int) (sz & 4294967295L)) > 0.0f) {
                    if (this.usesShader) {
                        // Draw into a layer so alpha and color filter apply to the whole content
                        DrawBounds bounds = ComposeModifierFactory.toRect(0L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (sz >> 32))) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (sz & 4294967295L))) & 4294967295L));
                        CanvasLayer canvas = d.t.x();
                        PaintHandle layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = PropertyAccessor.createPaint();
                            this.paint = layerPaint;
                        }

                        try {
                            canvas.r(bounds, layerPaint);
                            onDraw(drawParams);
                        } finally {
                            // p runs in finally so it follows r even if onDraw throws.
                            canvas.p();
                        }
                    } else {
                        onDraw(drawParams);
                    }
                }
            } catch (Throwable th) {
                ((DrawTransform) d.t.t).o(-0.0f, -0.0f, -dx, -dy);
                throw th;
            }
        }

        ((DrawTransform) d.t.t).o(-0.0f, -0.0f, -dx, -dy);
    }
}
