/*
 * Holds the platform's scroll friction, read once at class load, and a composable helper that
 * keeps one fling decay per density.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final ValueHolder4 rememberFlingSpec(Composer composer) {
        Density density = (Density) composer.consume(DensityLocals.LOCAL_DENSITY);
        boolean changed = composer.changed(density.getDensity());
        Object remembered = composer.rememberedValue();
        // A new holder is built on first composition or whenever the density value changes;
        // otherwise the cached one is reused.
        if (changed || remembered == ComposerCache.EMPTY) {
            remembered = new ValueHolder4(new FlingDecay(density));
            composer.updateRememberedValue(remembered);
        }
        ValueHolder4 valueHolder4 = (ValueHolder4) remembered;
        return valueHolder4;
    }
}
