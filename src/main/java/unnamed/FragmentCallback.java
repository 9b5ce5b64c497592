/*
 * Declares one callback method that receives two objects from androidx.fragment.app.
 */
package unnamed;

public interface FragmentCallback
{
    void onFragmentAttached(final androidx.fragment.app.r manager, final androidx.fragment.app.m fragment);
}
