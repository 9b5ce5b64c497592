/*
 * Holds the views of one inflated ticket header layout as typed fields. The inflate methods build
 * the view tree from R.layout.widget_ticket_header and pass it to bind, and bind can also be given
 * a tree inflated elsewhere. bind finds the required text view before it calls the private
 * constructor, so each field of a returned object is non-null.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTicketHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ticketThumbHeader;

    @NonNull
    public final TextView ticketThumbHeaderTv;

    @NonNull
    public static WidgetTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static WidgetTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the call returns the inflated root itself, which
        // bind expects. The parent only shapes the root's layout params, and the addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_ticket_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    private WidgetTicketHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ticketThumbHeader, @NonNull TextView ticketThumbHeaderTv) {
        this.rootView = rootView;
        this.ticketThumbHeader = ticketThumbHeader;
        this.ticketThumbHeaderTv = ticketThumbHeaderTv;
    }

    @NonNull
    public static WidgetTicketHeaderBinding bind(@NonNull View rootView) {
        // The root view itself doubles as the header container.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ticket_thumb_header_tv;
            TextView ticketThumbHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (ticketThumbHeaderTv == null) {
                break missingId;
            }

            // rootView and ticketThumbHeader end up as the same LinearLayout object.
            return new WidgetTicketHeaderBinding((LinearLayout) rootView, linearLayout, ticketThumbHeaderTv);
        }
        // Reached only through the break, with id naming the view that was not found, giving a
        // message such as "Missing required view with ID: package:id/ticket_thumb_header_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
