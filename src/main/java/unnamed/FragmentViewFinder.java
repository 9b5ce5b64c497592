/*
 * Looks up views by id, using hostManager when its d() check passes and the host fragment
 * otherwise.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer
{
    public final androidx.fragment.app.g hostFragment;
    public final androidx.fragment.app.j hostManager;

    public FragmentViewFinder(final androidx.fragment.app.g hostFragment, final androidx.fragment.app.j hostManager) {
        this.hostFragment = hostFragment;
        this.hostManager = hostManager;
    }

    @Override
    public final View findView(final int n) {
        if (this.hostManager.d()) {
            return this.hostManager.c(n);
        }
        return this.hostFragment.onFindViewById(n);
    }

    @Override
    public final boolean hasView() {
        // True when either the manager check or the fragment reports a view.
        return this.hostManager.d() || this.hostFragment.onHasView();
    }
}
