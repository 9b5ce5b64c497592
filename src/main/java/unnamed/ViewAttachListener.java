/*
 * Attach-state listener whose kind selects the behaviour. On detach, kind 0 unregisters itself
 * from the target view and clears the composition's host. Kind 1 adds the lifecycle observer to
 * the view tree's lifecycle on attach and removes it on detach. Any other kind, on detach,
 * unregisters itself and disposes the held object. Only kind 1 acts on attach.
 */
package unnamed;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public Object target;
    public final Object thing;

    public ViewAttachListener(View layout, Object thing, int kind) {
        this.kind = kind;
        this.target = layout;
        this.thing = thing;
    }

    private final void attachToView(View view) {
    }

    private final void detachFromView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                view.getClass();
                // The view tree must have a lifecycle owner; the getClass call fails with a
                // NullPointerException when none is found.
                LifecycleProvider provider = ViewTreeOwners.findLifecycleOwner(view);
                provider.getClass();
                LifecycleTracker lifecycleRegistry = provider.getLifecycle();
                lifecycleRegistry.addObserver((StateLifecycleObserver) this.thing);
                // The registry is kept in target so that detach can remove the observer from the
                // same lifecycle it was added to.
                this.target = lifecycleRegistry;
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object thing = this.thing;
        switch (kind) {
            case 0: {
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((AttachedComposition) thing).setHost(null);
                return;
            }
            case 1: {
                StateLifecycleObserver observer = (StateLifecycleObserver) thing;
                view.getClass();
                LifecycleTracker lifecycleRegistry = (LifecycleTracker) this.target;
                if (lifecycleRegistry != null) {
                    lifecycleRegistry.removeObserver(observer);
                }
                this.target = null;
                LifecycleState current = (LifecycleState) observer.state;
                LifecycleState created = LifecycleState.CREATED;
                // Caps the observer at CREATED after detach, so a state above CREATED drops to
                // CREATED, while one at or below CREATED is left as is.
                if (current.compareTo(created) > 0) {
                    observer.moveTo(created);
                }
                return;
            }
            default:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((ViewDisposable) thing).dispose();
                return;
        }
    }

    public ViewAttachListener(StateLifecycleObserver hackyLifecycleObserver) {
        this.kind = 1;
        this.thing = hackyLifecycleObserver;
    }
}
