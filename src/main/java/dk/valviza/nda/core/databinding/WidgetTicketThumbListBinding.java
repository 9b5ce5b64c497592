/*
 * Binds the widget_ticket_thumb_list layout, whose only bound view is its LinearLayout root.
 * inflate builds the tree and bind wraps the root without searching for any child, so this bind
 * cannot fail with the missing-view error.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.valviza.nda.core.R;

import h1.a_2;

import java.util.Objects;

public final class WidgetTicketThumbListBinding implements a_2 {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    public final LinearLayout ticketThumbListLayout;

    private WidgetTicketThumbListBinding(LinearLayout rootView, LinearLayout ticketThumbListLayout) {
        this.rootView = rootView;
        this.ticketThumbListLayout = ticketThumbListLayout;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetTicketThumbListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetTicketThumbListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_ticket_thumb_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetTicketThumbListBinding bind(View view) {
        // A null view fails here with the message "rootView" instead of inside the cast or
        // constructor.
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        // A non-LinearLayout root throws ClassCastException at the cast on the previous line;
        // otherwise both fields receive the same view.
        return new WidgetTicketThumbListBinding(linearLayout, linearLayout);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
