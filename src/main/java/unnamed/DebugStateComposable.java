/*
 * Draws one primary call-to-action button on the debug state screen. $id 0 gives a "Check-In
 * states" button and any other $id gives an "Authentication" button, each wired to a
 * DebugNavigationAction built with variant 1 or 2. The click action is kept in the composer and
 * rebuilt only when the fragment has changed or nothing is stored yet.
 */
package unnamed;

import dk.valviza.nda.core.debug.DebugStateManagementFragment;

public final class DebugStateComposable
        implements ComposeFunction3 {
    public final int $id;
    public final DebugStateManagementFragment fragment;

    public DebugStateComposable(DebugStateManagementFragment debugStateManagementFragment, int id) {
        this.$id = id;
        this.fragment = debugStateManagementFragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CoroutineScope2 scope = (CoroutineScope2)scopeArg;
        ck3 composer = (ck3)composerArg;
        int changed = (Integer)changedArg;
        Object properties = DebugStateManagementFragment.delegatedProperties;
        scope.getClass();
        // The button is drawn only when composer.O returns true for these changed bits. Otherwise
        // composer.R() is called and nothing is drawn.
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            DebugStateManagementFragment fragment = this.fragment;
            boolean fragmentChanged = composer.h(fragment);
            Object action = composer.L();
            // Creates and remembers the click action only when needed.
            if (fragmentChanged || action == ei1.a) {
                // The variant follows the same $id test as the title, so the button text and its
                // action always match.
                action = this.$id != 0 ? new DebugNavigationAction(fragment, 2) : new DebugNavigationAction(fragment, 1);
                composer.i0(action);
            }
            String title = this.$id != 0 ? "Authentication" : "Check-In states";
            // The remembered object is cast to zg3, so whatever the composer holds in this slot
            // must implement it. The flags 48 and 0x1D are passed through unchanged.
            ParcelWriter.PrimaryCta(null, title, false, null, 0L, (zg3)action, composer, 48, 0x1D);
        } else {
            composer.R();
        }
        return pl9.a;
    }
}
