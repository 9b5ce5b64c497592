/*
 * Shared interpolator instances plus small helpers that map a fraction or an input range to a
 * value.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final CurveInterpolator accelerateEasing = new CurveInterpolator(1);
    public static final CurveInterpolator decelerateEasing = new CurveInterpolator(0);
    public static final CurveInterpolator easeInOutEasing = new CurveInterpolator(CurveInterpolator.STANDARD);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        return MathHelpers.interpolate(f2, f, f3, f);
    }

    /**
     * Input f5 at or below f3 returns f, at or above f4 returns f2; otherwise lerp gets the
     * fraction (f5-f3)/(f4-f3), e.g. f3=0, f4=10, f5=5 gives 0.5.
     */
    public static float interpolateClamped(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    /**
     * Adds the rounded share of the gap to i, e.g. f=0.25, i=10, i2=20 gives 10 + round(2.5) = 13.
     */
    public static int lerpInt(float f, int i, int i2) {
        return i + Math.round(f * (i2 - i));
    }
}
