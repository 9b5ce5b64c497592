/*
 * Zero-argument action bound to a DebugStateManagementFragment whose a method acts by kind: kind 0
 * passes the fragment to SubscriptionUtils.K. Kind 1 and every other kind navigate from the
 * fragment's view with a bundle built from an empty argument array, and differ only in the
 * destination id. Each branch returns Unit.a.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dk.valviza.nda.core.debug.DebugStateManagementFragment;

import java.util.Arrays;

public final class DebugNavigationAction implements Function0 {
    public final int kind;
    public final DebugStateManagementFragment fragment;

    public DebugNavigationAction(DebugStateManagementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Unit unit = Unit.a;
        androidx.fragment.app.m fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] delegatedProperties = DebugStateManagementFragment.delegatedProperties;
                SubscriptionUtils.K(fragment);
                return unit;
            }
            case 1: {
                KProperty[] delegatedProperties = DebugStateManagementFragment.delegatedProperties;
                ArrowPosition[] arguments = new ArrowPosition[0];
                Bundle bundle = ComposeRememberer.w(Arrays.copyOf(arguments, arguments.length));
                View view = fragment.getView();
                // The nav controller is found from the fragment's view; when getView returns null
                // nothing is navigated and Unit.a is still returned.
                if (view != null) {
                    ComposeUtils.findNavController(view).b(2131362503, bundle, null);
                }
                return unit;
            }
            default: {
                KProperty[] delegatedProperties = DebugStateManagementFragment.delegatedProperties;
                ArrowPosition[] arguments = new ArrowPosition[0];
                Bundle bundle = ComposeRememberer.w(Arrays.copyOf(arguments, arguments.length));
                View view = fragment.getView();
                if (view != null) {
                    ComposeUtils.findNavController(view).b(2131362502, bundle, null);
                }
                return unit;
            }
        }
    }
}
