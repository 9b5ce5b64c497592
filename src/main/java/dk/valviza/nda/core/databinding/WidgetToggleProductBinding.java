/*
 * Binds the widget_toggle_product layout to an amount text, an info image, a label and a toggle
 * image inside a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind
 * looks the four children up in order and builds the binding once all are found, using the root
 * for both rootView and widgetToggleContent. A missing child ends in an exception naming its id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import h1.a_2;
import h1.b_2;

public final class WidgetToggleProductBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final TextView amount;
    public final ImageView info;
    public final TextView label;
    public final ImageView toggleImage;
    /**
     * The root itself, not a separate child: bind passes the same ConstraintLayout to this field
     * and to rootView.
     */
    public final ConstraintLayout widgetToggleContent;

    private WidgetToggleProductBinding(ConstraintLayout rootView, TextView amount, ImageView info, TextView label, ImageView toggleImage, ConstraintLayout widgetToggleContent) {
        this.rootView = rootView;
        this.amount = amount;
        this.info = info;
        this.label = label;
        this.toggleImage = toggleImage;
        this.widgetToggleContent = widgetToggleContent;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetToggleProductBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetToggleProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_toggle_product, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetToggleProductBinding bind(View view) {
        // i follows the lookup order amount, info, label, toggle_image. For example, with label
        // absent, i is R.id.label when the null check fails, and toggle_image is never looked up.
        int i = R.id.amount;
        TextView textView = (TextView) b_2.a(view, R.id.amount);
        if (textView != null) {
            i = R.id.info;
            ImageView imageView = (ImageView) b_2.a(view, R.id.info);
            if (imageView != null) {
                i = R.id.label;
                TextView textView2 = (TextView) b_2.a(view, R.id.label);
                if (textView2 != null) {
                    i = R.id.toggle_image;
                    ImageView imageView2 = (ImageView) b_2.a(view, R.id.toggle_image);
                    if (imageView2 != null) {
                        // The root is cast only after every child is found, so a root of the wrong
                        // type throws ClassCastException only when all four lookups succeed.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new WidgetToggleProductBinding(constraintLayout, textView, imageView, textView2, imageView2, constraintLayout);
                    }
                }
            }
        }
        // Reached only on a null lookup; the message is built from the resource name of the id
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
