/*
 * Forwards a click to the host activity's back-press dispatcher, so a tap acts like the system
 * Back action; both switch branches do the same thing, whatever kind holds.
 */
package unnamed;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final int kind;
    public final JourneyAssistantFragment fragment;

    public BackButtonListener(final JourneyAssistantFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click after detachment fails here.
        switch (this.kind) {
            case 0: {
                final KindHelper viewBindingFactory = JourneyAssistantFragment.viewBindingFactory;
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                final KindHelper viewBindingFactory = JourneyAssistantFragment.viewBindingFactory;
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
