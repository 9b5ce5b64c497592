/*
 * Layer that paints a solid rectangle of the model's width, height and color, scaled by the
 * layer's opacity and the parent alpha, with an optional shadow. getBounds and drawContent both
 * start from the rectangle 0,0 to width,height and map it through a matrix, so the reported bounds
 * and the drawn area use the same geometry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeContentLayer extends LayerBase {
    public final RectF bounds;
    public final LayerPaint fillPaint;
    public final LayerModel layerModel;
    public final float[] points;
    public final Path path;

    public ShapeContentLayer(DrawableHost host, LayerModel model) {
        super(host, model);
        this.bounds = new RectF();
        LayerPaint paint = new LayerPaint();
        this.fillPaint = paint;
        this.points = new float[8];
        this.path = new Path();
        this.layerModel = model;
        // Alpha starts at 0; drawContent sets the real color and alpha on every draw.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(model.solidColor);
    }

    @Override // unnamed.LayerBase
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        LayerModel model = this.layerModel;
        float f = model.solidWidth;
        float f2 = model.solidHeight;
        RectF rectF2 = this.bounds;
        rectF2.set(0.0f, 0.0f, f, f2);
        // The bounds come from the inherited boundsMatrix, which this class reads but does not
        // set.
        this.boundsMatrix.mapRect(rectF2);
        outBounds.set(rectF2);
    }

    @Override // unnamed.LayerBase
    public final void drawContent(Canvas canvas, Matrix matrix, int i, ShadowSpec shadow) {
        LayerModel model = this.layerModel;
        int alpha = Color.alpha(model.solidColor);
        // A fully transparent color returns at once, before any paint or shadow state is touched.
        if (alpha == 0) {
            return;
        }
        int color = model.solidColor;
        LayerPaint paint = this.fillPaint;
        paint.setColor(color);
        ValueAnimation opacityAnimation = this.transform.opacity;
        // Combine the color's alpha, the layer opacity (percent) and the parent alpha
        int paintAlpha = (int) (alpha / 255.0f * (opacityAnimation == null ? 100 : ((Integer) opacityAnimation.getValue()).intValue()) / 100.0f * (i / 255.0f)
                * 255.0f);
        // Example: color alpha 128, opacity 50 and parent alpha 255 give 128/255 × 50/100 × 1 ×
        // 255 = 64; without an opacity animation, 100 is used.
        paint.setAlpha(paintAlpha);
        if (shadow != null) {
            if (Color.alpha(shadow.color) > 0) {
                // An Android shadow layer with radius 0 is removed, so the radius is kept at least
                // Float.MIN_VALUE to keep sharp shadows.
                float max = Math.max(shadow.radius, Float.MIN_VALUE);
                float f = shadow.dx;
                float f2 = shadow.dy;
                int shadowColor = shadow.color;
                paint.setShadowLayer(max, f, f2, shadowColor);
            } else {
                paint.clearShadowLayer();
            }
        } else {
            paint.clearShadowLayer();
        }
        // Checked only after the shadow setup, so an alpha that rounds down to 0 still updates the
        // paint's shadow but skips the draw.
        if (paintAlpha <= 0) {
            return;
        }
        float[] fArr = this.points;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float width = model.solidWidth;
        fArr[2] = width;
        fArr[3] = 0.0f;
        fArr[4] = width;
        float height = model.solidHeight;
        fArr[5] = height;
        fArr[6] = 0.0f;
        fArr[7] = height;
        // The corners are mapped and joined as a path rather than drawn as a RectF, so any
        // rotation or skew in the matrix is kept.
        matrix.mapPoints(fArr);
        Path path = this.path;
        path.reset();
        path.moveTo(fArr[0], fArr[1]);
        path.lineTo(fArr[2], fArr[3]);
        path.lineTo(fArr[4], fArr[5]);
        path.lineTo(fArr[6], fArr[7]);
        path.lineTo(fArr[0], fArr[1]);
        path.close();
        canvas.drawPath(path, paint);
    }
}
