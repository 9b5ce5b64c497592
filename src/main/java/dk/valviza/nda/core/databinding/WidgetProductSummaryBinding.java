/*
 * Binds the views of the widget_product_summary layout to typed fields. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind resolves the two required
 * children in order and builds the binding, or throws naming the first missing id. Nothing is
 * cached beyond the final view references.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import dk.valviza.nda.core.R;

import h1.a_2;
import h1.b_2;

public final class WidgetProductSummaryBinding implements a_2 {
    private final RelativeLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both parameters.
     */
    public final RelativeLayout confirmPurchaseProductsLayout;
    public final RelativeLayout summaryContainer;
    public final LinearLayout warningLayout;

    private WidgetProductSummaryBinding(RelativeLayout rootView, RelativeLayout confirmPurchaseProductsLayout, RelativeLayout summaryContainer, LinearLayout warningLayout) {
        this.rootView = rootView;
        this.confirmPurchaseProductsLayout = confirmPurchaseProductsLayout;
        this.summaryContainer = summaryContainer;
        this.warningLayout = warningLayout;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetProductSummaryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetProductSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_product_summary, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetProductSummaryBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before the missing-view check is reached.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i tracks the id being resolved, so if warning_layout is the one that returns null, the
        // message names warning_layout rather than summary_container.
        int i = R.id.summary_container;
        RelativeLayout relativeLayout2 = (RelativeLayout) b_2.a(view, R.id.summary_container);
        if (relativeLayout2 != null) {
            i = R.id.warning_layout;
            LinearLayout linearLayout = (LinearLayout) b_2.a(view, R.id.warning_layout);
            if (linearLayout != null) {
                return new WidgetProductSummaryBinding(relativeLayout, relativeLayout, relativeLayout2, linearLayout);
            }
        }
        // Thrown only after a null from b_2.a; the resource name of i identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
