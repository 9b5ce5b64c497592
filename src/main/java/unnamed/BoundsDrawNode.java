/*
 * Modifier node that tracks its layout bounds in an ArcPosition and draws a sliding gradient over
 * them. onConsentChanged turns the node's position and size into a rectangle and calls update only
 * when it differs from the stored one. draw combines the ArcPosition's progress and center with
 * the ShapeStyle's offset, matrix, color stops and paints to build a shader. Both renderState and
 * brushState must be set before either callback runs.
 */
package unnamed;

public final class BoundsDrawNode extends ModifierNode implements DrawingNode, ConsentCallback {
    public ArcPosition renderState;
    public ShapeStyle brushState;
    @Override
    public final void onConsentChanged(Node input) {
        PlaybackError bounds;
        try {
            long seed = (long) 0L;
            // The packed result holds x as float bits in the high 32 bits and y in the low 32
            // bits.
            long posBits = input.d(seed);
            // unpack
            int partA = (int) 0xFFFFFFFFL & (int) posBits;
            int partB = (int) (posBits >> 32);
            float ax = Float.intBitsToFloat(partB);
            float ay = Float.intBitsToFloat(partA);
            // input.u packs width in its high 32 bits and height in its low 32 bits as ints;
            // position (10,20) with size 100 by 50 gives the rectangle (10,20,110,70).
            int midSize = (int) (input.u >> 32);
            int finalSize = (int) (0xFFFFFFFFL & input.u);
            bounds = new PlaybackError(
                    ax,
                    ay,
                    ax + midSize,
                    ay + finalSize
            );
        } catch (IllegalStateException e) {
            // If reading the position throws IllegalStateException, PlaybackError.e is used as the
            // bounds instead.
            bounds = PlaybackError.e;
        }
        ArcPosition arc = this.renderState;
        arc.getClass();
        // Skipping equal bounds keeps update from running on every layout pass.
        if (!bounds.equals(arc.previous)) {
            arc.previous = bounds;
            arc.update();
        }
    }
    @Override
    public final void draw(DrawScope $this$draw) {
        Canvas2 canvas = $this$draw.s;
        ShapeStyle brush = this.brushState;
        ArcPosition arc = this.renderState;
        float[] matrix = brush.transformMatrix;

        arc.getClass();
        // Nothing is drawn while g() reports true for either the current or the previous bounds.
        if (arc.current.g() || arc.previous.g()) {
            return;
        }

        Object ofsObj = brush.offsetX.d();
        float ofsBase = ((Number) ofsObj).floatValue();
        float progress = arc.progress;
        // translationX is center x plus progress times offset minus half the progress; progress
        // 0.5 and offset 2 give center x plus 0.75.
        float ofsMult = progress * ofsBase;
        float center = -progress / 2.0F;
        float translationX = Float.intBitsToFloat((int) (arc.lastCenter >> 32)) + (ofsMult + center);

        // angle transformations
        float cx = Float.intBitsToFloat((int) (arc.lastCenter >> 32));
        float cy = Float.intBitsToFloat((int) (0xFFFFFFFFL & arc.lastCenter));

        // Translating to the center, applying e with 15 and translating back makes that step act
        // about the center point; the slide by translationX is applied last.
        MatrixOps.d(matrix);
        MatrixOps.g(matrix, cx, cy);

        float angle = 15.0F;
        MatrixOps.e(matrix, angle);

        float rx = -(Float.intBitsToFloat((int) (arc.lastCenter >> 32)));
        float ry = -(Float.intBitsToFloat((int) (0xFFFFFFFFL & arc.lastCenter)));
        MatrixOps.g(matrix, rx, ry);
        MatrixOps.g(matrix, translationX, 0.0F);

        long posA = brush.shadowOffset;
        // The shadow and inverse offsets mapped through the matrix become the two endpoints passed
        // to the shader factory.
        long size = MatrixOps.b(posA, matrix);

        long posB = brush.inverseOffset;
        long sizeB = MatrixOps.b(posB, matrix);

        Shader2 shader = ShaderFactory.h(
                size,
                sizeB,
                brush.colorStops,
                brush.positions,
                0
        );
        Paint2 paint = brush.paint;
        paint.r(shader);

        long zero = 0L;
        long dims = canvas.g();
        // The rectangle spans from the origin to the full canvas size.
        PlaybackError rect = ModifierKt.v(zero, dims);

        CanvasDrawer canvasHandle = canvas.t.x();
        Paint2 glow = brush.glowPaint;
        // r runs with the glow paint, then the content is drawn, then the rectangle is drawn with
        // the main paint; p in finally runs even when drawing throws.
        try {
            canvasHandle.r(rect, glow);
            $this$draw.a();
            Paint2 paintMain = brush.paint;
            float l = rect.a;
            float t = rect.b;
            float r = rect.c;
            float b = rect.d;
            canvasHandle.k(l, t, r, b, paintMain);
        } finally {
            canvasHandle.p();
        }
    }
}
