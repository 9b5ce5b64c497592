/*
 * Drawable constant state that carries a shape appearance and a bounds rectangle. newDrawable
 * creates a ClipOutDrawable bound to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawable extends BaseState {
    public final RectF bounds;

    public RectDrawable(RectDrawable other) {
        super(other);
        // The copy shares the same RectF instance, so changing the bounds of one state also
        // changes the other.
        this.bounds = other.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        ClipOutDrawable drawable = new ClipOutDrawable(this);
        // The state is assigned before invalidateSelf, so the redraw request sees this state.
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectDrawable(ShapeAppearance shapeAppearance, RectF bounds) {
        super(shapeAppearance);
        this.bounds = bounds;
    }
}
