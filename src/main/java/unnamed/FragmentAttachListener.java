/*
 * Relays attach events from a FragmentManager to one held fragment: every child attach calls that
 * fragment's onAttachFragment with the child, and the manager argument is not used.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}
