/*
 * Subscribes to a keyframe animation built from the content spec and registers it with the layer.
 * Each time the animated value changes, it invalidates the drawable.
 */
package unnamed;

import java.util.List;

public final class InvalidateCallback implements ValueChangeListener, ContentElement {
    public ContentState state;
    public final InvalidatableDrawable colorUpdateObserver;
    public final KeyframeAnimation subscription;

    /**
     * Floor modulus: the result takes the sign of y. For example, floorMod(-7, 3) gets r = -2,
     * steps down to -3 because the signs differ and the division was inexact, then returns -7 + 9
     * = 2. A y of 0 throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        int r = x / y;
        return x - (((x ^ y) < 0 && r * y != x) ? r - 1 : r) * y;
    }

    public InvalidateCallback(InvalidatableDrawable drawable, AnimationLayer layer, ContentSpec spec) {
        this.colorUpdateObserver = drawable;
        KeyframeAnimation subscription = spec.animatable.createAnimation();
        this.subscription = subscription;
        layer.addAnimation(subscription);
        this.subscription.addUpdateListener(this);
    }

    @Override
    public final void setContents(List list, List list1) {
    }

    @Override
    public final void onValueChanged() {
        this.colorUpdateObserver.invalidateSelf();
    }
}
