package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentCallback {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.r fragmentManager, Fragment childFragment) {
        // Forwards each child attach to the fragment's onAttachFragment; the fragment manager
        // argument is ignored.
        this.fragment.onAttachFragment(childFragment);
    }
}
