/*
 * Binds the widget_single_selection layout to a check icon and a text view under a LinearLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up check_icon and then
 * text, and builds the binding only if both are present; otherwise it throws naming the missing
 * one.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.valviza.nda.core.R;

import h1.a_2;
import h1.b_2;

public final class WidgetSingleSelectionBinding implements a_2 {
    private final LinearLayout rootView;
    public final ImageView checkIcon;
    public final TextView text;

    private WidgetSingleSelectionBinding(LinearLayout rootView, ImageView checkIcon, TextView text) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.text = text;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetSingleSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetSingleSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_single_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetSingleSelectionBinding bind(View view) {
        // i is set before each b_2.a call, so a missing check_icon is reported even when text is
        // also absent, because the chain stops at the first null.
        int i = R.id.check_icon;
        ImageView imageView = (ImageView) b_2.a(view, R.id.check_icon);
        if (imageView != null) {
            i = R.id.text;
            TextView textView = (TextView) b_2.a(view, R.id.text);
            if (textView != null) {
                // The root cast happens only after both children are found.
                return new WidgetSingleSelectionBinding((LinearLayout) view, imageView, textView);
            }
        }
        // The resource name of the id in i tells which of the two views was null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
