/*
 * Picks the insets animation by platform level: API 30 and above wraps a platform animation, while
 * older levels build a legacy one from the same duration, interpolator and sectionColor.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimatorCompatHelper {
    public ViewTransitionTree delegate;

    public AnimatorCompatHelper(int duration, Interpolator interpolator, long sectionColor) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new PlatformInsetsAnimation(AccessibilityEvents.createAnimation(duration, interpolator, sectionColor));
        } else {
            this.delegate = new LegacyInsetsAnimation(duration, interpolator, sectionColor);
        }
    }

}
