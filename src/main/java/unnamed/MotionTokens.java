/*
 * Holds shared motion constants: a standard easing curve, an emphasized easing curve and a default
 * spring, all created once at class load.
 */
package unnamed;

/**
 * This file contains motion-related tokens
 */
public abstract class MotionTokens {

    public static final BezierEasing standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    }

    public static final BezierEasing emphasizedEasing = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);

    public static final ErrorLogger defaultSpring =
            new ErrorLogger(14);

}
