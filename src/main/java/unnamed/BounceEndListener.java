package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnefen.common.swipebutton.SwipeSeekBar;

/**
 * Ends a swipe seek bar's bounce back to the start: the bar may report a full swipe again.
 */
public final class BounceEndListener extends AnimatorListenerAdapter {
    public final int kind;

    public final Object target;

    public BounceEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((SwipeSeekBar) target).fullSwipeTriggered = false;
    }
}
