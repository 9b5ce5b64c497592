/*
 * Binds the widget_renewcommuter_summary layout after it has been inflated straight into a
 * caller-supplied parent. inflate requires that parent, inflates the layout into it, and then
 * binds the parent itself. So rootView is the parent and the four children are searched among the
 * parent's children. There is no standalone inflate overload and no typed getRootView, because the
 * binding never owns a root of its own.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class WidgetRenewcommuterSummaryBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was passed to bind; after inflate it is the
     * parent ViewGroup, not a node of this layout.
     */
    private final View rootView;
    public final RelativeLayout confirmPurchaseProductsLayout;
    public final TextView productSummaryInfoText;
    public final TextView productSummaryPrice;
    public final TextView textviewName;

    private WidgetRenewcommuterSummaryBinding(View rootView, RelativeLayout confirmPurchaseProductsLayout, TextView productSummaryInfoText, TextView productSummaryPrice, TextView textviewName) {
        this.rootView = rootView;
        this.confirmPurchaseProductsLayout = confirmPurchaseProductsLayout;
        this.productSummaryInfoText = productSummaryInfoText;
        this.productSummaryPrice = productSummaryPrice;
        this.textviewName = textviewName;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetRenewcommuterSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is mandatory here: a null parent throws NullPointerException with the message
        // "parent" before anything is inflated.
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // viewGroup, which is why the parent, not the returned view, is passed to bind.
        layoutInflater.inflate(R.layout.widget_renewcommuter_summary, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Expects the view whose children contain the layout's views; ViewBindings.findChildViewById
     * looks only below that view, so passing one of the inflated children instead would not find
     * its siblings.
     */
    public static WidgetRenewcommuterSummaryBinding bind(View view) {
        int i = R.id.confirm_purchase_products_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.confirm_purchase_products_layout);
        if (relativeLayout != null) {
            i = R.id.product_summary_info_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_summary_info_text);
            if (textView != null) {
                i = R.id.product_summary_price;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_summary_price);
                if (textView2 != null) {
                    i = R.id.textview_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textview_name);
                    if (textView3 != null) {
                        // view is stored as the root unchanged, so getRoot returns the parent when
                        // this binding came from inflate.
                        return new WidgetRenewcommuterSummaryBinding(view, relativeLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
