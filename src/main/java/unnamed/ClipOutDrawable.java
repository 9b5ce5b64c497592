/*
 * Draws the inherited shape everywhere except inside a clip rectangle kept in its state object. An
 * empty rectangle draws the whole shape unclipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends ButtonView {
    public static final int ZERO_FLAG;
    public RectDrawable state;

    static {
        ZERO_FLAG = 0;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (this.state.bounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // The save/restore pair keeps the clip-out from spreading to later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipOutRect(this.state.bounds);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own state object built from the current one, so later
        // setClipRect calls write into that new object.
        this.state = new RectDrawable(this.state);
        return this;
    }

    public final void setClipRect(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.bounds;
        // Invalidates only when some coordinate actually differs, so repeated calls with the same
        // rectangle cause no redraw.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    public ClipOutDrawable(DrawableState drawableState) {
        super(drawableState);
    }
}
