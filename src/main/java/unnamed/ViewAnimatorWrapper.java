/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's animator while
 * holding the view only through a weak reference. Each call fetches the view again and does
 * nothing once the view has been collected, so the wrapper never keeps a view alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        viewRef = new WeakReference(view);
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    /**
     * A non-null listener is wrapped in an adapter that also receives the view; null clears any
     * listener on the animator.
     */
    public final void setListener2(ViewAnimatorListener viewAnimatorListener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (viewAnimatorListener != null) {
                view.animate().setListener(new ViewAnimatorListenerAdapter(viewAnimatorListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
