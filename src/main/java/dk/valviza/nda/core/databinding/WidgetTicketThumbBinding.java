/*
 * Binds a CardView whose two required children are included layouts, each wrapped in its own
 * binding: a header and a ticket body. bind finds each included root by id and immediately hands
 * it to WidgetTicketHeaderBinding.bind or WidgetTicketThumbBodyBinding.bind. It then builds this
 * object from the two results. Validation therefore runs top-down, and a problem anywhere in the
 * tree stops the whole bind.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTicketThumbBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final WidgetTicketHeaderBinding widgetTicketHeaderLayout;

    @NonNull
    public final WidgetTicketThumbBodyBinding widgetTicketThumbBodyLayout;

    @NonNull
    public static WidgetTicketThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static WidgetTicketThumbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    private WidgetTicketThumbBinding(@NonNull CardView rootView,
            @NonNull WidgetTicketHeaderBinding widgetTicketHeaderLayout,
            @NonNull WidgetTicketThumbBodyBinding widgetTicketThumbBodyLayout) {
        this.rootView = rootView;
        this.widgetTicketHeaderLayout = widgetTicketHeaderLayout;
        this.widgetTicketThumbBodyLayout = widgetTicketThumbBodyLayout;
    }

    @NonNull
    public static WidgetTicketThumbBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.widget_ticket_header_layout;
            View widgetTicketHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetTicketHeaderLayout == null) {
                break missingId;
            }
            // The header's own bind runs before the body is looked up. A missing view inside the
            // header throws from that call with the header's id in the message, and a header root
            // that is not a LinearLayout throws ClassCastException.
            WidgetTicketHeaderBinding binding_widgetTicketHeaderLayout = WidgetTicketHeaderBinding.bind(widgetTicketHeaderLayout);

            id = R.id.widget_ticket_thumb_body_layout;
            View widgetTicketThumbBodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetTicketThumbBodyLayout == null) {
                break missingId;
            }
            // The body bind checks its nineteen views in turn, so a failure here names a body view
            // rather than widget_ticket_thumb_body_layout.
            WidgetTicketThumbBodyBinding binding_widgetTicketThumbBodyLayout = WidgetTicketThumbBodyBinding.bind(widgetTicketThumbBodyLayout);

            // rootView must be a CardView, or this cast fails.
            return new WidgetTicketThumbBinding((CardView) rootView,
                    binding_widgetTicketHeaderLayout, binding_widgetTicketThumbBodyLayout);
        }
        // Only the two include ids themselves can reach this line; failures inside the included
        // layouts throw from their own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
