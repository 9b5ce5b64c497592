/*
 * Holds the three views of an inflated ticket activation layout whose root is a ConstraintLayout.
 * inflate builds the tree from R.layout.widget_ticket_thumb_activation and hands it to bind. bind
 * finds each required view by id and only then calls the private constructor, so every field is
 * set from a view that was found. A missing view ends in a NullPointerException instead.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTicketThumbActivationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activationTitle;

    @NonNull
    public final TextView daysleftTitle;

    @NonNull
    public final View greyLineDivider;

    @NonNull
    public static WidgetTicketThumbActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static WidgetTicketThumbActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_thumb_activation, parent, false);
        // Attaching is left to addView so that bind always receives the inflated root, not the
        // parent. The addView call needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    private WidgetTicketThumbActivationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView activationTitle, @NonNull TextView daysleftTitle,
            @NonNull View greyLineDivider) {
        this.rootView = rootView;
        this.activationTitle = activationTitle;
        this.daysleftTitle = daysleftTitle;
        this.greyLineDivider = greyLineDivider;
    }

    @NonNull
    public static WidgetTicketThumbActivationBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Lookups run in the order activation_title, daysleft_title, grey_line_divider and stop at
        // the first miss. With activation_title present and daysleft_title absent, id still holds
        // R.id.daysleft_title at the break, and grey_line_divider is never checked.
        missingId: {
            id = R.id.activation_title;
            TextView activationTitle = ViewBindings.findChildViewById(rootView, id);
            if (activationTitle == null) {
                break missingId;
            }

            id = R.id.daysleft_title;
            TextView daysleftTitle = ViewBindings.findChildViewById(rootView, id);
            if (daysleftTitle == null) {
                break missingId;
            }

            id = R.id.grey_line_divider;
            View greyLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (greyLineDivider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // after all three lookups succeeded.
            return new WidgetTicketThumbActivationBinding((ConstraintLayout) rootView,
                    activationTitle, daysleftTitle, greyLineDivider);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message names
        // the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
