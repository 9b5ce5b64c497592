/*
 * Holds the title, description and purchase-button views of a layout with a LinearLayout root. The
 * binding is built either from a fresh inflation or from an existing view. Both inflate overloads
 * end in bind, which finds the three children by ID and casts the root to LinearLayout, so bind
 * must be given the root of this layout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.MainPurchaseWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.widget_main_purchase_container}.
 */
public final class WidgetMainPurchaseContainerBinding implements ViewBinding {

    /**
     * Exposed typed through getRootView and as a plain View through getRoot; both return this same
     * object.
     */
    private final LinearLayout rootView;

    public final MainPurchaseWidget buttons;

    public final TextView description;

    public final TextView title;

    private WidgetMainPurchaseContainerBinding(LinearLayout rootView, MainPurchaseWidget buttons, TextView description, TextView title) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.description = description;
        this.title = title;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override public View getRoot() {
        return this.getRootView();
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until the
     * caller adds it somewhere.
     */
    public static WidgetMainPurchaseContainerBinding inflate(final LayoutInflater inflater) {
        return WidgetMainPurchaseContainerBinding.inflate(inflater, null, false);
    }

    public static WidgetMainPurchaseContainerBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent still supplies layout params although attachToRoot is false. The view is added
        // explicitly below, which needs parent to be non-null whenever attachToParent is true, and
        // bind then gets the new root rather than the parent.
        View view = inflater.inflate(R.layout.widget_main_purchase_container, parent, false);
        if (attachToParent) parent.addView(view);
        return WidgetMainPurchaseContainerBinding.bind(view);
    }

    public static WidgetMainPurchaseContainerBinding bind(final View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.buttons;
            MainPurchaseWidget buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, and that
            // happens only after all three children have been found.
            return new WidgetMainPurchaseContainerBinding((LinearLayout) rootView, buttons, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
