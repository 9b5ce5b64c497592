/*
 * Drives one frame of a window-insets animation from a ValueAnimator. Each update stores the
 * animator's fraction in the shared animation state and reads back its position. It then builds a
 * new insets set from startInsets. Each type selected by typeMask is replaced by an inset derived
 * from the start value, the start-minus-end difference and the position, and other types are
 * copied unchanged. The result goes to the view tree together with the animation state through
 * ViewTransitionTree.applyInsetsToTree.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int typeMask;
    public final View view;
    public final AnimatorCompatHelper animationState;
    public final InsetsSet startInsets;
    public final InsetsSet endInsets;

    public InsetsAnimationListener(
            AnimatorCompatHelper animationState,
            InsetsSet startInsets,
            InsetsSet endInsets,
            int typeMask,
            View view) {
        this.animationState = animationState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        AnimatorCompatHelper animCompat = this.animationState;
        AnimationFraction fractionDelegate = animCompat.delegate;
        fractionDelegate.e(fraction);
        // Position is read only after e stores the new fraction, so it belongs to this frame.
        float position = fractionDelegate.c();
        PathInterpolator interpolator = ViewTransitionTree.e;

        // choose builder based on API level
        InsetsSet start = this.startInsets;
        InsetsBuilder builder;
        int sdk = Build.VERSION.SDK_INT;
        // The first matching SDK threshold wins, checked from newest to oldest; API 33 gets
        // Api31Builder and anything below 29 gets BaseInsetsBuilder.
        if (sdk >= 36) {
            builder = new Api36Builder(start);
        } else if (sdk >= 35) {
            builder = new Api35Builder(start);
        } else if (sdk >= 34) {
            builder = new InsetsApplier(start);
        } else if (sdk >= 31) {
            builder = new Api31Builder(start);
        } else if (sdk >= 30) {
            builder = new Api30Builder(start);
        } else if (sdk >= 29) {
            builder = new WindowInsetsCompatBuilder(start);
        } else {
            builder = new BaseInsetsBuilder(start);
        }

        // loop through each inset type
        for (int i = 1; i <= 512; i <<= 1) {
            int t = this.typeMask & i;
            Insets startInsetValue;
            YInsetsState startY = start.a;
            if (t == 0) {
                // just copy the value
                Insets existing = startY.i(i);
                builder.d(i, existing);
            } else {
                // compute intermediate insets
                startInsetValue = startY.i(i);
                YInsetsState endY = this.endInsets.a;
                Insets endInsetValue = endY.i(i);
                int deltaLeft = startInsetValue.a - endInsetValue.a;
                float invPos = 1.0f - position;
                float mulLeft = deltaLeft * invPos;
                // Each side is the start-minus-end difference scaled by 1 - position, with 0.5
                // added before truncation. Start left 100, end 40 and position 0.25 give 60 * 0.75
                // = 45, which becomes 45. Negative differences truncate toward zero, so -2.3
                // becomes -1.
                int left = (int) (mulLeft + 0.5);

                int deltaTop = startInsetValue.b - endInsetValue.b;
                float mulTop = deltaTop * invPos;
                int top = (int) (mulTop + 0.5);

                int deltaRight = startInsetValue.c - endInsetValue.c;
                float mulRight = deltaRight * invPos;
                int right = (int) (mulRight + 0.5);

                int deltaBottom = startInsetValue.d - endInsetValue.d;
                float mulBottom = deltaBottom * invPos;
                int bottom = (int) (mulBottom + 0.5);

                Insets inset = InsetsSet.e(startInsetValue, left, top, right, bottom);
                builder.d(i, inset);
            }
        }

        InsetsSet newInsets = builder.b();
        AnimatorCompatHelper state = this.animationState;
        // The listener's own animation state is passed as a one-element list.
        List<AnimatorCompatHelper> list = Collections.singletonList(state);
        View v = this.view;
        ViewTransitionTree.applyInsetsToTree(v, newInsets, list);
    }
}
