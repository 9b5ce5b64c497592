/*
 * Binds the widget_horizontal_transport layout, a FrameLayout root holding arrival and departure
 * layouts with their texts and a FlexboxLayout for transport images. The inflate overloads create
 * the views and call bind. bind finds seven required children in a fixed order and builds an
 * immutable holder, or throws on the first missing ID. Callers read the public fields and use
 * getRoot to place the widget.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHorizontalTransportBinding implements ViewBinding {
    /**
     * The private root, typed as FrameLayout; bind casts to this type only after every child has
     * been found.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout arrivalLayout;

    @NonNull
    public final TextView arrivalNewTimeTextview;

    @NonNull
    public final TextView arrivalTextview;

    @NonNull
    public final LinearLayout departureLayout;

    @NonNull
    public final TextView departureNewTimeTextview;

    @NonNull
    public final TextView departureTextview;

    /**
     * Typed as FlexboxLayout from the Google flexbox library, so its XML element must be that
     * class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final FlexboxLayout transportImageLayout;

    /**
     * Only bind calls this, after confirming that all seven children are non-null.
     */
    private WidgetHorizontalTransportBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout arrivalLayout, @NonNull TextView arrivalNewTimeTextview,
            @NonNull TextView arrivalTextview, @NonNull LinearLayout departureLayout,
            @NonNull TextView departureNewTimeTextview, @NonNull TextView departureTextview,
            @NonNull FlexboxLayout transportImageLayout) {
        this.rootView = rootView;
        this.arrivalLayout = arrivalLayout;
        this.arrivalNewTimeTextview = arrivalNewTimeTextview;
        this.arrivalTextview = arrivalTextview;
        this.departureLayout = departureLayout;
        this.departureNewTimeTextview = departureNewTimeTextview;
        this.departureTextview = departureTextview;
        this.transportImageLayout = transportImageLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHorizontalTransportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params even when attachToParent is false; when attachToParent
     * is true, parent must be non-null for addView.
     */
    @NonNull
    public static WidgetHorizontalTransportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_horizontal_transport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched under rootView. A wrong root type surfaces as ClassCastException only
     * at construction, after all lookups have passed.
     */
    @NonNull
    public static WidgetHorizontalTransportBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The id variable tracks the current lookup; a break leaves it on the failing one. For
        // example, if departure_layout is missing, the three arrival lookups succeed and the
        // fourth breaks with id equal to R.id.departure_layout.
        missingId: {
            id = R.id.arrival_layout;
            LinearLayout arrivalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (arrivalLayout == null) {
                break missingId;
            }

            id = R.id.arrival_new_time_textview;
            TextView arrivalNewTimeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (arrivalNewTimeTextview == null) {
                break missingId;
            }

            id = R.id.arrival_textview;
            TextView arrivalTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (arrivalTextview == null) {
                break missingId;
            }

            id = R.id.departure_layout;
            LinearLayout departureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (departureLayout == null) {
                break missingId;
            }

            id = R.id.departure_new_time_textview;
            TextView departureNewTimeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departureNewTimeTextview == null) {
                break missingId;
            }

            id = R.id.departure_textview;
            TextView departureTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departureTextview == null) {
                break missingId;
            }

            id = R.id.transport_image_layout;
            FlexboxLayout transportImageLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (transportImageLayout == null) {
                break missingId;
            }

            // Reached only when none of the seven lookups returned null.
            return new WidgetHorizontalTransportBinding((FrameLayout) rootView, arrivalLayout,
                    arrivalNewTimeTextview, arrivalTextview, departureLayout,
                    departureNewTimeTextview, departureTextview, transportImageLayout);
        }
        // Reached only after a break; the resource name of the failing ID is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
