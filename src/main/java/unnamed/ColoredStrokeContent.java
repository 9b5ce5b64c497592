/*
 * Draws a stroke whose paint colour comes from an animation. The constructor turns the stroke's
 * cap and join codes into Paint settings, subscribes to the colour animation and registers it with
 * the layer. Each draw then applies the current animated colour before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ColoredStrokeContent extends lb0 {
    public final qa1 colorAnimation;
    public final boolean hidden;

    public ColoredStrokeContent(o75 drawable, db0 layer, wz7 stroke) {
        // gs1.B of the cap code maps 0 to BUTT, 1 to ROUND and anything else to SQUARE. For the
        // join, 0 maps to MITER, 1 to ROUND, 2 to BEVEL and any other code to null.
        super(drawable, layer, gs1.B(stroke.f) != 0 ? gs1.B(stroke.f) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, gs1.B(stroke.g) != 0 ? gs1.B(stroke.g) != 1 ? gs1.B(stroke.g) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, stroke.h, stroke.d, stroke.e, stroke.b, stroke.a);
        this.hidden = stroke.i;
        cb0 animation = stroke.c.n0();
        this.colorAnimation = (qa1) animation;
        animation.a(this);
        layer.d(animation);
    }

    @Override
    public final void f(Canvas canvas, Matrix matrix, int i, im2 effect) {
        // A hidden stroke skips the base draw as well, so nothing is drawn.
        if (!this.hidden) {
            qa1 animation = this.colorAnimation;
            int color = animation.k(animation.c.c(), animation.b());
            this.i.setColor(color);
            super.f(canvas, matrix, i, effect);
        }
    }
}
