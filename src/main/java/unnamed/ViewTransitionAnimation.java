/*
 * AnimationSet wrapping one animation that keeps a parent's view transition open until the
 * animation ends or stops receiving frames. Each frame sets needsRestart. run, posted to the
 * parent, ends the transition and sets finished if the animation has ended or no frame arrived
 * since the last run; otherwise it clears the flag and posts itself again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean ended;
    public boolean finished;
    public boolean needsRestart = true;
    public final ViewGroup parent;
    public final View view;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parent = viewGroup;
        this.view = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation) {
        this.needsRestart = true;
        // After the end, true is returned until run has called endViewTransition.
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation)) {
            this.ended = true;
            OneShotDrawHelper.a(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (this.ended || !this.needsRestart) {
            this.parent.endViewTransition(this.view);
            this.finished = true;
            return;
        }
        this.needsRestart = false;
        this.parent.post(this);
    }

    /**
     * Same logic as the two-argument form.
     */
    @Override
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.needsRestart = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.ended = true;
            OneShotDrawHelper.a(this.parent, this);
        }
        return true;
    }
}
