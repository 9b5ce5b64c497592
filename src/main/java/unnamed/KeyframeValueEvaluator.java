/*
 * Computes the animated value of one keyframe at a given progress, with valueType choosing the
 * kind: 0 blends colors, 1 interpolates floats, 2 interpolates integers, and any other value steps
 * between text documents. The numeric conversions of the boxed start and end values are cached on
 * the keyframe the first time they are needed.
 */
package unnamed;

import java.util.List;

public final class KeyframeValueEvaluator extends BaseKeyframeEvaluator {
    public KeyframeValueEvaluator(int index, List keyframes) {
        super(keyframes);
        this.valueType = index;
    }

    public static float getFloatValue(AnimationKeyframe keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            Logger4.warning("Missing values for keyframe.");
            return 0.0f;
        }
        // A float field still holding this marker value has not been filled yet, so the boxed
        // value is unboxed into it once.
        if (keyframe.startValueFloat == -3987645.8f) {
            keyframe.startValueFloat = (Float) keyframe.startValue;
        }
        float startFloat = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3987645.8f) {
            keyframe.endValueFloat = (Float) keyframe.endValue;
        }
        return InterpolationMath.lerp(startFloat, keyframe.endValueFloat, progress);
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        switch (valueType) {
            case 0:
                return getIntValue(keyframe, progress);
            case 1:
                return getFloatValue(keyframe, progress);
            case 2:
                if (keyframe.startValue != null) {
                    int endInt;
                    // Without an end value the start value is used as the end too
                    if (keyframe.endValue == null) {
                        if (keyframe.startValueInt == 784923401) {
                            keyframe.startValueInt = (Integer) keyframe.startValue;
                        }
                        endInt = keyframe.startValueInt;
                    } else {
                        if (keyframe.endValueInt == 784923401) {
                            keyframe.endValueInt = (Integer) keyframe.endValue;
                        }
                        endInt = keyframe.endValueInt;
                    }
                    if (keyframe.startValueInt == 784923401) {
                        keyframe.startValueInt = (Integer) keyframe.startValue;
                    }
                    int startInt = keyframe.startValueInt;
                    // The result truncates toward zero: start 10, end 20 and progress 0.25 give
                    // 12.5 and so 12. The ints are cached with the same marker scheme.
                    return Integer.valueOf((int) (progress * (endInt - startInt) + startInt));
                }
                Logger4.warning("Missing values for keyframe.");
                return null;
            default:
                // The start document is shown until progress is exactly 1.0, so documents are
                // never blended.
                if (progress == 1.0f && keyframe.endValue != null) {
                    return (TextDocument) keyframe.endValue;
                }
                return (TextDocument) keyframe.startValue;
        }
    }

    public float currentFloatValue() {
        // Uses the base class's current keyframe together with its interpolated progress.
        return getFloatValue(keyframeSource.getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int getIntValue(AnimationKeyframe keyframe, float progress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            // Progress is clamped to 0..1 before the color blend, so the blend only ever sees
            // values from 0 to 1.
            return ComposeHelpers.interpolateColor(InterpolationMath.clamp(progress, 0.0f, 1.0f), ((Integer) keyframe.startValue).intValue(), ((Integer) keyframe.endValue).intValue());
        }
        Logger4.warning("Missing values for keyframe.");
        return 0;
    }

    /**
     * Set once by the constructor from its index argument.
     */
    public final int valueType;
}
