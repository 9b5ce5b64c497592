/*
 * Binds the views of the widget_product_commuter_summary layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and either returns a binding
 * holding all of them or throws, naming the first id that came back null. The binding only holds
 * view references, and its fields never change after construction.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetProductCommuterSummaryBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView commuterIssuedToName;
    /**
     * Holds the same RelativeLayout as rootView, because bind passes the root view for both, so
     * changes made through either field reach one view.
     */
    public final RelativeLayout confirmPurchaseProductsLayout;
    public final TextView productSummaryInfoText;
    public final TextView productSummaryPrice;
    public final LinearLayout warningLayout;

    private WidgetProductCommuterSummaryBinding(RelativeLayout rootView, TextView commuterIssuedToName, RelativeLayout confirmPurchaseProductsLayout, TextView productSummaryInfoText, TextView productSummaryPrice, LinearLayout warningLayout) {
        this.rootView = rootView;
        this.commuterIssuedToName = commuterIssuedToName;
        this.confirmPurchaseProductsLayout = confirmPurchaseProductsLayout;
        this.productSummaryInfoText = productSummaryInfoText;
        this.productSummaryPrice = productSummaryPrice;
        this.warningLayout = warningLayout;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetProductCommuterSummaryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when z is true, so the parent supplies only layout
     * parameters, and the view is added to the parent by hand only when z asks for it. Either way
     * the binding is built from the inflated root, not from the parent.
     */
    public static WidgetProductCommuterSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_product_commuter_summary, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetProductCommuterSummaryBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception below names the right
        // view. For example, if product_summary_price is absent, i equals
        // R.id.product_summary_price when the chain falls through.
        int i = R.id.commuter_issued_to_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.commuter_issued_to_name);
        if (textView != null) {
            // The root is cast only after the first child is found, so a root that is not a
            // RelativeLayout with a missing first child gives the missing-view error rather than a
            // ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.product_summary_info_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_summary_info_text);
            if (textView2 != null) {
                i = R.id.product_summary_price;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.product_summary_price);
                if (textView3 != null) {
                    i = R.id.warning_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.warning_layout);
                    if (linearLayout != null) {
                        return new WidgetProductCommuterSummaryBinding(relativeLayout, textView, relativeLayout, textView2, textView3, linearLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
